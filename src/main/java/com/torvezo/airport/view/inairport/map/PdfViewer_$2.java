/*
 * Deferred task that shows a progress dialog on the viewer with the stored texts and listeners,
 * skipping the call once the viewer's view has been destroyed.
 */
package com.torvezo.airport.view.inairport.map;

import android.content.DialogInterface;

class PdfViewer_$2 implements Runnable {

    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    PdfViewer_ viewer;

    @Override
    public void run() {
        if (!viewer.isViewDestroyed) {
            viewer.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }
}
