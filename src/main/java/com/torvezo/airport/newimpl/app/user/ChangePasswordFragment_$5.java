/*
 * Shows a text toast for the fragment when run, unless its view is already destroyed.
 */
package com.torvezo.airport.newimpl.app.user;

class ChangePasswordFragment_$5
  implements Runnable
{
  String message;
  ChangePasswordFragment_ fragment;

  @Override
  public void run()
  {
    if (!fragment.viewDestroyed) {
      ChangePasswordFragment_.callSuperShowToast(fragment, this.message);
    }
  }
}
