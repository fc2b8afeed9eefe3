/*
 * Screen showing the privacy policy from the last loaded info pages. onCreateView inflates the
 * page, connects the toolbar presenter to the toolbar view and subscribes to the info pages. When
 * the pages arrive on the main thread, their privacy policy content is built into contentLayout,
 * and URL and retailer clicks open the link. The presenter is bound to a toolbar owner in onStart
 * and unbound in onStop. All subscriptions, including the click streams, are cleared when the view
 * is destroyed.
 */
package com.torvezo.airport.view.menu.privacypolicy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.InfoPagesManager_;
import com.torvezo.airport.model.infopages.InfoPages;
import com.torvezo.airport.utils.InfoPageViewBuilder;
import com.torvezo.airport.utils.InfoPageViewBuilder_;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/** The privacy policy info page; its links open in the browser. */
public class MenuPrivacyFragment extends BaseFragment {

    /**
     * Holds the page load and every click subscription made from it. It is cleared, not disposed,
     * in onDestroyView, so it still accepts new subscriptions if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private ToolbarPresenter toolbarPresenter;

    private ToolbarView toolbarView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same shape as the terms screen: a toolbar over the page's content.
        View root = inflater.inflate(R.layout.fragment_menu_terms, container, false);
        toolbarView = root.findViewById(R.id.toolbar_view);
        // Created here, so onStart and onStop depend on onCreateView having run first.
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        LinearLayout content = root.findViewById(R.id.contentLayout);
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.setToolbarType("menu_privacy");
        InfoPageViewBuilder builder = InfoPageViewBuilder_.create(getActivity(), this);
        // map runs before observeOn, so only the view building is moved to the main thread. A null
        // privacy policy from map ends the stream with an error, which shows as a toast.
        disposables.add(InfoPagesManager_.getInstance(getContext()).getLastInfoPages()
                .map(InfoPages::getPrivacyPolicy)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> builder.addItemViews(page.getContent(), content, new InfoPageViewBuilder.OnClickListener() {
                    // System and navigation clicks are ignored on this screen; their streams are
                    // never subscribed.
                    @Override
                    public void onSystemClick(Observable<String> clicks) {
                    }

                    @Override
                    public void onNavigationClick(Observable<String> clicks) {
                    }

                    @Override
                    public void onUrlClick(Observable<String> clicks) {
                        // Each click stream is subscribed when the builder hands it over, and is
                        // added to the same container so it ends with the view.
                        disposables.add(clicks.subscribe(MenuPrivacyFragment.this::openLinkUrl));
                    }

                    @Override
                    public void onRetailerClick(Observable<String> clicks) {
                        // Retailer clicks are opened the same way as plain links.
                        disposables.add(clicks.subscribe(MenuPrivacyFragment.this::openLinkUrl));
                    }
                }), error -> showToast(error.getMessage())));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bound on every start; this owner turns resetState into a back navigation instead of a
        // toolbar reset.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                getNavigationProvider().navigateBack();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so the presenter drops the owner while the fragment is
        // stopped.
        toolbarPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so no pending page load or click can add views to a
        // hierarchy that is being torn down.
        disposables.clear();
        super.onDestroyView();
    }
}
