/*
 * Shows the stored toast text on the baggage fragment unless its view is destroyed.
 */
package com.torvezo.airport.view.menu.baggage;

class MenuBaggageFragment_$4 implements Runnable {
  MenuBaggageFragment_ fragment;

  String message;

  @Override
  public void run() {
    if (!(fragment.viewDestroyed)) {
      fragment.showToast(message);
    }
  }
}
