/*
 * Screen listing ways to travel to and from the airport. The presenter supplies a model whose
 * travel types fill travelListView, and taps are routed by type to the matching presenter open
 * method. The presenter calls back the open*Info methods, which push a detail fragment or, for
 * taxi, hand back to presenter.onTaxiWebsiteClick. The presenter and the toolbar presenter are
 * bound in onStart and unbound in onStop.
 */
package com.torvezo.airport.view.to_and_from;

import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.to_and_from.model.ToAndFromModel;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromPresenter;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromViewInterface;
import com.torvezo.airport.view.to_and_from.views.ToAndFromCoachBusFragment_;
import com.torvezo.airport.view.to_and_from.views.ToAndFromCyclingFragment_;
import com.torvezo.airport.view.to_and_from.views.ToAndFromDrivingFragment_;
import com.torvezo.airport.view.to_and_from.views.ToAndFromListView;
import com.torvezo.airport.view.to_and_from.views.ToAndFromTrainFragment_;
import com.torvezo.airport.view.to_and_from.views.dropoff.ToAndFromDropOffFragment_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

public class ToAndFromFragment extends BaseFragment implements ToAndFromViewInterface{

	ToAndFromPresenter presenter;
	ToAndFromListView travelListView;
	/**
	 * Saved to and restored from instance state under the key "isActivated" by ToAndFromFragment_.
	 */
	boolean isActivated = false;
	ToolbarView toolbarView;
	ToolbarPresenter toolbarPresenter;

	/**
	 * A type with no case falls to default, and the tap is ignored; position is not used.
	 */
	private ToAndFromListView.IconTextChevronItemClickListener travelItemClickListener = (model, position) -> {
		switch (model.getToAndFromType()) {
			case DRIVING:
				presenter.openDriving();
				break;
			case TRAIN:
				presenter.openTrain();
				break;
			case TAXI:
				presenter.openTaxi();
				break;
			case BUS_AND_COACHES:
				presenter.openCoach();
				break;
			case BICYCLE:
				presenter.openCycling();
				break;
			case DROP_OFF:
				presenter.openDropOff();
				break;
			default:
				break;
		}
	};

	@Override public void openTaxiInfo() {
		presenter.onTaxiWebsiteClick();

	}

	@Override public void openCyclingInfo() {
		getNavigationProvider().showFragment(ToAndFromCyclingFragment_.builder().build());

	}

	@Override public void openDrivingInfo() {
		getNavigationProvider().showFragment(ToAndFromDrivingFragment_.builder().build());

	}

	@Override public void openDropOffInfo() {
		getNavigationProvider().showFragment(ToAndFromDropOffFragment_.builder().build());

	}
	@Override public void openCoachInfo() {
		getNavigationProvider().showFragment(ToAndFromCoachBusFragment_.builder().build());

	}

	public ToAndFromPresenter getPresenter() {
		return presenter;
	}

	@Override public void openTrainInfo() {
		getNavigationProvider().showFragment(ToAndFromTrainFragment_.builder().build());

	}

	/**
	 * Must run after toolbarView has been found, because it hands the toolbar presenter to that
	 * view.
	 */
	void setupToolbar() {
		toolbarView.setToolbarPresenter(toolbarPresenter);
		toolbarPresenter.setToolbarTypeWithLabel("to_from_airport", "TO & FROM");
	}

	@Override public void onStart() {
		super.onStart();
		presenter.bindView(this);
		// Overriding resetState makes a toolbar reset also navigate back, leaving this screen.
		toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
			@Override public void resetState() {
				super.resetState();
				getNavigationProvider().navigateBack();
			}
		});
	}

	@Override public void onStop() {
		// Mirrors onStart, so each start has one bind and each stop one unbind for both
		// presenters.
		presenter.unbindView();
		toolbarPresenter.unbindView();
		super.onStop();
	}

	@Override public void showModel(ToAndFromModel toAndFromModel) {
		travelListView.populate(toAndFromModel.getTravelTypesList(), travelItemClickListener);
	}
}
