/*
 * Deferred task that shows a toast from a string resource only while the viewer's view exists.
 */
package com.torvezo.airport.view.inairport.map;

class PdfViewer_$5 implements Runnable {

    int messageResId;
    PdfViewer_ viewer;

    @Override
    public void run() {
        if (!viewer.isViewDestroyed) {
            viewer.showToastFromResource(messageResId);
        }
    }
}
