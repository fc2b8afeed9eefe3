/*
 * Deferred toast for the fragment, shown only while its view still exists.
 */
package com.torvezo.airport.view.offers.terms;

class TermsOverlayFragment_$1 implements Runnable {
  TermsOverlayFragment_ fragment;
  String text;

  @Override
  public void run() {
    if (!fragment.viewDestroyed_) {
      TermsOverlayFragment_.callSuperShowToast(fragment, text);
    }
  }
}
