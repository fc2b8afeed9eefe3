/*
 * Packs an OfferRedeemViewModel into an Android Parcel and rebuilds it. An identity key is written
 * before the four text fields, so a model repeated in one stream is stored once and then
 * referenced by key. The write and read methods share one field order (terms, description, title,
 * barcode), which must stay identical on both sides.
 */
package com.torvezo.airport.view.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OfferRedeemViewModel$$Parcelable implements Parcelable, ParcelWrapper<OfferRedeemViewModel> {
    private OfferRedeemViewModel offerRedeemViewModel;

    public static final Parcelable.Creator<OfferRedeemViewModel$$Parcelable> CREATOR = new Parcelable.Creator<OfferRedeemViewModel$$Parcelable>() {
        @Override
        public OfferRedeemViewModel$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh identity collection for each top-level read keeps keys from carrying over
            // between parcels.
            return new OfferRedeemViewModel$$Parcelable(OfferRedeemViewModel$$Parcelable.readFromParcel(parcel, new IdentityCollection()));
        }

        @Override
        public OfferRedeemViewModel$$Parcelable[] newArray(int size) {
            return new OfferRedeemViewModel$$Parcelable[size];
        }
    };

    public OfferRedeemViewModel$$Parcelable(OfferRedeemViewModel offerRedeemViewModel) {
        this.offerRedeemViewModel = offerRedeemViewModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeToParcel(offerRedeemViewModel, parcel, flags, new IdentityCollection());
    }

    public static void writeToParcel(OfferRedeemViewModel model, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for a model not yet written in this stream.
        int identity = identityCollection.getKey(model);
        if (identity != -1) {
            // Already written: store only a reference to it
            parcel.writeInt(identity);
        } else {
            // The key returned by put is written first so the reader can file the model under it.
            parcel.writeInt(identityCollection.put(model));
            parcel.writeString(model.terms);
            parcel.writeString(model.description);
            parcel.writeString(model.title);
            parcel.writeString(model.barcode);
        }
    }

    @Override
    public OfferRedeemViewModel getParcel() {
        return offerRedeemViewModel;
    }

    public static OfferRedeemViewModel readFromParcel(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key that is referenced again means the instance is still being built.
            // Reading fails here rather than returning a half-filled model.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OfferRedeemViewModel) identityCollection.get(identity);
        }
        // Reserve a slot while the instance is being read
        int reservation = identityCollection.reserve();
        OfferRedeemViewModel model = new OfferRedeemViewModel();
        // Storing the new instance under its reservation before reading its fields marks it as in
        // progress.
        identityCollection.put(reservation, model);
        model.terms = parcel.readString();
        model.description = parcel.readString();
        model.title = parcel.readString();
        model.barcode = parcel.readString();
        // Files the finished model under the stream's key, so any later reference to that key
        // returns this instance.
        identityCollection.put(identity, model);
        return model;
    }
}
