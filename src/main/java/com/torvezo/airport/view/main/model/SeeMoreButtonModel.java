/*
 * Describes a main-page "see more" button: an image reference turned into a Bitmap on demand, a
 * label, a dot flag and an int type. Lombok supplies accessors and field-wise equals, which
 * matchesItem uses for a full comparison, while hasSameType compares only the type value.
 */
package com.torvezo.airport.view.main.model;

import android.graphics.Bitmap;

import com.torvezo.airport.utils.ImgManager;
import com.torvezo.airport.view.main.BaseMainPageItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SeeMoreButtonModel implements BaseMainPageItem {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SeeMoreButtonType {
    }

    String imageInfo;
    String label;
    boolean isDotVisible=false;
    int seeMoreButtonType;

    /**
     * Loads anew through ImgManager on each call; nothing is cached here.
     */
    public Bitmap getInfoIconBitmap() {
        return ImgManager.loadBitmap(imageInfo);
    }

    @Override
    public boolean matchesItem(BaseMainPageItem any) {
        return equals(any);
    }

    @Override
    public boolean hasSameType(BaseMainPageItem any) {
        if (this==any) return true;
        if (any instanceof SeeMoreButtonModel){
            return ((SeeMoreButtonModel)any).getSeeMoreButtonType() == getSeeMoreButtonType();
        }
        return false;
    }
}
