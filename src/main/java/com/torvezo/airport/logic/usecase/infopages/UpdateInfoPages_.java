/*
 * Factory subclass that stores the context and injects the application-wide InfoPagesManager_ into
 * the update use case; each create call builds a new use case.
 */
package com.torvezo.airport.logic.usecase.infopages;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;

public final class UpdateInfoPages_ extends UpdateInfoPages {
    
    private Context context;
    
    private UpdateInfoPages_(Context context) {
        this.context = context;
        // Runs after context is assigned, because the injection reads that field.
        injectInfoPagesManager();
    }
    
    public static UpdateInfoPages_ create(Context context) {
        return new UpdateInfoPages_(context);
    }
    
    private void injectInfoPagesManager() {
        infoPagesManager = InfoPagesManager_.getInstance(this.context);
    }

}
