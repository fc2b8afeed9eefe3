/*
 * Runnable holding the six arguments of a progress-dialog request. When run, it passes them to the
 * owner's showProgressDialog, but only while the owner's view still exists.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.content.DialogInterface;

class ToAndFromTrainFragment_$3 implements Runnable {

    DialogInterface.OnClickListener secondListener;

    String fourthText;

    String thirdText;

    String secondText;

    DialogInterface.OnClickListener firstListener;

    String firstText;

    ToAndFromTrainFragment_ owner;

    @Override
    public void run() {
        // A task that runs outside the window from onCreateView to onDestroyView does nothing.
        if (!owner.viewDestroyed_) {
            owner.showProgressDialog(firstText, secondText, thirdText, fourthText, firstListener, secondListener);
        }
    }
}
