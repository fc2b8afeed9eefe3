/*
 * Factory for ContactManager that injects a new ThirdPartApplicationOpener_ built from the same
 * context and tag; each create call returns a fresh instance.
 */
package com.torvezo.airport.manager;

import android.content.Context;

import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;

public final class ContactManager_ extends ContactManager {
    
    private Context context;
    private Object tag;
    
    private ContactManager_(Context context, Object tag) {
        this.context = context;
        this.tag = tag;
        // Runs after context and tag are stored, because init passes both on.
        init();
    }
    
    public static ContactManager_ create(Context context, Object tag) {
        return new ContactManager_(context, tag);
    }
    
    private void init() {
        thirdPartApplicationOpener = ThirdPartApplicationOpener_.create(context, tag);
    }

}
