/*
 * Runnable that shows its stored text as a toast on the owner, skipped once the owner's view is
 * destroyed.
 */
package com.torvezo.airport.view.to_and_from.views;

class ToAndFromTrainFragment_$5 implements Runnable {

    String text;

    ToAndFromTrainFragment_ owner;

    @Override
    public void run() {
        if (!owner.viewDestroyed_) {
            owner.showToast(text);
        }
    }
}
