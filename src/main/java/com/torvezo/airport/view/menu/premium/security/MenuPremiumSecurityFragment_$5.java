/*
 * Runnable that shows a toast from the stored string resource id, skipped once the fragment's view
 * is destroyed.
 */
package com.torvezo.airport.view.menu.premium.security;

class MenuPremiumSecurityFragment_$5 implements Runnable {

    /**
     * The Fragment.
     */
    MenuPremiumSecurityFragment_ fragment;
    /**
     * The Res id.
     */
    int resId;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToastFromResource(resId);
        }
    }
}
