/*
 * Builds the list rows for the car park screen and reacts to a selection. On first bind it lays
 * out a North Terminal header, the north car parks, a South Terminal header and the south car
 * parks. It then passes that list to the view through runWhenBound.
 */
package com.torvezo.airport.view.car.park;

import android.content.Context;

import com.torvezo.airport.model.CarPark;
import com.torvezo.airport.model.events.SelectedCarParkEvent;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.car.CarParksProviderMock;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class WheresMyCarSelectCarParkPresenter extends BasePresenter<WheresMyCarSelectCarParkView> {

    CarParksProviderMock carParksProvider;

    Context context;

    private ArrayList<CarParkAdapterItem> carParkItems;
    @Override
    protected void onFirstBind() {
        super.onFirstBind();

        loadItems();

        runWhenBound(this::renderItems);
    }

    private void renderItems(WheresMyCarSelectCarParkView view) {
        view.showCarParks(carParkItems);
    }

    private void loadItems() {
        carParkItems = new ArrayList<>();
        carParkItems.add(new CarParkAdapterItem(0, null, "North Terminal"));

        for(CarPark cp : carParksProvider.getNorthCarParks()){
            carParkItems.add(new CarParkAdapterItem(1,cp, null));
        }

        carParkItems.add(new CarParkAdapterItem(0, null, "South Terminal"));

        for(CarPark cp :carParksProvider.getSouthCarParks()){
            carParkItems.add(new CarParkAdapterItem(1, cp, null));
        }

    }

    @Override
    protected void onBind() {
        super.onBind();
    }

    /**
     * index is an adapter position into this same list. The view closes first, then the chosen
     * CarPark is posted as a sticky event so that a later subscriber still receives it. Example:
     * rows [header, N1, N2, header, S1] with index 2 post N2.
     */
    public void onCarParkSelected(int index) {
        view.onCloseRequested();
        EventBus.getDefault().postSticky(new SelectedCarParkEvent(carParkItems.get(index).carPark));
    }
}
