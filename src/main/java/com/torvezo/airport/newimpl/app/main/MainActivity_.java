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
    implements dd.a_2, dd.b_2 {

  private final dd.c_2 injectionNotifier = new dd.c_2();
  private final Map<Class<?>, Object> componentsByClass = new HashMap<Class<?>, Object>();

  public static IntentBuilder_ intentBuilder(Context context) {
    return new IntentBuilder_(context);
  }

  @SuppressWarnings({ "unchecked", "TypeParameterUnusedInFormals" })
  @Override
  public <T extends View> T T1(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void showNoNetworkNotification() {
    // Runs directly on the main thread; from any other thread it is posted with zero delay so the
    // UI is touched only on the main thread.
    if (Thread.currentThread() == android.os.Looper.getMainLooper().getThread()) {
      super.showNoNetworkNotification();
    } else {
      bd.b_2.e("", new Runnable() {

        @Override
        public void run() {
          MainActivity_.super.showNoNetworkNotification();
        }
      }, 0L);
    }
  }

  @Override
  public void Y1(dd.a_2 hasViews) {
    mainContainer = (ViewGroup) hasViews.T1(R.id.container);
    overlayContainer = (ViewGroup) hasViews.T1(R.id.overlayContainer);
    // Notifications are set up once views are bound, which follows setContentView.
    setupNotifications();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Fields and extras are injected before the base onCreate, so showMainFragment already sees
    // the intent values.
    dd.c_2 previousNotifier = dd.c_2.c(injectionNotifier);
    injectFields(savedInstanceState);
    super.onCreate(savedInstanceState);
    dd.c_2.c(previousNotifier);
    // Content is set after the base onCreate; this triggers Y1 through the notifier.
    setContentView(R.layout.activity_main);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    injectionNotifier.a(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    injectionNotifier.a(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    injectionNotifier.a(this);
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // Re-reads extras whenever the intent is replaced; keys absent from the new intent keep their
    // old field values.
    injectExtras();
  }

  private void injectExtras() {
    Bundle extras_ = getIntent().getExtras();
    if (extras_ != null) {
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
    // Two separate AppSettings_ instances are built for the same context.
    appSettings = new AppSettings_(this);
    featureSettings = new AppSettings_(this);
    dd.c_2.b(this);
    alertManager = AlertManager_.getInstance(this);
    localPushSender = LocalPushSender_.getInstance(this);
    apiManager = ApiManager_.getInstance(this);
    networkStateReceiver = NetworkStateReceiver_.create(this, null);
    sendFirebaseTokenUseCase = SendFirebaseTokenUseCase_.getInstance(this, null);
    notificationTimeStorage = NotificationTimeStorageImpl_.create(this, null);
    injectExtras();
  }

  public static class IntentBuilder_
      extends cd.a_2<MainActivity_.IntentBuilder_> {

    private Fragment fragment;
    private androidx.fragment.app.Fragment supportFragment;

    public IntentBuilder_(Context context) {
      super(context, MainActivity_.class);
    }

    @Override
    public cd.e_2 d(int requestCode) {
      // A support fragment takes precedence, then a platform fragment, then the context; only an
      // activity context can receive a result.
      if (supportFragment != null) {
        supportFragment.startActivityForResult(b, requestCode);
      } else if (fragment != null) {
        fragment.startActivityForResult(b, requestCode, c);
      } else {
        if (a instanceof Activity) {
          x.a_2.s(((Activity) a), b, requestCode, c);
        } else {
          a.startActivity(b, c);
        }
      }
      return new cd.e_2(a);
    }

    public MainActivity_.IntentBuilder_ announcementLinkUrl(String announcementLinkUrl) {
      return super.a("announcementLinkUrl", announcementLinkUrl);
    }

    public MainActivity_.IntentBuilder_ flightIdToShow(String flightIdToShow) {
      return super.a("flightIdToShow", flightIdToShow);
    }

    public MainActivity_.IntentBuilder_ notificationTime(String notificationTime) {
      return super.a("notificationTime", notificationTime);
    }
  }
}
