/*
 * View side of ServicesPresenter: shows the list and opens a service's URL in the way its service
 * type selects.
 */
package com.torvezo.airport.newimpl.presenter.bookandorder.services;

import com.torvezo.airport.newimpl.domain.entity.bookandorder.services.Service;

import java.util.List;

public interface ServicesViewing {
    void displayServices(List<Service> services);
    void openWebPage(String link);
    void openDeepLink(String deepLink);
    void openBrowser(String link);
    void openDocument(String link);
    void openVideo(String link);
    void openLink(String link);
}
