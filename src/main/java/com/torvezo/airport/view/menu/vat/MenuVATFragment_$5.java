package com.torvezo.airport.view.menu.vat;

// Shows the resource message while the fragment's view still exists.
class MenuVATFragment_$5 implements Runnable {
    int messageRes;
    MenuVATFragment_ fragment;

    @Override
    public void run() {
        // The resource message is dropped if the view no longer exists.
        if (!fragment.viewDestroyed) {
            MenuVATFragment_.callSuperShowMessageRes(fragment, messageRes);
        }
    }
}
