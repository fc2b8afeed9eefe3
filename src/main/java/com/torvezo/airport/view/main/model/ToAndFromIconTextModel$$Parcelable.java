/*
 * Wraps a ToAndFromIconTextModel so it can travel in an Android Parcel. Writing and reading walk
 * the same five fields in the same order. An IdentityCollection given to each pass lets an
 * instance seen before be written as its key only and restored as the same object. The CREATOR
 * rebuilds the wrapper by calling readModelFromParcel with a fresh collection.
 */
package com.torvezo.airport.view.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ToAndFromIconTextModel$$Parcelable implements Parcelable, ParcelWrapper<ToAndFromIconTextModel> {
    private ToAndFromIconTextModel model;


public ToAndFromIconTextModel$$Parcelable(ToAndFromIconTextModel model) {
    this.model = model;
}

@Override public ToAndFromIconTextModel getParcel() {
    return this.model;
}

public static final Parcelable.Creator<ToAndFromIconTextModel$$Parcelable> CREATOR = new Parcelable.Creator<ToAndFromIconTextModel$$Parcelable>() {
    @Override public ToAndFromIconTextModel$$Parcelable createFromParcel(Parcel parcel) {
        return new ToAndFromIconTextModel$$Parcelable(readModelFromParcel(parcel, new IdentityCollection()));
    }

    @Override public ToAndFromIconTextModel$$Parcelable[] newArray(int size) {
        return new ToAndFromIconTextModel$$Parcelable[size];
    }
};

/**
 * Reads the identity key first: a known key returns the stored instance, and a key that is still
 * only reserved signals a construction loop and is rejected.
 */
public static ToAndFromIconTextModel readModelFromParcel(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
        if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (ToAndFromIconTextModel) identityMap.get(identity);
    }
    // The new instance is put under a reserved key before its fields are read, then under the
    // parcel's identity once it is complete.
    int key0 = identityMap.reserve();
    ToAndFromIconTextModel model = new ToAndFromIconTextModel();
    identityMap.put(key0, model);
    java.lang.String enumValue0;
    // The enum travels by name: a null string gives a null type, and a name with no matching
    // constant makes Enum.valueOf throw IllegalArgumentException.
    enumValue0 = parcel.readString();
    model.toAndFromType = enumValue0 == null ? null : (ToAndFromType) Enum.valueOf(ToAndFromType.class, enumValue0);
    model.iconResId = parcel.readInt();
    model.atAirPortIconType = parcel.readInt();
    model.position = parcel.readInt();
    model.title = parcel.readString();
    identityMap.put(identity, model);
    return model;
}

@Override public int describeContents() {
    return 0;
}

@Override public void writeToParcel(Parcel parcel, int flags) {
    writeModelToParcel(model, parcel, flags, new IdentityCollection());
}

public static void writeModelToParcel(ToAndFromIconTextModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means this collection has not seen the model, so a freshly assigned key is
    // written followed by its fields; otherwise only the key is written.
    int identity = identityMap.getKey(model);
    if (identity != -1) {
        parcel.writeInt(identity);
    } else {
        parcel.writeInt(identityMap.put(model));
        parcel.writeString(model.toAndFromType == null ? null : model.toAndFromType.name());
        parcel.writeInt(model.iconResId);
        parcel.writeInt(model.atAirPortIconType);
        parcel.writeInt(model.position);
        parcel.writeString(model.title);
    }
}

}
