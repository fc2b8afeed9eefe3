/*
 * Serializes a FindFlightInfoModel into an Android Parcel and back, writing its five string fields
 * in a fixed order. An IdentityCollection assigns each model an integer id. write emits that id
 * first, and only the id if the model was already written in the same pass. read mirrors this and
 * looks up a known id before building a new model. CREATOR rebuilds the wrapper from a parcel
 * using a fresh collection.
 */
package com.torvezo.airport.view.findflight.info;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FindFlightInfoModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.torvezo.airport.view.findflight.info.FindFlightInfoModel> {
    private com.torvezo.airport.view.findflight.info.FindFlightInfoModel model;
    public static final Parcelable.Creator<FindFlightInfoModel$$Parcelable> CREATOR = new Parcelable.Creator<FindFlightInfoModel$$Parcelable>() {
        @SuppressWarnings({"unchecked"})
        @Override
        public FindFlightInfoModel$$Parcelable createFromParcel(Parcel parcel) {
            return new FindFlightInfoModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FindFlightInfoModel$$Parcelable[] newArray(int n) {
            return new FindFlightInfoModel$$Parcelable[n];
        }
    }
            ;

    public FindFlightInfoModel$$Parcelable(com.torvezo.airport.view.findflight.info.FindFlightInfoModel model) {
        this .model = model;
    }

    @SuppressWarnings({"unchecked"})
    public static com.torvezo.airport.view.findflight.info.FindFlightInfoModel read(Parcel parcel, IdentityCollection identityMap
    ) {
        // The first int is the identity id that write put ahead of the fields.
        int n = parcel.readInt();
        // A known id means this model was already read in this pass, so the shared instance is
        // returned instead of a copy. A reserved id means that instance is still being built, and
        // reading cannot go on.
        if (identityMap.containsKey(n)) {
            if (identityMap.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.torvezo.airport.view.findflight.info.FindFlightInfoModel) identityMap.get(n);
        }
        // Reserving a slot before reading the fields marks the model as in progress for the loop
        // check above.
        int reserve = identityMap.reserve();
        com.torvezo.airport.view.findflight.info.FindFlightInfoModel model = new com.torvezo.airport.view.findflight.info.FindFlightInfoModel();
        identityMap.put(reserve, model);
        // The read order must match write exactly: cancel, number, addFlight, gate, terminal.
        // Changing the order on one side only would put values into the wrong fields.
        model.cancel = (java.lang.String) parcel.readString();
        model.number = (java.lang.String) parcel.readString();
        model.addFlight = (java.lang.String) parcel.readString();
        model.gate = (java.lang.String) parcel.readString();
        model.terminal = (java.lang.String) parcel.readString();
        // Registers the model under the parcel's id, so later references to that id resolve to
        // this same instance.
        identityMap.put(n, model);
        return model;
    }

    public void writeToParcel(Parcel parcel, int n) {
        write(model, parcel, n, new IdentityCollection());
    }

    @SuppressWarnings({"unchecked"})
    public static void write(com.torvezo.airport.view.findflight.info.FindFlightInfoModel model, Parcel parcel, int n, IdentityCollection identityMap
    ) {
        // -1 means the model has not been written yet in this pass.
        int id = identityMap.getKey(model);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        // put registers the model and returns its new id, which is written ahead of the fields.
        parcel.writeInt(identityMap.put(model));
        parcel.writeString(model.cancel);
        parcel.writeString(model.number);
        parcel.writeString(model.addFlight);
        parcel.writeString(model.gate);
        parcel.writeString(model.terminal);
    }

    @Override
    public int describeContents() {
        // Returns no special content flags, since only strings and ints are written.
        return 0;
    }

    @Override
    public com.torvezo.airport.view.findflight.info.FindFlightInfoModel getParcel() {
        return model;
    }
}
