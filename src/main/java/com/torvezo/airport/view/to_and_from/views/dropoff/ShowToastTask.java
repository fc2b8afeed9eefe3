/*
 * Runnable that shows a toast with literal text, skipped if the fragment view is destroyed.
 */
package com.torvezo.airport.view.to_and_from.views.dropoff;

class ShowToastTask implements Runnable {

        ToAndFromDropOffFragment_ fragment;
        String message;

        @Override
        public void run() {
            if (!(fragment.viewDestroyed))
                ToAndFromDropOffFragment_.callShowToast(fragment, message);
        }

    }
