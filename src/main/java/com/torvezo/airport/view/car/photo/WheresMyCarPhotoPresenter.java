/*
 * Shows a stored photo file and relays retake and save choices, logging an analytics event for
 * each. The path passed to setFilePath becomes a File on first bind. Every later bind resends the
 * screen view event and pushes that same File to the bound view, but only when the file exists on
 * disk.
 */
package com.torvezo.airport.view.car.photo;

import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import java.io.File;

public class WheresMyCarPhotoPresenter extends BasePresenter<WheresMyCarPhotoInterface> {

    AnalyticsManager analytics;

    private File photoFile;

    String filePath;

    @Override
    protected void onFirstBind() {
        super.onFirstBind();

        analytics.sendScreenViewEvent("wheresMyCarPhoto");

        // setFilePath must run before the first bind, because the File constructor throws on a
        // null path. A path set after this point does not change the photo.
        photoFile = new File(filePath);

        setPic();
    }

    @Override
    protected void onBind() {
        super.onBind();
        analytics.sendScreenViewEvent("wheresMyCarPhoto");

        setPic();
    }

    private void setPic() {
        if (photoFile != null && photoFile.exists()) {
            runWhenBound(this::pushPhoto);
        }
    }

    private void pushPhoto(WheresMyCarPhotoInterface listener) {
        listener.showPhoto(photoFile);
    }

    public String getFilePath() {
        return filePath;
    }

    public void retake() {
        analytics.sendItemSelectEvent("wheresMyCarPhoto/retake");

        runWhenBound(WheresMyCarPhotoInterface::onRetake);
    }

    public void save() {
        analytics.sendItemSelectEvent("wheresMyCarPhoto/save");

        runWhenBound(WheresMyCarPhotoInterface::onSave);
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
