package com.torvezo.airport.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.Locale;

/** Text helpers. */
public final class StringUtils {

    private StringUtils() {
    }

    /** "north" gives "North"; null and "" are returned as they are. */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.UK) + text.substring(1);
    }

    /** At most length characters of text. */
    public static String truncate(String text, int length) {
        return text == null || text.length() <= length ? text : text.substring(0, length);
    }

    /** Drops the blank lines that HTML paragraphs leave at the end of a spanned text. */
    public static CharSequence normalizeSpannable(Spannable text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        while (builder.length() > 0 && Character.isWhitespace(builder.charAt(builder.length() - 1))) {
            builder.delete(builder.length() - 1, builder.length());
        }
        return builder;
    }
}
