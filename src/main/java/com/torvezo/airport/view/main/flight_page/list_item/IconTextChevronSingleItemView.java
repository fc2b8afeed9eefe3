/*
 * A row showing an icon and an HTML-formatted title, with a chevron image view also looked up. Its
 * child views are set by IconTextChevronSingleItemView_ after inflation, which then calls
 * applyLayout.
 */
package com.torvezo.airport.view.main.flight_page.list_item;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvezo.airport.utils.Utils;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.main.model.BaseIconTextModel;

/**
 * The class defining the average layout used to display the {@link FlightIconTextModel}.
 */
public class IconTextChevronSingleItemView extends RelativeLayout {

    GATextView titleView;

    ImageView iconView;

    ImageView chevronView;

    public IconTextChevronSingleItemView(Context context) {
        super(context);
    }

    public IconTextChevronSingleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Forces the height to 60dp and adds 10dp on each side to whatever horizontal padding is
     * already set, so each call widens the padding again. A view with no layout params yet gets
     * new RelativeLayout params.
     */
    void applyLayout(){
        ViewGroup.LayoutParams params = getLayoutParams();
        if(params == null){
            params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.height = Utils.dpToPx(getContext(),60);
        setLayoutParams(params);
        int paddingHorizontal = Utils.dpToPx(getContext(),10);
        setPadding(getPaddingLeft()+paddingHorizontal,getPaddingTop(),getPaddingRight()+paddingHorizontal,getPaddingBottom());
    }

    public void bind(BaseIconTextModel model) {
        // A null model leaves the row as it was.
        if(model != null){
            titleView.setText(Html.fromHtml(model.getTitle()));
            iconView.setImageResource(model.getIconResID());
        }
    }
}
