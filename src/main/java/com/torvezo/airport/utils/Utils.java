package com.torvezo.airport.utils;

import android.content.Context;
import android.text.TextUtils;

import com.torvezo.airport.view.base.BaseApplication;

import java.util.List;

/** Small helpers for views. */
public final class Utils {

    private Utils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Where value lies between from and to, as 0..1, clamped. */
    public static float inverseLerp(float value, float from, float to) {
        return Math.max(0f, Math.min(1f, (value - from) / (to - from)));
    }

    public static String joinWithComma(List<String> items) {
        return TextUtils.join(",", items);
    }

    public static boolean isDevelopMode() {
        return BaseApplication.isDevelop();
    }
}
