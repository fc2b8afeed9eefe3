/*
 * Converts a TravelMethodContentModel, whose only state is a label string, to and from an Android
 * Parcel. An identity int precedes the label so that repeated references in one parcel collapse to
 * a single instance on read.
 */
package com.torvezo.airport.view.to_and_from.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TravelMethodContentModel$$Parcelable implements Parcelable, ParcelWrapper<TravelMethodContentModel> {
    public static final TravelMethodContentModel$$Parcelable.Creator<TravelMethodContentModel$$Parcelable> CREATOR = new TravelMethodContentModel$$Parcelable.Creator<TravelMethodContentModel$$Parcelable>() {
        public TravelMethodContentModel$$Parcelable createFromParcel(Parcel parcel) {
            return new TravelMethodContentModel$$Parcelable(TravelMethodContentModel$$Parcelable.readFromParcel(parcel, new IdentityCollection()));
        }

        public TravelMethodContentModel$$Parcelable[] newArray(int size) {
            return new TravelMethodContentModel$$Parcelable[size];
        }
    };
    private TravelMethodContentModel parcel$$0;

    public TravelMethodContentModel$$Parcelable(TravelMethodContentModel model) {
        this.parcel$$0 = model;
    }

    /**
     * Starts by reading the identity int, so callers must position the parcel at the start of this
     * model's record.
     */
    public static TravelMethodContentModel readFromParcel(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        TravelMethodContentModel model;
        if (identityMap.containsKey(identity)) {
            // A known identity that is still only reserved signals a reference cycle during
            // construction, which this reader cannot resolve, so it throws.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                model = (TravelMethodContentModel) identityMap.get(identity);
                return model;
            }
        } else {
            // Register the instance before reading its fields so back-references resolve to it
            int reservation = identityMap.reserve();
            model = new TravelMethodContentModel();
            identityMap.put(reservation, model);
            // The label is the only field, and a null label round-trips as null through Parcel's
            // string methods.
            model.label = parcel.readString();
            identityMap.put(identity, model);
            return model;
        }
    }

    public static void writeModel(TravelMethodContentModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(model);
        // A repeated instance costs only its identity int. The label is written just the first
        // time the instance is seen.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            parcel.writeString(model.label);
        }
    }

    public int describeContents() {
        return 0;
    }

    public TravelMethodContentModel getParcel() {
        return this.parcel$$0;
    }

    /**
     * A new identity collection for each top-level write means numbering is local to one parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        writeModel(this.parcel$$0, parcel, flags, new IdentityCollection());
    }
}
