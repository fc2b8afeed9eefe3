/*
 * Holds one progress dialog request. When run, it forwards the request to
 * callSuperShowProgressDialog, but only while the fragment's viewDestroyed flag is still false.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.DialogInterface;

class EmailChangedFragment_$3
  implements Runnable
{
  String title;
  String message;
  String positiveButtonText;
  String negativeButtonText;
  DialogInterface.OnClickListener positiveListener;
  DialogInterface.OnClickListener negativeListener;
  EmailChangedFragment_ fragment;

  @Override
  public void run()
  {
    if (!fragment.viewDestroyed) {
      EmailChangedFragment_.callSuperShowProgressDialog(fragment, this.title, this.message, this.positiveButtonText, this.negativeButtonText, this.positiveListener, this.negativeListener);
    }
  }
}
