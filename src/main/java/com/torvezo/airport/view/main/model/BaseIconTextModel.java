/*
 * Holds an icon resource id, a title, an at-airport type and a position. equals and hashCode
 * compare all four values. The fields are package-private, so the Parcelable wrapper in the same
 * package reads and writes them directly.
 */
package com.torvezo.airport.view.main.model;

public class BaseIconTextModel {

    int iconResId;
    String title;
    int atAirPortIconType;
    int position;

    public BaseIconTextModel() {
    }

    /**
     * Constructors that omit values leave them at 0; the entries built by ArrivalsModelMapper all
     * keep position 0.
     */
    public BaseIconTextModel(int icon, String title) {
        this.iconResId = icon;
        this.title = title;
    }

    public BaseIconTextModel(int icon, String title, int atAirPortIconType) {
        this.iconResId = icon;
        this.title = title;
        this.atAirPortIconType = atAirPortIconType;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse equality
     * with a plain BaseIconTextModel.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BaseIconTextModel;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BaseIconTextModel)) return false;
        BaseIconTextModel other = (BaseIconTextModel) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getPosition() != other.getPosition()) return false;
        if (this.getIconResID() != other.getIconResID()) return false;
        if (this.getAtAirPortIconType() != other.getAtAirPortIconType()) return false;
        Object this$title = this.getTitle();
        Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        return true;
    }

    public int getAtAirPortIconType() {
        return this.atAirPortIconType;
    }

    public int getIconResID() {
        return this.iconResId;
    }

    public int getPosition() {
        return this.position;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Uses the same fields as equals, with multiplier 59 and 43 for a null title. For example, all
     * ints 0 and a null title give ((1·59)·59·59)·59 + 43 = 12117404.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getPosition();
        result = result * PRIME + this.getIconResID();
        result = result * PRIME + this.getAtAirPortIconType();
        Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        return result;
    }

    public void setAtAirPortIconType(int atAirPortIconType) {
        this.atAirPortIconType = atAirPortIconType;
    }

    public void setIconResID(int icon) {
        this.iconResId = icon;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
