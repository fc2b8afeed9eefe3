/*
 * Runnable holding the six arguments of an alert-dialog request. When run, it passes them to the
 * owner's showAlertDialog, but only while the owner's view still exists.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.content.DialogInterface;

class ToAndFromTrainFragment_$2 implements Runnable {

    DialogInterface.OnClickListener secondListener;

    String fourthText;

    String thirdText;

    String secondText;

    DialogInterface.OnClickListener firstListener;

    String firstText;

    ToAndFromTrainFragment_ owner;

    @Override
    public void run() {
        // viewDestroyed_ is true before onCreateView and after onDestroyView, so a task that runs
        // then is dropped.
        if (!owner.viewDestroyed_) {
            owner.showAlertDialog(firstText, secondText, thirdText, fourthText, firstListener, secondListener);
        }
    }
}
