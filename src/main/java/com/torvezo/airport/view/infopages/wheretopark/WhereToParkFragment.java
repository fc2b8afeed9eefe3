/*
 * Shows the where-to-park info page. WhereToParkFragment_ creates the presenters and view builder,
 * finds the views and calls setupToolbar. onStart then binds this fragment to WhereToParkPresenter
 * and to the toolbar presenter, and onStop unbinds both. The presenter pushes page content into
 * showContent, which builds item views into infoContainer and hands the URL and retailer click
 * streams back to the presenter. Messages from the presenter appear as short toasts.
 */
package com.torvezo.airport.view.infopages.wheretopark;

import android.widget.LinearLayout;
import android.widget.Toast;

import com.torvezo.airport.R;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.utils.InfoPageViewBuilder;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import io.reactivex.Observable;

import java.util.List;

public class WhereToParkFragment extends BaseFragment implements WhereToParkView {

    /**
     * Assigned from the layout in the subclass's onViewChanged and set to null in its
     * onDestroyView, so it is null while no view exists.
     */
    ToolbarView toolbarView;

    LinearLayout infoContainer;

    WhereToParkPresenter presenter;

    ToolbarPresenter toolbarPresenter;

    InfoPageViewBuilder viewBuilder;

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showContent(List<InfoPageContentItem> content) {
        // Content is added only once: a return to the screen delivers it again.
        if (infoContainer.getChildCount() > 0) return;
        // Each click kind arrives as an observable of strings. Only URL and retailer clicks are
        // passed on, and the presenter subscribes to them.
        viewBuilder.addItemViews(content, infoContainer, new InfoPageViewBuilder.OnClickListener() {
            @Override
            public void onSystemClick(Observable<String> clickObservable) {

            }

            @Override
            public void onUrlClick(Observable<String> clickObservable) {
                presenter.setOnLinkUrlClickListener(clickObservable);
            }

            @Override
            public void onRetailerClick(Observable<String> clickObservable) {
                presenter.setOnLinkRetailerClickListener(clickObservable);
            }

            @Override
            public void onNavigationClick(Observable<String> clickObservable) {

            }
        });
    }

    /**
     * Called from onViewChanged once toolbarView has been found, so the plain toolbar is set up
     * before onStart binds the toolbar owner.
     */
    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.showPlainToolbar();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        // When the toolbar presenter triggers the owner's reset action, this screen is left by
        // navigating back.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                getNavigationProvider().navigateBack();
            }
        });
        toolbarView.setTitle(getString(R.string.where_to_park_title));
    }

    @Override
    public void onStop() {
        // Mirrors onStart: both presenters are unbound before the fragment stops, so each start
        // binds them afresh.
        presenter.unbindView();
        toolbarPresenter.unbindView();
        super.onStop();
    }
}
