/*
 * Loads typefaces from app assets and caches them by a pair of integers, style and fontStyle.
 * getTypefaceFromAttrs reads that pair from a view's CustomFont attributes. getTypeface returns a
 * cached typeface or creates one from the path getFontPath picks for the pair.
 */
package com.torvezo.airport.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.torvezo.airport.R;
import com.torvezo.airport.view.base.BaseApplication;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class FontUtils {
    /**
     * Outer key is style, inner key fontStyle; inner maps are created on first use and entries are
     * never removed.
     */
    private static final Map<Integer, Map<Integer, Typeface>> typefaceCache = new HashMap<>();

    @Retention(RetentionPolicy.SOURCE)
    public @interface FontStyle {
    }

    /**
     * A pair is loaded from assets on its first request and later requests return the same
     * Typeface object; in a develop build an unknown pair throws from getFontPath before anything
     * is cached.
     */
    public static Typeface getTypeface(Context context, @FontStyle int style, int fontStyle) {
        Map<Integer, Typeface> map = typefaceCache.get(style);
        if (map == null) {
            map = new HashMap<>();
            typefaceCache.put(style, map);
        }

        if (map.containsKey(fontStyle)) {
            return map.get(fontStyle);
        } else {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), getFontPath(style, fontStyle));
            map.put(fontStyle, typeface);
            return typeface;
        }
    }

    public static Typeface getTypefaceFromAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);

        // Attributes are read by index 0 and 1 of CustomFont, both defaulting to 0, so a view
        // without them gets the pair (0, 0), the first font file.
        int style = typedArray.getInteger(0, 0);
        int fontStyle = typedArray.getInteger(1, 0);

        typedArray.recycle();

        return getTypeface(context, style, fontStyle);
    }

    /**
     * Only style 0 with fontStyle 0 to 11 has its own file; for example (0, 5) picks the Light
     * file. Any other pair falls through to the end, where a develop build throws and other builds
     * use the fallback font.
     */
    public static String getFontPath(@FontStyle int style, int fontStyle) {
        switch (style) {
            case 0:
                switch (fontStyle) {
                    case 0:
                        return "fonts/AvenirLTStd-Black.otf";
                    case 1:
                        return "fonts/AvenirLTStd-Book.otf";
                    case 2:
                        return "fonts/AvenirLTStd-BookOblique.otf";
                    case 3:
                        return "fonts/AvenirLTStd-Heavy.otf";
                    case 4:
                        return "fonts/AvenirLTStd-HeavyOblique.otf";
                    case 5:
                        return "fonts/AvenirLTStd-Light.otf";
                    case 6:
                        return "fonts/AvenirLTStd-LightOblique.otf";
                    case 7:
                        return "fonts/AvenirLTStd-Medium.otf";
                    case 8:
                        return "fonts/AvenirLTStd-MediumOblique.otf";
                    case 9:
                        return "fonts/AvenirLTStd-Oblique.otf";
                    case 10:
                        return "fonts/AvenirLTStd-Roman.otf";
                    case 11:
                        return "fonts/HelveticaNeueLTStd-UltLt.otf";
                }
                break;
        }

        if (BaseApplication.isDevelop()) {
            throw new IllegalStateException(String.format("Font: %d, Style: %d - unknown combination", style, fontStyle));
        } else {
            return "fonts/RenaultLife-Regular.ttf";
        }
    }
}
