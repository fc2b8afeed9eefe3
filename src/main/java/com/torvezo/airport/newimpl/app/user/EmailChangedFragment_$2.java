/*
 * Stores one alert dialog request: the title, message, both button texts and listeners, and the
 * target fragment. run reads every field, so all of them must be assigned before run is called.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.DialogInterface;

// Shows the base-class alert dialog unless the fragment's view is already gone.
class EmailChangedFragment_$2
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
      EmailChangedFragment_.callSuperShowAlertDialog(fragment, this.title, this.message, this.positiveButtonText, this.negativeButtonText, this.positiveListener, this.negativeListener);
    }
  }
}
