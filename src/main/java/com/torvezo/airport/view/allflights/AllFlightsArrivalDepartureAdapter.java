/*
 * Supplies the two pages of the all-flights pager, departures at position 0 and arrivals at
 * position 1, each an AllFlightsListFragment built with its flight type string. Every fragment it
 * creates or gets back is also recorded by position, so the host can reach the live page through
 * getExistingFragment.
 */
package com.torvezo.airport.view.allflights;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class AllFlightsArrivalDepartureAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    /**
     * Starts empty, so getExistingFragment returns null for a page this adapter has not
     * instantiated yet.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>(2);

    public AllFlightsArrivalDepartureAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return context.getString(2131558583);
        } else if (position == 1) {
            return context.getString(2131558479);
        } else {
            throw new RuntimeException("Invalid position");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The state adapter can hand back a fragment it restored without calling getItem, so the
        // map is updated here as well.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override   // Returns a new fragment to represent an object in the collection.
    public Fragment getItem(int position) {
        AllFlightsListFragment fragment;
        if (position == 0) {
            fragment = AllFlightsListFragment_.builder().flightType("departure").build();
        } else if (position == 1) {
            fragment = AllFlightsListFragment_.builder().flightType("arrival").build();
        } else {
            throw new RuntimeException("Invalid position");
        }
        fragments.put(position, fragment);
        return fragment;
    }

    public Fragment getExistingFragment(int position) {
        return fragments.get(position);
    }
}
