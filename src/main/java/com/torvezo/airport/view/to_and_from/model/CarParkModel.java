/*
 * Holds one car park's name, location, id and two coordinates, with a plain getter and setter for
 * each and no checks on the values.
 */
package com.torvezo.airport.view.to_and_from.model;

public class CarParkModel {

        /**
         * The fields are package-private, so CarParkModel$$Parcelable in the same package reads
         * and writes them directly and bypasses the setters.
         */
        String location;

        String id;

        String name;

        double latitude;

        double longitude;


        /**
         * CarParkModel$$Parcelable.readFromParcel needs this constructor: it creates an empty
         * model and fills the fields afterwards.
         */
        public CarParkModel() {

        }

        /**
         * Builds a complete model in one call. The arguments are in a different order from the one
         * the parcel uses.
         */
        public CarParkModel(String location, String id, String name, double latitude, double longitude) {
                this.location = location;
                this.id = id;
                this.name = name;
                this.latitude = latitude;
                this.longitude = longitude;
        }

        public String getId() {
                return id;
        }

        public double getLatitude() {
                return latitude;
        }

        public String getLocation() {
                return location;
        }

        public double getLongitude() {
                return longitude;
        }

        public String getName() {
                return name;
        }

        public void setId(String id) {
                this.id = id;
        }

        public void setLatitude(double latitude) {
                this.latitude = latitude;
        }

        public void setLocation(String location) {
                this.location = location;
        }

        public void setLongitude(double longitude) {
                this.longitude = longitude;
        }

        public void setName(String name) {
                this.name = name;
        }
}
