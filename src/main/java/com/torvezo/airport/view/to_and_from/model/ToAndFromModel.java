/*
 * A plain data holder for one screen: a toolbar model, a travel-methods model and a list of
 * icon-text travel-type entries, each reached through a getter and setter pair.
 */
package com.torvezo.airport.view.to_and_from.model;

import com.torvezo.airport.view.main.model.ToAndFromIconTextModel;
import com.torvezo.airport.view.main.model.ToolbarModel;

import java.util.List;

public class ToAndFromModel {

    /**
     * The fields are package-private so the wrapper class in this package can read and assign them
     * directly during parceling, bypassing the setters.
     */
    ToolbarModel toolbarModel;

    TravelMethodesModel travelMethodesModel;

    List<ToAndFromIconTextModel> travelTypesList;

    public ToolbarModel getToolbarModel() {
        return toolbarModel;
    }

    public TravelMethodesModel getTravelMethodesModel() {
        return travelMethodesModel;
    }

    /**
     * Returns the stored list itself, not a copy. It is null when a null list was parceled.
     */
    public List<ToAndFromIconTextModel> getTravelTypesList() {
        return travelTypesList;
    }

    public void setToolbarModel(ToolbarModel toolbarModel) {
        this.toolbarModel = toolbarModel;
    }

    public void setTravelMethodesModel(TravelMethodesModel travelMethodesModel) {
        this.travelMethodesModel = travelMethodesModel;
    }

    public void setTravelTypesList(List<ToAndFromIconTextModel> travelTypesList) {
        this.travelTypesList = travelTypesList;
    }
}
