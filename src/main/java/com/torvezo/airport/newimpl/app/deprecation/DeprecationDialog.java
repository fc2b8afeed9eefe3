/*
 * Shows a dialog whose download button opens this app's Play Store page. The generated subclass
 * DeprecationDialog_ sets deviceManager and thirdPartAppOpener and wires the button to
 * onDownloadClick. downloadApp then dismisses the dialog and calls openPlayStore, which builds a
 * store URL from the package name and passes a view intent to the opener.
 */
package com.torvezo.airport.newimpl.app.deprecation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import com.torvezo.airport.manager.DeviceManager;
import com.torvezo.airport.newimpl.app.base.NewBaseDialogFragment;
import com.torvezo.airport.newimpl.app.util.DialogSizeUtils;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;

import timber.log.Timber;

public class DeprecationDialog extends NewBaseDialogFragment {

    public static final String TAG = DeprecationDialog.class.getSimpleName();

    protected DeviceManager deviceManager;

    protected ThirdPartApplicationOpener thirdPartAppOpener;

    public static DeprecationDialog newInstance() {
        // Returns the generated subclass because only it sets the two fields and binds the button;
        // a plain DeprecationDialog would leave deviceManager null when openPlayStore runs.
        return new DeprecationDialog_();
    }

    // Bound to the download button in the generated subclass.
    void onDownloadClick() {
        downloadApp();
    }

    private void downloadApp() {
        Timber.d("DeprecationDialog: download");
        // With no attached activity the method returns early, so the dialog stays open and no
        // intent is launched.
        if (getActivity() == null) {
            return;
        }
        dismiss();
        openPlayStore(getActivity());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before the dialog gets content, so this runs right
        // after super creates the dialog and before any view is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, once the dialog window exists, so the width is applied again after
        // each return to the screen.
        DialogSizeUtils.applyMaxWidth(getDialog(), getContext());
    }

    /**
     * Opens the Google Play Store page of this application.
     *
     * @param context context used to launch the intent
     */
    public void openPlayStore(Context context) {
        String packageName = deviceManager.getApplicationPackage();
        String url = "https://play.google.com/store/apps/details?id=" + packageName;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets the intent start even when the given context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        thirdPartAppOpener.launchIntent(intent, context);
    }
}
