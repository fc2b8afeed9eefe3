/*
 * Shows a taken car photo with a toolbar and routes the keep or retake choice back to the
 * car-location presenter. The photo and toolbar presenters are bound to this fragment in onStart
 * and unbound in onStop, and the toolbar's reset action navigates back. setWheresMyCarPresenter
 * must be called before onSave or onRetake, because both use that presenter after navigating back.
 */
package com.torvezo.airport.view.car;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.torvezo.airport.utils.PhotoUtils;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.car.photo.WheresMyCarPhotoInterface;
import com.torvezo.airport.view.car.photo.WheresMyCarPhotoPresenter;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import java.io.File;

public class WheresMyCarPhotoFragment extends BaseFragment implements WheresMyCarPhotoInterface
{
    ToolbarView toolbarView;
    ToolbarPresenter toolbarPresenter;

    ImageView photoView;

    WheresMyCarPhotoPresenter photoPresenter;
    String filePath;
    private WheresMyCarPresenter carPresenter;

    private void attachToolbar()
    {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.showWheresMyCarToolbar();
    }

    private void navigateBack()
    {
        getNavigationProvider().navigateBack();
    }

    /**
     * Leaves this screen first, then has the car presenter show the thumbnail and save the photo
     * path to storage.
     */
    @Override
    public void onSave()
    {
        navigateBack();
        carPresenter.savePhoto();
    }

    /**
     * Leaves this screen, then asks the car presenter to refresh its view; nothing is written to
     * storage.
     */
    @Override
    public void onRetake()
    {
        navigateBack();
        carPresenter.refreshInfo();
    }

    void onCameraClicked()
    {
        photoPresenter.retake();
    }

    void onGalleryClicked()
    {
        photoPresenter.save();
    }

    void goBack()
    {
        navigateBack();
    }

    /**
     * The file path comes from the fragment arguments. The toolbar is attached afterwards, which
     * needs toolbarView already bound.
     */
    void displayPhoto()
    {
        photoPresenter.setFilePath(filePath);
        attachToolbar();
    }

    public void setWheresMyCarPresenter(WheresMyCarPresenter carPresenter)
    {
        this.carPresenter = carPresenter;
    }

    @Override
    public void showPhoto(final File file)
    {
        // Waits for the next global layout so the image view has been measured before the picture
        // is set. The listener removes itself first, so the picture is set only once even if
        // layout repeats.
        photoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                photoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                PhotoUtils.setPic(photoView, file);
            }
        });
    }

    @Override
    public void onStart()
    {
        super.onStart();
        photoPresenter.bindView(this);
        // Toolbar reset is mapped to goBack, so resetting the toolbar closes this screen.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView)
        {
            @Override
            public void resetState()
            {
                goBack();
            }
        });
    }

    @Override
    public void onStop()
    {
        super.onStop();
        photoPresenter.unbindView();
        toolbarPresenter.unbindView();
    }
}
