package com.torvezo.airport.view.base;

/**
 * Shows a toast on the fragment only while its view exists.
 */
class OverlayToastTask implements Runnable
{

    String message;
    OverlayFragment_ fragment;

    @Override
    public void run()
    {
        // A message that arrives while no view exists is dropped, not queued.
        if (!fragment.viewPending)
        {
            fragment.showToast(message);
        }
    }
}
