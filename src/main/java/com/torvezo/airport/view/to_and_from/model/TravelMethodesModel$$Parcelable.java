/*
 * Converts a TravelMethodesModel to and from an Android Parcel by delegating, in a fixed order, to
 * the wrapper of each of its five nested method models (driving, train, cycling, coach bus, taxi).
 * The same IdentityCollection is passed down to every nested call, so a nested object referenced
 * from several places is written once and rebuilt as one shared instance. The reader consumes
 * records in exactly the sequence the writer produced.
 */
package com.torvezo.airport.view.to_and_from.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TravelMethodesModel$$Parcelable implements Parcelable, ParcelWrapper<TravelMethodesModel> {
    public static final TravelMethodesModel$$Parcelable.Creator<TravelMethodesModel$$Parcelable> CREATOR = new TravelMethodesModel$$Parcelable.Creator<TravelMethodesModel$$Parcelable>() {
        public TravelMethodesModel$$Parcelable createFromParcel(Parcel parcel) {
            return new TravelMethodesModel$$Parcelable(TravelMethodesModel$$Parcelable.readFromParcel(parcel, new IdentityCollection()));
        }

        public TravelMethodesModel$$Parcelable[] newArray(int size) {
            return new TravelMethodesModel$$Parcelable[size];
        }
    };
    private TravelMethodesModel parcel$$0;

    public TravelMethodesModel$$Parcelable(TravelMethodesModel model) {
        this.parcel$$0 = model;
    }

    /**
     * Reads the identity int, then either returns the known instance or builds a new one and reads
     * the five nested records.
     */
    public static TravelMethodesModel readFromParcel(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        TravelMethodesModel model;
        if (identityMap.containsKey(identity)) {
            // A reserved identity that is hit again means a loop through an object still being
            // built, and reading aborts with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                model = (TravelMethodesModel) identityMap.get(identity);
                return model;
            }
        } else {
            // Register the instance before reading its fields so back-references resolve to it
            int reservation = identityMap.reserve();
            model = new TravelMethodesModel();
            identityMap.put(reservation, model);
            // Each nested reader consumes its own identity int and fields from the shared parcel
            // position. The order driving, train, cycling, coach bus, taxi must match writeModel,
            // and inserting or reordering a call shifts every later record.
            model.drivingMethodContentModel = DrivingMethodContentModel$$Parcelable.readFromParcel(parcel, identityMap);
            model.trainMethodContentModel = TrainMethodContentModel$$Parcelable.readFromParcel(parcel, identityMap);
            model.cyclingMethodContentModel = CyclingMethodContentModel$$Parcelable.readFromParcel(parcel, identityMap);
            model.coachBusMethodContentModel = CoachBusMethodContentModel$$Parcelable.readFromParcel(parcel, identityMap);
            model.taxiMethodContentModel = TaxiMethodContentModel$$Parcelable.readFromParcel(parcel, identityMap);
            // The instance is registered under the parcel's identity number only after all nested
            // models are read, so back-references to it resolve from here on.
            identityMap.put(identity, model);
            return model;
        }
    }

    /**
     * The caller passes the identity map in, so nested writes share the numbering of the enclosing
     * parcel.
     */
    public static void writeModel(TravelMethodesModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            // When the instance was already written, only its number goes out and the nested
            // models are skipped.
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            // Each nested wrapper writes its own record with the shared identity map, in the order
            // the reader expects.
            DrivingMethodContentModel$$Parcelable.writeToParcelHelper(model.drivingMethodContentModel, parcel, flags, identityMap);
            TrainMethodContentModel$$Parcelable.writeModel(model.trainMethodContentModel, parcel, flags, identityMap);
            CyclingMethodContentModel$$Parcelable.writeToParcelHelper(model.cyclingMethodContentModel, parcel, flags, identityMap);
            CoachBusMethodContentModel$$Parcelable.writeToParcelHelper(model.coachBusMethodContentModel, parcel, flags, identityMap);
            TaxiMethodContentModel$$Parcelable.writeToParcelHelper(model.taxiMethodContentModel, parcel, flags, identityMap);
        }
    }

    public int describeContents() {
        return 0;
    }

    public TravelMethodesModel getParcel() {
        return this.parcel$$0;
    }

    /**
     * This top-level entry starts a new identity map, while calls from an enclosing wrapper reuse
     * theirs.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        writeModel(this.parcel$$0, parcel, flags, new IdentityCollection());
    }
}
