/*
 * An IOException whose getMessage logs and notifies the current activity on every call, so each
 * read of the message repeats both.
 */
package com.torvezo.airport.logic.api;

import com.torvezo.airport.view.base.BaseApplication;

import java.io.IOException;

import timber.log.Timber;

public class NoNetworkConnectionException extends IOException
{
    @Override
    public String getMessage()
    {
        Timber.i("no internet connection");

        BaseApplication.notifyCurrentActivity();

        return "no internet connection";
    }
}
