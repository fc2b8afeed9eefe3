/*
 * Holds the toolbar and pager fields and wires them up: setupViews gives the pager its adapter and
 * configures the toolbar presenter, while onStart and onStop tie the presenter's binding to the
 * started period of the fragment.
 */
package com.torvezo.airport.newimpl.app.bookandorder.main;

import androidx.viewpager.widget.ViewPager;

import com.torvezo.airport.R;
import com.torvezo.airport.newimpl.app.base.NewBaseFragment;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

/**
 * Screen with a toolbar and a tabbed pager; the toolbar presenter binds in onStart and unbinds in onStop.
 */
public class BookAndOrderFragment extends NewBaseFragment {

    ToolbarView toolbarView;

    ViewPager viewPager;

    ToolbarPresenter toolbarPresenter;

    @Override
    public void onStart() {
        super.onStart();
        // The owner wraps toolbarView, so that field must already be set; the generated subclass
        // assigns it in onViewCreated, which comes before onStart.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                super.resetState();
                // A toolbar reset is turned into a back press, so resetting the toolbar leaves
                // this screen.
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        toolbarPresenter.unbindView();
    }

    public void setupViews() {
        // Using the child fragment manager keeps the page fragments nested under this fragment.
        BookAndOrderPagerAdapter pagerAdapter = new BookAndOrderPagerAdapter(getChildFragmentManager(), getNavigationProvider());
        viewPager.setAdapter(pagerAdapter);

        toolbarPresenter.setLabel(getString(R.string.information_and_services_title));
        toolbarPresenter.setToolbarType("book_and_order");
        toolbarView.setToolbarPresenter(toolbarPresenter);
    }
}
