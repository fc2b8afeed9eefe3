/*
 * Configures a toolbar from overridable hooks: subclasses supply the title, colors, icons and
 * which parts are hidden, and setupToolbar reads each hook and applies it to the view fields.
 * Those view fields must be bound before setupToolbar is called. By default only the title is
 * shown; the back, left and right icons are hidden and the close text is off. Back and close
 * clicks navigate back through the provider, while left and right clicks go to hooks that do
 * nothing by default.
 */
package com.torvezo.airport.view.base;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.torvezo.airport.utils.ImgManager;
import com.torvezo.airport.view.component.widgets.GATextView;

public abstract class BaseToolbarFragment extends BaseFragment {


    public GATextView closeText;
    public ImageView backIcon;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public GATextView titleText;
    public RelativeLayout toolbar;

    protected void onRightIconPressed() {
        // DO NOTHING
    }

    protected int getToolbarBackgroundColor() {
        // A color resource ID passed to ContextCompat.getColor, not a color value.
        return 2131034327;
    }

    protected abstract String getToolbarTitle();

    protected int getToolbarTitleColor() {
        return 2131034145;
    }


    protected Bitmap getToolbarBackIcon() {
        return null;
    }

    protected Bitmap getToolbarLeftIcon() {
        return null;
    }

    protected void onLeftIconPressed() {
        // DO NOTHING
    }

    protected Bitmap getToolbarRightIcon() {
        return null;
    }

    protected  boolean isCloseTextVisible() {
        return false;
    }

    protected String getToolbarCloseText() {
        return null;
    }

    protected int getToolbarCloseTextColor() {
        return 2131034145;
    }

    protected boolean isBackIconHidden() {
        return true;
    }

    protected boolean isLeftIconHidden() {
        return true;
    }

    protected boolean isRightIconHidden() {
        return true;
    }

    protected  void  setupToolbar(){
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), getToolbarBackgroundColor()));
        // getToolbarTitle is called twice, so overrides should return the same value each time; a
        // null or empty title clears the text and leaves the color unchanged.
        if (!TextUtils.isEmpty(getToolbarTitle())) {
            titleText.setText(getToolbarTitle());
            titleText.setTextColor(ContextCompat.getColor(getActivity(), getToolbarTitleColor()));
        } else {
            titleText.setText("");
        }
        if (isBackIconHidden()) {
            // A hidden back icon uses GONE and gives up its space, while hidden left and right
            // icons below use INVISIBLE and keep theirs.
            backIcon.setVisibility(View.GONE);
        } else {
            backIcon.setVisibility(View.VISIBLE);
            if (getToolbarBackIcon() != null) {
                backIcon.setImageBitmap(getToolbarBackIcon());
            } else {
                // A visible icon with no bitmap gets the empty bitmap, replacing any previous
                // image.
                backIcon.setImageBitmap(ImgManager.getEmptyBitmap());
            }
        }

        if (isRightIconHidden()) {
            rightIcon.setVisibility(View.INVISIBLE);
        } else {
            rightIcon.setVisibility(View.VISIBLE);
            if (getToolbarRightIcon() != null) {
                rightIcon.setImageBitmap(getToolbarRightIcon());
            } else {
                rightIcon.setImageBitmap(ImgManager.getEmptyBitmap());
            }
        }

        if (isLeftIconHidden()) {
            leftIcon.setVisibility(View.INVISIBLE);
        } else {
            leftIcon.setVisibility(View.VISIBLE);
            if (getToolbarLeftIcon() != null) {
                leftIcon.setImageBitmap(getToolbarLeftIcon());
            } else {
                leftIcon.setImageBitmap(ImgManager.getEmptyBitmap());
            }
        }
        // Close text is only ever made visible here, never hidden, so otherwise its layout default
        // applies.
        if(isCloseTextVisible()){
            closeText.setVisibility(View.VISIBLE);
            closeText.setText(getToolbarCloseText());
            closeText.setTextColor(ContextCompat.getColor(getActivity(), getToolbarCloseTextColor()));
        }
    }


    protected void onBackIconClick() {
        // Needs a resolved NavigationProvider.
        getNavigationProvider().navigateBack();
    }

    protected void onCloseClick() {
        getNavigationProvider().navigateBack();
    }

    protected void onRightIconClick() {
        onRightIconPressed();
    }

    protected void onLeftIconClick() {
        onLeftIconPressed();
    }

}
