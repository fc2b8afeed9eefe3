/*
 * Compound view with two states, a placeholder with icon and label and a photo loaded from a file.
 * setupPhoto switches to the photo state, reset goes back to the placeholder, and isSetup reports
 * which one is current. The child view fields are assigned by the generated subclass after
 * inflation, so applyDefaults, reset and setupPhoto must run after that.
 */
package com.torvezo.airport.view.car;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvezo.airport.R;
import com.torvezo.airport.utils.PhotoUtils;

import java.io.File;

public class TakePictureView extends FrameLayout {

    View placeholderView, photoView, frameView;

    ImageView photoImage, iconImage;

    TextView labelText;

    private int iconResId;

    private String labelString;

    private boolean setup;

    public TakePictureView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indexes 0 and 1 of the styleable give the icon and the label; a missing icon reads as
        // -1, which applyDefaults skips because it only applies positive ids.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TakePictureView);
        iconResId = typedArray.getResourceId(0, -1);
        labelString = typedArray.getString(1);
        typedArray.recycle();
    }

    public void reset() {
        setup = false;
        frameView.setBackground(ContextCompat.getDrawable(getContext(), 2131165357));
        placeholderView.setVisibility(VISIBLE);
        labelText.setVisibility(VISIBLE);
        photoView.setVisibility(GONE);
        photoImage.setImageBitmap(null);
    }

    void applyDefaults() {
        if(iconResId > 0) {
            iconImage.setImageResource(iconResId);
        }
        labelText.setText(labelString);
    }

    public boolean isSetup() {
        return setup;
    }

    public void setupPhoto(final File file) {
        placeholderView.setVisibility(GONE);
        labelText.setVisibility(GONE);
        frameView.setBackground(null);
        photoView.setVisibility(VISIBLE);
        setup = true;

        // The photo loads on the next global layout pass, after the visibility changes above, and
        // the listener removes itself first so later layouts don't reload it.
        photoImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                photoImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                PhotoUtils.setPic(photoImage, file);
            }
        });

    }
}
