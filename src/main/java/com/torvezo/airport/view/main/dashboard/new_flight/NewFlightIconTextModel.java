/*
 * Dashboard list item for the find-another-flight entry, holding a drawable resource and a title
 * through BaseIconTextModel. matchesItem needs full equality, while hasSameType compares titles
 * only. So two models with the same title but different drawables share a type yet need not match.
 */
package com.torvezo.airport.view.main.dashboard.new_flight;

import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.model.BaseIconTextModel;

public class NewFlightIconTextModel extends BaseIconTextModel implements BaseMainPageItem {
    public NewFlightIconTextModel(int drawableRes, String titleString) {
        super(drawableRes, titleString);
    }

    @Override
    public boolean matchesItem(BaseMainPageItem item) {
        return this.equals(item);
    }

    @Override
    public boolean hasSameType(BaseMainPageItem item) {
        if (!(item instanceof NewFlightIconTextModel)) {
            return false;
        } else {
            NewFlightIconTextModel model = (NewFlightIconTextModel)item;
            // When titles are null, two untitled models count as the same type, but an untitled
            // model never matches a titled one.
            if (this.getTitle() != null) {
                return this.getTitle()
                        .equals(model.getTitle());
            } else {
                return model.getTitle() == null;
            }
        }
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof NewFlightIconTextModel;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof NewFlightIconTextModel)) {
            return false;
        } else {
            NewFlightIconTextModel other = (NewFlightIconTextModel)o;
            // Asking the other object's canEqual keeps equals symmetric when a subclass narrows
            // canEqual; the base fields then decide.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
