/*
 * Card showing one queue time as a label, a title and a progress ring. The presenter decides what
 * to show and calls back through the QueueView methods. bind hands the item to the presenter and,
 * if the card is on screen, starts the progress. The ring either animates down from a full circle
 * or is drawn directly at its final angle. Attaching to the window binds the presenter, and
 * detaching stops the animation and unbinds it.
 */
package com.torvezo.airport.view.main.flight_page.queue;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.CircleView;
import com.torvezo.airport.view.component.widgets.GATextView;

import timber.log.Timber;

public class SingleQueueView extends LinearLayout implements QueueView {

    GATextView timeLabel;

    GATextView titleLabel;

    CircleView progressCircle;

    View separator;

    FrameLayout container;

    /**
     * The presenter, animation helper and animation are set by the subclass when it is
     * constructed, before any bind.
     */
    SingleQueueViewPresenter presenter;
    QueueViewAnimationHelper animationHelper;
    QueueViewAnimation animation;

    /**
     * Card padding in pixels, read from the card_padding dimension by the subclass.
     */
    int padding;

    public SingleQueueView(Context context) {
        super(context);
    }

    @Override
    public void startAnimationIfNeeded(int timeInMinutesOfHour) {
        Timber.d("startAnimationIfNeeded recycler");
        // Reuses the one animation instance for the card, so each start resets its target angle,
        // duration and listener.
        animation.setParameters(progressCircle, animationHelper.calculateArcAngle(timeInMinutesOfHour));
        animation.setDuration(1500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                presenter.onAnimationStarted();
                // Marking the ring as holding transient state keeps the framework from reusing it
                // mid-animation; the end callback clears the mark.
                progressCircle.setHasTransientState(true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                progressCircle.setHasTransientState(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        progressCircle.startAnimation(animation);
    }

    @Override
    public void stopAnimation() {
        Timber.i("stopAnimation");
        progressCircle.clearAnimation();
    }

    private void hideContent() {
        container.setVisibility(GONE);
        separator.setVisibility(GONE);
        progressCircle.setVisibility(GONE);
    }

    private void showContent() {
        container.setVisibility(VISIBLE);
        separator.setVisibility(VISIBLE);
        progressCircle.setVisibility(VISIBLE);
    }

    private void setErrorMessage(MyQueueTimes item) {
        titleLabel.setText(String.format(getResources().getString(R.string.failed_to_load_queue_times_error),
                item.getTitle()));
        titleLabel.setGravity(Gravity.LEFT);
    }

    @Override
    public void fillView(int timeInMinutesOfHour) {
        Timber.d("fillView %s", timeInMinutesOfHour);
        // Cancels any running animation before drawing the final state. Example: 20 minutes gives
        // an arc of 120 with the orange color.
        progressCircle.clearAnimation();
        int arcAngle = (int) animationHelper.calculateArcAngle(timeInMinutesOfHour);

        progressCircle.setFillColor(animationHelper.getColorForAngle(arcAngle));
        progressCircle.setArcAngle(arcAngle);
        progressCircle.invalidate();
    }

    @Override
    public void setupView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void bind(MyQueueTimes item) {
        Timber.d("bind %s", item.getVisibleMode());

        // The presenter resets its started flag here, so the showProgress below, or a later
        // scroll, can start the ring again for the new item.
        presenter.setQueueTimes(item);

        // A reused card may still be animating the previous item's ring.
        if (animation.hasStarted()) {
            animation.cancel();
        }

        Rect rect = new Rect();
        // True only when some part of the card is visible on screen; cards that are off screen
        // wait for the scroll listener.
        if (getGlobalVisibleRect(rect)) {
            showProgress();
        }
    }

    public void showProgress() {
        // Error binding hides the ring, so it is made visible again before any drawing.
        if (progressCircle.getVisibility() != View.VISIBLE) {
            progressCircle.setVisibility(View.VISIBLE);
        }
        presenter.tryStartAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding happens on attach, and bind may run before it, so the presenter calls are passed
        // to runWhenBound.
        presenter.bindView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // disposeSubscriptions runs before unbindView; the presenter's override of it asks for
        // stopAnimation through runWhenBound.
        presenter.disposeSubscriptions();
        presenter.unbindView();
    }

    @Override
    public void setQueueTimeDataToView(MyQueueTimes item, String minTimeLabel) {
        showContent();

        // Error binding sets the title to left alignment, so a reused card is set back to centered
        // here.
        titleLabel.setGravity(Gravity.CENTER);
        timeLabel.setText(String.format("%s %s", item.getTime(), minTimeLabel));
        titleLabel.setText(item.getTitle());
        // A color of 0 leaves the ring's current fill color unchanged.
        if (item.getColorResID() != 0) {
            progressCircle.setFillColor(item.getColorResID());
        }
    }

    @Override
    public void setQueueTimesErrorView(MyQueueTimes item, String minTimeLabel) {
        // The time is shown as a dash followed by the unit label, and the ring, separator and
        // container are hidden.
        timeLabel.setText(String.format("%s %s", "-", minTimeLabel));
        setErrorMessage(item);
        hideContent();
    }

    @Override
    public void setViewParameters() {
        setBackgroundResource(R.drawable.card_background);
        // Horizontal padding is half the vertical one: a padding of 16 px gives 8, 16, 8, 16.
        setPadding(padding / 2, padding, padding / 2, padding);
    }
}
