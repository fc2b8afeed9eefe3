/*
 * Runnable that shows the stored message as a toast unless the fragment's view is destroyed.
 */
package com.torvezo.airport.view.whichterminal;

class DeferredToast implements Runnable {
    WhichTerminalFragment_ fragment;
    String message;

    public void run() {
        if (!fragment.viewDestroyed)
            fragment.showToast(message);
    }
}
