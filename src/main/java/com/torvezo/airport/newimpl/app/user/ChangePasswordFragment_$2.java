/*
 * Carries the title, message, button texts, listeners and target fragment for one alert dialog
 * request. Every field is read when run executes, so all of them must be set before run is called.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.DialogInterface;

// Shows the base-class alert dialog unless the fragment's view is already gone.
class ChangePasswordFragment_$2
  implements Runnable
{
  String title;
  String message;
  String positiveButtonText;
  String negativeButtonText;
  DialogInterface.OnClickListener positiveListener;
  DialogInterface.OnClickListener negativeListener;
  ChangePasswordFragment_ fragment;

  @Override
  public void run()
  {
    if (!fragment.viewDestroyed) {
      ChangePasswordFragment_.callSuperShowAlertDialog(fragment, this.title, this.message, this.positiveButtonText, this.negativeButtonText, this.positiveListener, this.negativeListener);
    }
  }
}
