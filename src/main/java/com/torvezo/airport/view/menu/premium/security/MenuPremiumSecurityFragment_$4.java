/*
 * Runnable that shows a toast with the stored message, unless the fragment's view is destroyed by
 * then.
 */
package com.torvezo.airport.view.menu.premium.security;

class MenuPremiumSecurityFragment_$4 implements Runnable {

    /**
     * The Fragment.
     */
    MenuPremiumSecurityFragment_ fragment;
    /**
     * The Message.
     */
    String message;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToast(message);
        }
    }
}
