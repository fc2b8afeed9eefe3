/*
 * A deferred task that shows a toast from the string resource id in position_, skipped once the
 * fragment's view is destroyed.
 */
package com.torvezo.airport.view.whichterminal;

class WhichTerminalDetailsFragment_$7
    implements Runnable
{

    WhichTerminalDetailsFragment_ fragment;
    int position_;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            WhichTerminalDetailsFragment_.runSuperShowToastFromResource(fragment, position_);
        }
    }

}
