/*
 * Wraps the flight list that Gson fills from the JSON key myFlightListModel and offers lookups by
 * flight id.
 */
package com.torvezo.airport.model.myflight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyFlightsListModel implements Serializable {

    @SerializedName("myFlightListModel")
    @Expose
    private List<MyFlightModel> myFlightsModel;

    public MyFlightsListModel(){

    }

    /**
     * Returns the first flight whose id equals the argument, or null if id is null or nothing
     * matches. The list must be set and every id non-null, or the loop throws
     * NullPointerException.
     */
    public MyFlightModel getMyFLightForID(String id){
        if(id!=null) {
            for (MyFlightModel myFlightModel : getMyFlightsModel()) {
                if (myFlightModel.getId().equals(id)) {
                    return myFlightModel;
                }
            }
        }
        return null;
    }

    public int getMyFlightPositionForID(String id){
        if(id!=null) {
            for (MyFlightModel myFlightModel : getMyFlightsModel()) {
                if (myFlightModel.getId().equals(id)) {
                    // An earlier element equal to this one would share its id and have matched
                    // first, so this is the first matching position. For ids x and y, a query of y
                    // gives 1.
                    return getMyFlightsModel().indexOf(myFlightModel);
                }
            }
        }
        return -1;
    }

    public List<MyFlightModel> getMyFlightsModel() {
        return myFlightsModel;
    }

    public void setMyFlightsModel(List<MyFlightModel> myFlightsModel) {
        this.myFlightsModel = myFlightsModel;
    }
}
