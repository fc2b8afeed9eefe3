/*
 * Drives the expandable offers list. Each group model maps to a numeric view type, each type to a
 * holder, and each holder is bound with the listener it needs. Child rows are bound on the
 * assumption that their group is an OfferParentModel. The locked flag switches parent rows to
 * their locked layout. The two lock methods with a subtitle suffix also insert or remove the top
 * header and subtitle rows in the shared list, then rebuild the group list and refresh.
 */
package com.torvezo.airport.view.offers.views;

import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.view.offers.OfferBaseParentViewHolder;
import com.torvezo.airport.view.offers.model.OfferBaseParentModel;
import com.torvezo.airport.view.offers.model.OfferChildModel;
import com.torvezo.airport.view.offers.model.OfferEmptyModel;
import com.torvezo.airport.view.offers.model.OfferHeaderModel;
import com.torvezo.airport.view.offers.model.OfferParentModel;
import com.torvezo.airport.view.offers.model.OfferParentMoreModel;
import com.torvezo.airport.view.offers.model.OfferSubtitleModel;

import java.util.List;

import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;

public class OfferAdapter extends MultiTypeExpandableRecyclerViewAdapter<OfferBaseParentViewHolder, OfferChildViewHolder> {

    private final OfferDetailInterface offerDetailListener;
    private final ScrollToChildInterface scrollToChildListener;
    private final OfferMoreClicked offerMoreListener;
    private final View.OnClickListener clickListener;
    /**
     * Same list object that was given to the superclass; the lock methods change it in place.
     */
    private List<OfferBaseParentModel> items;

    /**
     * Read by getGroupViewType at bind time; changing it alone does not rebind rows already on
     * screen.
     */
    boolean locked;

    public OfferAdapter(List<OfferBaseParentModel> itemList,
                 ScrollToChildInterface scrollToChildListener,
                 OfferDetailInterface listener1,
                 OfferMoreClicked listener2,
                 View.OnClickListener listener3) {
        super(itemList);
        this.scrollToChildListener = scrollToChildListener;
        this.offerDetailListener = listener1;
        this.offerMoreListener = listener2;
        this.clickListener = listener3;
        this.items = itemList;
    }

    /**
     * Example: an OfferParentModel gives 994, or 999 while locked; the empty model and any other
     * unlisted group type fall to 997.
     */
    @Override
    public int getGroupViewType(int parentPosition, ExpandableGroup parent) {
        if (parent instanceof OfferParentModel) {
            if (locked) {
                return 999;
            }
            return 994;
        } else if (parent instanceof OfferParentMoreModel) {
            return 998;
        } else if (parent instanceof OfferHeaderModel) {
            return 996;
        } else if (parent instanceof OfferSubtitleModel) {
            return 995;
        } else {
            return 997;
        }
    }

    /**
     * Must list every code getGroupViewType returns; a code left out here would be sent to
     * onCreateChildViewHolder instead.
     */
    @Override
    public boolean isGroup(int viewType) {
        return viewType == 999
                || viewType == 994
                || viewType == 998
                || viewType == 997
                || viewType == 996
                || viewType == 995;
    }

    /**
     * Casts the group to OfferParentModel, so any other group type reaching this method would
     * throw.
     */
    @Override
    public void onBindChildViewHolder(OfferChildViewHolder holder, int parentPosition, ExpandableGroup parent, int childPosition) {
        holder.setData((OfferChildModel) ((OfferParentModel) parent).getChildItems().get(childPosition), offerDetailListener);
    }

    @Override
    public void onBindGroupViewHolder(OfferBaseParentViewHolder holder, int position, ExpandableGroup parent) {
        // Dispatches on the holder's class, chosen by onCreateGroupViewHolder, and subtitle
        // holders get no data. The more row is passed true, which hides its spacer, when the list
        // starts with an OfferEmptyModel.
        if (holder instanceof OfferEmptyViewHolder) {
            ((OfferEmptyViewHolder) holder).setData();

        } else if (holder instanceof OfferParentViewHolder) {
            ((OfferParentViewHolder) holder).setData((OfferParentModel) parent, position);

        } else if (holder instanceof OfferParentLockedViewHolder) {
            ((OfferParentLockedViewHolder) holder).setData((OfferParentModel) parent, position);

        } else if (holder instanceof OfferMoreViewHolder) {
            ((OfferMoreViewHolder) holder).setClickListener(items.get(0) instanceof OfferEmptyModel, offerMoreListener);

        } else if (holder instanceof OfferHeaderViewHolder) {
            ((OfferHeaderViewHolder) holder).setData(clickListener);
        }

        // Every group holder reports taps back to this adapter, which does the expanding and
        // collapsing.
        holder.setOnGroupClickListener(this);
    }

    @Override
    public OfferChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        return OfferChildViewHolder.create(childViewGroup);
    }

    /**
     * Mirror of getGroupViewType: 999 locked parent, 994 parent, 996 header, 995 subtitle, 998
     * more; 997 and any other code get the empty row.
     */
    @Override
    public OfferBaseParentViewHolder onCreateGroupViewHolder(ViewGroup parentViewGroup, int viewType) {
        if (viewType == 999) {
            return OfferParentLockedViewHolder.create(parentViewGroup);
        } else if (viewType == 994) {
            return OfferParentViewHolder.create(parentViewGroup);
        } else if (viewType == 996) {
            return OfferHeaderViewHolder.create(parentViewGroup);
        } else if (viewType == 995) {
            return OfferSubtitleViewHolder.create(parentViewGroup);
        } else if (viewType == 998) {
            return OfferMoreViewHolder.create(parentViewGroup);
        } else {
            return OfferEmptyViewHolder.create(parentViewGroup);
        }
    }

    @Override
    public void onGroupExpanded(int positionStart, int itemCount) {
        super.onGroupExpanded(positionStart, itemCount);
        // The scroll listener is optional; positionStart is handed to onScrolledToChild.
        if (scrollToChildListener != null)
            scrollToChildListener.onScrolledToChild(positionStart);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Only flips the flag: unlike the two methods below, it adds or removes no rows and refreshes
     * nothing.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setLockedWithSubtitle(boolean locked) {
        // Returns early when the flag is unchanged, so repeated calls neither insert nor remove
        // rows.
        if (this.locked != locked) {
            this.locked = locked;

            if (this.locked) {
                if (!(items.get(0) instanceof OfferHeaderModel))
                    items.add(0, new OfferHeaderModel());

                // Example: [A, B] becomes [Header, A, B]; index 1 is A, not a subtitle, so the
                // subtitle goes in, giving [Header, Subtitle, A, B].
                if (!(items.get(1) instanceof OfferSubtitleModel))
                    items.add(1, new OfferSubtitleModel());

            } else {
                if (items.get(0) instanceof OfferHeaderModel)
                    items.remove(0);

                // After the header is removed the subtitle has shifted to index 0, so index 0 is
                // checked again: [Header, Subtitle, A, B] becomes [A, B].
                if (items.get(0) instanceof OfferSubtitleModel)
                    items.remove(0);

            }

            // Rebuilt from the changed list so the group count matches the new length before the
            // full refresh.
            expandableList = new ExpandableList(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Same as above but with the header row only; unlocking removes only a header at index 0.
     */
    public void setLockedWithoutSubtitle(boolean locked) {
        if (this.locked != locked) {
            this.locked = locked;

            if (this.locked) {
                if (!(items.get(0) instanceof OfferHeaderModel))
                    items.add(0, new OfferHeaderModel());

            } else {
                if (items.get(0) instanceof OfferHeaderModel)
                    items.remove(0);

            }

            expandableList = new ExpandableList(items);
            notifyDataSetChanged();
        }
    }

    public interface OfferMoreClicked {
        void onMoreClicked();
    }

    public interface ScrollToChildInterface {
        void onScrolledToChild(int position);
    }

    public interface OfferDetailInterface {
        void onDetailsClicked(OfferChildModel offer);

        void onTermsClicked(OfferChildModel offer);
    }
}
