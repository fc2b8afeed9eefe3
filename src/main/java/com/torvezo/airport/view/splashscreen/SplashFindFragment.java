/*
 * Shows the onboarding cards that follow loading. The presenter, bound in onStart and unbound in
 * onStop, tells this view to show the add-flight card or the notifications card. Each card sets
 * its texts and replays a Lottie animation while the title and buttons fade in with its progress.
 * Skipping the flight card fades those views out and then asks the presenter for the notifications
 * card. Allowing notifications goes back to the presenter. closeSplash writes false to the
 * showAnimation setting and starts the main activity in a cleared task.
 */
package com.torvezo.airport.view.splashscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.model.jsons.Notification;
import com.torvezo.airport.newimpl.app.main.MainActivity_;
import com.torvezo.airport.utils.Utils;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.splashscreen.model.SplashCommonViewModel;
import com.torvezo.airport.view.splashscreen.presenter.SplashFindPresenter;
import com.torvezo.airport.view.splashscreen.presenter.SplashFindViewInterface;

public class SplashFindFragment extends BaseFragment implements SplashFindViewInterface {

    /**
     * Read from the system animator scale, with 0.0f used when the setting is absent; a value of 0
     * means system animations are off.
     */
    private float animatorDurationScale = 0.0f;
    LottieAnimationView animationView;
    GATextView allowButton;
    GATextView notNowButton;
    GATextView title;

    SplashFindPresenter presenter;

    AppSettings_ appSettings;

    void setupLottieAnimation() {
        animatorDurationScale = Settings.Global.getFloat(getContext().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0.0f);
        // The title and buttons start invisible; updateFadeAnimation raises their alpha as the
        // animation plays.
        title.setAlpha(0.0f);
        allowButton.setAlpha(0.0f);
        notNowButton.setAlpha(0.0f);
        animationView.addAnimatorUpdateListener(this::updateFadeAnimation);
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // When the system scale is 0 the per-frame fade may not bring the views to full
                // alpha, so the end listener forces them fully visible.
                if (title != null && allowButton != null && notNowButton != null && animatorDurationScale == 0.0f) {
                    title.setAlpha(1.0f);
                    allowButton.setAlpha(1.0f);
                    notNowButton.setAlpha(1.0f);
                }
            }
        });
    }

    private void updateFadeAnimation(ValueAnimator animation) {
        if (title != null && allowButton != null && notNowButton != null) {
            // The alpha comes from Utils.inverseLerp over the 0.1 to 0.3 window of the animated
            // fraction. Nothing changes below 0.1, or once the title is already at full alpha.
            if (animation.getAnimatedFraction() >= 0.1f && title.getAlpha() < 1.0f) {
                float alpha = Utils.inverseLerp(animation.getAnimatedFraction(), 0.1f, 0.3f);
                title.setAlpha(alpha);
                allowButton.setAlpha(alpha);
                notNowButton.setAlpha(alpha);
            } else if (title.getAlpha() >= 1.0f) {
                // After the title reaches alpha 1, the next frame pauses the animation, so it
                // holds on that frame instead of running to the end.
                animationView.pauseAnimation();
            }
        }
    }

    void onPrimaryButtonClicked() {
        presenter.onPrimaryAction();
    }

    void onNotNowClicked() {
        presenter.onNotNowClicked();
    }

    @Override
    public void showAddFlightCard(SplashCommonViewModel commonViewModel) {
        title.setText(commonViewModel.getDescription());
        allowButton.setText(commonViewModel.getButon());
        notNowButton.setText(commonViewModel.getNotNow());
        // Resetting progress lets a second card replay from the start. onAddFlightSkipped fades
        // the title back to 0, so the fade check runs again for the new card.
        animationView.setProgress(0.0f);
        animationView.setAnimation("lottie/020/data.json");
        animationView.setImageAssetsFolder("lottie/020/images");
        animationView.playAnimation();
    }

    @Override
    public void showAddNotificationsCard(SplashCommonViewModel commonViewModel) {
        title.setText(commonViewModel.getDescription());
        allowButton.setText(commonViewModel.getButon());
        notNowButton.setText(commonViewModel.getNotNow());
        animationView.setProgress(0.0f);
        animationView.setAnimation("lottie/030/data.json");
        animationView.setImageAssetsFolder("lottie/030/images");
        animationView.playAnimation();
    }

    @Override
    public void onAddFlightSkipped() {
        // All three views fade over the same 150 ms. Only notNowButton carries the end listener,
        // so the presenter is asked once.
        long duration = 150L;
        title.animate().alpha(0).setDuration(duration).start();
        allowButton.animate().alpha(0).setDuration(duration).start();
        notNowButton.animate().alpha(0).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The presenter is null-checked because the fade may end after the view has moved
                // on.
                if (presenter != null) {
                    presenter.showNotificationCardIfReady();
                }
            }
        }).start();
    }

    @Override
    public void hideSplash() {
        closeSplash();
    }

    @Override
    public void showNotification(Notification notification) {
        // Cancel only dismisses, so its handler is static; only allow reaches the presenter
        // through setNotification.
        showAlertDialog(notification.getTitle(), notification.getNote(), notification.getAllow(), notification.getCancel(), this::onAllowClicked, SplashFindFragment::onCancelClicked);
    }

    private void onAllowClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.setNotification();
    }

    private static void onCancelClicked(DialogInterface dialog, int which){
        dialog.dismiss();
    }

    @Override
    public void closeSplash() {
        // The setting is written before the main activity starts.
        disableNotificationPrompt();
        Intent intent = new Intent(getActivity(), MainActivity_.class);
        // NEW_TASK with CLEAR_TASK leaves the main activity alone in its task; the splash activity
        // is also finished explicitly.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    private void disableNotificationPrompt() {
        appSettings.getShowAnimation().put(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Presenter callbacks reach this view only between onStart and onStop.
        presenter.bindView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
    }
}
