/*
 * A button-like frame with two text fields bound by the subclass after inflation; the public
 * constructors pass context and attributes on to FrameLayout.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ToAndFromButtonView extends FrameLayout {

    TextView firstText;
    TextView secondText;

    protected ToAndFromButtonView() {
        super(null);
    }

    public ToAndFromButtonView(Context context) {
        super(context);
    }

    public ToAndFromButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
