package com.thoughtbot.expandablerecyclerview.listeners;

/** Stand-in for the expandable RecyclerView library: a tap on a group row. */
public interface OnGroupClickListener {
    boolean onGroupClick(int flatPosition);
}
