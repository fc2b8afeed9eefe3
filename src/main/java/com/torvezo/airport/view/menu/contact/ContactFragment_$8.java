/*
 * Shows the toast for the stored string resource id unless the view is destroyed.
 */
package com.torvezo.airport.view.menu.contact;

class ContactFragment_$8 implements Runnable {
  ContactFragment_ fragment;

  int resId;

  @Override
  public void run() {
    if (!(fragment.viewDestroyed)) {
      fragment.showToastFromResource(resId);
    }
  }
}
