/*
 * Computes the geometry of an alphabetical index bar on the right edge of the list and turns
 * touches on that bar into jumps to adapter positions. The letters come from the adapter's map
 * index, which is read once at the first draw that has an adapter. The sizes and bar origin found
 * then are kept in public fields, which the item decoration reads to paint the bar and the
 * enlarged selected letter. A press or drag on the bar sets selectedLetter and letterSelected,
 * scrolls and redraws; lifting the finger clears the selection 100 ms later.
 */
package com.torvezo.airport.view.whichterminal.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public class FastScrollRecyclerView extends RecyclerView {

    public static int itemWidthDp = 25;
    public static int itemHeightDp = 18;
    /**
     * Set once by setupParameters and never reset, so the letters and bar position stay as they
     * were at the first qualifying draw.
     */
    private boolean initialized = false;
    public float itemWidth, itemHeight;
    public float barLeft, barTop;
    public String[] sectionLetters;
    public String selectedLetter;
    public boolean letterSelected = false;
    private Handler hideHandler;
    private Context context;

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Retrieve the sorted letters (used for drawing the fast scroll letters) from map index.
     * Define parameters of the items.
     * Define parameters of letter bar that is to be scroll in.
     */
    private void setupParameters() {
        // Requires the adapter to implement FastScrollRecyclerViewInterface; the cast fails
        // otherwise.
        Set<String> letterSet = ((FastScrollRecyclerViewInterface) getAdapter()).getMapIndex().keySet();
        ArrayList<String> letterList = new ArrayList<>(letterSet);
        // Natural String order, so keys {"C","A","B"} give ["A","B","C"], which is also the
        // top-to-bottom order of the bar.
        Collections.sort(letterList);
        sectionLetters = new String[letterList.size()];
        int counter = 0;
        for (String letter : letterList) {
            sectionLetters[counter] = letter;
            counter++;
        }
        // At density 2.0, 25 dp and 18 dp become itemWidth 50 px and itemHeight 36 px.
        itemWidth = itemWidthDp * context.getResources().getDisplayMetrics().density;
        itemHeight = itemHeightDp * context.getResources().getDisplayMetrics().density;
        // With width 1080 and itemWidth 50, barLeft = 1080 - 60 = 1020.
        barLeft = getWidth() - (int) (itemWidth * 1.2);
        // Centres the column vertically: height 1000 with 10 letters of 36 px gives barTop = (1000
        // - 360) / 2 = 320.
        barTop = (float) ((getHeight() - itemHeight * sectionLetters.length) / 2.0);
        initialized = true;
    }

    @Override
    public void onDraw(Canvas c) {
        // Deferred to drawing because the view's size and its adapter are known by then.
        if (!initialized && getAdapter() != null) {
            setupParameters();
        }
        super.onDraw(c);
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        int i;
        float y;
        float x;
        int pos = 0;

        x = me.getX();
        y = me.getY();

        switch (me.getAction()) {
            /*
            When touched user with finger(s).
             */
            case MotionEvent.ACTION_DOWN:
                // The hit area reaches one item width left of barLeft; touches further left go to
                // normal list scrolling.
                if (x < barLeft - itemWidth) {
                    return super.onTouchEvent(me);
                }
                if (y < barTop || y > (barTop + itemHeight * sectionLetters.length)) {
                    return super.onTouchEvent(me);
                }
                i = (int) Math.floor((y - getPaddingTop() - getPaddingBottom() - barTop) / itemHeight);
                if (i < 0) {
                    i = 0;
                }
                if (i >= sectionLetters.length) {
                    i = sectionLetters.length - 1;
                }
                selectedLetter = sectionLetters[i];
                letterSelected = true;
                // If the upper-cased letter is not a map key, pos keeps 0 and the list scrolls to
                // the top.
                if (((FastScrollRecyclerViewInterface) getAdapter()).getMapIndex().containsKey(selectedLetter.toUpperCase()))
                    pos = ((FastScrollRecyclerViewInterface) getAdapter()).getMapIndex().get(selectedLetter.toUpperCase());
                scrollToPosition(pos);
                invalidate();
                return true;
            /*
            When the finger(s) is slid up/down on the screen
             */
            case MotionEvent.ACTION_MOVE:
                // Once a press has selected a letter, the drag keeps selecting even outside the
                // bar, with the index clamped to the first or last letter.
                if (!letterSelected) {
                    if (x < barLeft - itemWidth) {
                        return super.onTouchEvent(me);
                    }
                    if (y < barTop || y > (barTop + itemHeight * sectionLetters.length)) {
                        return super.onTouchEvent(me);
                    }
                }
                // With barTop 320 and itemHeight 36, y = 400 gives floor(80 / 36) = 2, the third
                // letter.
                i = (int) Math.floor((y - barTop) / itemHeight);
                if (i < 0) {
                    i = 0;
                }
                if (i >= sectionLetters.length) {
                    i = sectionLetters.length - 1;
                }
                selectedLetter = sectionLetters[i];
                letterSelected = true;
                if (((FastScrollRecyclerViewInterface) getAdapter()).getMapIndex().containsKey(selectedLetter.toUpperCase()))
                    pos = ((FastScrollRecyclerViewInterface) getAdapter()).getMapIndex().get(selectedLetter.toUpperCase());

                scrollToPosition(pos);
                invalidate();
                return true;
            /*
            When the finger is lift off the screen
             */
            case MotionEvent.ACTION_UP:
                // Every lift schedules the hide, wherever it happens.
                hideHandler = new ListHandler();
                hideHandler.sendEmptyMessageDelayed(0, 100);
                if (x < barLeft - itemWidth) {
                    return super.onTouchEvent(me);
                }
                if (y < barTop || y > (barTop + itemHeight * sectionLetters.length)) {
                    return super.onTouchEvent(me);
                }
                return true;
        }
        // Any other action, such as a cancel, is consumed here without reaching RecyclerView.
        return true;
    }

    private class ListHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Hide the selected letter
            letterSelected = false;
            invalidate();
        }
    }

}
