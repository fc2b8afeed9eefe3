package com.torvezo.airport.view.menu.terms;

// Shows the toast while the fragment's view still exists.
class MenuTermsFragment_$4 implements Runnable {
    String message;
    MenuTermsFragment_ fragment;

    @Override
    public void run() {
        // If the view is destroyed, the toast is dropped.
        if (!fragment.viewDestroyed) {
            MenuTermsFragment_.callSuperShowToast(fragment, message);
        }
    }
}
