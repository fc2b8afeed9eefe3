/*
 * Runnable that passes its stored int to the owner's showToastFromResource, skipped once the
 * owner's view is destroyed.
 */
package com.torvezo.airport.view.to_and_from.views;

class ToAndFromTrainFragment_$6 implements Runnable {

    int position;

    ToAndFromTrainFragment_ owner;

    @Override
    public void run() {
        if (!owner.viewDestroyed_) {
            owner.showToastFromResource(position);
        }
    }
}
