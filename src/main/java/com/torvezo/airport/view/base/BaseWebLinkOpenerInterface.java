/*
 * Opening actions with the same signatures as BaseFragment's openPdf and openLinkUrl.
 */
package com.torvezo.airport.view.base;

public interface BaseWebLinkOpenerInterface {
    void openPdf(int image, String title);
    void openLinkUrl(String url);
}
