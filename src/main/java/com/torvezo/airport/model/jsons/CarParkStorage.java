/*
 * Holds one parked-car record in three separate groups: a map location (URL, LatLng position,
 * zoom), a photo file path, and nine text note fields. Each group has its own clear method, so a
 * caller can reset one group without touching the others. isNoteEmpty reports whether every note
 * field is blank. The fields have no initializer, so until a clear or a setter runs, the Strings
 * are null and mapZoom is 0.
 */
package com.torvezo.airport.model.jsons;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

public class CarParkStorage {

    String mapUrl;
    LatLng mapPosition;
    int mapZoom;

    String photoFile;

    String carParkNumber;
    String notes;

    String carParkTitle;
    String level;
    String zone;
    String busStopNumber;
    String category;
    String row;
    String carParkType;

    /**
     * Resets only the map group. mapZoom becomes -1 rather than 0, so a cleared record reads -1
     * while a record whose zoom was never set reads 0.
     */
    public void clearMap() {
        mapUrl = "";
        mapPosition = null;
        mapZoom = -1;
    }

    /**
     * Sets every note field to "" rather than null. isNoteEmpty therefore returns true right after
     * this call, because TextUtils.isEmpty treats "" and null alike.
     */
    public void clearNote() {
        carParkNumber = "";
        notes = "";

        carParkTitle = "";
        level = "";
        zone = "";
        busStopNumber = "";
        category = "";
        row = "";
        carParkType = "";
    }

    /**
     * Resets only the photo path. The map and note groups keep their values.
     */
    public void clearPhoto() {
        photoFile = "";
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public LatLng getMapPosition() {
        return mapPosition;
    }

    public int getMapZoom() {
        return mapZoom;
    }

    public String getPhotoFile() {
        return photoFile;
    }

    public String getCarParkNumber() {
        return carParkNumber;
    }

    public String getNotes() {
        return notes;
    }

    public String getCarParkTitle() {
        return carParkTitle;
    }

    public String getLevel() {
        return level;
    }

    public String getZone() {
        return zone;
    }

    public String getBusStopNumber() {
        return busStopNumber;
    }

    public String getCategory() {
        return category;
    }

    public String getRow() {
        return row;
    }

    public String getCarParkType() {
        return carParkType;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public void setMapPosition(LatLng mapPosition) {
        this.mapPosition = mapPosition;
    }

    public void setMapZoom(int mapZoom) {
        this.mapZoom = mapZoom;
    }

    public void setPhotoFile(String photoFile) {
        this.photoFile = photoFile;
    }

    public void setCarParkNumber(String carParkNumber) {
        this.carParkNumber = carParkNumber;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setCarParkTitle(String carParkTitle) {
        this.carParkTitle = carParkTitle;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setBusStopNumber(String busStopNumber) {
        this.busStopNumber = busStopNumber;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public void setCarParkType(String carParkType) {
        this.carParkType = carParkType;
    }

    /**
     * True only when all nine note fields are null or zero-length. A single space counts as
     * content, so level=" " with everything else empty gives false. The map and photo fields are
     * not checked.
     */
    public boolean isNoteEmpty() {
        return TextUtils.isEmpty(carParkNumber) &&
               TextUtils.isEmpty(notes) &&
               TextUtils.isEmpty(carParkTitle) &&
               TextUtils.isEmpty(level) &&
               TextUtils.isEmpty(zone) &&
               TextUtils.isEmpty(busStopNumber) &&
               TextUtils.isEmpty(category) &&
               TextUtils.isEmpty(row) &&
               TextUtils.isEmpty(carParkType);
    }
}
