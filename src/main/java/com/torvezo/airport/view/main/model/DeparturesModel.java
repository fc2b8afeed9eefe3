/*
 * Holds the texts, flags and child models of one departing flight's page and turns them into the
 * ordered list of page items that getBasePageItemList returns. Callers fill the fields through the
 * setters first. The build then reads them, creates new header, status, label, button and offers
 * models, stores each in its field and appends it in page order. The elements of lists given to
 * setters are appended to the result, while the two offer lists are edited in place so that they
 * gain or lose a leading OfferHeaderModel according to loggedIn. After a build, the getters for
 * the built models return the instances that build created.
 */
package com.torvezo.airport.view.main.model;

import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.dashboard.small_button.SmallButtonModel;
import com.torvezo.airport.view.main.flight_page.attheairport.AtTheAiportModelList;
import com.torvezo.airport.view.main.flight_page.destination.Destination;
import com.torvezo.airport.view.main.flight_page.header.FlightHeaderModel;
import com.torvezo.airport.view.main.flight_page.label.FlightLabelModel;
import com.torvezo.airport.view.main.flight_page.offers.OffersSubsectionModel;
import com.torvezo.airport.view.main.flight_page.offers.OffersTabModel;
import com.torvezo.airport.view.main.flight_page.offers.SimpleOffersModel;
import com.torvezo.airport.view.main.flight_page.queue.MyQueueTimes;
import com.torvezo.airport.view.main.flight_page.status.FlightStatusModel;
import com.torvezo.airport.view.main.flight_page.tips.FlightTipsModel;
import com.torvezo.airport.view.offers.model.OfferBaseParentModel;
import com.torvezo.airport.view.offers.model.OfferHeaderModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeparturesModel {

    /**
     * flightNo and toText are joined into the header's flight line, and flightDestination goes to
     * the header unchanged. flightDate must be non-null before a build because the header takes
     * its upper-cased form.
     */
    String flightNo;
    String toText;
    String flightDestination;
    String flightDate;
    String gate;

    String minTimeLabel;

    //Flight status
    String statusText;
    String statusTime;

    public String getMoreLabel() {
        return moreLabel;
    }


    private String terminal;
    boolean shouldShowStatusTime;
    boolean shouldShowGate;
    String moreLabel;

    //Flight times
    String updatedTitleText;
    String baggageAndSecurityIntoButtonText;
    String myQueueTimesTitleText;
    String bookPremiumSecurityButtonText;
    String atTheAirportTitleText;
    String contactAirportTitleText;
    String specialAssistanceTitleText;
    String checkIn;

    String tipsTextTitle;
    String offersTextTitle;
    String getMeToTitleText;
    String eatShopRelaxTitleText;


    /**
     * Drives three choices in a build: whether an offers tab is added, whether the offer lists
     * start with an OfferHeaderModel, and whether the simple offers model is locked.
     */
    boolean loggedIn;
    /**
     * Both offer lists start as immutable empty lists. A build only inserts or removes when a list
     * has elements, so these defaults are never edited, but any non-empty list passed to a setter
     * must support add and remove at index 0.
     */
    List<OfferBaseParentModel> beforeSecurityOfferList = Collections.emptyList();
    List<OfferBaseParentModel> afterSecurityOfferList = Collections.emptyList();
    /**
     * 0 makes a build show beforeSecurityOfferList and any other value shows
     * afterSecurityOfferList; the same number is handed to the offers tab as its selected
     * subsection.
     */
    int selectedOffersType = 0;

    /**
     * offersLabel, offersTabModel and simpleOffersModel are replaced on every build,
     * offersTabModel only while logged in, so values set on them before a build do not reach the
     * page.
     */
    FlightLabelModel offersLabel;
    private OffersTabModel offersTabModel;
    private SimpleOffersModel simpleOffersModel;


    //Flight destination and gate
    List<Destination> destinationToGateList;

    /**
     * This field and the other single header, status, label and button fields below are
     * overwritten by each getBasePageItemList call from the plain text fields. The three
     * BaseIconTextModel fields are the exception, being read rather than replaced.
     */
    private FlightStatusModel flightStatusModel;

    private FlightHeaderModel flightHeaderModel;

    private FlightLabelModel updateTimeLabel;
    SeeMoreButtonModel baggageAndSecurityButton;

    FlightLabelModel myQueueTimesLabel;
    /**
     * Defaults to an empty list, so if it is never set the queue section adds only its label and
     * no rows.
     */
    List<MyQueueTimes> myQueueTimesList = Collections.emptyList();

    SeeMoreButtonModel bookPremiumSecurity;

    private FlightLabelModel atTheAirportLabel;
    AtTheAiportModelList atTheAiportModelList;
    BaseIconTextModel wifiAtTheAirport;
    BaseIconTextModel airportMapAtTheAirport;
    BaseIconTextModel parkingAtTheAirport;

    private FlightLabelModel eatShopRelaxLabel;
    /**
     * Unlike myQueueTimesList, this list, getMeToList, tipsList and destinationToGateList have no
     * default and must be set before a build, since ArrayList.addAll throws NullPointerException
     * for a null collection.
     */
    List<EatShopRelaxTextModel> eatShopRelaxList;

    private FlightLabelModel getMeToLabel;
    List<GetMeToIconTextModel> getMeToList;

    /**
     * Read only when loggedIn is true, where it becomes the offers tab's subsection list.
     */
    List<OffersSubsectionModel> offersTitleList;


    private FlightLabelModel tipsLabel;
    List<FlightTipsModel> tipsList;

    SmallButtonModel specialAssistance;
    SmallButtonModel contactAirport;

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * A change takes effect on the next build, which then inserts or removes the offer headers in
     * place and switches the lock.
     */
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getToText() {
        return toText;
    }

    public void setToText(String toText) {
        this.toText = toText;
    }

    public String getFlightDestination() {
        return flightDestination;
    }

    public void setFlightDestination(String flightDestination) {
        this.flightDestination = flightDestination;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public String getGate() {
        return gate;
    }

    public void setGate(String gate) {
        this.gate = gate;
    }

    public String getMinTimeLabel() {
        return minTimeLabel;
    }

    public void setMinTimeLabel(String minTimeLabel) {
        this.minTimeLabel = minTimeLabel;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public boolean isShouldShowStatusTime() {
        return shouldShowStatusTime;
    }

    public void setShouldShowStatusTime(boolean shouldShowStatusTime) {
        this.shouldShowStatusTime = shouldShowStatusTime;
    }

    public boolean isShouldShowGate() {
        return shouldShowGate;
    }

    public void setShouldShowGate(boolean shouldShowGate) {
        this.shouldShowGate = shouldShowGate;
    }

    public void setMoreLabel(String moreLabel) {
        this.moreLabel = moreLabel;
    }

    public String getUpdatedTitleText() {
        return updatedTitleText;
    }

    public void setUpdatedTitleText(String updatedTitleText) {
        this.updatedTitleText = updatedTitleText;
    }

    public String getBaggageAndSecurityIntoButtonText() {
        return baggageAndSecurityIntoButtonText;
    }

    public void setBaggageAndSecurityIntoButtonText(String baggageAndSecurityIntoButtonText) {
        this.baggageAndSecurityIntoButtonText = baggageAndSecurityIntoButtonText;
    }

    public String getMyQueueTimesTitleText() {
        return myQueueTimesTitleText;
    }

    public void setMyQueueTimesTitleText(String myQueueTimesTitleText) {
        this.myQueueTimesTitleText = myQueueTimesTitleText;
    }

    public String getBookPremiumSecurityButtonText() {
        return bookPremiumSecurityButtonText;
    }

    public void setBookPremiumSecurityButtonText(String bookPremiumSecurityButtonText) {
        this.bookPremiumSecurityButtonText = bookPremiumSecurityButtonText;
    }

    public String getAtTheAirportTitleText() {
        return atTheAirportTitleText;
    }

    public void setAtTheAirportTitleText(String atTheAirportTitleText) {
        this.atTheAirportTitleText = atTheAirportTitleText;
    }

    public String getContactAirportTitleText() {
        return contactAirportTitleText;
    }

    public void setContactAirportTitleText(String contactAirportTitleText) {
        this.contactAirportTitleText = contactAirportTitleText;
    }

    public String getSpecialAssistanceTitleText() {
        return specialAssistanceTitleText;
    }

    public void setSpecialAssistanceTitleText(String specialAssistanceTitleText) {
        this.specialAssistanceTitleText = specialAssistanceTitleText;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public String getTipsTextTitle() {
        return tipsTextTitle;
    }

    public void setTipsTextTitle(String tipsTextTitle) {
        this.tipsTextTitle = tipsTextTitle;
    }

    public String getOffersTextTitle() {
        return offersTextTitle;
    }

    public void setOffersTextTitle(String offersTextTitle) {
        this.offersTextTitle = offersTextTitle;
    }


    public String getGetMeToTitleText() {
        return getMeToTitleText;
    }

    public void setGetMeToTitleText(String getMeToTitleText) {
        this.getMeToTitleText = getMeToTitleText;
    }

    public String getEatShopRelaxTitleText() {
        return eatShopRelaxTitleText;
    }

    public void setEatShopRelaxTitleText(String eatShopRelaxTitleText) {
        this.eatShopRelaxTitleText = eatShopRelaxTitleText;
    }

    public FlightStatusModel getFlightStatusModel() {
        return flightStatusModel;
    }

    public void setFlightStatusModel(FlightStatusModel flightStatusModel) {
        this.flightStatusModel = flightStatusModel;
    }

    public List<Destination> getDestinationToGateList() {
        return destinationToGateList;
    }

    public void setDestinationToGateList(List<Destination> destinationToGateList) {
        this.destinationToGateList = destinationToGateList;
    }

    public FlightLabelModel getUpdateTimeLabel() {
        return updateTimeLabel;
    }

    public void setUpdateTimeLabel(FlightLabelModel updateTimeLabel) {
        this.updateTimeLabel = updateTimeLabel;
    }

    /**
     * Accessor pair for the baggageAndSecurityButton field, which every build replaces with a new
     * button.
     */
    public SeeMoreButtonModel getBaggadeAndSecurityButton() {
        return baggageAndSecurityButton;
    }

    public void setBaggadeAndSecurityButton(SeeMoreButtonModel baggadeAndSecurityButton) {
        this.baggageAndSecurityButton = baggadeAndSecurityButton;
    }

    /**
     * Returns the queue-times label model; the rows themselves come from getMyQueueTimesList.
     */
    public FlightLabelModel getMyQueueTimes() {
        return myQueueTimesLabel;
    }

    public void setMyQueueTimes(FlightLabelModel myQueueTimes) {
        this.myQueueTimesLabel = myQueueTimes;
    }

    public List<MyQueueTimes> getMyQueueTimesList() {
        return myQueueTimesList;
    }

    public void setMyQueueTimesList(List<MyQueueTimes> myQueueTimesList) {
        this.myQueueTimesList = myQueueTimesList;
    }

    public SeeMoreButtonModel getBookPremiumSecurity() {
        return bookPremiumSecurity;
    }

    public void setBookPremiumSecurity(SeeMoreButtonModel bookPremiumSecurity) {
        this.bookPremiumSecurity = bookPremiumSecurity;
    }

    public FlightLabelModel getAtTheAirportLabel() {
        return atTheAirportLabel;
    }

    public void setAtTheAirportLabel(FlightLabelModel atTheAirportLabel) {
        this.atTheAirportLabel = atTheAirportLabel;
    }

    public AtTheAiportModelList getAtTheAiportModelList() {
        return atTheAiportModelList;
    }

    public void setAtTheAiportModelList(AtTheAiportModelList atTheAiportModelList) {
        this.atTheAiportModelList = atTheAiportModelList;
    }

    public BaseIconTextModel getWifiAtTheAirport() {
        return wifiAtTheAirport;
    }

    public void setWifiAtTheAirport(BaseIconTextModel wifiAtTheAirport) {
        this.wifiAtTheAirport = wifiAtTheAirport;
    }

    public BaseIconTextModel getAirportMapAtTheAirport() {
        return airportMapAtTheAirport;
    }

    public void setAirportMapAtTheAirport(BaseIconTextModel airportMapAtTheAirport) {
        this.airportMapAtTheAirport = airportMapAtTheAirport;
    }

    public BaseIconTextModel getParkingAtTheAirport() {
        return parkingAtTheAirport;
    }

    public void setParkingAtTheAirport(BaseIconTextModel parkingAtTheAirport) {
        this.parkingAtTheAirport = parkingAtTheAirport;
    }

    public FlightLabelModel getEatShopRelaxLabel() {
        return eatShopRelaxLabel;
    }

    public void setEatShopRelaxLabel(FlightLabelModel eatShopRelaxLabel) {
        this.eatShopRelaxLabel = eatShopRelaxLabel;
    }

    public List<EatShopRelaxTextModel> getEatShopRelaxList() {
        return eatShopRelaxList;
    }

    public void setEatShopRelaxList(List<EatShopRelaxTextModel> eatShopRelaxList) {
        this.eatShopRelaxList = eatShopRelaxList;
    }

    public FlightLabelModel getGetMeToLabel() {
        return getMeToLabel;
    }

    public void setGetMeToLabel(FlightLabelModel getMeToLabel) {
        this.getMeToLabel = getMeToLabel;
    }

    public List<GetMeToIconTextModel> getGetMeToList() {
        return getMeToList;
    }

    public void setGetMeToList(List<GetMeToIconTextModel> getMeToList) {
        this.getMeToList = getMeToList;
    }

    public int getSelctedOffersType() {
        return selectedOffersType;
    }

    public void setSelctedOffersType(int selctedOffersType) {
        this.selectedOffersType = selctedOffersType;
    }

    public List<OffersSubsectionModel> getOffersTitleList() {
        return offersTitleList;
    }

    public void setOffersTitleList(List<OffersSubsectionModel> offersTitleList) {
        this.offersTitleList = offersTitleList;
    }

    public FlightLabelModel getTipsLabel() {
        return tipsLabel;
    }

    public void setTipsLabel(FlightLabelModel tipsLabel) {
        this.tipsLabel = tipsLabel;
    }

    public List<FlightTipsModel> getTipsList() {
        return tipsList;
    }

    public void setTipsList(List<FlightTipsModel> tipsList) {
        this.tipsList = tipsList;
    }

    public SmallButtonModel getSpecialAssistance() {
        return specialAssistance;
    }

    public void setSpecialAssistance(SmallButtonModel specialAssistance) {
        this.specialAssistance = specialAssistance;
    }

    public SmallButtonModel getContactAirport() {
        return contactAirport;
    }

    public void setContactAirport(SmallButtonModel contactAirport) {
        this.contactAirport = contactAirport;
    }

    public List<OfferBaseParentModel> getAfterSecurityOfferList() {
        return afterSecurityOfferList;
    }

    /**
     * The list itself is stored, so the header insert or removal done by a build also changes the
     * caller's list; the before-security setter behaves the same way.
     */
    public void setAfterSecurityOfferList(List<OfferBaseParentModel> afterSecurityOfferList) {
        this.afterSecurityOfferList = afterSecurityOfferList;
    }

    public List<OfferBaseParentModel> getBeforeSecurityOfferList() {
        return beforeSecurityOfferList;
    }

    public void setBeforeSecurityOfferList(List<OfferBaseParentModel> beforeSecurityOfferList) {
        this.beforeSecurityOfferList = beforeSecurityOfferList;
    }

    public FlightHeaderModel getFlightHeaderModel() {
        return flightHeaderModel;
    }

    public void setFlightHeaderModel(FlightHeaderModel flightHeaderModel) {
        this.flightHeaderModel = flightHeaderModel;
    }

    public OffersTabModel getOffersTabModel() {
        return offersTabModel;
    }

    public void setOffersTabModel(OffersTabModel offersTabModel) {
        this.offersTabModel = offersTabModel;
    }

    public SimpleOffersModel getSimpleOffersModel() {
        return simpleOffersModel;
    }

    public void setSimpleOffersModel(SimpleOffersModel simpleOffersModel) {
        this.simpleOffersModel = simpleOffersModel;
    }

    public FlightLabelModel getOffersLabel() {
        return offersLabel;
    }

    public void setOffersLabel(FlightLabelModel offersLabel) {
        this.offersLabel = offersLabel;
    }

    /**
     * Creates a fresh ArrayList and appends, in order: header, status, destination rows, update
     * label, baggage button, queue label and rows, premium security button, at-the-airport label
     * and group, eat-shop-relax label and rows, get-me-to label and rows, offers label, the offers
     * tab when logged in, the offers list, tips label and rows, then the special assistance and
     * contact buttons. Each call builds new item models, so two results share only the objects
     * that came in through setters.
     */
    public List<BaseMainPageItem> getBasePageItemList() {
        List<BaseMainPageItem> basePageItemList = new ArrayList<>();

        flightHeaderModel = new FlightHeaderModel();
        // Example: flightNo AB12 and toText To give the line AB12 To; a null part shows as the
        // word null through string concatenation.
        flightHeaderModel.setFlightNo(getFlightNo() + " " + getToText());
        flightHeaderModel.setFlightDestination(flightDestination);
        // toUpperCase uses the default locale and throws NullPointerException when flightDate is
        // null; the field itself keeps its original case.
        flightHeaderModel.setFlightDateText(flightDate.toUpperCase());

        basePageItemList.add(flightHeaderModel);

        //Flight Status
        flightStatusModel = new FlightStatusModel();
        flightStatusModel.setMessage(getStatusText());

        basePageItemList.add(flightStatusModel);

        //Flight destination and gate
        basePageItemList.addAll(getDestinationToGateList());


        // updateTimeText label
        updateTimeLabel = new FlightLabelModel();
        updateTimeLabel.setText(updatedTitleText);
        // The update label is the only vertical label and the only one given a text color here;
        // every other label in this build is horizontal with no color set.
        updateTimeLabel.setOrientation(FlightLabelModel.Orientation.VERTICAL);
        // color resource id
        updateTimeLabel.setTextColor(2131034215);
        basePageItemList.add(updateTimeLabel);

        //Baggage Security button
        baggageAndSecurityButton = new SeeMoreButtonModel();
        baggageAndSecurityButton.setLabel(getBaggageAndSecurityIntoButtonText());
        // The two see-more buttons differ only in label and type: 2 here, 3 for premium security.
        baggageAndSecurityButton.setSeeMoreButtonType(2);
        basePageItemList.add(baggageAndSecurityButton);

        //My Queue Time label
        myQueueTimesLabel = new FlightLabelModel();
        myQueueTimesLabel.setText(myQueueTimesTitleText);
        myQueueTimesLabel.setOrientation(FlightLabelModel.Orientation.HORIZONTAL);
        basePageItemList.add(myQueueTimesLabel);

        //My Queue Times list
        basePageItemList.addAll(myQueueTimesList);

        //Book premium security button
        bookPremiumSecurity = new SeeMoreButtonModel();
        bookPremiumSecurity.setLabel(bookPremiumSecurityButtonText);
        bookPremiumSecurity.setSeeMoreButtonType(3);
        basePageItemList.add(bookPremiumSecurity);

        //At The Airport Label
        atTheAirportLabel = new FlightLabelModel();
        atTheAirportLabel.setOrientation(FlightLabelModel.Orientation.HORIZONTAL);
        atTheAirportLabel.setText(atTheAirportTitleText);
        basePageItemList.add(atTheAirportLabel);

        //At the Airport
        atTheAiportModelList = new AtTheAiportModelList();
        atTheAiportModelList.setWifiIconTextModel(wifiAtTheAirport);
        atTheAiportModelList.setAirportIconTextModel(airportMapAtTheAirport);
        // The group receives whatever the three icon-text fields hold, null included, since
        // nothing here checks them.
        atTheAiportModelList.setParkingIconTextModel(parkingAtTheAirport);
        basePageItemList.add(atTheAiportModelList);

        //Eat Shop Relax Label
        eatShopRelaxLabel = new FlightLabelModel();
        eatShopRelaxLabel.setOrientation(FlightLabelModel.Orientation.HORIZONTAL);
        eatShopRelaxLabel.setText(eatShopRelaxTitleText);
        basePageItemList.add(eatShopRelaxLabel);

        //Eat Shop Relax List
        basePageItemList.addAll(eatShopRelaxList);

        //Get Me To
        getMeToLabel = new FlightLabelModel();
        getMeToLabel.setOrientation(FlightLabelModel.Orientation.HORIZONTAL);
        getMeToLabel.setText(getMeToTitleText);
        basePageItemList.add(getMeToLabel);

        //Get Me To list
        basePageItemList.addAll(getMeToList);

        //Offers Label
        offersLabel = new FlightLabelModel();
        offersLabel.setText(offersTextTitle);
        offersLabel.setOrientation(FlightLabelModel.Orientation.HORIZONTAL);
        basePageItemList.add(offersLabel);

        //Offers tabs
        if (loggedIn) {
            offersTabModel = new OffersTabModel();
            offersTabModel.setSelectedOffersTabSubsection(selectedOffersType);
            offersTabModel.setOffersSubsectionModelList(offersTitleList);
            // Placed directly after the offers label and before the offers list it selects from.
            basePageItemList.add(offersTabModel);
        }

        // Offers lists get a header only while logged out
        if (!loggedIn && beforeSecurityOfferList.size() > 0 && !(beforeSecurityOfferList.get(0) instanceof OfferHeaderModel)) {
            // While logged out, a non-empty list that does not already start with an
            // OfferHeaderModel gets one inserted at index 0, and the instanceof check stops
            // repeated builds from stacking headers. Example: [A, B] becomes [H, A, B], a second
            // logged-out build leaves it unchanged, and a logged-in build restores [A, B].
            beforeSecurityOfferList.add(0, new OfferHeaderModel());
        }

        if (loggedIn && beforeSecurityOfferList.size() > 0 && beforeSecurityOfferList.get(0) instanceof OfferHeaderModel) {
            // A logged-in build drops a leading OfferHeaderModel, including one the caller placed
            // first in the list.
            beforeSecurityOfferList.remove(0);
        }

        if (!loggedIn && afterSecurityOfferList.size() > 0 && !(afterSecurityOfferList.get(0) instanceof OfferHeaderModel)) {
            // The after-security list follows the same rule on every build even when only the
            // before list is shown. A later change of selectedOffersType therefore finds both
            // lists already matching loggedIn.
            afterSecurityOfferList.add(0, new OfferHeaderModel());
        }

        if (loggedIn && afterSecurityOfferList.size() > 0 && afterSecurityOfferList.get(0) instanceof OfferHeaderModel) {
            afterSecurityOfferList.remove(0);
        }

        simpleOffersModel = new SimpleOffersModel();
        // Locked is the inverse of loggedIn, so the list given while logged out is the header-led
        // one with locked set.
        simpleOffersModel.setLocked(!loggedIn);
        // Example: selectedOffersType 1 or -1 both pick afterSecurityOfferList; only 0 picks the
        // before list.
        simpleOffersModel.setOffers(selectedOffersType == 0 ? beforeSecurityOfferList : afterSecurityOfferList);
        basePageItemList.add(simpleOffersModel);

        //Tips labelModel
        tipsLabel = new FlightLabelModel();
        tipsLabel.setOrientation(FlightLabelModel.Orientation.HORIZONTAL);
        tipsLabel.setText(tipsTextTitle);
        basePageItemList.add(tipsLabel);

        //Tips list
        basePageItemList.addAll(tipsList);

        //Special assistance
        specialAssistance = new SmallButtonModel();
        specialAssistance.setText(specialAssistanceTitleText);
        // The two small buttons differ only in text and type: 1 for special assistance, 2 for
        // contact airport.
        specialAssistance.setSmallButtonType(1);
        basePageItemList.add(specialAssistance);

        //Contact airport
        contactAirport = new SmallButtonModel();
        contactAirport.setSmallButtonType(2);
        contactAirport.setText(contactAirportTitleText);
        basePageItemList.add(contactAirport);

        // Returns a read-only view, so callers cannot add, remove or reorder items. The item
        // objects inside stay mutable and are the same ones held in this model's fields.
        return Collections.unmodifiableList(basePageItemList);
    }

}
