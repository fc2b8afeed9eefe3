/*
 * A process-wide holder whose Picasso stays null until setup runs. Setup builds it once, and later
 * calls leave it unchanged.
 */
package com.torvezo.airport.manager;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Holds the app's one Picasso instance, made by setup() when the application starts.
 */
public class PicassoManager {

    private static final PicassoManager INSTANCE = new PicassoManager();

    private Picasso picasso;

    public static PicassoManager getInstance() {
        return INSTANCE;
    }

    public void setup(Context context) {
        if (picasso == null) {
            // The application context keeps the long-lived Picasso from holding an Activity.
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
    }

    public Picasso getPicasso() {
        return picasso;
    }
}
