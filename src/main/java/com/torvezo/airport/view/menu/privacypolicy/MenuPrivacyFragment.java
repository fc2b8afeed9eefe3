package com.torvezo.airport.view.menu.privacypolicy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.torvezo.airport.manager.InfoPagesManager_;
import com.torvezo.airport.model.infopages.InfoPages;
import com.torvezo.airport.utils.InfoPageViewBuilder;
import com.torvezo.airport.utils.InfoPageViewBuilder_;
import com.torvezo.airport.view.base.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/** The privacy policy info page; its links open in the browser. */
public class MenuPrivacyFragment extends BaseFragment {

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(getContext());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(content);
        InfoPageViewBuilder builder = InfoPageViewBuilder_.create(getActivity(), this);
        disposables.add(InfoPagesManager_.getInstance(getContext()).getLastInfoPages()
                .map(InfoPages::getPrivacyPolicy)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> builder.addItemViews(page.getContent(), content, new InfoPageViewBuilder.OnClickListener() {
                    @Override
                    public void onSystemClick(Observable<String> clicks) {
                    }

                    @Override
                    public void onNavigationClick(Observable<String> clicks) {
                    }

                    @Override
                    public void onUrlClick(Observable<String> clicks) {
                        disposables.add(clicks.subscribe(MenuPrivacyFragment.this::openLinkUrl));
                    }

                    @Override
                    public void onRetailerClick(Observable<String> clicks) {
                        disposables.add(clicks.subscribe(MenuPrivacyFragment.this::openLinkUrl));
                    }
                }), error -> showToast(error.getMessage())));
        return scroll;
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
