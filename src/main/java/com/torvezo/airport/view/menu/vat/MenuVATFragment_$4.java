package com.torvezo.airport.view.menu.vat;

// Shows the toast while the fragment's view still exists.
class MenuVATFragment_$4 implements Runnable {
    String message;
    MenuVATFragment_ fragment;

    @Override
    public void run() {
        // The toast is skipped once the view is destroyed.
        if (!fragment.viewDestroyed) {
            MenuVATFragment_.callSuperShowToast(fragment, message);
        }
    }
}
