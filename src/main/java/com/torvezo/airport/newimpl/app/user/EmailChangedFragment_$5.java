/*
 * Shows a text toast for the fragment when run, unless its view is destroyed.
 */
package com.torvezo.airport.newimpl.app.user;

class EmailChangedFragment_$5
  implements Runnable
{
  String message;
  EmailChangedFragment_ fragment;

  @Override
  public void run()
  {
    if (!fragment.viewDestroyed) {
      EmailChangedFragment_.callSuperShowToast(fragment, this.message);
    }
  }
}
