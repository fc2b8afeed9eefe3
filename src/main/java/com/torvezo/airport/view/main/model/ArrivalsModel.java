/*
 * Collects the arrival page's texts and sub-models through setters, then getBasePageItemList
 * builds them into an unmodifiable list of page items in a fixed order. The order is: header,
 * tabs, status, destinations for the chosen subsection, update and queue labels, optional queue
 * times, subsection buttons, the at-the-airport block, eat/shop/relax, get-me-to, offers, tips,
 * and two small buttons. Each call creates new header, label, button and offer models and stores
 * them in their fields, replacing values set through setters. It also edits singleOfferList in
 * place.
 */
package com.torvezo.airport.view.main.model;

import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.dashboard.small_button.SmallButtonModel;
import com.torvezo.airport.view.main.flight_page.attheairport.AtTheAiportModelList;
import com.torvezo.airport.view.main.flight_page.destination.Destination;
import com.torvezo.airport.view.main.flight_page.header.FlightHeaderModel;
import com.torvezo.airport.view.main.flight_page.label.FlightLabelModel;
import com.torvezo.airport.view.main.flight_page.offers.SimpleOffersModel;
import com.torvezo.airport.view.main.flight_page.queue.MyQueueTimes;
import com.torvezo.airport.view.main.flight_page.status.FlightStatusModel;
import com.torvezo.airport.view.main.flight_page.tabs.SectionTabsModel;
import com.torvezo.airport.view.main.flight_page.tips.FlightTipsModel;
import com.torvezo.airport.view.offers.model.OfferBaseParentModel;
import com.torvezo.airport.view.offers.model.OfferHeaderModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
public class ArrivalsModel {
    @Setter List<Destination> arrivalsDestinationToList;
    @Setter List<Destination> pickingUpDestinationToList;
    @Setter SectionTabsModel sectionTabsModel;
    @Setter List<SubsectionModel> subsectionTitleList;
    @Setter int currentSubsectionType = 0;
    /**
     * Starts as an empty immutable list. The size checks below then skip both the header insert
     * and the header removal, so no write reaches it.
     */
    @Setter List<OfferBaseParentModel> singleOfferList = Collections.emptyList();
    @Setter String offersTextTitle;

    @Setter String whereToParkButtonText;
    @Setter private String terminal;

    @Setter private FlightHeaderModel flightHeaderModel;

    @Setter SeeMoreButtonModel whereToParkButton;

    @Setter AtTheAiportModelList atTheAiportModelList;
    @Setter String atTheAirportTitleText;
    @Setter private FlightLabelModel atTheAirportLabel;
    @Setter SeeMoreButtonModel bookPremiumPassportControlButton;
    @Setter String bookPremiumPassportControlButtonText;
    @Setter String eatShopRelaxTitleText;
    @Setter private FlightLabelModel eatShopRelaxLabel;

    @Setter String specialAssistanceTitleText;
    @Setter SmallButtonModel specialAssistance;

    @Setter String contactAirportTitleText;
    @Setter SmallButtonModel contactAirport;

    @Setter List<BaseIconTextModel> atTheAirportList;
    @Setter List<EatShopRelaxTextModel> eatShopRelaxList;


    @Setter String getMeToTitleText;
    @Setter private FlightLabelModel getMeToLabel;

    @Setter String passportControlInfoButtonText;
    @Setter SeeMoreButtonModel passportControlButtonModel;
    @Setter List<GetMeToIconTextModel> getMeToList;
    /**
     * flightDate must be set before getBasePageItemList, because it is upper-cased there without a
     * null check.
     */
    @Setter String  flightNo, fromText,flightDestination, flightDate,
            arrivalsDestinationToGateUpdateTime,statusText,
            queueTimesTitleText, updatedTitleText,flightScheduledDateTime;
    @Setter MyQueueTimes myQueueTimeModel;
    @Setter String myQueueTimesTitleText, minTimeLabel;
    @Setter private FlightLabelModel updateTimeLabel;
    @Setter FlightLabelModel myQueueTimesLabel;
    @Setter private FlightStatusModel flightStatusModel;
    @Setter String statusTime;
    @Setter boolean shouldShowStatusTime;

    @Setter String tipsTextTitle;
    @Setter private FlightLabelModel offersLabel;
    @Setter private SimpleOffersModel simpleOffersModel;
    @Setter private FlightLabelModel  tipsLabel;
    @Setter List<FlightTipsModel> tipsList;
    @Setter boolean loggedIn;
    @Setter String moreLabel;


    /**
     * Needs these to be non-null: flightDate, atTheAirportList with at least three entries,
     * eatShopRelaxList, getMeToList and tipsList, plus the destination list for subsection 0 or 1
     * when that subsection is current.
     */
    public List<BaseMainPageItem> getBasePageItemList(){
        List<BaseMainPageItem> basePageItemList = new ArrayList<>();

        flightHeaderModel = new FlightHeaderModel();
        // The flight number and from text are joined with one space. For example, "AB12" and "from
        // X" give "AB12 from X", and a null part prints as "null".
        flightHeaderModel.setFlightNo(getFlightNo() + " " + getFromText());
        flightHeaderModel.setFlightDestination(flightDestination);
        flightHeaderModel.setFlightDateText(flightDate.toUpperCase());

        basePageItemList.add(flightHeaderModel);

        sectionTabsModel = new SectionTabsModel();
        sectionTabsModel.setSelectedSubsection(currentSubsectionType);
        sectionTabsModel.setSubsectionTitleList(subsectionTitleList);

        basePageItemList.add(sectionTabsModel);

        flightStatusModel = new FlightStatusModel();
        flightStatusModel.setMessage(getStatusText());

        basePageItemList.add(flightStatusModel);


        // 0 - arrivals, 1 - picking up
        switch (currentSubsectionType) {
            case 0:
                // A subsection type other than 0 or 1 adds no destinations.
                basePageItemList.addAll(arrivalsDestinationToList);
                break;
            case 1:
                basePageItemList.addAll(pickingUpDestinationToList);
                break;
            default:
                break;
        }

        updateTimeLabel = new FlightLabelModel();
        updateTimeLabel.setText(updatedTitleText);
        updateTimeLabel.setOrientation(FlightLabelModel.Orientation.VERTICAL);
        updateTimeLabel.setTextColor(2131034215);

        basePageItemList.add(updateTimeLabel);

        myQueueTimesLabel = new FlightLabelModel();
        myQueueTimesLabel.setText(myQueueTimesTitleText);
        myQueueTimesLabel.setOrientation(FlightLabelModel.Orientation.HORIZONTAL);

        basePageItemList.add(myQueueTimesLabel);


        // Queue times appear only when a model was set. The animation flag is set after adding,
        // but the list holds the same object, so the flag still applies.
        if(myQueueTimeModel != null){
            myQueueTimeModel.setMinTimeLabel(minTimeLabel);
            basePageItemList.add(myQueueTimeModel);
            myQueueTimeModel.setShouldStartAnimation(true);

        }

        // Subsection 0 adds the passport-control info and premium buttons. Subsection 1 adds the
        // where-to-park button and falls through into default, which only breaks.
        switch (currentSubsectionType) {
            case 0:
                passportControlButtonModel = new SeeMoreButtonModel();
                passportControlButtonModel.setLabel(passportControlInfoButtonText);
                passportControlButtonModel.setSeeMoreButtonType(5);

                basePageItemList.add(passportControlButtonModel);

                bookPremiumPassportControlButton = new SeeMoreButtonModel();
                bookPremiumPassportControlButton.setLabel(bookPremiumPassportControlButtonText);
                bookPremiumPassportControlButton.setSeeMoreButtonType(6);

                basePageItemList.add(bookPremiumPassportControlButton);
                break;
            case 1:
                whereToParkButton = new SeeMoreButtonModel();
                whereToParkButton.setLabel(whereToParkButtonText);
                whereToParkButton.setSeeMoreButtonType(7);

                basePageItemList.add(whereToParkButton);
            default:
                break;
        }


        atTheAirportLabel = new FlightLabelModel();
        atTheAirportLabel.setOrientation(FlightLabelModel.Orientation.HORIZONTAL);
        atTheAirportLabel.setText(atTheAirportTitleText);

        basePageItemList.add(atTheAirportLabel);

        atTheAiportModelList = new AtTheAiportModelList();
        // Positions 0, 1 and 2 become the wifi, airport and parking entries. A list shorter than
        // three throws IndexOutOfBoundsException.
        atTheAiportModelList.setWifiIconTextModel(atTheAirportList.get(0));
        atTheAiportModelList.setAirportIconTextModel(atTheAirportList.get(1));
        atTheAiportModelList.setParkingIconTextModel(atTheAirportList.get(2));

        basePageItemList.add(atTheAiportModelList);

        eatShopRelaxLabel = new FlightLabelModel();
        eatShopRelaxLabel.setOrientation(FlightLabelModel.Orientation.HORIZONTAL);
        eatShopRelaxLabel.setText(eatShopRelaxTitleText);

        basePageItemList.add(eatShopRelaxLabel);
        basePageItemList.addAll(eatShopRelaxList);

        getMeToLabel = new FlightLabelModel();
        getMeToLabel.setOrientation(FlightLabelModel.Orientation.HORIZONTAL);
        getMeToLabel.setText(getMeToTitleText);

        basePageItemList.add(getMeToLabel);
        basePageItemList.addAll(getMeToList);


        offersLabel = new FlightLabelModel();
        offersLabel.setText(offersTextTitle);
        offersLabel.setOrientation(FlightLabelModel.Orientation.HORIZONTAL);
        basePageItemList.add(offersLabel);

        // Logged-out users get an OfferHeaderModel at the front, added only if one is not already
        // there. For example, [A, B] becomes [Header, A, B], and a later call while logged in
        // removes it to give [A, B] again. Both branches change the list passed to the setter, so
        // it must support add and remove.
        if(!loggedIn && singleOfferList.size()>0 && !(singleOfferList.get(0) instanceof OfferHeaderModel)){
            singleOfferList.add(0, new OfferHeaderModel());
        }

        if(loggedIn && singleOfferList.size()>0  && singleOfferList.get(0) instanceof OfferHeaderModel){
            singleOfferList.remove(0);
        }

        simpleOffersModel = new SimpleOffersModel();
        // Offers are locked exactly when the user is not logged in.
        simpleOffersModel.setLocked(!loggedIn);
        simpleOffersModel.setOffers(singleOfferList);

        basePageItemList.add(simpleOffersModel);


        tipsLabel = new FlightLabelModel();
        tipsLabel.setOrientation(FlightLabelModel.Orientation.HORIZONTAL);
        tipsLabel.setText(tipsTextTitle);
        basePageItemList.add(tipsLabel);

        // Each tip becomes its own item. TipsAdapterDelegate lays these out one span wide.
        basePageItemList.addAll(tipsList);

        specialAssistance = new SmallButtonModel();
        specialAssistance.setText(specialAssistanceTitleText);
        specialAssistance.setSmallButtonType(1);
        basePageItemList.add(specialAssistance);

        contactAirport = new SmallButtonModel();
        contactAirport.setSmallButtonType(2);
        contactAirport.setText(contactAirportTitleText);

        basePageItemList.add(contactAirport);

        // Callers cannot add to or remove from the returned list, but the items are the same
        // objects held in this model's fields.
        return Collections.unmodifiableList(basePageItemList);
    }


}
