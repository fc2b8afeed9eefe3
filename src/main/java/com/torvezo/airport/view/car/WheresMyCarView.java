/*
 * Declares what a car-location screen must offer: a car park list, image and photo screens,
 * permission and message dialogs, map and title changes, keyboard and progress control, and error
 * and retry feedback.
 */
package com.torvezo.airport.view.car;

import java.io.File;

public interface WheresMyCarView {

    void showCarParkList();

    void showImageFile(File imageFile);

    void showPhotoScreen(File photoFile);

    void showPermissionRationale();

    void showMessageDialog(final int messageResourceId,
                           final String title,
                           final String message,
                           final String entryText);

    void showLocationPermission();

    void showMap();

    void clearPhotos();

    void showTitle(String value);

    void refreshCarView();

    void hideKeyboard();

    void hideMap();

    void showMapScreen();

    void showError();

    void hideProgress();

    void showProgress();

    void showRetry();

    void showUnknownError();
}
