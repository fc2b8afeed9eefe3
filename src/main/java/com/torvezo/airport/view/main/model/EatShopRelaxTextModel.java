/*
 * An icon-and-text item that adds a urlToOpen string and sets list item type 1 in both
 * constructors, so every instance carries that type however it is made. equals and hashCode extend
 * the parent's with urlToOpen, and a null URL matches only another null.
 */
package com.torvezo.airport.view.main.model;

import com.torvezo.airport.view.main.flight_page.list_item.FlightIconTextModel;

public class EatShopRelaxTextModel extends FlightIconTextModel {

    String urlToOpen;

    public EatShopRelaxTextModel() {
        initType();
    }

    public EatShopRelaxTextModel(int iconRes, String text, String urlToOpen) {
        super(iconRes,text);
        this.urlToOpen = urlToOpen;
        initType();
    }

    private void initType(){
        setType(1);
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
        if (!(o instanceof EatShopRelaxTextModel)) return false;
        final EatShopRelaxTextModel other = (EatShopRelaxTextModel) o;
        // canEqual lets a subclass that overrides it refuse the match from either side, which
        // keeps equals symmetric. A GetMeToIconTextModel never matches, because the instanceof
        // check fails first.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$urlToOpen = this.getUrlToOpen();
        final Object other$urlToOpen = other.getUrlToOpen();
        if (this$urlToOpen == null ? other$urlToOpen != null : !this$urlToOpen.equals(other$urlToOpen)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof EatShopRelaxTextModel;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $urlToOpen = this.getUrlToOpen();
        // After the parent hash is multiplied by 59, a null URL adds 43 and a non-null URL adds
        // its own hash.
        result = result * PRIME + ($urlToOpen == null ? 43 : $urlToOpen.hashCode());
        return result;
    }
}
