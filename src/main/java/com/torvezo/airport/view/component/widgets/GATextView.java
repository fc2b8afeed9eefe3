/*
 * A text view whose typeface is read from its XML attributes via FontUtils when not in the layout
 * editor, plus setFontStyle to switch the font at runtime by code.
 */
package com.torvezo.airport.view.component.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvezo.airport.utils.FontUtils;

public class GATextView extends AppCompatTextView {
    public GATextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        applyFont(attrs);
    }

    public GATextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(attrs);
    }

    private void applyFont(AttributeSet attrs) {
        if (!isInEditMode()) {
            setTypeface(FontUtils.getTypefaceFromAttrs(getContext(), attrs));
        }
    }

    /**
     * Sets font type used by this textview.
     *
     * @param fontCode font style code passed to {@link com.torvezo.airport.utils.FontUtils}
     */
    public void setFontStyle(int fontCode){
        // Passes 0 as the second FontUtils argument and the caller's code as the third;
        // FilterItemView makes the same call with codes 1 and 3.
        setTypeface(FontUtils.getTypeface(getContext(), 0, fontCode));
    }
}
