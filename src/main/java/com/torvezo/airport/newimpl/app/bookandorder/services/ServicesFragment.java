/*
 * Displays the services list and acts as the presenter's view. The delegate from
 * getPresenterDelegate creates ServicesPresenter through the nested factory and delivers it to
 * onPresenterBound, while setupRecyclerView creates the adapter. The two can come in either order,
 * so each hands the presenter to the adapter only if the other has already run. Each open-link
 * request from the presenter goes to openLinkUrl whatever its kind.
 */
package com.torvezo.airport.newimpl.app.bookandorder.services;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.newimpl.app.base.NewBaseFragment;
import com.torvezo.airport.newimpl.domain.entity.bookandorder.services.Service;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.bookandorder.services.ServicesPresenter;
import com.torvezo.airport.newimpl.presenter.bookandorder.services.ServicesPresenter_;
import com.torvezo.airport.newimpl.presenter.bookandorder.services.ServicesViewing;

import java.util.List;

public class ServicesFragment extends NewBaseFragment implements PresenterOwner<ServicesPresenter>, ServicesViewing {

    RecyclerView recyclerView;

    ServicesPresenter presenter;

    ServicesAdapter adapter;

    @Override
    public PresenterDelegate getPresenterDelegate() {
        // A new delegate and factory are made on each call, built with the current getContext().
        return new FactoryPresenterDelegate<>(this, new ServicesPresenterFactory(getContext()));
    }

    @Override
    public void onPresenterBound(ServicesPresenter presenter) {
        this.presenter = presenter;

        // The adapter is null until setupRecyclerView runs; in that case setupRecyclerView passes
        // the presenter on later.
        if (adapter != null) {
            adapter.setPresenter(presenter);
        }
    }

    public void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ServicesAdapter();
        recyclerView.setAdapter(adapter);

        // The presenter may not be bound yet; onPresenterBound passes it on when it arrives.
        if (presenter != null) {
            adapter.setPresenter(presenter);
        }
    }

    @Override
    public void displayServices(List<Service> items) {
        // adapter is created in setupRecyclerView, so this must come after the view is set up.
        adapter.setData(items);
    }

    @Override
    public void openDeepLink(String url) {
        openLinkUrl(url);
    }

    @Override
    public void openLink(String url) {
        openLinkUrl(url);
    }

    @Override
    public void openWebPage(String url) {
        openLinkUrl(url);
    }

    @Override
    public void openBrowser(String url) {
        openLinkUrl(url);
    }

    @Override
    public void openDocument(String url) {
        openLinkUrl(url);
    }

    @Override
    public void openVideo(String url) {
        openLinkUrl(url);
    }

    /**
     * Static, so it holds no reference to the fragment, only the context it was given.
     */
    private static class ServicesPresenterFactory extends PresenterFactoryBaseContext<ServicesPresenter> {
        public ServicesPresenterFactory(Context context) {
            super(context);
        }

        @Override
        public ServicesPresenter createPresenter() {
            // Creates the generated ServicesPresenter_ with the stored context.
            return ServicesPresenter_.newInstance(context);
        }

        @Override
        public Class<ServicesPresenter> getPresenterClass() {
            // Reports the base presenter type, not the generated subclass that createPresenter
            // returns.
            return ServicesPresenter.class;
        }
    }
}
