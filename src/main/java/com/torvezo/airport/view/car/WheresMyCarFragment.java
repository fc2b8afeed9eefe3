/*
 * Screen for the saved car location, photo and note, acting as the WheresMyCarView for its
 * presenter. Click handlers and toolbar callbacks call presenter methods, and the presenter calls
 * back into the view methods here, which toggle panels, open confirmation dialogs whose choices go
 * back to the presenter, navigate to map, note or photo screens, or start camera capture. Both
 * presenters are bound in onStart and unbound in onStop. Capture needs the CAMERA permission; when
 * it is missing it is requested and capture resumes once granted.
 */
package com.torvezo.airport.view.car;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.torvezo.airport.manager.PicassoManager;
import com.torvezo.airport.mock.MockManager;
import com.torvezo.airport.utils.DialogUtils;
import com.torvezo.airport.utils.PhotoUtils;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.car.map.WheresMyCarMapFragment_;
import com.torvezo.airport.view.car.note.WheresMyCarAddNoteFragment_;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import java.io.File;

import timber.log.Timber;

public class WheresMyCarFragment extends BaseFragment implements WheresMyCarView {

    MockManager mockManager;

    WheresMyCarPresenter presenter;

    ToolbarPresenter toolbarPresenter;

    DialogUtils dialogUtils;

    TakePictureView takePictureView;

    ToolbarView toolbarView;

    View headerView;

    GATextView titleText;

    GATextView subtitleText;

    GATextView detailText;

    GATextView emptyView;

    GATextView addNoteText;

    ImageView iconImage;

    FrameLayout contentLayout;

    CardView photoCard;

    ImageView photoImage;

    /**
     * Connects the toolbar view to the toolbar presenter, then calls showDealsToolbar on it.
     */
    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.showDealsToolbar();
    }


    @Override
    public void onStart() {
        super.onStart();
        // The check avoids the exception bindView throws when a view is still bound; since onStop
        // unbinds, each onStart normally binds again.
        if (!presenter.isBinded())
            presenter.bindView(this);

        // The toolbar presenter is bound on every onStart and unbound in onStop, keeping the pair balanced.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                super.resetState();
                presenter.showSaved();
            }

            // The toolbar's right icon asks to clear the whole record.
            @Override
            public void clearIndicator() {
                onShareClick();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unbinding here lets the next onStart bind again without an exception.
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }

    /**
     * Each click handler forwards to a single presenter method, and the presenter chooses which
     * view method to call back.
     */
    void onCancelClick() {
        presenter.showMapScreen();
    }

    void onNoteClick() {
        presenter.openMap();
    }

    void onEditClick() {
        presenter.showError();
    }

    void onShareClick() {
        presenter.showEmptyState();
    }

    void onSaveClick() {
        presenter.openCamera();
    }

    void onDeleteClick() {
        presenter.refreshNoteView();
    }

    void onRetakeClick() {
        presenter.refreshDetails();
    }

    @Override
    public void showProgress() {
        // Opens the photo dialog from refreshCarView, whose choices lead to removePhoto or
        // resetPhoto.
        refreshCarView();
    }

    @Override
    public void showUnknownError() {
        // Without a navigation provider the call does nothing.
        if (getNavigationProvider() != null)
            getNavigationProvider().navigateBack();
    }

    @Override
    public void hideProgress() {
        // Capture starts only when permission is already granted; otherwise permission is
        // requested and capture resumes from onRequestPermissionsResult.
        if (hasCameraPermission()) {
            // The File returned by startImageCapture is stored in the presenter.
            File imageFile = PhotoUtils.startImageCapture(getActivity(), this, false, getNavigationProvider());
            presenter.setFile(imageFile);
        }
    }

    @Override
    public void showMessageDialog(@DrawableRes int iconRes, String title, String subTitle, String text) {
        // The details panel is made visible before being filled, because showLocationPermission
        // hides it.
        contentLayout.setVisibility(View.VISIBLE);
        titleText.setText(title);
        subtitleText.setText(subTitle);
        detailText.setText(text);
        // iconRes must be a valid drawable id, or getDrawable throws Resources.NotFoundException.
        iconImage.setImageDrawable(getContext().getResources().getDrawable(iconRes));
    }

    @Override
    public void hideMap() {
        // First choice edits the map position, second clears it, cancel does nothing.
        dialogUtils.showDoubleChoiceCancelDialog(getActivity(), getString(2131558783),
                getString(2131558589),
                getString(2131558557),
                new DialogUtils.DialogDoubleChoicesAndCancel() {
                    @Override
                    public void onFirstChoice() {
                        presenter.editMapPosition();
                    }

                    @Override
                    public void onSecondChoice() {
                        presenter.clearMap();
                    }

                    @Override
                    public void onCancel() {
                    }
                }
        );
    }

    @Override
    public void showMap() {
        if (getNavigationProvider() != null)
            getNavigationProvider().showFragment(WheresMyCarAddNoteFragment_.builder().build());
    }

    @Override
    public void showCarParkList() {
        // Only the first choice acts, clearing everything through the presenter.
        dialogUtils.showDoubleChoiceDialog(getActivity(), getString(2131558785),
                getString(2131558556),
                getString(2131558502),
                new DialogUtils.DialogDoubleChoices() {
                    @Override
                    public void onFirstChoice() {
                        presenter.clearAll();
                    }

                    @Override
                    public void onSecondChoice() {
                    }
                }
        );
    }

    @Override
    public void refreshCarView() {
        // First choice removes the photo, second resets it, cancel does nothing.
        dialogUtils.showDoubleChoiceCancelDialog(getActivity(), getString(2131558783),
                getString(2131558737),
                getString(2131558735),
                new DialogUtils.DialogDoubleChoicesAndCancel() {
                    @Override
                    public void onFirstChoice() {
                        presenter.removePhoto();
                    }

                    @Override
                    public void onSecondChoice() {
                        presenter.resetPhoto();
                    }

                    @Override
                    public void onCancel() {
                    }
                }
        );
    }

    @Override
    public void showImageFile(File file) {
        takePictureView.setupPhoto(file);
    }

    @Override
    public void showTitle(String title) {
        // The title string is loaded by Picasso as the image source, then the photo card replaces
        // the add-note prompt.
        PicassoManager.getInstance().getPicasso().load(title).into(photoImage);
        photoCard.setVisibility(View.VISIBLE);
        addNoteText.setVisibility(View.GONE);
    }

    @Override
    public void showPhotoScreen(File file) {
        // The photo screen receives the absolute path as its "filePath" argument and this
        // fragment's presenter by reference.
        WheresMyCarPhotoFragment fragment = WheresMyCarPhotoFragment_.builder()
                .arg("filePath", file.getAbsolutePath()).build();
        fragment.setWheresMyCarPresenter(presenter);
        getNavigationProvider().showFragment(fragment);
    }

    @Override
    public void showError() {
        // Hides the photo card and brings back the add-note prompt, the reverse of showTitle.
        photoCard.setVisibility(View.GONE);
        addNoteText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRetry() {
        // First choice goes to presenter.showFailure, second clears the note, cancel does nothing.
        dialogUtils.showDoubleChoiceCancelDialog(getActivity(), getString(2131558783),
                getString(2131558738),
                getString(2131558736),
                new DialogUtils.DialogDoubleChoicesAndCancel() {
                    @Override
                    public void onFirstChoice() {
                        presenter.showFailure();
                    }

                    @Override
                    public void onSecondChoice() {
                        presenter.clearNote();
                    }

                    @Override
                    public void onCancel() {
                    }
                }
        );
    }

    @Override
    public void showMapScreen() {
        if (getNavigationProvider() != null)
            getNavigationProvider().showFragment(WheresMyCarMapFragment_.builder().build());
    }

    @Override
    public void hideKeyboard() {
        // Returns the picture view to its placeholder state.
        takePictureView.reset();
    }

    @Override
    public void showPermissionRationale() {
        // Resets the picture, hides the note photo, then swaps the details panel for the empty
        // view.
        hideKeyboard();
        showError();
        showLocationPermission();
    }

    @Override
    public void showLocationPermission() {
        // clearPhotos hides the empty view again but does not bring contentLayout back.
        contentLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearPhotos() {
        emptyView.setVisibility(View.GONE);
    }

    protected void onDialogResult(int result) {
        // Only a result of -1 continues to the photo preview; any other result navigates back.
        if (result != -1) {
            getNavigationProvider().navigateBack();
            return;
        }
        presenter.showPhotoPreviewAction();
    }

    private boolean hasCameraPermission() {
        // Checking has a side effect: a missing permission also fires the system request while
        // false is returned.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 4140 is the request code matched in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 4140);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        switch (requestCode) {
            // camera permission request
            case 4140:
                // An empty grantResults array counts as denied; on grant, hideProgress checks
                // permission again, now passing, and starts the capture.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Timber.d("permission.CAMERA accepted");
                    hideProgress();
                } else {
                    Timber.e("permission.CAMERA denied");
                }
                break;
        }
    }
}
