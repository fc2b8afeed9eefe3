/*
 * Subclass of LoginRegisterActivity that sets the activity_login_register layout, fills the
 * manager fields and the two container fields, then shows the login fragment. onCreate routes
 * listener registration to this activity's own notifier. All three setContentView overloads fire
 * onViewChanged, so view lookup and the login fragment follow every content change.
 * showNoNetworkNotification is forced onto the UI thread, and IntentBuilder_ starts the activity
 * from a support fragment, a framework fragment or a plain context.
 */
package com.torvezo.airport.newimpl.app.user;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import com.torvezo.airport.R;
import com.torvezo.airport.manager.AlertManager_;
import com.torvezo.airport.manager.LocalPushSender_;
import androidx.core.app.ActivityCompat;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class LoginRegisterActivity_
    extends LoginRegisterActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> injectedBeans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the previous notifier is restored, but the override notifies
        // onViewChangedNotifier_ directly, so onViewChanged still fires; by then init_ has set
        // alertManager and localPushSender.
        setContentView(R.layout.activity_login_register);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both managers are set before super.onCreate runs, so they already exist when the
        // parent's onCreate executes.
        alertManager = AlertManager_.getInstance(this);
        localPushSender = LocalPushSender_.getInstance(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // No null guard is needed here, since findViewById itself returns null for an id that is
        // not in the layout.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mainContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.container));
        overlayContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.overlayContainer));
        // Runs on every content change, so each setContentView call requests another login
        // fragment.
        showLogInFragment();
    }

    public static LoginRegisterActivity_.IntentBuilder_ intent(Context context) {
        return new LoginRegisterActivity_.IntentBuilder_(context);
    }

    @Override
    public void showNoNetworkNotification() {
        // Runs inline on the main thread, otherwise it is posted with no delay; unlike the
        // fragment's wrappers there is no destroyed check.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.showNoNetworkNotification();
        } else {
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    LoginRegisterActivity_.super.showNoNetworkNotification();
                }

            }
            , 0L);
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<LoginRegisterActivity_.IntentBuilder_>
    {

        /**
         * startForResult tries the support fragment first, then the framework fragment, before it
         * falls back to the context.
         */
        private androidx.fragment.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, LoginRegisterActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            androidx.fragment.app.Fragment fragmentSupport = fragmentSupport_;
            if (fragmentSupport!= null) {
                // The support fragment path passes no options bundle, so lastOptions is ignored
                // here.
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                Fragment fragment = fragment_;
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive a result, so the
                        // activity is started plainly and requestCode goes unused.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
