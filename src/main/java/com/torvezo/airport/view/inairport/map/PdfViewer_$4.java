/*
 * Deferred task that shows a text toast only while the viewer's view exists.
 */
package com.torvezo.airport.view.inairport.map;

class PdfViewer_$4 implements Runnable {

    String message;
    PdfViewer_ viewer;

    @Override
    public void run() {
        if (!viewer.isViewDestroyed) {
            viewer.showToast(message);
        }
    }
}
