/*
 * Holds toolbar appearance and button state. The defaults use the colorPrimary background with
 * white title and close colors and hide every button. Icons named by string become Bitmaps through
 * ImgManager, while backIcon is kept as an int.
 */
package com.torvezo.airport.view.main.model;

import android.graphics.Bitmap;

import com.torvezo.airport.R;
import com.torvezo.airport.utils.ImgManager;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ToolbarModel {

    String title;

    int backgroundColor =R.color.colorPrimary;
    int titleColor =R.color.white;
    int backIcon;
    String leftIcon;
    String rightIcon;
    boolean backButtonVisible =false;
    boolean leftButtonVisible=false;
    boolean rightButtonVisible=false;
    String close;
    boolean hasCloseText =false;
    int closeColor =R.color.white;

    /**
     * Loads the bitmap on every call rather than keeping it.
     */
    public Bitmap getLeftIconBitmap() {
        return ImgManager.loadBitmap(leftIcon);
    }

    public Bitmap getRightIconBitmap() {
        return ImgManager.loadBitmap(rightIcon);
    }

}
