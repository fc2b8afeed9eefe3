/*
 * Packs an OfferModel into an Android Parcel and rebuilds it, using a Parceler IdentityCollection.
 * An instance seen twice in one stream is written once and afterwards referred to by its integer
 * key. writeToParcel emits the key and then each field in a fixed order, and readFromParcel
 * consumes that same sequence. Both methods must change together whenever OfferModel gains or
 * loses a field.
 */
package com.torvezo.airport.view.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

public class OfferModel$$Parcelable implements Parcelable, ParcelWrapper<OfferModel> {
    /**
     * The wrapped model, which getParcel returns unchanged.
     */
    private OfferModel offerModel;

    public static final Parcelable.Creator<OfferModel$$Parcelable> CREATOR = new Parcelable.Creator<OfferModel$$Parcelable>() {
        @Override
        public OfferModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a new identity collection, so keys never carry over
            // between parcels.
            return new OfferModel$$Parcelable(OfferModel$$Parcelable.readFromParcel(parcel, new IdentityCollection()));
        }

        @Override
        public OfferModel$$Parcelable[] newArray(int size) {
            return new OfferModel$$Parcelable[size];
        }
    };

    public OfferModel$$Parcelable(OfferModel offerModel) {
        this.offerModel = offerModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeToParcel(offerModel, parcel, flags, new IdentityCollection());
    }

    public static void writeToParcel(OfferModel model, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A key of -1 means the model has not yet been written in this stream.
        int identity = identityCollection.getKey(model);
        if (identity != -1) {
            // Already written: store only a reference to it
            parcel.writeInt(identity);
        } else {
            // put registers the model and returns its new key. The key is written before the
            // fields so the reader can index the model.
            parcel.writeInt(identityCollection.put(model));
            parcel.writeString(model.area);
            parcel.writeInt(model.imgResId);
            parcel.writeString(model.image);
            parcel.writeString(model.terms);
            parcel.writeString(model.retailer);
            parcel.writeString(model.description);
            parcel.writeString(model.redeemLink);
            // A null list is written as the count -1 and an empty one as 0, so readFromParcel can
            // restore null and empty separately. For example, a list of "T1" and "T2" is written
            // as 2, "T1", "T2".
            if (model.terminal == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.terminal.size());
                for (String string : model.terminal) {
                    parcel.writeString(string);
                }
            }
            parcel.writeString(model.title);
            parcel.writeInt(model.type);
            parcel.writeString(model.barcode);
        }
    }

    @Override
    public OfferModel getParcel() {
        return offerModel;
    }

    public static OfferModel readFromParcel(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is reserved but not yet filled means the stream refers back to an
            // instance still being read. That instance cannot be completed, so reading stops with
            // an exception.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OfferModel) identityCollection.get(identity);
        }
        // Reserve a slot while the instance is being read
        int reservation = identityCollection.reserve();
        OfferModel model = new OfferModel();
        // The new instance is stored under the reservation before any of its fields are read.
        identityCollection.put(reservation, model);
        model.area = parcel.readString();
        model.imgResId = parcel.readInt();
        model.image = parcel.readString();
        model.terms = parcel.readString();
        model.retailer = parcel.readString();
        model.description = parcel.readString();
        model.redeemLink = parcel.readString();
        int count = parcel.readInt();
        List<String> list;
        // Any negative count, as written for a null list, yields null rather than an empty list.
        if (count < 0) {
            list = null;
        } else {
            list = new ArrayList<String>(count);
            for (int i = 0; i < count; i++) list.add(parcel.readString());
        }
        model.terminal = list;
        model.title = parcel.readString();
        model.type = parcel.readInt();
        model.barcode = parcel.readString();
        // Records the finished model under the key from the stream, so later references to that
        // key return this same instance.
        identityCollection.put(identity, model);
        return model;
    }
}
