/*
 * Vertical LinearLayout showing two tappable options with a divider between them. setOptions
 * rebuilds the children on every call and routes each tap to the matching method of the given
 * listener.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class TrainGetMeToView extends LinearLayout
{
	int dividerHeight;

	int dividerColor;

	public TrainGetMeToView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

	}

	public void setOptions(String firstOption, String secondOption, GetMeByTrainClickListener listener)
	{
		// Clearing first keeps repeat calls at exactly three children: the first item, the divider
		// and the second item.
		removeAllViews();
		setOrientation(LinearLayout.VERTICAL);
		setBackgroundResource(2131165323);
		final DestinationCarParkViewItem firstItem = DestinationCarParkViewItem_.create(getContext());
		// Both items get 0 as their first argument; only the option text differs.
		firstItem.setItem(0, firstOption);
		firstItem.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				listener.onFirstOptionClick();
			}
		});
		DestinationCarParkViewItem secondItem = DestinationCarParkViewItem_.create(getContext());
		secondItem.setItem(0, secondOption);
		secondItem.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				listener.onSecondOptionClick();
			}
		});
		// Order is first item, then divider, then second item, so the divider always sits between
		// the two options.
		addView(firstItem);
		addView(getDivider());
		addView(secondItem);
	}

	private View getDivider()
	{
		LinearLayout divider = new LinearLayout(getContext());
		// Full width, with dividerHeight pixels of height and dividerColor as background.
		divider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight));
		divider.setBackgroundColor(dividerColor);
		return divider;
	}

	/**
	 * Each tap calls exactly one of these methods: the first item calls onFirstOptionClick and the
	 * second calls onSecondOptionClick.
	 */
	public interface GetMeByTrainClickListener
	{
		void onSecondOptionClick();

		void onFirstOptionClick();

	}
}
