/*
 * Keeps a single parked-car note. On the first bind it reads a JSON record stored under the
 * "carpark" key and shows its fields; on save it writes the edited fields back and asks the view
 * to navigate back. A car park chosen elsewhere arrives as a sticky SelectedCarParkEvent on the
 * main thread; it clears the inputs, shows the car park's name and switches to its panel. The
 * presenter is registered on the default EventBus from onFirstBind until dispose.
 */
package com.torvezo.airport.view.car.note;

import android.text.TextUtils;

import com.torvezo.airport.manager.StorageManager;
import com.torvezo.airport.model.CarPark;
import com.torvezo.airport.model.events.SelectedCarParkEvent;
import com.torvezo.airport.model.jsons.CarParkStorage;
import com.torvezo.airport.newimpl.presenter.base.BasePresenter;
import com.torvezo.airport.newimpl.presenter.base.Viewing;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.gson.Gson;

import org.greenrobot.eventbus.ThreadMode;

public class WheresMyCarAddNotePresenter extends BasePresenter<WheresMyCarAddNoteView> {
    StorageManager storageManager;

    private Gson jsonConverter;
    /**
     * Null until the first load. After loadStorage it is never null, because a record that parses
     * to null is replaced with an empty CarParkStorage.
     */
    private CarParkStorage storage;
    /**
     * Set only by the event handler; when it is non-null, its category and name overwrite the
     * stored ones on save.
     */
    private CarPark selectedCarPark;

    @Override
    public void dispose() {
        super.dispose();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        EventBus.getDefault().register(this);
        jsonConverter = new Gson();
        loadStorage();
    }

    @Override
    protected void onRebind() {
        super.onRebind();
        // storage is null only if no load has happened yet; otherwise the loaded record is drawn
        // again, and any earlier selection is then reapplied on top of it.
        if (storage == null) {
            loadStorage();
        } else {
            populateView();
        }
        if (selectedCarPark != null) {
            bindCarParkType();
        }
    }

    private void bindCarParkType() {
        final Viewing<WheresMyCarAddNoteView> state;
        // Clears the inputs and shows the selection's name and the save button before a panel is
        // chosen; an unknown type string returns after that and leaves the panels as they are.
        deliver(WheresMyCarAddNotePresenter.this::showCarParkDetails);
        switch (selectedCarPark.type) {
            case "ground":
                state = WheresMyCarAddNotePresenter::applyGroundState;
                break;
            case "multi_level":
                state = WheresMyCarAddNotePresenter::applyMultiLevelState;
                break;
            default:
                return;
        }
        deliver(state);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSelectedCarParkEvent(SelectedCarParkEvent event) {
        // The sticky event is removed as soon as it is handled, so a later registration does not
        // replay the same selection.
        EventBus.getDefault().removeStickyEvent(event);
        WheresMyCarAddNotePresenter.this.selectedCarPark = event.carPark;
        bindCarParkType();
    }

    private void populateView() {
        // Does nothing for an empty note. The stored title is shown only while selectedCarPark is
        // null, so it cannot overwrite the name of a fresh selection.
        if (!storage.isNoteEmpty()) {
            if (selectedCarPark == null && storage.getCarParkTitle() != null && !TextUtils.isEmpty(storage.getCarParkTitle())) {
                view.setCarParkName(storage.getCarParkTitle());
            }
            switch (storage.getCarParkType()) {
                case "ground":
                    view.showGround();
                    view.setGroundNotes(storage.getNotes());
                    view.setZone(storage.getZone());
                    view.setRow(storage.getRow());
                    view.setBusStopNumber(storage.getBusStopNumber());
                    break;
                case "multi_level":
                    view.showMultiLevel();
                    view.setMultilevelNotes(storage.getNotes());
                    view.setLevel(storage.getLevel());
                    view.setCarParkNumber(storage.getCarParkNumber());
                    break;
            }
        }
    }

    private static void applyGroundState(WheresMyCarAddNoteView view) {
        view.showGround();
    }

    private static void applyMultiLevelState(WheresMyCarAddNoteView view) {
        view.showMultiLevel();
    }

    private void loadStorage() {
        // If this parses to null, the else branch starts an empty record and hides the save
        // button.
        storage = jsonConverter.fromJson(storageManager.readFile("carpark"), CarParkStorage.class);
        final Viewing<WheresMyCarAddNoteView> state;
        if (storage != null) {
            // For a stored record the save button is shown first, and a non-empty note is then
            // drawn. With an empty note, a selected car park keeps the button, and no selection
            // hides it again; for example, an empty note with no selection ends with the button
            // hidden.
            deliver(WheresMyCarAddNoteView::showSaveButton);
            if (!storage.isNoteEmpty()) {
                populateView();
                return;
            }
            state = selectedCarPark == null ? WheresMyCarAddNoteView::hideSaveButton : WheresMyCarAddNoteView::showSaveButton;
        } else {
            storage = new CarParkStorage();
            state = WheresMyCarAddNoteView::hideSaveButton;
        }
        deliver(state);
    }

    public void closeScreen() {
        deliver(WheresMyCarAddNoteView::navigateBack);
    }

    public void requestCarParkSelection() {
        deliver(WheresMyCarAddNotePresenter::navigateToCarParkSelection);
    }

    private static void navigateToCarParkSelection(WheresMyCarAddNoteView view) {
        view.openCarParkSelection();
    }

    public void saveGroundNotes(String zone, String row, String busStopNumber, String notes) {
        // Only the fields of the chosen type are written; the other type's fields keep their
        // earlier values in the record.
        storage.setCarParkType("ground");
        storage.setZone(zone);
        storage.setRow(row);
        storage.setBusStopNumber(busStopNumber);
        storage.setNotes(notes);
        saveStorage();
        closeScreen();
    }

    public void saveMultiLevelNotes(String carParkNumber, String level, String notes) {
        storage.setCarParkType("multi_level");
        storage.setCarParkNumber(carParkNumber);
        storage.setLevel(level);
        storage.setNotes(notes);
        saveStorage();
        closeScreen();
    }

    private void saveStorage() {
        if (selectedCarPark != null) {
            storage.setCategory(selectedCarPark.category);
            storage.setCarParkTitle(selectedCarPark.name);
        }
        // The whole record, including the selection's category and title, is written as JSON under
        // the same key that loadStorage reads.
        storageManager.writeFile("carpark", jsonConverter.toJson(storage));
    }

    private void showCarParkDetails(WheresMyCarAddNoteView view) {
        view.clearInputs();
        view.setCarParkName(selectedCarPark.name);
        view.showSaveButton();
    }
}
