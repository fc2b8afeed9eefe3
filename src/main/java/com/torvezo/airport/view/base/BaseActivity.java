package com.torvezo.airport.view.base;

import android.app.ActivityManager;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.torvezo.airport.R;
import com.torvezo.airport.logic.api.NoNetworkNotificationModel;
import com.torvezo.airport.manager.AlertManager;
import com.torvezo.airport.manager.LocalPushSender;
import com.torvezo.airport.utils.FragmentHelper;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Host of the app's screens: fragments go into the container, overlays into the overlay container
 * (R.id.container and R.id.overlayContainer, which the generated subclass binds as mainContainer and
 * overlayContainer once its layout is set; a transaction may be queued before that).
 */
public class BaseActivity extends AppCompatActivity implements NavigationProvider {

    protected ViewGroup mainContainer;
    protected ViewGroup overlayContainer;
    protected AlertManager alertManager;
    protected LocalPushSender localPushSender;
    /** The last overlay shown without a back-stack entry: system back asks it to close. */
    private OverlayView overlayWithoutBackStack;

    public static boolean isAppInForeground(Context context) {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Called when a request found no network. */
    public void refresh() {
        showNoNetworkNotification();
    }

    /** Repeats the no-network notification until the network is back (LocalPushSender stops it). */
    public void showNoNetworkNotification() {
        NoNetworkNotificationModel model = new NoNetworkNotificationModel(this);
        if (localPushSender != null && !localPushSender.hasSender(model.getType())) {
            localPushSender.startSender(model.getTitle(), model.getContentFirstLine(), model.getContentSecondLine(),
                    model.getType(), model.getPushSender(), model.getPeriod(), model.getIntent());
        }
    }

    private FragmentTransaction transaction(FragmentHelper.AnimationType animationType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animationType == FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        return transaction;
    }

    @Override
    public void showFragment(BaseFragment baseFragment) {
        replaceFragment(baseFragment, getActiveBaseFragment() != null, FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
    }

    @Override
    public void replaceFragment(BaseFragment fragment, boolean addToBackStack, FragmentHelper.AnimationType animationType) {
        fragment.setNavigationProvider(this);
        FragmentTransaction transaction = transaction(animationType).replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showFragmentBuilder(FragmentBuilder<?, ? extends BaseFragment> fragmentBuilder) {
        showFragment(fragmentBuilder.build());
    }

    @Override
    public BaseFragment getActiveBaseFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }

    @Override
    public void clearBackStack() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void navigateBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public <F extends Fragment & OverlayView> void showOverlay(F fragment, boolean addToBackStack) {
        showOverlay(fragment, addToBackStack, null);
    }

    @Override
    public <F extends Fragment & OverlayView> void showOverlayWithAnimation(F fragment, FragmentHelper.AnimationType animationType) {
        showOverlay(fragment, true, animationType);
    }

    private <F extends Fragment & OverlayView> void showOverlay(F fragment, boolean addToBackStack, FragmentHelper.AnimationType animationType) {
        fragment.setNavigationProvider(this);
        FragmentTransaction transaction = transaction(animationType).add(R.id.overlayContainer, fragment, fragment.getFragmentTag());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getFragmentTag());
        } else {
            overlayWithoutBackStack = fragment;
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        Fragment overlay = getSupportFragmentManager().findFragmentById(R.id.overlayContainer);
        if (overlay != null && overlay == overlayWithoutBackStack) {
            overlayWithoutBackStack.onCloseRequested();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public <F extends Fragment & OverlayView> void hideOverlay(F fragment, boolean removeFromBackStack) {
        hideOverlay(fragment, removeFromBackStack, null);
    }

    @Override
    public <F extends Fragment & OverlayView> void hideOverlayWithAnimation(F fragment, FragmentHelper.AnimationType animationType) {
        hideOverlay(fragment, true, animationType);
    }

    private <F extends Fragment & OverlayView> void hideOverlay(F fragment, boolean removeFromBackStack, FragmentHelper.AnimationType animationType) {
        FragmentManager manager = getSupportFragmentManager();
        if (removeFromBackStack && manager.getBackStackEntryCount() > 0) {
            manager.popBackStack(fragment.getFragmentTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        transaction(animationType).remove(fragment).commitAllowingStateLoss();
    }
}
