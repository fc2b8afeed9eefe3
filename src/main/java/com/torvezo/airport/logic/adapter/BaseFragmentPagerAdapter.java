/*
 * Pager adapter backed by a caller-supplied list of fragments. The page count is the list size,
 * and page i is the list's i-th fragment. The list is held by reference, so it must be filled
 * before the pager asks for pages.
 */
package com.torvezo.airport.logic.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torvezo.airport.view.base.BaseFragment;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager, List<BaseFragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        // Return the i-th fragment.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
