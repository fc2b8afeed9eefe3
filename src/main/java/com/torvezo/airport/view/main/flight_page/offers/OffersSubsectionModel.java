/*
 * Describes one offers tab as an integer tab type plus a display title, with Lombok accessors and
 * value equality over both fields.
 */
package com.torvezo.airport.view.main.flight_page.offers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class OffersSubsectionModel {
    protected
    @OffersTabType
    int offersTabType;
    protected String title;

    public OffersSubsectionModel(@OffersTabType int offersTabType, String title) {
        this.offersTabType = offersTabType;
        this.title = title;
    }

    /**
     * Kept only in source, so this marker adds no runtime check on the int values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OffersTabType {}
}
