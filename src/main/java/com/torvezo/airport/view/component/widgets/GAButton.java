/*
 * A button whose typeface is taken from its XML attributes through FontUtils, except in the layout
 * editor's edit mode.
 */
package com.torvezo.airport.view.component.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.torvezo.airport.utils.FontUtils;

public class GAButton extends AppCompatButton {

    public GAButton(Context context, AttributeSet attrs) {
        // A defStyle of 0 applies no default style attribute.
        this(context, attrs, 0);
        applyFont(attrs);
    }

    public GAButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(attrs);
    }

    private void applyFont(AttributeSet attrs) {
        if (!isInEditMode()) {
            setTypeface(FontUtils.getTypefaceFromAttrs(getContext(), attrs));
        }
    }
}
