/*
 * Answers whether the device is connected, from a quick active-network check up to a name lookup
 * and an HTTP probe of the API base URL, and can report state to an OnNetworkStateListener in a
 * loop. isConnectedToInternet cascades: with no active network it returns false, a successful
 * lookup of the API host returns true, and otherwise the HTTP probe decides. Both observe methods
 * loop on the calling thread until it is interrupted, and observeNetworkType forwards only values
 * pushed in through setNetworkType and setNetwork.
 */
package com.torvezo.airport.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.view.base.BaseApplication;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;

import timber.log.Timber;

/**
 * The Class NetworkManager.
 */
public class NetworkManager {

    /**
     * The connectivity type value for Wi-Fi.
     */
    public static int TYPE_WIFI = 1;

    /**
     * The connectivity type value for mobile data.
     */
    public static int TYPE_MOBILE = 2;

    /**
     * The connectivity type value for no connection.
     */
    public static int TYPE_NONE = 0;

    /** The context. */
    Context context;

    /** The connectivity manager. */
    ConnectivityManager connectivityManager;

    /**
     * Set by callers and reported by observeNetworkType together with networkType.
     */
    boolean network;

    /**
     * Non-empty only from a setNetworkType call until the next pass of observeNetworkType, which
     * reports the value once and clears it.
     */
    String networkType = "";

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public boolean isNetwork() {
        return network;
    }

    public void setNetwork(boolean network) {
        this.network = network;
    }

    /**
     * **************************************************************************************************
     * Private Methods
     * *************************************************************************************************.
     *
     * @return the connectivity value
     */

    // Returns which network type is available

    private int getConnectivityTypeValue() {
        // Only Wi-Fi and mobile map to a type; any other active network, such as Ethernet, is
        // reported as TYPE_NONE.
        int status = TYPE_NONE;

        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

        if (netInfo != null) {

            if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                status = TYPE_WIFI;
            } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                status = TYPE_MOBILE;
            }
        } else
            status = TYPE_NONE;

        return status;
    }

    private boolean isInternetAvailable() {
        try {
            // Resolves the API host; any failure, such as a lookup error or a malformed URL,
            // returns false.
            InetAddress ipAddr = InetAddress.getByName(new URL(ApiManager.BASE_URL).getHost());
            return !ipAddr.equals("");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Static, so it uses the application's ConnectivityManager rather than the injected one; a
     * network that is still connecting counts as online.
     */
    public static boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * **************************************************************************************************
     * Public Methods
     * *************************************************************************************************.
     *
     * @return true, if is connected
     */

    // Checks if there is any connectivity to a Network
    public boolean isConnected() {
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    /**
     * Opens a real connection to the base URL with a 1 s connect timeout and counts only status
     * 200 as reachable; because this is network I/O it must run off the main thread, where Android
     * throws NetworkOnMainThreadException.
     */
    public boolean checkConnectionByHttp() {
        HttpURLConnection httpURLConnection = null;

        try {
            httpURLConnection = (HttpURLConnection) new URL(ApiManager.BASE_URL)
                    .openConnection();
            httpURLConnection.setConnectTimeout(1000);
            httpURLConnection.connect();

            return httpURLConnection.getResponseCode() == 200;
        } catch (IOException e) {
            Timber.i("checkConnectionByHttp: exception", e);
            return false;
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * Cheapest check first: with an active network and a resolvable host, this returns true
     * without making the HTTP request.
     */
    public boolean isConnectedToInternet(){
        boolean online = isOnline();

        if(!online){
            return false;
        }

        boolean internetAvailable = isInternetAvailable();
        if(internetAvailable){
            return true;
        }


        return checkConnectionByHttp();
    }

    public void observeConnectivity(final OnNetworkStateListener observer) {
        // Repeats until the calling thread is interrupted.
        while (!Thread.currentThread().isInterrupted()) {
            try {
                // Reports on every pass with no pause, and any exception from the observer is
                // swallowed so the loop continues.
                observer.onNetworkMessage(getConnectivityType());
                observer.onNetworkStateChanged(isConnected());
            } catch (Exception e) {
            }
        }
    }

    public void observeNetworkType(final OnNetworkStateListener observer) {

        // Repeats until the calling thread is interrupted.
        while (!Thread.currentThread().isInterrupted()) {
            try {
                // Reports only when a value was set; it is cleared below, so each value is
                // delivered once.
                if (!TextUtils.isEmpty(getNetworkType())) {
                    observer.onNetworkMessage(getNetworkType());
                    observer.onNetworkStateChanged(isNetwork());
                }
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(getNetworkType())) {
                setNetworkType("");
            }
        }
    }

    /**
     * Gets the connectivity type.
     *
     * @return the connectivity type
     */
    public String getConnectivityType() {
        int type = getConnectivityTypeValue();

        String result = null;

        // Each type value maps to its own message; an active Wi-Fi network, for example, yields
        // "Wifi enabled".
        if (type == NetworkManager.TYPE_WIFI) {
            result = "Wifi enabled";
        } else if (type == NetworkManager.TYPE_MOBILE) {
            result = "Mobile data enabled";
        } else if (type == NetworkManager.TYPE_NONE) {
            result = "Not connected to Internet";
        }
        return result;
    }

}
