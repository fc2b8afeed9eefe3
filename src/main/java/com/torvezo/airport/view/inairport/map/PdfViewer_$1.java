/*
 * Deferred task that shows an alert dialog on the viewer with the stored texts and listeners, but
 * only if the viewer's view still exists when it runs.
 */
package com.torvezo.airport.view.inairport.map;

import android.content.DialogInterface;

class PdfViewer_$1 implements Runnable {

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
            viewer.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
        }
    }
}
