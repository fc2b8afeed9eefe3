/*
 * Callbacks a presenter drives on the car photo screen: show a photo file, retake, save.
 */
package com.torvezo.airport.view.car.photo;

import java.io.File;

public interface WheresMyCarPhotoInterface {

    void onRetake();

    void onSave();

    void showPhoto(File photoFile);
}
