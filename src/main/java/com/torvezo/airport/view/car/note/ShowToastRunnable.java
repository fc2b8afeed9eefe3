/*
 * When run, shows the given toast message, and skips it once the fragment's view is detached.
 */
package com.torvezo.airport.view.car.note;

class ShowToastRunnable implements Runnable {
    WheresMyCarAddNoteFragment_ fragment;

    String message;

    @Override
    public void run() {
        if (!fragment.isViewDetached) {
            WheresMyCarAddNoteFragment_.runShowToast(fragment, message);
        }
    }
}
