/*
 * Holds a file name and an image assets folder, set either through the two-argument constructor or
 * later through the setters on an instance made with the empty constructor.
 */
package com.torvezo.airport.model.lottie;

public class AnimationModel {


    String fileName;
    String imageAssetsFolder;

    public AnimationModel() {
    }

    public AnimationModel(String fileName, String imageAssetsFolder) {
        this.fileName = fileName;
        this.imageAssetsFolder = imageAssetsFolder;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImageAssetsFolder() {
        return imageAssetsFolder;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setImageAssetsFolder(String imageAssetsFolder) {
        this.imageAssetsFolder = imageAssetsFolder;
    }
}
