/*
 * Runnable holding the arguments of one progress dialog call, which it shows on the baggage
 * fragment only if that fragment's view is not destroyed when it runs.
 */
package com.torvezo.airport.view.menu.baggage;

import android.content.DialogInterface;

class MenuBaggageFragment_$2 implements Runnable {
  MenuBaggageFragment_ fragment;

  String title;

  String message;

  String positiveLabel;

  String negativeLabel;

  DialogInterface.OnClickListener positiveListener;

  DialogInterface.OnClickListener negativeListener;

  @Override
  public void run() {
    if (!(fragment.viewDestroyed)) {
      fragment.showProgressDialog(title, message, positiveLabel, negativeLabel, positiveListener, negativeListener);
    }
  }
}
