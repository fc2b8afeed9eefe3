/*
 * Deferred task that shows its stored flightId string as a toast, skipped while the fragment's
 * view is detached.
 */
package com.torvezo.airport.view.findflight;

class FindFlightAddedFragment_ToastRunnable
    implements Runnable
{

    public void run()
    {
        if(!owner.viewDetached)
            FindFlightAddedFragment_.callSuperShowToast(owner, flightId);
    }

    FindFlightAddedFragment_ owner;
    String flightId;
}
