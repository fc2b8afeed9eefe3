/*
 * Runnable that shows a toast from a string resource id, skipped if the fragment view is
 * destroyed.
 */
package com.torvezo.airport.view.to_and_from.views.dropoff;

class ShowToastFromResourceTask implements Runnable {

        ToAndFromDropOffFragment_ fragment;
        int resId;

        @Override
        public void run() {
            if (!(fragment.viewDestroyed))
                ToAndFromDropOffFragment_.callShowToastFromResource(fragment, resId);
        }

    }
