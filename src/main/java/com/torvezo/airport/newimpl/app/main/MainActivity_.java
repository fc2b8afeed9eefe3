/*
 * Generated subclass of MainActivity that injects dependencies and intent extras, binds views and
 * builds launch intents. onCreate makes its notifier current while injectFields registers the
 * activity as a listener, then calls setContentView after the base onCreate. Each setContentView
 * overload fires the notifier, so onViewChanged finds the two containers and runs
 * setupNotifications. setIntent re-injects extras, and IntentBuilder_ writes extras under the keys
 * injectExtras reads.
 */
package com.torvezo.airport.newimpl.app.main;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.logic.firebase.SendFirebaseTokenUseCase_;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.manager.AlertManager_;
import com.torvezo.airport.manager.LocalPushSender_;
import com.torvezo.airport.manager.NetworkStateReceiver_;
import com.torvezo.airport.notification.NotificationTimeStorageImpl_;

import java.util.HashMap;
import java.util.Map;

public final class MainActivity_ extends MainActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  private final org.androidannotations.api.view.OnViewChangedNotifier injectionNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
  private final Map<Class<?>, Object> componentsByClass = new HashMap<Class<?>, Object>();

  public static IntentBuilder_ intentBuilder(Context context) {
    return new IntentBuilder_(context);
  }

  @SuppressWarnings({ "unchecked", "TypeParameterUnusedInFormals" })
  @Override
  public <T extends View> T internalFindViewById(int id) {
    // There is no null guard here; before setContentView, findViewById returns null.
    return (T) findViewById(id);
  }

  @Override
  public void showNoNetworkNotification() {
    // On the main thread the base method runs directly; from any other thread it is posted to the
    // UI thread with zero delay.
    if (Thread.currentThread() == android.os.Looper.getMainLooper().getThread()) {
      super.showNoNetworkNotification();
    } else {
      org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {

        @Override
        public void run() {
          MainActivity_.super.showNoNetworkNotification();
        }
      }, 0L);
    }
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
    // Both casts assume ViewGroup layout entries; an id missing from the layout yields null.
    mainContainer = (ViewGroup) hasViews.internalFindViewById(R.id.container);
    overlayContainer = (ViewGroup) hasViews.internalFindViewById(R.id.overlayContainer);
    // This runs on every setContentView call, so setting content again fetches and sends the token
    // again.
    setupNotifications();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injectionNotifier);
    // Fields and extras are injected before super.onCreate, so showMainFragment in
    // MainActivity.onCreate already sees the extras.
    injectFields(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Content is set after the base onCreate; this triggers onViewChanged through the notifier.
    setContentView(R.layout.activity_main);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    injectionNotifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    injectionNotifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    injectionNotifier.notifyViewChanged(this);
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // A key missing from the new intent keeps the field's old value. MainActivity.onNewIntent
    // reads its intent parameter directly, not getIntent.
    injectExtras();
  }

  private void injectExtras() {
    Bundle extras_ = getIntent().getExtras();
    if (extras_ != null) {
      // containsKey means an absent key leaves the field unchanged, while a key present with a
      // null value sets the field to null.
      if (extras_.containsKey("flightIdToShow")) {
        flightIdToShow = extras_.getString("flightIdToShow");
      }
      if (extras_.containsKey("notificationTime")) {
        notificationTime = extras_.getString("notificationTime");
      }
      if (extras_.containsKey("announcementLinkUrl")) {
        announcementLinkUrl = extras_.getString("announcementLinkUrl");
      }
      if (extras_.containsKey("grabId")) {
        grabId = extras_.getString("grabId");
      }
    }
  }

  private void injectFields(Bundle savedInstanceState) {
    appSettings = new AppSettings_(this);
    // appSettings and featureSettings are two distinct instances built from the same context.
    featureSettings = new AppSettings_(this);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    alertManager = AlertManager_.getInstance(this);
    localPushSender = LocalPushSender_.getInstance(this);
    apiManager = ApiManager_.getInstance(this);
    networkStateReceiver = NetworkStateReceiver_.create(this, null);
    sendFirebaseTokenUseCase = SendFirebaseTokenUseCase_.getInstance(this, null);
    notificationTimeStorage = NotificationTimeStorageImpl_.create(this, null);
    // Extras are read last, after every dependency is set.
    injectExtras();
  }

  public static class IntentBuilder_
      extends org.androidannotations.api.builder.ActivityIntentBuilder<MainActivity_.IntentBuilder_> {

    private Fragment fragment;
    private androidx.fragment.app.Fragment supportFragment;

    public IntentBuilder_(Context context) {
      super(context, MainActivity_.class);
    }

    @Override
    public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
      // The launch order is support fragment, then platform fragment, then an Activity context.
      // Any other context, such as the application context, falls back to startActivity, so no
      // result is returned.
      if (supportFragment != null) {
        supportFragment.startActivityForResult(intent, requestCode);
      } else if (fragment != null) {
        fragment.startActivityForResult(intent, requestCode, lastOptions);
      } else {
        if (context instanceof Activity) {
          androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
        } else {
          context.startActivity(intent, lastOptions);
        }
      }
      return new org.androidannotations.api.builder.PostActivityStarter(context);
    }

    /**
     * Each setter stores its value under the same key that injectExtras reads back.
     */
    public MainActivity_.IntentBuilder_ announcementLinkUrl(String announcementLinkUrl) {
      return super.extra("announcementLinkUrl", announcementLinkUrl);
    }

    public MainActivity_.IntentBuilder_ flightIdToShow(String flightIdToShow) {
      return super.extra("flightIdToShow", flightIdToShow);
    }

    public MainActivity_.IntentBuilder_ notificationTime(String notificationTime) {
      return super.extra("notificationTime", notificationTime);
    }
  }
}
