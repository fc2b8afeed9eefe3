/*
 * Deferred task that shows a toast for its stored position value, skipped while the fragment's
 * view is detached.
 */
package com.torvezo.airport.view.findflight;

class FindFlightAddedFragment_ToastResourceRunnable
    implements Runnable
{

    public void run()
    {
        if(!owner.viewDetached)
            FindFlightAddedFragment_.callSuperShowToastFromResource(owner, position);
    }

    FindFlightAddedFragment_ owner;
    int position;
}
