package com.torvezo.airport.view.travelingwithkids;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.utils.InfoPageViewBuilder;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import io.reactivex.Observable;

import java.util.List;

/**
 * Screen that lists the children's travel info pages and routes their link clicks to the
 * presenter.
 */
public class TravellingWithChildrenFragment extends BaseFragment implements TravellingWithChildrenView {

    ToolbarView toolbar;

    LinearLayout container;

    ToolbarPresenter toolbarPresenter;

    TravellingWithChildrenPresenter presenter;

    InfoPageViewBuilder infoPageViewBuilder;

    /**
     * Binding only when not yet bound keeps repeated onStart calls from binding this view twice.
     */
    private void bindPresenter() {
        if (!presenter.isBinded()) {
            presenter.bindView(this);
        }
    }

    // Called by the generated subclass once the views are bound.
    void initToolbar(){
        toolbar.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.showPlainToolbar();
    }

    private void setupToolbar() {
        // Resetting the toolbar navigates back, so the toolbar's reset action acts as the back
        // button.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbar) {
            @Override
            public void resetState() {
                getNavigationProvider().navigateBack();
            }
        });
        toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), 2131034181));
        toolbar.setTitle(getString(2131558769));
    }

    @Override public void onDestroy() {
        super.onDestroy();

        // Drops pending use-case results and click subscriptions so none reach this screen after
        // onDestroy.
        presenter.disposeSubscriptions();
    }

    @Override public void onStart() {
        super.onStart();
        setupToolbar();
        // Toolbar is set up before the presenter binds, so it is ready when bind starts loading
        // content.
        bindPresenter();
    }

    @Override
    public void showInfoPages(List<InfoPageContentItem> infoPages) {
        // Content is added only once: a return to the screen delivers it again.
        if (container.getChildCount() > 0) return;
        // Only retailer and URL clicks are forwarded; system and navigation clicks are ignored.
        infoPageViewBuilder.addItemViews(infoPages, container, new InfoPageViewBuilder.OnClickListener() {

            @Override
            public void onSystemClick(Observable<String> event) {

            }

            @Override
            public void onRetailerClick(Observable<String> event) {
                presenter.setOnLinkRetailerClickListener(event);
            }

            @Override
            public void onNavigationClick(Observable<String> event) {

            }

            @Override
            public void onUrlClick(Observable<String> event) {
                presenter.setOnLinkUrlClickListener(event);
            }
        });
    }

    @Override public void onStop() {
        super.onStop();
        // Both presenters are unbound here and rebound in onStart, so binding follows each onStart/onStop cycle.
        toolbarPresenter.unbindView();
        presenter.unbindView();
    }
}
