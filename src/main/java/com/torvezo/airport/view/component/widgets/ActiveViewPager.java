/*
 * A ViewPager that tells its pages when they are shown or hidden. The constructor attaches a
 * PageActivator listener. On each page selection, that listener calls deactivate on the fragment
 * at the previous position and activate on the new one, but only for fragments implementing
 * ActiveFragmentInterface. It fetches fragments through the adapter given to the typed setAdapter
 * overload, so an adapter set only through the inherited setAdapter is not seen by the listener.
 */
package com.torvezo.airport.view.component.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ActiveViewPager extends ViewPager {

    public interface ActiveViewInterface {
        /**
         * PageActivator ignores the returned value.
         */
        boolean activate();

        void deactivate();
    }

    public interface ActiveFragmentInterface extends ActiveViewInterface {

    }

    // Deactivates the previously selected page and activates the newly selected one
    class PageActivator implements OnPageChangeListener {
        /**
         * Position of the last selected page, or -1 before any selection; it is overwritten only
         * after the old page has been deactivated.
         */
        int lastPosition;
        ActiveViewPager pager;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // With no adapter or no pages there is nothing to toggle, and lastPosition stays
            // unchanged.
            if (pager.fragmentPager == null) {
                return;
            }

            if (pager.fragmentPager.getCount() == 0) {
                return;
            }

            // Example: moving from page 0 to page 2 deactivates page 0's fragment, then activates
            // page 2's fragment.
            if (lastPosition != -1) {
                Fragment frag = (Fragment) pager.fragmentPager.getItem(lastPosition);
                if (frag != null && frag instanceof ActiveFragmentInterface) {
                    ((ActiveFragmentInterface) frag).deactivate();
                }
            }

            lastPosition = position;

            Fragment frag = pager.fragmentPager.getItem(position);
            if (frag != null && frag instanceof ActiveFragmentInterface) {
                ((ActiveFragmentInterface) frag).activate();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Assigned only by the setAdapter overload below; PageActivator reads fragments through it.
     */
    FragmentStatePagerAdapter fragmentPager;

    public ActiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No page has been activated yet, so the first selection deactivates nothing.
        PageActivator pageActivator = new PageActivator();
        pageActivator.lastPosition = -1;
        pageActivator.pager = this;
        addOnPageChangeListener(pageActivator);
    }


    public FragmentStatePagerAdapter getMActiveFragmentStatePager() {
        return fragmentPager;
    }

    /**
     * Sets the adapter and keeps a reference to it for page activation.
     * @param adapter adapter for this view pager
     */
    public void setAdapter(FragmentStatePagerAdapter adapter){
        super.setAdapter(adapter);
        fragmentPager = adapter;
    }

}
