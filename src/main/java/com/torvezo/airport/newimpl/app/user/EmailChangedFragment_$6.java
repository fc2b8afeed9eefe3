/*
 * Shows a toast from a string resource id when run, unless the fragment's view is gone.
 */
package com.torvezo.airport.newimpl.app.user;

class EmailChangedFragment_$6
  implements Runnable
{
  int resId;
  EmailChangedFragment_ fragment;

  @Override
  public void run()
  {
    if (!fragment.viewDestroyed) {
      EmailChangedFragment_.callSuperShowToastFromResource(fragment, this.resId);
    }
  }
}
