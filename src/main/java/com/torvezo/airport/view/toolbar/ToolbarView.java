/*
 * Toolbar widget whose child views are found and click-wired by ToolbarView_, after which a
 * ToolbarPresenter drives it through the ToolbarOwner methods. Clicks flow out to an optional
 * ToolbarListener first and then to the presenter. Show and hide methods change visibility only
 * when it differs; icons hide as INVISIBLE and keep their space, while the right button and the
 * indicator hide as GONE. Several owner methods are aliases that reuse the same few visibility
 * primitives.
 */
package com.torvezo.airport.view.toolbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.torvezo.airport.view.component.widgets.GAButton;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.toolbar.indicator.Indicator;
import com.torvezo.airport.view.toolbar.presenter.ToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Toolbar view with many tunable parameters
 */
public class ToolbarView extends FrameLayout
    implements ToolbarOwner {

    /**
     * Public view fields are null until ToolbarView_ assigns them in onViewChanged, so methods
     * that use them need the layout inflated first.
     */
    public GATextView titleText;

    public ImageView logoImage;

    public ImageView rightIcon;

    public ImageView leftIcon;

    public GAButton rightButton;

    public RelativeLayout contentContainer;

    Indicator indicator;

    /**
     * Set through setToolbarPresenter; every click path checks it for null before use.
     */
    ToolbarPresenter presenter;
    /**
     * Null-checked before each callback, so clicks with no listener go only to the presenter.
     */
    private ToolbarListener listener;

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * From API 19 up every side's padding is set to zero, replacing any padding given in XML;
     * below 19 the existing padding stays.
     */
    private void applyTopPadding() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { return; }

        int topPadding = 0;
        int bottomPadding = 0;

        setPadding(
                0,
                topPadding,
                0,
                bottomPadding);
    }

    /**
     * A title click notifies the listener only: the presenter's handlers are the buttons'.
     */
    protected void onTitleClicked() {
        if (listener != null) {
            listener.onTitleClicked();
        }
    }

    /**
     * Order of calls on a left click: listener back, listener left icon, then presenter left
     * click.
     */
    protected void onLeftIconClicked() {
        if (listener != null) {
            listener.onBackClicked();
        }

        if (listener != null) {
            listener.onLeftIconClicked();
        }

        if (presenter != null) {
            presenter.onLeftClick();
        }
    }

    /**
     * Reached from both the right icon and the right button, so the two share one handler and
     * cannot be told apart here.
     */
    protected void onRightClicked() {
        if (listener != null) {
            listener.onRightClicked();
        }

        if (presenter != null) {
            presenter.onRightClick();
        }
    }

    /**
     * Adds rather than replaces, so each call stacks another child into the container.
     */
    public void setContentView(View child) {
        contentContainer.addView(child);
    }

    /**
     * Compares first so setVisibility is only called when the state actually changes.
     */
    @Override
    public void hideRightIcon() {
        if (rightIcon.getVisibility() != INVISIBLE) {
            rightIcon.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void hideRightButton() {
        if (rightButton.getVisibility() != GONE) {
            rightButton.setVisibility(GONE);
        }
    }

    @Override
    public void hideIndicator() {
        if (indicator.getVisibility() != GONE) {
            indicator.setVisibility(GONE);
        }
    }

    @Override
    public void showTitle() {
        if (titleText.getVisibility() != VISIBLE) {
            titleText.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showIndicator() {
        if (indicator.getVisibility() != VISIBLE) {
            indicator.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showLeftIcon() {
        if (leftIcon.getVisibility() != VISIBLE) {
            leftIcon.setVisibility(VISIBLE);
        }
    }

    @Override
    public void hideLeftIcon() {
        if (leftIcon.getVisibility() != INVISIBLE) {
            leftIcon.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void showRightButton() {
        if (rightButton.getVisibility() != VISIBLE) {
            rightButton.setVisibility(VISIBLE);
        }
    }
    @Override
    public void showRightIcon() {
        if (rightIcon.getVisibility() != VISIBLE) {
            rightIcon.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setActivePosition(int position) {
        indicator.setActivePosition(position);
    }

    /**
     * Setting a count also shows the indicator, but the title is only hidden when
     * updateTitleVisibility is called afterwards.
     */
    @Override
    public void setIndicatorCount(int count) {
        indicator.setIndicatorCount(count);
        showIndicator();
    }

    void initLayout() {
        applyTopPadding();
    }

    /**
     * Requires indicator to be found already, since the presenter is passed on to it at once.
     */
    public void setToolbarPresenter(ToolbarPresenter toolbarPresenter) {
        presenter = toolbarPresenter;
        indicator.setToolbarPresenter(presenter);
    }

    /**
     * Both right-icon setters also make the icon visible; the left-icon setters change the image
     * only and leave visibility alone.
     */
    @Override
    public void setRightIcon(int icon) {
        rightIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), icon));
        showRightIcon();
    }

    @Override
    public void setRightIcon(Bitmap icon) {
        rightIcon.setImageBitmap(icon);
        showRightIcon();
    }

    @Override
    public void setLeftIcon(Bitmap icon) {
        leftIcon.setImageBitmap(icon);
    }

    @Override
    public void setLeftIcon(int icon) {
        leftIcon.setImageDrawable(AppCompatResources.getDrawable(getContext(), icon));
    }

    /**
     * Deliberately does nothing: scroll offsets have no effect on this toolbar.
     */
    @Override
    public void setScrollOffset(int offsetDp) {
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * No state is reset here; owners that need a reset action override this, as the drop-off
     * fragment does.
     */
    @Override
    public void resetState() {

    }

    /**
     * Title visibility follows the indicator: VISIBLE when it is GONE, otherwise GONE.
     */
    @Override
    public void updateTitleVisibility(){
        //title is made visible while the indicator is gone, and gone otherwise
        if (indicator.getVisibility() == GONE) {
            if (titleText.getVisibility() != View.VISIBLE) {
                titleText.setVisibility(View.VISIBLE);
            }
        } else if (titleText.getVisibility() != View.GONE) {
            titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearSelection(){}

    @Override
    public void setTitleTextSize(int dimenId) {
        // getDimension already returns pixels, so the size is applied in PX; passing it as SP
        // would scale it a second time.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dimenId));
    }

    @Override
    public void setTitleColor(int color) {
        // The argument is a color resource id, resolved to a color value before it is applied.
        titleText.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    @Override
    public void setRightButtonText(int text) {
        rightButton.setText(text);
    }

    @Override
    public void setToolbarColor(int color) {
        setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Resets the left icon, right icon and right button only; title, indicator and content are
     * left as they are.
     */
    @Override
    public void resetToolbar() {
        hideLeftIcon();
        hideRightIcon();
        hideRightButton();
    }

    /**
     * hideLeftButton and showLeftButton reuse the left-icon primitives; showBackButton shows the
     * same icon.
     */
    @Override
    public void hideLeftButton() {
        hideLeftIcon();
    }

    @Override
    public void showLeftButton() {
        showLeftIcon();
    }

    @Override
    public void showBackButton() {
        showLeftIcon();
    }

    /**
     * hideMenuButton hides the right icon; showRightLabel and hideSubtitle toggle the right
     * button.
     */
    @Override
    public void hideMenuButton() {
        hideRightIcon();
    }

    @Override
    public void showRightLabel() {
        showRightButton();
    }

    @Override
    public void hideSubtitle() {
        hideRightButton();
    }

    /**
     * Only hides the indicator; its count and active position stay set.
     */
    @Override
    public void clearIndicator() {
        hideIndicator();
    }

    @Override
    public void setIndicatorActive(int position) {
        setActivePosition(position);
    }
}
