/*
 * Declares the two lists a carousel-with-tabs screen must supply: its page fragments and their tab
 * titles.
 */
package com.torvezo.airport.view.component.carouselwithtab;

import com.torvezo.airport.view.base.BaseFragment;

import java.util.List;

public abstract class BaseCarouselWithTabFragment extends BaseFragment {

    public abstract List<BaseFragment> getFragments();

    public abstract List<String> getTitles();
}
