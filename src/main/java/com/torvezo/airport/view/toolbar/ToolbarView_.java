package com.torvezo.airport.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvezo.airport.R;

import dd.a_2;
import dd.b_2;
import dd.c_2;

/**
 * Inflates the toolbar layout, finds its children and wires click listeners.
 */
public final class ToolbarView_ extends ToolbarView
    implements a_2, b_2 {


    private boolean inflated = false;

    private final c_2 tracker = new c_2();

    public ToolbarView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDependencies();
    }

    private void initDependencies() {
        // Registers this view with its own tracker made current, then restores the previous one.
        c_2 previous = c_2.c(this.tracker);
        c_2.b(this);
        c_2.c(previous);
    }

    @Override
    public <T extends View> T T1(int id) {
        return findViewById(id);
    }

    @Override
    public void Y1(a_2 finder) {
        titleText = finder.T1(R.id.toolbar_title_text);
        logoImage = finder.T1(R.id.toolbar_logo);
        rightIcon = finder.T1(R.id.toolbar_right_image);
        leftIcon = finder.T1(R.id.toolbar_left_image);
        rightButton = finder.T1(R.id.toolbar_right_button);
        contentContainer = finder.T1(R.id.toolbar_content_layout);
        indicator = finder.T1(R.id.indicator);
        // Clicks on this area go to onTitleClicked; every listener is attached only if its view
        // exists.
        View titleArea = finder.T1(2131231525);
        if (leftIcon != null) {
            leftIcon.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ToolbarView_.this.onLeftIconClicked();
                }
            });
        }
        if (rightIcon != null) {
            rightIcon.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ToolbarView_.this.onRightClicked();
                }
            });
        }
        if (rightButton != null) {
            rightButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ToolbarView_.this.onRightClicked();
                }
            });
        }
        if (titleArea != null) {
            titleArea.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ToolbarView_.this.onTitleClicked();
                }
            });
        }
        // Padding is applied after lookup, once the children are inflated.
        initLayout();
    }

    @Override
    public void onFinishInflate() {
        // onFinishInflate may run more than once; the layout is inflated only on the first call.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2131427548, this);
            // Lookup runs right after inflation, so Y1 finds the inflated children.
            tracker.a(this);
        }
        super.onFinishInflate();
    }
}
