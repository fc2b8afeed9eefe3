/*
 * Supplies the pages and tab titles for the screen's pager, creating each page fragment on demand
 * and handing it the navigation provider. getPageTitle and getItem throw IllegalArgumentException
 * for positions they don't handle.
 */
package com.torvezo.airport.newimpl.app.bookandorder.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvezo.airport.R;
import com.torvezo.airport.newimpl.app.bookandorder.services.ServicesFragment_;
import com.torvezo.airport.view.base.BaseApplication;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.NavigationProvider;

public class BookAndOrderPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Kept from the constructor and handed to each page fragment that getItem creates.
     */
    private NavigationProvider navigationProvider;

    public BookAndOrderPagerAdapter(FragmentManager fm, NavigationProvider navigationProvider) {
        super(fm);
        this.navigationProvider = navigationProvider;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // Titles are read through the application instance, so the adapter needs no
                // Context of its own.
                return BaseApplication.getInstance().getString(R.string.book_and_order_book_services);

            case 1:
                return BaseApplication.getInstance().getString(R.string.book_and_order_order_deliver);

            default:
                throw new IllegalArgumentException("Title in BookAndOrderPagerAdapter for position: " + position + " is not set");
        }
    }

    @Override
    public int getCount() {
        // The pager asks for positions 0 to getCount() - 1, so with 1 only position 0 reaches
        // getItem and getPageTitle.
        return 1;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;

        switch (position) {
            case 0:
                // Each call builds a new ServicesFragment_ and sets the navigation provider on it
                // before returning it.
                fragment = ServicesFragment_.builder().build();
                fragment.setNavigationProvider(navigationProvider);
                return fragment;

            default:
                throw new IllegalArgumentException("Fragment in BookAndOrderPagerAdapter for position: " + position + " is not implemented");
        }
    }
}
