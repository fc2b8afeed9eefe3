/*
 * Holds the dashboard screen's data and turns part of it into the ordered list of items the main
 * page shows. Setters fill the fields first. The first call to getBaseItemsList builds the list
 * from them once and keeps it in list, and later calls return read-only snapshots of that stored
 * list. setAirportUpdatesDotVisible works on the same stored list, swapping in a new airport
 * updates button so that both the field and the list point at the same new instance.
 */
package com.torvezo.airport.view.main.model;

import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.DashboardPageItemWithoutData;
import com.torvezo.airport.view.main.dashboard.grid_button.GridItemsModel;
import com.torvezo.airport.view.main.dashboard.new_flight.NewFlightIconTextModel;
import com.torvezo.airport.view.main.dashboard.small_button.SmallButtonModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DashboardModel {

    ToolbarModel toolbarModel;
    DashboardMenuModel dashboardMenuModel;
    NewFlightIconTextModel findAnotherFlight;
    String sectionTitle;
    int logo;
    SeeMoreButtonModel airportUpdatesModel;
    SeeMoreButtonModel baggageAndSecurityModel;
    List<GridItemsModel> gridItems;
    String specialAssiastanceTitleText;
    String contactAirportTitleText;
    /**
     * Built once by getBaseItemsList and then changed in place by setAirportUpdatesDotVisible;
     * getBaseItemsList returns copies of it, while getList hands out this live instance.
     */
    private List<BaseMainPageItem> list;
    /**
     * Guards the one-time build; setting it back to false makes the next getBaseItemsList call
     * build a fresh list, with new small button models.
     */
    boolean listWasFilled = false;
    boolean simpleAddFlight = false;

    public void setAirportUpdatesDotVisible(boolean isDotVisible){
        // The shown list holds the button itself: a changed copy takes its place, so that the
        // list's diff sees the change.
        SeeMoreButtonModel changed = new SeeMoreButtonModel();
        changed.setImageInfo(airportUpdatesModel.getImageInfo());
        changed.setLabel(airportUpdatesModel.getLabel());
        changed.setSeeMoreButtonType(airportUpdatesModel.getSeeMoreButtonType());
        changed.setDotVisible(isDotVisible);
        // Once the list is built, the field must still be the instance inside it: if
        // setAirportUpdatesModel has replaced the field, indexOf returns -1 and List.set throws
        // IndexOutOfBoundsException. Before the build, only the field changes, and the later build
        // picks up the new copy.
        if (list != null) list.set(list.indexOf(airportUpdatesModel), changed);
        this.airportUpdatesModel = changed;
    }

    public SeeMoreButtonModel getAirportUpdatesModel() {
        return airportUpdatesModel;
    }

    public SeeMoreButtonModel getBaggageAndSecurityModel() {
        return baggageAndSecurityModel;
    }

    public List<BaseMainPageItem> getBaseItemsList() {
        // Later calls copy the stored list, so dot changes made since the build show up in the
        // returned snapshot, but the snapshot does not follow any change made after it is
        // returned.
        if (listWasFilled){
            List<BaseMainPageItem> tempList = new ArrayList<>(list);
            return Collections.unmodifiableList(tempList);
        }

        listWasFilled = true;
        list = new ArrayList<>();

        // Item order is fixed: the header item, find another flight, airport updates, every grid
        // item, then the special assistance and contact airport buttons; for example, three grid
        // items give eight entries.
        list.add(new DashboardPageItemWithoutData(1));
        list.add(findAnotherFlight);

        // The airport updates button's type is forced to 1 here, overwriting whatever the supplied
        // model had. The baggage and security model is not placed in this list.
        airportUpdatesModel.setSeeMoreButtonType(1);
        list.add(airportUpdatesModel);

        // A null gridItems makes addAll throw NullPointerException, so it must be set before the
        // first call.
        list.addAll(gridItems);

        SmallButtonModel smallButtonModel = new SmallButtonModel();
        smallButtonModel.setText(specialAssiastanceTitleText);
        smallButtonModel.setSmallButtonType(1);
        list.add(smallButtonModel);

        SmallButtonModel smallButtonModel2 = new SmallButtonModel();
        smallButtonModel2.setSmallButtonType(2);
        smallButtonModel2.setText(contactAirportTitleText);
        list.add(smallButtonModel2);

        List<BaseMainPageItem> tempList = new ArrayList<>(list);

        return Collections.unmodifiableList(tempList);
    }

    public String getContactAirportTitleText() {
        return contactAirportTitleText;
    }

    public DashboardMenuModel getDashboardMenuModel() {
        return dashboardMenuModel;
    }

    public NewFlightIconTextModel getFindAnotherFlight() {
        return findAnotherFlight;
    }

    public List<GridItemsModel> getGridItems() {
        return gridItems;
    }

    /**
     * Returns the live stored list, which is null before the first build, unlike the read-only
     * copies from getBaseItemsList.
     */
    public List<BaseMainPageItem> getList() {
        return list;
    }

    public int getLogo() {
        return logo;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getSpecialAssiastanceTitleText() {
        return specialAssiastanceTitleText;
    }

    public ToolbarModel getToolbarModel() {
        return toolbarModel;
    }

    public boolean isListWasFilled() {
        return listWasFilled;
    }

    public boolean isSimpleAddFlight() {
        return simpleAddFlight;
    }

    public void setAirportUpdatesModel(SeeMoreButtonModel airportUpdatesModel) {
        this.airportUpdatesModel = airportUpdatesModel;
    }

    public void setBaggageAndSecurityModel(SeeMoreButtonModel baggageAndSecurityModel) {
        this.baggageAndSecurityModel = baggageAndSecurityModel;
    }

    public void setContactAirportTitleText(String contactAirportTitleText) {
        this.contactAirportTitleText = contactAirportTitleText;
    }

    public void setDashboardMenuModel(DashboardMenuModel dashboardMenuModel) {
        this.dashboardMenuModel = dashboardMenuModel;
    }

    public void setFindAnotherFlight(NewFlightIconTextModel findAnotherFlight) {
        this.findAnotherFlight = findAnotherFlight;
    }

    public void setGridItems(List<GridItemsModel> gridItems) {
        this.gridItems = gridItems;
    }

    public void setList(List<BaseMainPageItem> list) {
        this.list = list;
    }

    public void setListWasFilled(boolean listWasFilled) {
        this.listWasFilled = listWasFilled;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setSimpleAddFlight(boolean simpleAddFlight) {
        this.simpleAddFlight = simpleAddFlight;
    }

    public void setSpecialAssiastanceTitleText(String specialAssiastanceTitleText) {
        this.specialAssiastanceTitleText = specialAssiastanceTitleText;
    }

    public void setToolbarModel(ToolbarModel toolbarModel) {
        this.toolbarModel = toolbarModel;
    }
}
