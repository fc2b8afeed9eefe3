/*
 * An icon-and-text item with a urlToOpen string, given list item type 2 by both constructors,
 * which sets it apart from the type 1 eat-shop-relax rows built the same way. Equality and hash
 * take the parent's result and add urlToOpen.
 */
package com.torvezo.airport.view.main.model;

import com.torvezo.airport.view.main.flight_page.list_item.FlightIconTextModel;

public class GetMeToIconTextModel extends FlightIconTextModel {

    String urlToOpen;

    public GetMeToIconTextModel() {
        initType();
    }

    public GetMeToIconTextModel(int iconRes, String text, String urlToOpen) {
        super(iconRes,text);
        this.urlToOpen = urlToOpen;
        // initType runs after super(iconRes, text), so type 2 is set last, after the parent
        // constructor has run.
        initType();
    }

    private void initType(){
        setType(2);
    }

    public String getUrlToOpen() {
        return urlToOpen;
    }

    public void setUrlToOpen(String urlToOpen) {
        this.urlToOpen = urlToOpen;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GetMeToIconTextModel)) return false;
        final GetMeToIconTextModel other = (GetMeToIconTextModel) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$urlToOpen = this.getUrlToOpen();
        final Object other$urlToOpen = other.getUrlToOpen();
        // Two null URLs count as equal; a null and a non-null URL do not.
        if (this$urlToOpen == null ? other$urlToOpen != null : !this$urlToOpen.equals(other$urlToOpen)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof GetMeToIconTextModel;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $urlToOpen = this.getUrlToOpen();
        result = result * PRIME + ($urlToOpen == null ? 43 : $urlToOpen.hashCode());
        return result;
    }
}
