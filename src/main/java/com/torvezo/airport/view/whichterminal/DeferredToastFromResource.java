/*
 * Runnable that shows a toast from the stored string resource ID unless the fragment's view is
 * destroyed.
 */
package com.torvezo.airport.view.whichterminal;

class DeferredToastFromResource implements Runnable {
    WhichTerminalFragment_ fragment;
    int resourceId;

    public void run() {
        if (!fragment.viewDestroyed)
            fragment.showToastFromResource(resourceId);
    }
}
