/*
 * Screen that lists car parks for selection and hands user actions to its presenter. The presenter
 * is bound in onStart unless it is already bound, is unbound in onStop, and pushes rows through
 * showCarParks. A tapped cell's position goes back to it through onCarParkClicked. Back, close and
 * the toolbar's right button all navigate back.
 */
package com.torvezo.airport.view.car.park;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.toolbar.ToolbarListener;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import java.util.ArrayList;

public class WheresMyCarSelectCarParkFragment extends BaseFragment implements WheresMyCarSelectCarParkView, ToolbarListener, WheresMyCarSelectCarParkAdapter.OnCarParkClickListener {

    ToolbarView toolbarView;
    RecyclerView recyclerView;

    ToolbarPresenter toolbarPresenter;
    WheresMyCarSelectCarParkPresenter presenter;

    private WheresMyCarSelectCarParkAdapter adapter;

    @Override
    public void onBackClicked() {

    }

    @Override
    public void onLeftIconClicked() {
        getNavigationProvider().navigateBack();
    }

    @Override
    public void onCarParkClicked(int index) {
        presenter.onCarParkSelected(index);
    }

    @Override
    public void onCloseRequested() {
        getNavigationProvider().navigateBack();
    }

    @Override
    protected void onLoaded() {
        // Runs after the views are looked up, so recyclerView is set here; the list is vertical
        // and not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onRightClicked() {
        getNavigationProvider().navigateBack();
    }

    @Override
    public void onTitleClicked() {

    }

    // called once the views have been bound
    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.showFlightsToolbar();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(!presenter.isBinded()){
            presenter.bindView(this);
        }
        // The toolbar owner is rebuilt on every start, and its clearIndicator navigates back like
        // the left icon.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void clearIndicator() {
                onLeftIconClicked();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }

    @Override
    public void showCarParks(ArrayList<CarParkAdapterItem> items) {
        // The adapter is built only on the first call; later calls reattach that same adapter,
        // which keeps the list it was built with.
        if(adapter == null){
            adapter = new WheresMyCarSelectCarParkAdapter(items);
            adapter.setOnCarParkClickListener(this);
        }
        recyclerView.setAdapter(adapter);
    }
}
