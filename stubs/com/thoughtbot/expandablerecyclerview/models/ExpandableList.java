package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/**
 * Stand-in for the expandable RecyclerView library: the groups, which of them are expanded, and
 * the mapping between flat adapter positions and (group, child) pairs.
 */
public class ExpandableList {
    public List<? extends ExpandableGroup> groups;
    public boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups.size()];
    }

    private int visibleCount(int group) {
        return expandedGroupIndexes[group] ? groups.get(group).getItemCount() + 1 : 1;
    }

    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += visibleCount(i);
        }
        return count;
    }

    /** Returns {group index, child index}, with child index -1 for the group row itself. */
    public int[] unflatten(int flatPosition) {
        // Returns a bare int array, where the library's unflatten returns an
        // ExpandableListPosition object.
        int remaining = flatPosition;
        for (int i = 0; i < groups.size(); i++) {
            int count = visibleCount(i);
            if (remaining < count) {
                return new int[] {i, remaining - 1};
            }
            remaining -= count;
        }
        throw new IndexOutOfBoundsException("position " + flatPosition);
    }

    public int getFlattenedGroupIndex(int group) {
        int position = 0;
        for (int i = 0; i < group; i++) {
            position += visibleCount(i);
        }
        return position;
    }
}
