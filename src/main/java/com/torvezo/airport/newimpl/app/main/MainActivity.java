/*
 * Hosts the main screen and chooses which MainFragment to show from intent-derived fields. It
 * keeps a connectivity receiver registered while resumed, starts and stops the notification
 * service, and reports the Firebase token. The generated subclass MainActivity_ injects extras
 * into the string fields before onCreate, so showMainFragment and onNewIntent can build the
 * fragment from them. Once the content view is set, that subclass calls setupNotifications, which
 * stores the notification time and sends the token with an enabled flag. The presenter comes from
 * a factory delegate and is handed back through onPresenterBound.
 */
package com.torvezo.airport.newimpl.app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

import com.torvezo.airport.R;
import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.logic.firebase.SendFirebaseTokenUseCase;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.manager.NetworkStateReceiver;
import com.torvezo.airport.model.BaseSuccessResponse;
import com.torvezo.airport.newimpl.app.base.NewBaseActivity;
import com.torvezo.airport.newimpl.app.user.readytogo.ReadyToGoDialog;
import com.torvezo.airport.newimpl.app.user.readytogo.ReadyToGoOwner;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.main.MainPresenter;
import com.torvezo.airport.newimpl.presenter.main.MainPresenter_;
import com.torvezo.airport.newimpl.presenter.main.MainViewing;
import com.torvezo.airport.notification.NotificationService_;
import com.torvezo.airport.notification.NotificationTimeStorageImpl;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.view.base.BaseActivity;
import com.torvezo.airport.view.main.MainFragment_;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Date;

import timber.log.Timber;
import androidx.core.app.NotificationManagerCompat;

public class MainActivity extends NewBaseActivity implements PresenterOwner<MainPresenter>, MainViewing, ReadyToGoOwner, OnMapsSdkInitializedCallback {

    static {
        // VectorDrawable compatibility support
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * These fields are filled from intent extras by MainActivity_.injectExtras and later replaced
     * in onNewIntent.
     */
    String flightIdToShow;
    String notificationTime;
    String announcementLinkUrl;
    String grabId;

    ApiManager apiManager;

    NetworkStateReceiver networkStateReceiver;

    AppSettings_ appSettings;

    SendFirebaseTokenUseCase sendFirebaseTokenUseCase;

    NotificationTimeStorageImpl notificationTimeStorage;

    /**
     * This is a separate AppSettings_ instance from appSettings, and it is read only in
     * sendFirebaseToken.
     */
    AppSettings_ featureSettings;

    private MainPresenter presenter;

    @Override
    public void onPresenterBound(MainPresenter presenter) {
        this.presenter = presenter;
    }

    public void showMainFragment() {
        MainFragment_.FragmentBuilder_ builder;

        // The order of priority is flight id, then announcement link, then grabId, then the
        // default. For example, flightIdToShow "A1" plus a link shows the flight after clearing
        // the back stack. A non-empty grabId with both others empty returns without showing any
        // fragment.
        if (!TextUtils.isEmpty(flightIdToShow)) {
            clearBackStack();
            builder = MainFragment_.builder().withFlightIdToShow(flightIdToShow);
        } else if (!TextUtils.isEmpty(announcementLinkUrl)) {
            builder = MainFragment_.builder().withAnnouncementLinkUrl(announcementLinkUrl);
        } else if (!TextUtils.isEmpty(grabId)) {
            return;
        } else {
            builder = MainFragment_.builder().withInitialOpen(true);
        }
        showFragment(builder.build());
    }

    /**
     * Logs which map renderer version is in use.
     */
    @Override
    public void onMapsSdkInitialized(final MapsInitializer.Renderer renderer) {
        switch (renderer) {
            case LATEST:
                Timber.d("[GoogleMap]The latest version of the renderer is used.");
                break;
            case LEGACY:
                Timber.d("[GoogleMap]The legacy version of the renderer is used.");
                break;
            default:
                break;
        }
    }

    @Override
    public void onReadyToGoClosed() {

    }

    @Override
    public PresenterDelegate<MainPresenter> getPresenterDelegate() {
        // Each call creates a new delegate and factory around this activity.
        return new FactoryPresenterDelegate<>(this, new MainPresenterFactory(this));
    }

    private static class MainPresenterFactory extends PresenterFactoryBaseContext<MainPresenter> {

        public MainPresenterFactory(Context context) {
            super(context);
        }

        @Override
        public MainPresenter createPresenter() {
            return MainPresenter_.newInstance(context);
        }

        @Override
        public Class<MainPresenter> getPresenterClass() {
            return MainPresenter.class;
        }
    }

    /**
     * grabId is not cleared here, so a value injected from an earlier intent survives into later
     * checks.
     */
    private void clearIntentExtras() {
        this.flightIdToShow = null;
        this.notificationTime = null;
        this.announcementLinkUrl = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Request the latest map renderer
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);

        // On recreation the fragment manager restores fragments itself, so the main fragment is
        // added only on a fresh start to avoid a duplicate.
        if (savedInstanceState == null) {
            showMainFragment();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // An intent without extras leaves the fields and the current fragment unchanged.
        if (extras == null) {
            return;
        }

        clearIntentExtras();

        flightIdToShow = extras.getString("flightIdToShow");
        announcementLinkUrl = extras.getString("announcementLinkUrl");
        // notificationTime is set to the current formatted time, not read from the extras.
        notificationTime = DateManager.formatHeaderDate(new Date());

        storeNotificationTime();

        MainFragment_.FragmentBuilder_ builder;
        // Here the announcement link wins over the flight id, which is the reverse of
        // showMainFragment. In the fallback branch the plain fragment is shown first and the back
        // stack is cleared after.
        if (!TextUtils.isEmpty(announcementLinkUrl)) {
            builder = MainFragment_.builder().withAnnouncementLinkUrl(announcementLinkUrl);
        } else if (!TextUtils.isEmpty(flightIdToShow)) {
            builder = MainFragment_.builder().withFlightIdToShow(flightIdToShow);
        } else {
            showFragment(MainFragment_.builder().build());
            clearBackStack();
            return;
        }

        showFragment(builder.build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        handleReadyToGoResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Request code 500 is consumed here without calling super; every other code falls
            // through to super.
            case 500: {
                if (grantResults.length > 0) {
                    int sendSmsGranted = grantResults[0];
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void handleReadyToGoResult(int requestCode, int resultCode, Intent data) {
        // Only request code 667 with RESULT_OK, non-null data and a ResultType extra equal to 0
        // shows the dialog. A missing extra returns before getIntExtra, whose default of -1 could
        // never match 0 anyway.
        if (requestCode != 667) {
            return;
        }
        // Make sure the request was successful
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        if (!data.hasExtra("ResultType")) {
            return;
        }

        int resultType = data.getIntExtra("ResultType", -1);

        if (resultType != 0) {
            return;
        }

        DialogFragment dialogFragment = ReadyToGoDialog.newInstance(getString(R.string.read_it_when_youre_ready_caps));
        // A non-cancelable DialogFragment ignores the back key and outside touches.
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager(), "readyToGoDialog");
    }

    @Override
    protected void onResume() {
        // Registering here and unregistering in onPause keeps the receiver active only while the
        // activity is resumed.
        registerConnectivityReceiver();
        super.onResume();
    }

    @Override
    protected void onPause() {
        unregisterConnectivityReceiver();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
        }
    }

    private void registerConnectivityReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkStateReceiver, filter);
    }

    private void unregisterConnectivityReceiver() {
        if (networkStateReceiver != null) {
            unregisterReceiver(networkStateReceiver);
        }
    }

    /**
     * MainActivity_.onViewChanged calls this after each setContentView.
     */
    void setupNotifications() {
        storeNotificationTime();
        subscribeToFirebaseToken();
    }

    private void storeNotificationTime() {
        // A null or empty time is skipped, so a previously stored value is not overwritten.
        if (!TextUtils.isEmpty(notificationTime)) {
            notificationTimeStorage.setNotificationTime(notificationTime);
        }
    }

    private io.reactivex.disposables.Disposable disposable;

    private void subscribeToFirebaseToken() {
        // An activity-scoped listener is removed when the activity stops, so a token that arrives
        // after onStop is not sent.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(this, this::sendFirebaseToken);
    }

    private void sendFirebaseToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            // The token is reported as enabled only when both the NotificationManagerCompat check and the notification
            // setting are true.
            boolean isEnabled = NotificationManagerCompat.from(this.getBaseContext()).areNotificationsEnabled() && this.featureSettings.getNotifications().get();
            // The observer only logs failures; success results are ignored.
            sendFirebaseTokenUseCase.execute(new FirebaseTokenObserver(), SendFirebaseTokenUseCase.Params.of(token, isEnabled));
        }
    }

    public void setFlightIdToShow(String flightIdToShow) {
        this.flightIdToShow = flightIdToShow;
    }

    public class FirebaseTokenObserver extends io.reactivex.observers.DisposableObserver<BaseSuccessResponse> {

        @Override
        public void onNext(BaseSuccessResponse generalSuccessResponse) {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Firebase token error while sending token");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The service starts only if it is not already running and the app is in the foreground,
        // and the stored notification time is reset to now first.
        if (!isServiceRunning(NotificationService_.class) && BaseActivity.isAppInForeground(this)) {
            notificationTimeStorage.setNotificationTime(DateManager.formatHeaderDate(new Date()));
            Timber.d("Notification service started in MainActivity");
            NotificationService_.intentBuilder(getApplicationContext()).start();
        }
    }

    @Override
    protected void onStop() {
        // Local push senders and a running notification service are stopped before super.onStop,
        // which pairs with the start in onStart.
        localPushSender.stopAllSenders();
        if (isServiceRunning(NotificationService_.class)) {
            Log.w("Notification", "MainActivity stops NotificationService");
            NotificationService_.intentBuilder(getApplicationContext()).stop();
        }
        super.onStop();
    }
}
