/*
 * An edit text whose typeface comes from its XML attributes via FontUtils. Outside edit mode it
 * also makes itself focusable, including by touch, after the superclass has applied the XML
 * attributes.
 */
package com.torvezo.airport.view.component.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.torvezo.airport.utils.FontUtils;

public class GAEditText extends AppCompatEditText {
    public GAEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    private void applyFont(AttributeSet attrs) {
        if (!isInEditMode()) {
            setTypeface(FontUtils.getTypefaceFromAttrs(getContext(), attrs));
            setFocusable(true);
            setFocusableInTouchMode(true);
        }
    }
}
