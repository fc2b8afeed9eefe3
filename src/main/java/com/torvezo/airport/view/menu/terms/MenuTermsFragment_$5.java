package com.torvezo.airport.view.menu.terms;

// Shows the resource message while the fragment's view still exists.
class MenuTermsFragment_$5 implements Runnable {
    int messageRes;
    MenuTermsFragment_ fragment;

    @Override
    public void run() {
        // The message is shown only while the view exists.
        if (!fragment.viewDestroyed) {
            MenuTermsFragment_.callSuperShowMessageRes(fragment, messageRes);
        }
    }
}
