/*
 * State pager adapter that also records which fragment instance is live at each position.
 * instantiateItem adds an entry to a sparse array and destroyItem removes it, so the array holds
 * only pages the pager currently keeps. Subclasses supply the pages themselves.
 */
package com.torvezo.airport.logic.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class SmartFragmentStatePagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {
    // Sparse array to keep track of registered fragments in memory
    private SparseArray<T> fragments = new SparseArray<>();

    protected SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the entry here keeps the array from holding a fragment that the pager has
        // destroyed.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    // Creates the fragment for the position and registers it
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back an existing fragment rather than a new one, so registering
        // whatever it returns keeps the array in line with what is on screen.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Unchecked cast: the subclass must create pages of type T.
        fragments.put(position, (T) fragment);
        return fragment;
    }
}
