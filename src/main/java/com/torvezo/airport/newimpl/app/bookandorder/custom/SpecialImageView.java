package com.torvezo.airport.newimpl.app.bookandorder.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.torvezo.airport.utils.Utils;

/**
 * Draws the drawable through a single uniform scale from its top-left corner, so the image keeps
 * its aspect ratio and is never cropped.
 */
public class SpecialImageView extends AppCompatImageView {

    public SpecialImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX is required here; under any other scale type the matrix set in fitImageToView is
        // ignored.
        this.setScaleType(ImageView.ScaleType.MATRIX);
    }

    private void fitImageToView() {
        //check if we've set a drawable at all
        Drawable d = getDrawable();
        // With no drawable there is nothing to scale, and the intrinsic sizes below would be
        // meaningless.
        if (null == d) {
            return;
        }

        //get width and height of the view
        int viewWidth = getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        int viewHeight = getHeight() - this.getPaddingTop() - this.getPaddingBottom();

        int drawableWidth = d.getIntrinsicWidth();      // Width of the image file
        int drawableHeight = d.getIntrinsicHeight();    // Height of the image file

        //check we have actully drawn
        if (viewWidth != 0 && viewHeight != 0) {
            // Portrait images lose 8dp of usable width, so they are scaled slightly smaller than
            // the view allows.
            if (drawableHeight > drawableWidth)
                viewWidth -= Utils.dpToPx(getContext(), 8);

            //get the current Matrix
            Matrix theMatrix = getImageMatrix();

            // An intrinsic size of -1 (a colour drawable, for instance) gives a negative scale
            // here.
            float scaleX = (float) viewWidth / drawableWidth;
            float scaleY = (float) viewHeight / drawableHeight;
            float scale;

            // This compares the aspect ratios without division and keeps the smaller of the two
            // scales. Example: a 200x100 drawable in a 100x100 view gives 200*100 > 100*100, so
            // scale = scaleX = 0.5 and the image is 100 wide in the 100-wide view.
            if (drawableWidth * viewHeight > drawableHeight * viewWidth)
                scale = scaleX;
            else
                scale = scaleY;

            theMatrix.setScale(scale, scale);
            this.setImageMatrix(theMatrix);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitImageToView();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Scaling runs before the frame is applied, so getWidth() and getHeight() still hold the
        // previous size; onLayout scales again with the final size.
        fitImageToView();
        return super.setFrame(l, t, r, b);
    }

}
