/*
 * Shows a full-screen, untitled dialog with a transparent window background, usable only from a
 * host Activity or parent Fragment that implements ActivityIndicatorOwner. The host is resolved on
 * attach and dropped on detach. The layout and view lookup come from the ActivityIndicatorDialog_
 * subclass.
 */
package com.torvezo.airport.newimpl.app.user.activityindicator;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.torvezo.airport.newimpl.app.base.NewBaseDialogFragment;
import com.torvezo.airport.newimpl.app.util.DialogSizeUtils;

public class ActivityIndicatorDialog extends NewBaseDialogFragment {

    ActivityIndicatorOwner owner;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The Activity is checked first, so a parent Fragment is used only when the hosting
        // Activity does not implement the interface.
        if (getActivity() instanceof ActivityIndicatorOwner) {
            owner = (ActivityIndicatorOwner) getActivity();
        } else if (getParentFragment() instanceof ActivityIndicatorOwner) {
            owner = (ActivityIndicatorOwner) getParentFragment();
        } else {
            throw new IllegalStateException(
                    "Parent Activity or Fragment of ActivityIndicatorDialog dialog have to implement ActivityIndicatorOwner.");
        }
    }

    @Override
    public void onDetach() {
        owner = null;
        super.onDetach();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // requestFeature has to run before the dialog gets its content, which happens after
        // onCreateDialog returns.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sized on every resume, because the dialog window exists only after onCreateDialog.
        DialogSizeUtils.fillScreen(getDialog(), getContext());
    }
}
