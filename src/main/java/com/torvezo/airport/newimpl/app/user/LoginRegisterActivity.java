/*
 * Activity that hosts the login and registration screens; a static initializer turns on vector
 * drawables loaded from resources, and showLogInFragment hands a new login fragment to the base
 * activity's showFragment.
 */
package com.torvezo.airport.newimpl.app.user;

import androidx.appcompat.app.AppCompatDelegate;

import com.torvezo.airport.newimpl.app.base.NewBaseActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoginRegisterActivity extends NewBaseActivity {

    @Retention(RetentionPolicy.SOURCE)
    public @interface ResultType {
    }

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public void showLogInFragment() {
        showFragment(LogInFragment_.builder().build());
    }
}
