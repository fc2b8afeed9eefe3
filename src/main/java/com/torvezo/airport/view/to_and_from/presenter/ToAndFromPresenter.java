/*
 * Drives the screen listing ways to travel to and from the airport. On first bind it logs a screen
 * view, creates a model, fills its travel type list from the airport bean's travel methods and
 * hands `pushModel` to `runWhenBound`. Later binds log again and re-show the same model instance
 * through `runWhenBound`. Each tap handler logs an analytics item event, then passes
 * `runWhenBound` a view call that opens a detail screen or the taxi link.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import com.torvezo.airport.R;
import com.torvezo.airport.data.bean.MockCarParksBean;
import com.torvezo.airport.data.bean.ToFromAirportBean;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.jsons.TravelMethods;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.main.model.ToAndFromIconTextModel;
import com.torvezo.airport.view.main.model.ToAndFromType;
import com.torvezo.airport.view.to_and_from.GoogleIntentHelper;
import com.torvezo.airport.view.to_and_from.model.ToAndFromModel;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import java.util.ArrayList;
import java.util.List;

@EBean
public class ToAndFromPresenter extends BasePresenter<ToAndFromViewInterface> {

    /**
     * Supplies the travel methods that `buildTravelTypes` turns into list rows.
     */
    @Bean
    ToFromAirportBean airportBean;

    @Bean
    MockCarParksBean carParksBean;

    @Bean
    GoogleIntentHelper intentHelper;

    @Bean
    ThirdPartApplicationOpener appOpener;

    @Bean
    AnalyticsManager analyticsManager;

    /**
     * Set once in `onFirstBind` and shown again on every later bind, so the list built the first
     * time is what each rebind shows.
     */
    private ToAndFromModel model;

    //region Model lifecycle
    @Override
    protected void onFirstBind() {
        analyticsManager.sendScreenViewEvent("To&From");
        // The model must exist before `buildTravelTypes` runs, because that method writes the
        // travel type list into it.
        model = new ToAndFromModel();
        buildTravelTypes();
        runWhenBound(this::pushModel);
    }

    @Override
    protected void onBind() {
        super.onBind();
        analyticsManager.sendScreenViewEvent("To&From");
        runWhenBound(this::resumeModel);
    }
    //endregion

    //region Model functions
    private void pushModel(ToAndFromViewInterface view) {
        view.showModel(model);
    }

    private void resumeModel(ToAndFromViewInterface view) {
        view.showModel(model);
    }
    //endregion

    //region Taxi website
    public void onTaxiWebsiteClick() {
        runWhenBound(ToAndFromPresenter::openTaxiWebsite);
    }

    /**
     * Static because it needs nothing but the view it is given.
     */
    private static void openTaxiWebsite(ToAndFromViewInterface view) {
        view.openLinkUrl("https://taxis.airport.example/");
    }
    //endregion

    //region Travel methodes
    private void buildTravelTypes() {
        List<TravelMethods> travelMethods = airportBean.get().getTravelMethods();

        // Rows are built only when there are at least four travel methods. With null or fewer
        // entries, `setTravelTypesList` is never called.
        if (travelMethods != null && travelMethods.size() >= 4) {
            List<ToAndFromIconTextModel> list = new ArrayList<>();
            for (TravelMethods methods : travelMethods) {
                ToAndFromIconTextModel iconText;
                // Rows are matched by exact type string and keep the source order. Any other type
                // hits `continue` and skips `list.add`, so five methods with one unknown type give
                // four rows. A null type throws `NullPointerException` from the string switch.
                switch (methods.getType()) {
                    case "Taxi":
                        iconText = new ToAndFromIconTextModel(ToAndFromType.TAXI, R.drawable.ic_taxi, methods.getTravelMethodContent().getLabel());
                        break;
                    case "Driving":
                        iconText = new ToAndFromIconTextModel(ToAndFromType.DRIVING, R.drawable.ic_driving, methods.getTravelMethodContent().getLabel());
                        break;
                    case "Bicycle":
                        iconText = new ToAndFromIconTextModel(ToAndFromType.BICYCLE, R.drawable.ic_bicycle, methods.getTravelMethodContent().getLabel());
                        break;
                    case "Drop Off":
                        iconText = new ToAndFromIconTextModel(ToAndFromType.DROP_OFF, R.drawable.ic_drop, methods.getTravelMethodContent().getLabel());
                        break;
                    case "Coach or bus":
                        iconText = new ToAndFromIconTextModel(ToAndFromType.BUS_AND_COACHES, R.drawable.bus___coaches, methods.getTravelMethodContent().getLabel());
                        break;
                    case "Train":
                        iconText = new ToAndFromIconTextModel(ToAndFromType.TRAIN, R.drawable.ic_train, methods.getTravelMethodContent().getLabel());
                        break;
                    default:
                        continue;
                }
                list.add(iconText);
            }
            // Four or more methods that all have unknown types leave the list empty, so the model
            // is left untouched.
            if (list.size() > 0) {
                model.setTravelTypesList(list);
            }
        }
    }

    public void openTaxi() {
        // The event is logged before `runWhenBound` is called, so the tap is counted whether or
        // not the view call runs right away.
        analyticsManager.sendItemSelectEvent("openTaxi");
        runWhenBound(ToAndFromViewInterface::openTaxiInfo);
    }

    public void openDriving() {
        analyticsManager.sendItemSelectEvent("openDriving");
        runWhenBound(ToAndFromViewInterface::openDrivingInfo);
    }

    public void openCycling() {
        analyticsManager.sendItemSelectEvent("openCycling");
        runWhenBound(ToAndFromViewInterface::openCyclingInfo);
    }

    public void openDropOff() {
        analyticsManager.sendItemSelectEvent("openDropOff");
        runWhenBound(ToAndFromViewInterface::openDropOffInfo);
    }

    public void openCoach() {
        analyticsManager.sendItemSelectEvent("openCoach");
        runWhenBound(ToAndFromViewInterface::openCoachInfo);
    }

    public void openTrain() {
        analyticsManager.sendItemSelectEvent("openTrain");
        runWhenBound(ToAndFromViewInterface::openTrainInfo);
    }
    //endregion

}
