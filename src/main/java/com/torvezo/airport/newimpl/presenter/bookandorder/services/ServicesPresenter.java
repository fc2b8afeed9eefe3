/*
 * Presenter that loads the services list through GetServicesUseCase, caches it and pushes it to
 * the view, and turns a selected list position into the matching open action on the view. Every
 * view call goes through deliver, so results that arrive while no view is bound are queued for the
 * next bind.
 */
package com.torvezo.airport.newimpl.presenter.bookandorder.services;

import com.torvezo.airport.newimpl.domain.entity.bookandorder.services.Service;
import com.torvezo.airport.newimpl.domain.usecase.bookandorder.GetServicesUseCase;
import com.torvezo.airport.newimpl.presenter.base.BasePresenter;
import com.torvezo.airport.newimpl.presenter.base.Viewing;

import java.util.List;

import timber.log.Timber;

/**
 * Presenter for displaying services info
 */
public class ServicesPresenter extends BasePresenter<ServicesViewing> {

    GetServicesUseCase servicesUseCase;

    List<Service> services;

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        loadServices();
    }

    @Override
    protected void onRebind() {
        super.onRebind();
        // A null or empty cache triggers a fresh load on rebind; otherwise the cached list is
        // shown without a new request.
        if (services == null || services.isEmpty()) {
            loadServices();
        } else {
            deliver(this::showCachedServices);
        }
    }

    private void loadServices() {
        Timber.i("Trying to get services list");
        // The subscription is added to disposables so it is disposed when the presenter is
        // cleared.
        disposables.add(
            servicesUseCase
                .loadServices()
                .subscribe(this::onServicesLoaded, this::onLoadError)
        );
    }

    private void onLoadError(Throwable e) {
        // Errors are only logged; the view is not told and the cache stays as it was.
        Timber.d(e);
    }

    private void onServicesLoaded(List<Service> services)   {
        Timber.i("Services list received: " + services);
        this.services = services;
        deliver(this::showServices);
    }

    /**
     * Reads the field when it runs, so a queued action shows the latest list.
     */
    private void showServices(ServicesViewing view) {
        view.displayServices(services);
    }

    private void showCachedServices(ServicesViewing view) {
        view.displayServices(services);
    }

    public void onServiceSelected(int position) {
        Timber.i("Service with position: " + position + " selected");
        // Requires a loaded list; position indexes into the cached services.
        int selectedServiceType = services.get(position).getServiceType();
        String selectedServiceUrl = services.get(position).getUrl();

        Viewing<ServicesViewing> viewing;

        // The service type picks the view action: type 3 with URL u delivers view.openDocument(u),
        // and any type outside 0 to 5 throws.
        switch (selectedServiceType) {
            case 0:
                // Only type 0 drops the selection on a null URL; other types pass the URL on as
                // is.
                if (selectedServiceUrl == null) {
                    return;
                }
                viewing = view -> view.openWebPage(selectedServiceUrl);
                break;
            case 1:
                viewing = view -> view.openDeepLink(selectedServiceUrl);
                break;
            case 2:
                viewing = view -> view.openBrowser(selectedServiceUrl);
                break;
            case 3:
                viewing = view -> view.openDocument(selectedServiceUrl);
                break;
            case 4:
                viewing = view -> view.openVideo(selectedServiceUrl);
                break;
            case 5:
                viewing = view -> view.openLink(selectedServiceUrl);
                break;
            default:
                throw new IllegalArgumentException("Unsupported ServiceType with value: " + selectedServiceType);
        }

        deliver(viewing);
    }
}
