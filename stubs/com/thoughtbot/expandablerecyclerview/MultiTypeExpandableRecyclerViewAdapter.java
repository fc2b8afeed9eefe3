package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Stand-in for the expandable RecyclerView library (not served by the registry): a RecyclerView
 * adapter over groups whose children show under a group once it is tapped open. Subclasses say
 * which view types are groups.
 */
public abstract class MultiTypeExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {

    public static final int CHILD_VIEW_TYPE = 1;

    protected ExpandableList expandableList;

    public MultiTypeExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.expandableList = new ExpandableList(groups);
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract int getGroupViewType(int position, ExpandableGroup group);

    public abstract boolean isGroup(int viewType);

    public int getChildViewType(int position, ExpandableGroup group, int childIndex) {
        return CHILD_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return expandableList.getVisibleItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = expandableList.unflatten(position);
        ExpandableGroup group = expandableList.groups.get(at[0]);
        return at[1] < 0 ? getGroupViewType(position, group) : getChildViewType(position, group, at[1]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isGroup(viewType)) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = expandableList.unflatten(position);
        ExpandableGroup group = expandableList.groups.get(at[0]);
        // Group holders are bound without the expand or collapse call that the library makes from
        // the group's open state.
        if (at[1] < 0) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
        }
    }

    /** Opens or closes the group at this flat position; returns whether it is now open. */
    @Override
    public boolean onGroupClick(int flatPosition) {
        // Clicks reach no outside listener here, unlike the library, which also passes them to a
        // group click listener set on the adapter.
        int[] at = expandableList.unflatten(flatPosition);
        if (at[1] >= 0) {
            return false;
        }
        int group = at[0];
        int start = expandableList.getFlattenedGroupIndex(group) + 1;
        int count = expandableList.groups.get(group).getItemCount();
        boolean open = !expandableList.expandedGroupIndexes[group];
        expandableList.expandedGroupIndexes[group] = open;
        if (open) {
            onGroupExpanded(start, count);
        } else {
            onGroupCollapsed(start, count);
        }
        return open;
    }

    /**
     * Only the children are inserted; the library also refreshes the group's own row, so a group
     * view that shows its open state is not redrawn here, and the same holds when collapsing.
     */
    public void onGroupExpanded(int positionStart, int itemCount) {
        if (itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    public void onGroupCollapsed(int positionStart, int itemCount) {
        if (itemCount > 0) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
