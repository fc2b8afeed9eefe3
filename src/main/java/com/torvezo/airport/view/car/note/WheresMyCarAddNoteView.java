/*
 * Display and navigation operations that the note presenter calls: the name label, the two panels
 * and their fields, back and selection navigation, input clearing and save button visibility.
 */
package com.torvezo.airport.view.car.note;

public interface WheresMyCarAddNoteView {
    void setCarParkName(String name);
    void showGround();
    void setGroundNotes(String notes);
    void setZone(String zone);
    void setRow(String row);
    void setBusStopNumber(String busStopNumber);

    void showMultiLevel();
    void setLevel(String level);
    void setCarParkNumber(String carParkNumber);
    void setMultilevelNotes(String notes);

    void navigateBack();
    void openCarParkSelection();
    void clearInputs();
    void showSaveButton();
    void hideSaveButton();
}
