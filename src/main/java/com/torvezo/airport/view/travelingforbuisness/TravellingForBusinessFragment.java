package com.torvezo.airport.view.travelingforbuisness;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.torvezo.airport.R;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.utils.InfoPageViewBuilder;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import io.reactivex.Observable;

import java.util.List;

/**
 * Travelling For Business screen as a Fragment
 */
public class TravellingForBusinessFragment extends BaseFragment implements TravellingForBusinessView {

    ToolbarView toolbarView;

    LinearLayout infoContainer;

    TravellingForBusinessPresenter presenter;

    ToolbarPresenter toolbarPresenter;

    InfoPageViewBuilder infoPageViewBuilder;


    /**
     * Binds MVP presenter only if it does not already binded
     */
    private void bindPresenter() {
        // The guard keeps a second bindView when the fragment is started again while its presenter
        // still holds the view.
        if (!presenter.isBinded()) {
            presenter.bindView(this);
        }
    }

    /**
     * Initializing toolbar
     */
    private void initToolbar() {
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                // Pressing the toolbar's reset control leaves this screen rather than resetting it
                // in place.
                getNavigationProvider().navigateBack();
            }
        });

        toolbarView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.adana));
        toolbarView.setTitle(getString(R.string.travelling_for_business_title));
    }

    /**
     * Public method {@link TravellingForBusinessView#showMessage(String)}. Shows string in a toast
     *
     * @param string
     */
    @Override
    public void showMessage(String string) {
        super.showToast(string);
    }

    /**
     * Public method {@link TravellingForBusinessView#navigateToFragment(BaseFragment)}.
     * Navigates to corresponding fragment
     *
     * @param baseFragment
     */
    @Override
    public void navigateToFragment(BaseFragment baseFragment) {
        getNavigationProvider().showFragment(baseFragment);
    }

    @Override
    public void showInfoPages(List<InfoPageContentItem> items) {
        // Content is added only once: a return to the screen delivers it again.
        if (infoContainer.getChildCount() > 0) return;
        // Each item's views are added to infoContainer, and every click stream is handed to the
        // presenter, which subscribes to it.
        infoPageViewBuilder.addItemViews(items, infoContainer, new InfoPageViewBuilder.OnClickListener() {
            @Override
            public void onRetailerClick(Observable<String> s) {
                presenter.setOnLinkRetailerClickListener(s);
            }

            // System clicks are ignored on this screen, so their stream is never subscribed.
            @Override
            public void onSystemClick(Observable<String> s) {

            }

            @Override
            public void onNavigationClick(Observable<String> s) {
                presenter.setOnNavigationUrlClickListener(s);

            }

            @Override
            public void onUrlClick(Observable<String> s) {
                presenter.setOnLinkUrlClickListener(s);

            }
        });
    }

    /**
     * Sets up the toolbar and binds the presenter
     */
    @Override
    public void onStart() {
        super.onStart();
        // The toolbar owner is bound before the presenter, so the toolbar is ready when the
        // presenter first calls back into the view.
        initToolbar();
        bindPresenter();
    }

    /**
     * Unbinds the toolbar owner and the presenter
     */
    @Override
    public void onStop() {
        super.onStop();
        // This undoes onStart step for step; the presenter drops its view, so later results wait in
        // runWhenBound instead of touching a stopped fragment.
        toolbarPresenter.unbindView();
        presenter.unbindView();
    }

    /**
     * Attaches toolbar
     */
    void attachToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.showPlainToolbar();
    }
}
