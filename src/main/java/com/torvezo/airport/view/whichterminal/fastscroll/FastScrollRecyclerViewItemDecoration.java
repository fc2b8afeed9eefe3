/*
 * Paints the index bar and the enlarged selected letter over the list, using the geometry and
 * selection state that FastScrollRecyclerView keeps in public fields. When a selection is active,
 * each pass first draws the centred letter. It then draws every letter of sectionLetters in a
 * column, and the one that matches the selection case-insensitively gets full opacity, bold text
 * and a bullet.
 */
package com.torvezo.airport.view.whichterminal.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;

/**
 * This ItemDecoration must be added to {@link FastScrollRecyclerView} to function.
 * <p/>
 * How to use it:
 * <ol>
 * <li>Add this ItemDecoration to the RecyclerView</li>
 * <li>Implement {@link FastScrollRecyclerViewInterface} in your RecyclerViewAdapter</li>
 * </ol>
 *
 * @see FastScrollRecyclerViewInterface
 * @see FastScrollRecyclerView
 */
public class FastScrollRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public FastScrollRecyclerViewItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDrawOver(c, parent, state);

        FastScrollRecyclerView fastScrollRV = (FastScrollRecyclerView) parent;
        float itemWidth = fastScrollRV.itemWidth, barLeft = fastScrollRV.barLeft;
        float itemHeight = fastScrollRV.itemHeight, barTop = fastScrollRV.barTop;
        String[] sectionLetters = fastScrollRV.sectionLetters;
        String selectedLetter = fastScrollRV.selectedLetter;
        boolean letterSelected = fastScrollRV.letterSelected;
        Paint textPaint = new Paint();

        //Paints the letter that is pressed at the middle of the parent
        if (selectedLetter != null & letterSelected && !selectedLetter.equals("")) {
            float textSizeText = context.getResources().getDimension(R.dimen.fast_scroll_indexer_text_size);

            Paint textPaintSelectedLetter = new Paint();
            textPaintSelectedLetter.setColor(context.getResources().getColor(R.color.colorRed));
            textPaintSelectedLetter.setTextSize(textSizeText);
            textPaintSelectedLetter.setAntiAlias(true);
            textPaintSelectedLetter.setFakeBoldText(true);
            textPaintSelectedLetter.setStyle(Paint.Style.FILL);

            // Uses the text size as the glyph width for horizontal centring: width 1080 and size
            // 100 give x = 490.
            int xPosition = (c.getWidth() - (int) textSizeText) / 2;
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down until the glyph's middle sits at the canvas centre.
            int yPosition = (int) ((c.getHeight() / 2) - ((textPaintSelectedLetter.descent() + textPaintSelectedLetter.ascent()) / 2));

            c.drawText(selectedLetter.toUpperCase(), xPosition, yPosition, textPaintSelectedLetter);
        }
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);

        for (int i = 0; i < sectionLetters.length; i++) {
            if (selectedLetter != null & letterSelected && !selectedLetter.equals("") && sectionLetters[i].toUpperCase().equals(selectedLetter.toUpperCase())) {
                textPaint.setColor(Color.WHITE);
                // setColor also sets alpha from the colour, so alpha is set after it; 255 here
                // against 200 for the other letters.
                textPaint.setAlpha(255);
                textPaint.setFakeBoldText(true);
                textPaint.setTextSize(itemWidth / 2);

                String text = sectionLetters[i].toUpperCase();
                // The baseline sits at the bottom of slot i, so barTop 320, itemHeight 36 and no
                // padding put letter 2 at y = 428; x is barLeft plus a quarter of itemWidth.
                c.drawText(text, barLeft + textPaint.getTextSize() / 2,
                        barTop + parent.getPaddingTop() + (i + 1) * itemHeight,
                        textPaint);

                // Draw a bullet next to the selected letter
                textPaint.setTextSize(itemWidth);
                // Bigger text, shifted left by a third of its size and down by a third of an item
                // height, puts the bullet left of the letter and below its baseline.
                c.drawText("•", barLeft - textPaint.getTextSize() / 3,
                        barTop + parent.getPaddingTop() + (i + 1) * itemHeight + itemHeight / 3,
                        textPaint);
            } else {
                // Draw the letter items one by one each with their own position.
                textPaint.setColor(Color.WHITE);
                textPaint.setAlpha(200);
                textPaint.setFakeBoldText(false);
                textPaint.setTextSize(itemWidth / 2);

                c.drawText(sectionLetters[i].toUpperCase(), barLeft + textPaint.getTextSize() / 2,
                        barTop + parent.getPaddingTop() + (i + 1) * itemHeight,
                        textPaint);
            }
        }
    }
}
