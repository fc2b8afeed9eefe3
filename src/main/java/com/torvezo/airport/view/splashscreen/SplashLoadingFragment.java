/*
 * Runs the loading step of the splash screen. The presenter, bound in onStart and unbound in
 * onStop, takes two readiness signals: markPrimaryReady from the version check and
 * markSecondaryReady when the Lottie animation ends. It then calls showMain or
 * showLoadingComplete, which replaces this fragment with SplashFindFragment_. openMainScreen
 * builds the main activity intent from linkUrl, flightId and autoOpen. onStop cancels UI-thread
 * tasks queued under the showMain and showSplashFind tags.
 */
package com.torvezo.airport.view.splashscreen;

import android.animation.Animator;
import android.content.Intent;
import android.text.TextUtils;

import org.androidannotations.api.UiThreadExecutor;

import org.androidannotations.api.builder.ActivityIntentBuilder;

import com.airbnb.lottie.LottieAnimationView;
import com.torvezo.airport.model.lottie.AnimationModel;
import com.torvezo.airport.newimpl.app.deprecation.DeprecationOwner;
import com.torvezo.airport.newimpl.app.main.MainActivity_;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.utils.FragmentHelper;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.splashscreen.model.SplashLoadingViewModel;
import com.torvezo.airport.view.splashscreen.presenter.SplashLoadinViewInterface;
import com.torvezo.airport.view.splashscreen.presenter.SplashLoadingPresenter;

import java.util.Date;

public class SplashLoadingFragment extends BaseFragment implements SplashLoadinViewInterface, DeprecationOwner {

    LottieAnimationView animationView;
    String flightId;
    String linkUrl;
    boolean autoOpen;

    SplashLoadingPresenter presenter;

    private Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Only a normal end counts as ready; the cancel and repeat callbacks do nothing.
            presenter.markSecondaryReady();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    @Override
    public void onVersionChecked(boolean isAppDeprecated) {
        presenter.markPrimaryReady(isAppDeprecated);
    }

    @Override
    public void setAnimation(AnimationModel animationModel) {
        animationView.setImageAssetsFolder(animationModel.getImageAssetsFolder());
        animationView.setAnimation(animationModel.getFileName());
    }

    @Override
    public void showMain() {
        openMainScreen();
    }

    @Override
    public void showLoadingComplete() {
        showSplashFindFragment();
    }

    @Override
    public void showLoadingModel(SplashLoadingViewModel loadingViewModel) {
        // The end listener is what later sends markSecondaryReady to the presenter.
        animationView.playAnimation();
        animationView.addAnimatorListener(animationListener);
    }

    @Override
    public void onCheckFailed(Throwable e) {
        // Failures from the check go to the presenter rather than being shown here.
        presenter.onError2(e);
    }

    void applyFlightId() {
        // A null or empty flight id is not passed to the presenter.
        if (!TextUtils.isEmpty(flightId)) {
            presenter.setFlightID(flightId);
        }
    }

    void showSplashFindFragment() {
        // A fresh SplashFindFragment_ replaces this fragment without a transition.
        SplashFindFragment oldFragment = SplashFindFragment_.builder().build();
        getNavigationProvider().replaceFragment(oldFragment, false, FragmentHelper.AnimationType.WITHOUT_TRANSITION);
    }

    void openMainScreen() {
        // The time is formatted at the moment of opening and attached only in the link, flight and
        // autoOpen cases.
        String notificationTime = DateManager.formatHeaderDate(new Date());
        ActivityIntentBuilder<?> intentBuilder;
        // The link wins over the flight. For example, with both linkUrl and flightId set, only
        // announcementLinkUrl is sent; with neither set and autoOpen false, no extras are added.
        if (!TextUtils.isEmpty(linkUrl)) {
            intentBuilder = MainActivity_.intentBuilder(getContext()).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).announcementLinkUrl(linkUrl).notificationTime(notificationTime);
        } else if (!TextUtils.isEmpty(flightId)) {
            intentBuilder = MainActivity_.intentBuilder(getContext()).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).flightIdToShow(flightId).notificationTime(notificationTime);
        } else if (!autoOpen) {
            intentBuilder = MainActivity_.intentBuilder(getContext()).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intentBuilder = MainActivity_.intentBuilder(getContext()).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).notificationTime(notificationTime);
        }
        intentBuilder.start();
        // The hosting splash activity is finished right after the main activity starts.
        getActivity().finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
        // Cancelling both tags stops any queued transition to main or to SplashFindFragment from
        // running after the fragment has stopped.
        UiThreadExecutor.cancelAll("showMain");
        UiThreadExecutor.cancelAll("showSplashFind");
    }

}
