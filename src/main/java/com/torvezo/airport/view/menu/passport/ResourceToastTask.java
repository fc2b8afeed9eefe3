/*
 * Shows the toast for resId, but only if the fragment's view still exists when run executes.
 */
package com.torvezo.airport.view.menu.passport;

class ResourceToastTask implements Runnable {

    MenuPassportFragment_ fragment;

    int resId;

    @Override
    public void run() {
        if (!fragment.viewDestroyed_) {
        	fragment.showToastFromResource(resId);
        }
    }

}
