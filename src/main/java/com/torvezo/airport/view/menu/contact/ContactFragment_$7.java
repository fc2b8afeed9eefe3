/*
 * Shows the stored toast text on the contact fragment unless its view is destroyed.
 */
package com.torvezo.airport.view.menu.contact;

class ContactFragment_$7 implements Runnable {
  ContactFragment_ fragment;

  String message;

  @Override
  public void run() {
    if (!(fragment.viewDestroyed)) {
      fragment.showToast(message);
    }
  }
}
