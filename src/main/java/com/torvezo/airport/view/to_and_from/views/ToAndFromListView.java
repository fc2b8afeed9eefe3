/*
 * Vertical LinearLayout that rebuilds itself from a list of icon-text models. populate clears the
 * old children, then adds one item view per model with a click handler, plus a divider between
 * neighbouring items. The divider size and colour and the inflater are fields that the subclass
 * ToAndFromListView_ fills in its constructor.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torvezo.airport.R;
import com.torvezo.airport.view.main.flight_page.list_item.IconTextChevronSingleItemView;
import com.torvezo.airport.view.main.flight_page.list_item.IconTextChevronSingleItemView_;
import com.torvezo.airport.view.main.model.ToAndFromIconTextModel;

import java.util.List;

public class ToAndFromListView extends LinearLayout
{
	LayoutInflater inflater;

	int dividerHeight;

	int dividerColor;

	public ToAndFromListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

	}

	public void populate(List<ToAndFromIconTextModel> items, final IconTextChevronItemClickListener listener)
	{
		// Clearing first lets populate be called again without stacking old rows.
		removeAllViews();
		setOrientation(LinearLayout.VERTICAL);
		setBackgroundResource(2131165323);
		// The index advances inside the body so the divider check can see whether another item
		// follows. For 3 items the children are item, divider, item, divider, item, which is 5 in
		// all. An empty list adds no children.
		for (int index = 0; index < items.size(); )
		{
			final ToAndFromIconTextModel item = items.get(index);
			final IconTextChevronSingleItemView itemView = IconTextChevronSingleItemView_.build(getContext());
			itemView.bind(item);
			// Copied into a final local so that each lambda captures its own position.
			final int clickIndex = index;
			itemView.setOnClickListener(v -> ToAndFromListView.dispatchItemClick(listener, item, clickIndex, v));
			addView(itemView);
			++index;
			// Divider between items, none after the last one
			if (index < items.size())
			{
				addView(getDivider());
			}
		}
	}

	private static void dispatchItemClick(IconTextChevronItemClickListener listener, ToAndFromIconTextModel model, int position, View view)
	{
		// With a null listener, taps do nothing.
		if (listener != null)
		{
			listener.onItemClick(model, position);
		}
	}

	private View getMoreTextView()
	{
		return inflater.inflate(R.layout.view_to_and_from_list, null);
	}

	private View getDivider()
	{
		LinearLayout divider = new LinearLayout(getContext());
		// Full width, with dividerHeight pixels of height and dividerColor as background.
		divider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight));
		divider.setBackgroundColor(dividerColor);
		return divider;
	}

	public interface IconTextChevronItemClickListener
	{
		void onItemClick(ToAndFromIconTextModel model, int position);
	}
}
