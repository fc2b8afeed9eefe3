/*
 * Wraps a BaseIconTextModel as an Android Parcelable. writeModel writes an identity key and, only
 * for an instance not yet recorded, its fields in the order iconResId, atAirPortIconType,
 * position, title. readFromParcel reads the key and either returns the instance already registered
 * for it or builds one, reading fields in the same order. Both orders must stay identical or
 * round-trips read the wrong fields.
 */
package com.torvezo.airport.view.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BaseIconTextModel$$Parcelable
        implements Parcelable, ParcelWrapper<BaseIconTextModel> {
    private BaseIconTextModel model;
    /**
     * Android calls this to rebuild wrappers; each read starts with a fresh IdentityCollection, so
     * keys are only resolved within one parcel.
     */
    public static final Parcelable.Creator<BaseIconTextModel$$Parcelable> CREATOR = new Parcelable.Creator<BaseIconTextModel$$Parcelable>() {

        public BaseIconTextModel$$Parcelable createFromParcel(Parcel parcel) {
            return new BaseIconTextModel$$Parcelable(BaseIconTextModel$$Parcelable.readFromParcel(parcel, new IdentityCollection()));
        }

        public BaseIconTextModel$$Parcelable[] newArray(int n) {
            return new BaseIconTextModel$$Parcelable[n];
        }
    };

    public BaseIconTextModel$$Parcelable(BaseIconTextModel baseIconTextModel) {
        this.model = baseIconTextModel;
    }

    /**
     * A slot is reserved and filled before the fields are read, so a nested reference back to this
     * instance would hit the reserved-key check instead of recursing. Once complete, the instance
     * is also stored under the key read from the parcel.
     */
    public static BaseIconTextModel readFromParcel(Parcel parcel, IdentityCollection identityMap) {
        int n = parcel.readInt();
        if (identityMap.containsKey(n)) {
            // A reserved entry means the instance is still being built
            if (identityMap.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BaseIconTextModel) identityMap.get(n);
        }
        BaseIconTextModel baseIconTextModel = new BaseIconTextModel();
        int n2 = identityMap.reserve();
        identityMap.put(n2, baseIconTextModel);
        baseIconTextModel.iconResId = parcel.readInt();
        baseIconTextModel.atAirPortIconType = parcel.readInt();
        baseIconTextModel.position = parcel.readInt();
        baseIconTextModel.title = parcel.readString();
        identityMap.put(n, baseIconTextModel);
        return baseIconTextModel;
    }

    /**
     * A key already found in identityMap is written alone, with no fields. writeToParcel passes a
     * new collection each time, so the model's fields are written on the first occurrence in each
     * top-level write.
     */
    public static void writeModel(BaseIconTextModel baseIconTextModel, Parcel parcel, int n, IdentityCollection identityMap) {
        int n2 = identityMap.getKey(baseIconTextModel);
        if (n2 != -1) {
            parcel.writeInt(n2);
        } else {
            parcel.writeInt(identityMap.put(baseIconTextModel));
            parcel.writeInt(baseIconTextModel.iconResId);
            parcel.writeInt(baseIconTextModel.atAirPortIconType);
            parcel.writeInt(baseIconTextModel.position);
            parcel.writeString(baseIconTextModel.title);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BaseIconTextModel getParcel() {
        return this.model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        BaseIconTextModel$$Parcelable.writeModel(this.model, parcel, n, new IdentityCollection());
    }
}
