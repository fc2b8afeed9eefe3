/*
 * A row that shows a note string. One constructor is for creation in code and the other is for XML
 * inflation with attributes. In either case noteView stays null until a subclass inflates the
 * layout and assigns it, so setNote must come after that.
 */
package com.torvezo.airport.view.menu.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.torvezo.airport.view.component.widgets.GATextView;

public class MenuNoteCustomView extends RelativeLayout {

    GATextView noteView;

    public MenuNoteCustomView(Context context) {
        super(context);
    }

    public MenuNoteCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNote(String note)
    {
        noteView.setText(note);
    }
}
