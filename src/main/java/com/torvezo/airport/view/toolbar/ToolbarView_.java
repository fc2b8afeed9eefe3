/*
 * Inflates the toolbar layout into this view on the first onFinishInflate, then fires its tracker
 * so onViewChanged fills the inherited view fields and attaches click handlers. The listener
 * registers during construction, before inflation, so it is in place when the tracker fires. Setup
 * ends with initLayout, which applies the padding rules of the base class.
 */
package com.torvezo.airport.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ToolbarView_ extends ToolbarView
    implements HasViews, OnViewChangedListener {


    private boolean inflated = false;

    private final OnViewChangedNotifier tracker = new OnViewChangedNotifier();

    public ToolbarView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDependencies();
    }

    private void initDependencies() {
        // This view's tracker is made current only long enough to register itself, then the
        // previous notifier is restored.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.tracker);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Any id missing from the layout leaves its field null; the click wiring below checks each
        // view before attaching a handler.
        titleText = finder.internalFindViewById(R.id.toolbar_title_text);
        logoImage = finder.internalFindViewById(R.id.toolbar_logo);
        rightIcon = finder.internalFindViewById(R.id.toolbar_right_image);
        leftIcon = finder.internalFindViewById(R.id.toolbar_left_image);
        rightButton = finder.internalFindViewById(R.id.toolbar_right_button);
        contentContainer = finder.internalFindViewById(R.id.toolbar_content_layout);
        indicator = finder.internalFindViewById(R.id.indicator);
        // Kept local because it is only needed as the click target for the title.
        View titleArea = finder.internalFindViewById(R.id.titleArea);
        if (leftIcon != null) {
            leftIcon.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ToolbarView_.this.onLeftIconClicked();
                }
            });
        }
        // The right icon and the right button both route to onRightClicked, so they trigger the
        // same listener and presenter calls.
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
        // Runs after every lookup, so the padding is applied once the children exist.
        initLayout();
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a second onFinishInflate from inflating the toolbar layout into this view
        // again.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_toolbar, this);
            // Lookup runs right after inflation, so onViewChanged finds the inflated children.
            tracker.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
}
