/*
 * Feeds a pager from two lists set after construction, one of page fragments and one of tab
 * titles, which are read at the same index. The page count comes only from the fragment list. A
 * missing or shorter title list falls back to the superclass title, and an index past the fragment
 * list yields null instead of throwing.
 */
package com.torvezo.airport.view.component.carouselwithtab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvezo.airport.view.base.BaseFragment;

import java.util.List;

public class BaseCarouselWithTabAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> fragments;
    private List<String> titles;


    @Override
    public CharSequence getPageTitle(int position) {
        // Example: with three fragments and two titles, position 2 fails this check and gets the
        // superclass title.
        if (titles != null && titles.size() > position) {
            return titles.get(position);
        }

        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        if (fragments != null) {
            return fragments.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments != null && fragments.size() > position) {
            return fragments.get(position);
        }

        return null;
    }


    protected BaseCarouselWithTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setFragmentList(List<BaseFragment> fragments) {
        this.fragments = fragments;
    }

    public void setTitleList(List<String> titles) {
        this.titles = titles;
    }
}
