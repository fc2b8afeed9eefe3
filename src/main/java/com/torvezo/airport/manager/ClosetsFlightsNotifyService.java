/*
 * Bound, sticky Android service that shows local reminder notifications for flights. Clients reach
 * the running instance through LocalBinder. Each message handled by handler carries a flight id in
 * obj; it becomes a big-text notification whose tap opens the main activity for that flight, and
 * the id is then removed from pendingNotifications.
 */
package com.torvezo.airport.manager;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.torvezo.airport.R;
import com.torvezo.airport.newimpl.app.main.MainActivity_;

import java.util.HashMap;

public class ClosetsFlightsNotifyService extends Service {

    private final IBinder binder = new LocalBinder();

    /**
     * Keyed by flight id and created in onCreate, so handler messages must not be handled before
     * the service is created.
     */
    private HashMap<String, Runnable> pendingNotifications;

    private Intent createMainActivityIntent(String flightId) {
        // The flight id travels in the intent so the main activity knows which flight to show.
        return MainActivity_.intentBuilder(getApplicationContext()).flightIdToShow(flightId).get();
    }

    public class LocalBinder extends Binder {
        public ClosetsFlightsNotifyService getService() {
            return ClosetsFlightsNotifyService.this;
        }
    }

    /**
     * Built with the looper of the thread that constructs the service, so handleMessage runs on
     * that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Notification notification = LocalPushSender_.getInstance(getApplicationContext()).buildBigTextNotification(getString(R.string.notification_closest_flight_reminders), getString(R.string.text_flight_now_closest), getString(R.string.text_make_your_way_through_security), createMainActivityIntent((String)msg.obj), 0);

            LocalPushSender_
                    .getInstance(getApplicationContext())
                    .showNotification(notification);

            // Removes by msg.obj, the same flight id used to build the intent.
            pendingNotifications.remove(msg.obj);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        pendingNotifications = new HashMap<>();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }
}
