/*
 * Shows local pushes as a short toast or a system notification, and can repeat one on a timer.
 * initialize must run first, because it creates the map of running senders, the notification
 * service handle and the channel every notification is built on. startSender registers an RxJava
 * interval under a type key, and each tick goes through onPeriodicTick to dispatchPush, which
 * picks the toast, the one-line builder or the big-text builder. Every notification is posted and
 * cancelled under id 0, so a new one replaces the last, and stopSender or stopAllSenders dispose
 * the timers and clear it.
 */
package com.torvezo.airport.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import com.torvezo.airport.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

import androidx.core.app.NotificationCompat;

public class LocalPushSender {

    private String channelId;
    /**
     * Running interval subscriptions keyed by push type; a key is present only while its sender
     * runs, which hasSender and startSender rely on to refuse a second start of the same type.
     */
    private SparseArray<Disposable> senderSubscriptions;
    private NotificationManager notificationManager;

    Context context;

    /**
     * Checked on every periodic tick to decide whether to post the push again or stop the sender.
     */
    NetworkManager networkManager;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PushSender {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PushType {
    }

    /**
     * Registers the channel under the id that initialize reads from resources; the builders use
     * the same id, so on API 26+ their notifications only show after this has run. High importance
     * lets them make a sound and appear as heads-up notifications.
     */
    private void createNotificationChannel2() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.channel_name);
            String description = "Default app's notification channel";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                channel);
        }
    }

    private static void printError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    // Sender type 1024 is stopped as soon as the network is connected again
    private void onPeriodicTick(String title, String contentFirstLine, String contentSecondLine,
                                String pushSender, Intent intent, Long tick) throws Exception {
        // Each tick checks connectivity again; while offline the push is posted again with request
        // code 1024 and id 0, so it replaces the previous one, and setOnlyAlertOnce stops the
        // repeats from sounding again.
        if (networkManager.isConnected()) {
            // Disposes the timer from inside its own tick and cancels the shown notification, so
            // no further ticks arrive.
            stopSender(1024);
        } else {
            dispatchPush(title, contentFirstLine, contentSecondLine, pushSender, intent, 1024);
        }
    }

    private void dispatchPush(String title, String contentFirstLine, String contentSecondLine, String pushSender, Intent intent, int type) {
        // A String switch throws NullPointerException for a null pushSender; values other than
        // "toast" and "notification" show nothing.
        switch (pushSender) {
            case "toast": {
                // The toast shows only the title; both content lines are ignored.
                showToast(title);
            }
            break;
            case "notification": {
                Notification notification;
                // A null or empty second line selects the single-line layout; otherwise the
                // big-text style lets both lines be read when expanded.
                if (TextUtils.isEmpty(contentSecondLine)) {
                    notification = buildNotification(title, contentFirstLine, intent, type);
                } else {
                    notification = buildBigTextNotification(title, contentFirstLine,
                        contentSecondLine, intent, type);
                }

                showNotification(notification);
            }
            break;
        }
    }

    public Notification buildNotification(String title, String contentFirstLine, Intent intent, int type) {
        Notification myNotification;
        // The type doubles as the PendingIntent request code, so different types get separate
        // intents, while the same type updates its existing intent's extras through
        // FLAG_UPDATE_CURRENT. FLAG_IMMUTABLE is added only from API 23.
        int requestID = type;
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        int notificationId = R.drawable.ic_stat_notify_icon_lolipop;

        NotificationCompat.Builder builder =
            new NotificationCompat.Builder(context, this.channelId)
                .setContentTitle(title)
                .setContentText(contentFirstLine)
                .setSmallIcon(notificationId)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(PendingIntent.getActivity(context, requestID, intent, flags))
                .setPriority(Notification.PRIORITY_MAX);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(context.getResources().getColor(R.color.notification_color));
        }

        myNotification = builder.build();
        return myNotification;
    }

    /**
     * Same as buildNotification except for the expanded view, which joins the two lines with a
     * space: "Gate changed" and "Now B12" become "Gate changed Now B12". The collapsed view still
     * shows only the first line.
     */
    public Notification buildBigTextNotification(String title, String contentFirstLine, String contentSecondLine, Intent intent, int type) {
        Notification myNotification;
        int requestID = type;
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        int notificationId = R.drawable.ic_stat_notify_icon_lolipop;

        NotificationCompat.Builder builder =
            new NotificationCompat.Builder(context, this.channelId)
                .setContentTitle(title)
                .setContentText(contentFirstLine)
                .setSmallIcon(notificationId)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, requestID, intent, flags))
                .setOnlyAlertOnce(true)
                .setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(contentFirstLine + " " + contentSecondLine))
                .setPriority(Notification.PRIORITY_MAX);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(context.getResources().getColor(R.color.notification_color));
        }

        myNotification = builder.build();
        return myNotification;
    }

    /**
     * showNotification posts every notification under id 0, so this removes whichever push is on
     * screen.
     */
    public void cancelNotification() {
        notificationManager.cancel(0);
    }

    /**
     * Must run before any other method, because it fills the subscription map, notification
     * manager and channel id they use and then registers the channel.
     */
    public void initialize() {
        senderSubscriptions = new SparseArray<>();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        channelId = context.getString(R.string.default_notification_channel_id);
        createNotificationChannel2();
    }

    /**
     * Throws IllegalStateException if the type is already running. The first tick fires
     * immediately and then one every period milliseconds, observed on the main thread where toasts
     * and notifications are shown. The type here is only the map key; the ticks themselves post
     * with type 1024.
     */
    public void startSender(String title, String contentFirstLine, String contentSecondLine, @PushType int type, @PushSender String pushSender, long period, Intent intent) {
        if (hasSender(type)) {
            throw new IllegalStateException("Can not start the same sender type twice");
        }
        Disposable senderSubscription = Observable.interval(
            0,
            period,
            TimeUnit.MILLISECONDS
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tick -> onPeriodicTick(title, contentFirstLine, contentSecondLine, pushSender, intent, tick), throwable -> printError(throwable));

        senderSubscriptions.put(type, senderSubscription);
    }

    public void showNotification(Notification notification) {
        postNotification(0, notification);
    }

    public boolean hasSender(@PushType int paramType) {
        return senderSubscriptions.indexOfKey(paramType) >= 0;
    }

    public void postNotification(int id, Notification notification) {
        // Plain assignment replaces whatever flags the builder set, leaving only auto-cancel and
        // only-alert-once.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
        notificationManager.notify(id, notification);
    }

    public void sendPush(PushSenderNotificationModel model) {
        dispatchPush(model.getTitle(), model.getContentFirstLine(), model.getContentSecondLine(), model.getPushSender(), model.getIntent(), model.getType());
    }

    public void showToast(final String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void stopSender(@PushType int type) {
        // Unknown types are ignored, but the id 0 notification is cancelled in every case.
        if(senderSubscriptions.get(type) != null){
            senderSubscriptions.get(type).dispose();
            senderSubscriptions.remove(type);
        }
        cancelNotification();
    }

    public void stopAllSenders() {
        // Every subscription is disposed before clear empties the map, so no timer keeps running
        // without an entry.
        for (int index = 0; index < senderSubscriptions.size(); index++) {
            senderSubscriptions.get(senderSubscriptions.keyAt(index)).dispose();
        }
        cancelNotification();
        senderSubscriptions.clear();
    }
}
