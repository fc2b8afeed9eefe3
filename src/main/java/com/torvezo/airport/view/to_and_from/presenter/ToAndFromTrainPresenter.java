/*
 * Drives the train travel screen. On first bind it builds a model holding fixed train text, starts
 * loading a train-times item, pushes the model and logs a screen view. When the item arrives it is
 * stored in `trainTimesItem` and its value becomes the view's label. The National Rail tap opens
 * that item's URL. The map taps build Google Maps intents with the airport as start or destination
 * and launch them on the view.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import android.content.Intent;

import com.torvezo.airport.logic.usecase.GetTrainTimeLink;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.to_and_from.GoogleIntentHelper;
import com.torvezo.airport.view.to_and_from.model.ToAndFromModel;
import com.torvezo.airport.view.to_and_from.model.TrainMethodContentModel;
import com.torvezo.airport.view.to_and_from.model.TravelMethodesModel;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import io.reactivex.observers.DisposableObserver;

@EBean
public class ToAndFromTrainPresenter extends BasePresenter<ToAndFromTrainInterface> {

    @Bean
    GoogleIntentHelper intentHelper;

    @Bean
    GetTrainTimeLink trainTimeLink;

    @Bean
    AnalyticsManager analyticsManager;

    private ToAndFromModel model;
    /**
     * Null until the train-times load calls `onNext`. It is read both by the label update and by
     * `openNationalRailSite`.
     */
    private InfoPageContentItem trainTimesItem;

    //region Model lifecycle
    @Override
    protected void onFirstBind() {
        // Order matters: `buildTrainTravelMethod` writes into `model`, so `model` must be created
        // first.
        model = new ToAndFromModel();
        buildTrainTravelMethod();
        // The load is only started here. Its result reaches the view through `setTrainTimesLabel`,
        // not through the model shown by `pushModel`.
        loadTrainTimes();
        runWhenBound(this::pushModel);
        analyticsManager.sendScreenViewEvent("Train");
    }

    @Override
    protected void onBind() {
        super.onBind();
        runWhenBound(this::resumeModel);
        analyticsManager.sendScreenViewEvent("Train");
    }

    private void pushModel(ToAndFromTrainInterface view) {
        view.showModel(model);
    }

    private void resumeModel(ToAndFromTrainInterface view) {
        view.showModel(model);
    }
    //endregion

    //region Train methode model
    private void buildTrainTravelMethod() {
        TravelMethodesModel travelMethodesModel = new TravelMethodesModel();
        TrainMethodContentModel trainMethodContent = new TrainMethodContentModel();
        trainMethodContent.setLabel("TRAIN");
        trainMethodContent.setGetMe("Get me");
        trainMethodContent.setToAirportByTrain("To Northfield by train");
        trainMethodContent.setFromAirportByTrain("From Northfield by train");
        // The note is an HTML fragment made of paragraphs and one anchor, joined from string
        // pieces.
        trainMethodContent.setTrainNote("<p>Northfield Airport is the UK’s best-connected airport station, just 30 minutes from London, with direct connections to 6 major central London stations: Victoria, London Bridge, Blackfriars, City Thameslink, Farringdon and St Pancras International. There are also rail links to key destinations across southern England, including Brighton, Reading, Peterborough and Cambridge. Train services are provided by Northfield Express, Southern, Thameslink and Great Western Railway.\n" +
                "</p><p>Northfield Airport Station is located at South Terminal, with direct access to airport facilities. The station is just a few minutes from north Terminal by taking the free inter-terminal shuttle.\n" +
                "</p><p>Oyster and Contactless payment is available for journeys to and from London and tickets can be bought online in advance so there is no need to queue for tickets.\n" +
                "</p><p>The station is currently undergoing a £150m upgrade to increase capacity, improve accessibility and transform the experience for more passengers than ever before. Services are running throughout the project, but there may be changes to trains at weekends or major holidays. Oxford Airline run regular coach services between Northfield Airport and Oxford, calling at both North and South Terminals. For more information and tickets click <strong><a href=\"https://www.networkrail.co.uk/running-the-railway/our-routes/sussex/upgrading-the-brighton-main-line/torvezo-airport-station-upgrade/\">here</a></strong> to visit their website.</p>");
        travelMethodesModel.setTrainMethodContentModel(trainMethodContent);
        model.setTravelMethodesModel(travelMethodesModel);
    }
    //endregion

    //region Train times link
    private void loadTrainTimes() {
        // Each `onNext` overwrites `trainTimesItem`, so if several items arrive, the last one
        // wins.
        trainTimeLink.execute(new DisposableObserver<InfoPageContentItem>() {
            @Override
            public void onNext(InfoPageContentItem infoPageContentItem) {
                trainTimesItem = infoPageContentItem;
                runWhenBound(this::updateTrainTimesLabel);
            }

            // A failure is ignored. `trainTimesItem` keeps its previous value, which is null if
            // nothing arrived, and the label stays unset.
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }

            // Reads the field when this view call runs, not the item passed to `onNext`, so it
            // shows whichever item was stored last.
            private void updateTrainTimesLabel(ToAndFromTrainInterface view) {
                view.setTrainTimesLabel(trainTimesItem.getValue());
            }
        }, null);
    }

    public void openNationalRailLink() {
        // The event is logged even when no URL has loaded yet.
        analyticsManager.sendItemSelectEvent("toAndFromTrain/openNationalRailLink");
        // trainTimesItem is null until the train-time load delivers a value, so a tap before then
        // or after a failed load opens nothing.
        runWhenBound(this::openNationalRailSite);
    }

    private void openNationalRailSite(ToAndFromTrainInterface view) {
        if (trainTimesItem == null) {
            return;
        }
        view.openLinkUrl(trainTimesItem.getUrl());
    }
    //endregion

    //region Google maps intent
    public void openGoogleMapFromAirport() {
        analyticsManager.sendItemSelectEvent("toAndFromTrain/openGoogleMapFromAirportByTrain");
        // The intent is built at tap time and captured by the lambda. `&saddr=` makes the airport
        // the starting point.
        Intent intent = intentHelper.buildMapsIntent("&saddr=", "Northfield Airport", "&dirflg=r");
        runWhenBound(view -> launchGoogleMapFromAirport(intent, view));
    }

    private static void launchGoogleMapFromAirport(Intent intent, ToAndFromTrainInterface view) {
        view.launchIntent(intent);
    }

    public void openGoogleMapToAirport() {
        analyticsManager.sendItemSelectEvent("toAndFromTrain/openGoogleMapToAirportByTrain");
        // Same as the from-airport case, except that `&daddr=` makes the airport the destination.
        Intent intent = intentHelper.buildMapsIntent("&daddr=", "Northfield Airport", "&dirflg=r");
        runWhenBound(view -> launchGoogleMapToAirport(intent, view));
    }

    private static void launchGoogleMapToAirport(Intent intent, ToAndFromTrainInterface view) {
        view.launchIntent(intent);
    }
    //endregion


}
