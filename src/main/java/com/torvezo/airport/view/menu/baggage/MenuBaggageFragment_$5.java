/*
 * Shows the toast for the stored string resource id unless the view is destroyed.
 */
package com.torvezo.airport.view.menu.baggage;

class MenuBaggageFragment_$5 implements Runnable {
  MenuBaggageFragment_ fragment;

  int resId;

  @Override
  public void run() {
    if (!(fragment.viewDestroyed)) {
      fragment.showToastFromResource(resId);
    }
  }
}
