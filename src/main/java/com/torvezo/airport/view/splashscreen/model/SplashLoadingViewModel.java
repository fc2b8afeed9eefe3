/*
 * Holds a single int image that the Parcelable wrapper copies directly.
 */
package com.torvezo.airport.view.splashscreen.model;

public class SplashLoadingViewModel {

    int image;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
