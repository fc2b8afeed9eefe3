package com.torvezo.airport.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** View helpers: backgrounds, HTML, keyboard, and the small animations of the app's icons and panels. */
public final class ViewUtils {

    private static final long DURATION = 200L;

    private ViewUtils() {
    }

    /** Sets a drawable background and keeps the view's padding, which a background would replace. */
    public static void setViewBackgroundWithPersistantPadding(View view, int drawableRes) {
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackground(ContextCompat.getDrawable(view.getContext(), drawableRes));
        view.setPadding(left, top, right, bottom);
    }

    public static int dpToPx(Context context, int dp) {
        return Utils.dpToPx(context, dp);
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static void showKeyboard(Activity activity, View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void setMarquee(TextView view) {
        view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        view.setSingleLine(true);
        view.setMarqueeRepeatLimit(-1);
        view.setSelected(true);
    }

    public static void fadeIn(View view) {
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    public static void fadeOut(View view) {
        view.animate().alpha(0f).setDuration(DURATION).start();
    }

    /** Turns an expand icon back to pointing down. */
    public static void slideDown(View view) {
        view.animate().rotation(0f).setDuration(DURATION).start();
    }

    /** Turns an expand icon to pointing up. */
    public static void zoomOut(View view) {
        view.animate().rotation(180f).setDuration(DURATION).start();
    }

    public static void rotateIcon(View view) {
        zoomOut(view);
    }

    public static void resetRotation(View view) {
        view.setRotation(0f);
    }

    public static void expand(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void collapse(View view) {
        view.setVisibility(View.GONE);
    }

    public static void expandView(View view) {
        expand(view);
    }

    public static void collapseView(View view) {
        collapse(view);
    }

    /** Spins the view until it is detached. */
    public static void startLooping(Context context, View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    /** Makes the view pulse until it is detached. */
    public static void startPulsing(Context context, View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.4f);
        animator.setDuration(600L);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }
}
