/*
 * Converts a TrainMethodContentModel, made of five strings, to and from an Android Parcel. The
 * identity-number scheme lets an instance that appears several times in one parcel be written once
 * and come back as a single shared object.
 */
package com.torvezo.airport.view.to_and_from.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrainMethodContentModel$$Parcelable implements Parcelable, ParcelWrapper<TrainMethodContentModel> {
    public static final TrainMethodContentModel$$Parcelable.Creator<TrainMethodContentModel$$Parcelable> CREATOR = new TrainMethodContentModel$$Parcelable.Creator<TrainMethodContentModel$$Parcelable>() {
        public TrainMethodContentModel$$Parcelable createFromParcel(Parcel parcel) {
            return new TrainMethodContentModel$$Parcelable(TrainMethodContentModel$$Parcelable.readFromParcel(parcel, new IdentityCollection()));
        }

        public TrainMethodContentModel$$Parcelable[] newArray(int size) {
            return new TrainMethodContentModel$$Parcelable[size];
        }
    };
    private TrainMethodContentModel parcel$$0;

    public TrainMethodContentModel$$Parcelable(TrainMethodContentModel model) {
        this.parcel$$0 = model;
    }

    /**
     * The reader takes the identity int first, then either returns the known instance or builds a
     * new one from the five strings that follow.
     */
    public static TrainMethodContentModel readFromParcel(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        TrainMethodContentModel model;
        if (identityMap.containsKey(identity)) {
            // A reserved but unfilled identity means this object is still under construction, so
            // the read throws instead of returning a partial instance.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                model = (TrainMethodContentModel) identityMap.get(identity);
                return model;
            }
        } else {
            // Register the instance before reading its fields so back-references resolve to it
            int reservation = identityMap.reserve();
            model = new TrainMethodContentModel();
            identityMap.put(reservation, model);
            // The strings are read in the order getMe, toAirportByTrain, label,
            // fromAirportByTrain, trainNote. This is not the field declaration order, but it must
            // match writeModel line for line.
            model.getMe = parcel.readString();
            model.toAirportByTrain = parcel.readString();
            model.label = parcel.readString();
            model.fromAirportByTrain = parcel.readString();
            model.trainNote = parcel.readString();
            // The instance is registered under the parcel's own identity number so later
            // back-references find it.
            identityMap.put(identity, model);
            return model;
        }
    }

    public static void writeModel(TrainMethodContentModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(model);
        // An instance already written in this pass is emitted as its number alone, with none of
        // its strings repeated.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            // The write order here fixes the read order in readFromParcel, so the two lists must
            // change together.
            parcel.writeString(model.getMe);
            parcel.writeString(model.toAirportByTrain);
            parcel.writeString(model.label);
            parcel.writeString(model.fromAirportByTrain);
            parcel.writeString(model.trainNote);
        }
    }

    public int describeContents() {
        return 0;
    }

    public TrainMethodContentModel getParcel() {
        return this.parcel$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeModel(this.parcel$$0, parcel, flags, new IdentityCollection());
    }
}
