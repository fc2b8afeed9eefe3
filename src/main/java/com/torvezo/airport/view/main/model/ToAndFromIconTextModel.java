/*
 * Icon-and-title model tagged with a travel mode; equality also compares the inherited fields. The
 * no-argument constructor lets the parcel reader create an instance and fill its fields directly.
 */
package com.torvezo.airport.view.main.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class ToAndFromIconTextModel extends BaseIconTextModel {
    ToAndFromType toAndFromType;

    public ToAndFromIconTextModel(ToAndFromType toAndFromType, int iconResId, String title) {
        this.toAndFromType = toAndFromType;
        this.iconResId = iconResId;
        this.title = title;
    }
}
