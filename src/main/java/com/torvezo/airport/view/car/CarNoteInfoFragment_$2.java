package com.torvezo.airport.view.car;

class CarNoteInfoFragment_$2 implements Runnable {

    CarNoteInfoFragment_ fragment;
    String message;

    CarNoteInfoFragment_$2() {
    }

    @Override
    public void run() {
        // Shows the toast only while a view exists, because it may run after onDestroyView.
        if (!this.fragment.viewNotCreated) {
            this.fragment.showToast(this.message);
        }
    }
}
