/*
 * When run, shows a toast from a string resource id, unless the fragment's view is detached.
 */
package com.torvezo.airport.view.car.note;

class ShowToastFromResourceRunnable implements Runnable {
    WheresMyCarAddNoteFragment_ fragment;

    int resId;

    @Override
    public void run() {
        if (!fragment.isViewDetached) {
            WheresMyCarAddNoteFragment_.runShowToastFromResource(fragment, resId);
        }
    }
}
