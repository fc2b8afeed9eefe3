/*
 * Starts the given intent from the given context; any exception reaches the caller.
 */
package com.torvezo.airport.view.base;

import android.content.Context;
import android.content.Intent;

public class ThirdPartApplicationOpener {

    public void launchIntent(Intent intent, Context context) {
        context.startActivity(intent);
    }
}
