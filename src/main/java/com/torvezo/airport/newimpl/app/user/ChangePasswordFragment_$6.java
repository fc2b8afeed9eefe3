/*
 * Shows a toast from a string resource id when run, unless the fragment's view is destroyed.
 */
package com.torvezo.airport.newimpl.app.user;

class ChangePasswordFragment_$6
  implements Runnable
{
  int resId;
  ChangePasswordFragment_ fragment;

  @Override
  public void run()
  {
    if (!fragment.viewDestroyed) {
      ChangePasswordFragment_.callSuperShowToastFromResource(fragment, this.resId);
    }
  }
}
