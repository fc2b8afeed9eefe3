/*
 * Lets a ToolbarModel pass through an Android Parcel by wrapping it. writeModelToParcel and
 * readModelFromParcel walk the same twelve fields in the same order, so a field added to one must
 * be added to the other at the same position. An IdentityCollection for each pass records
 * instances already handled, turning repeats into a bare key on write and a shared object on read.
 */
package com.torvezo.airport.view.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ToolbarModel$$Parcelable implements Parcelable, ParcelWrapper<ToolbarModel> {
    private ToolbarModel model;


public ToolbarModel$$Parcelable(ToolbarModel model) {
    this.model = model;
}

@Override public ToolbarModel getParcel() {
    return this.model;
}

/**
 * Each parcel decodes with a new collection, so identities are shared only within one decode.
 */
public static final Parcelable.Creator<ToolbarModel$$Parcelable> CREATOR = new Parcelable.Creator<ToolbarModel$$Parcelable>() {
    @Override public ToolbarModel$$Parcelable createFromParcel(Parcel parcel) {
        return new ToolbarModel$$Parcelable(readModelFromParcel(parcel, new IdentityCollection()));
    }

    @Override public ToolbarModel$$Parcelable[] newArray(int size) {
        return new ToolbarModel$$Parcelable[size];
    }
};

public static ToolbarModel readModelFromParcel(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already present returns that instance, except while it is still only reserved, which
    // signals a construction loop and throws.
    if (identityMap.containsKey(identity)) {
        if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (ToolbarModel) identityMap.get(identity);
    }
    int key0 = identityMap.reserve();
    ToolbarModel model = new ToolbarModel();
    identityMap.put(key0, model);
    model.rightIcon = parcel.readString();
    model.backgroundColor = parcel.readInt();
    // Booleans arrive as ints: only 1 reads as true, so 0 or any other value gives false.
    model.rightButtonVisible = parcel.readInt() == 1;
    model.titleColor = parcel.readInt();
    model.backIcon = parcel.readInt();
    model.leftButtonVisible = parcel.readInt() == 1;
    model.leftIcon = parcel.readString();
    model.closeColor = parcel.readInt();
    model.hasCloseText = parcel.readInt() == 1;
    model.title = parcel.readString();
    model.close = parcel.readString();
    model.backButtonVisible = parcel.readInt() == 1;
    identityMap.put(identity, model);
    return model;
}

@Override public int describeContents() {
    return 0;
}

@Override public void writeToParcel(Parcel parcel, int flags) {
    writeModelToParcel(model, parcel, flags, new IdentityCollection());
}

public static void writeModelToParcel(ToolbarModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(model);
    // Example: writing the same model twice with one collection emits its fields once; the second
    // write emits just the key returned by getKey.
    if (identity != -1) {
        parcel.writeInt(identity);
    } else {
        parcel.writeInt(identityMap.put(model));
        parcel.writeString(model.rightIcon);
        parcel.writeInt(model.backgroundColor);
        // Booleans are written as 1 or 0 to match the == 1 check on read.
        parcel.writeInt(model.rightButtonVisible ? 1 : 0);
        parcel.writeInt(model.titleColor);
        parcel.writeInt(model.backIcon);
        parcel.writeInt(model.leftButtonVisible ? 1 : 0);
        parcel.writeString(model.leftIcon);
        parcel.writeInt(model.closeColor);
        parcel.writeInt(model.hasCloseText ? 1 : 0);
        parcel.writeString(model.title);
        parcel.writeString(model.close);
        parcel.writeInt(model.backButtonVisible ? 1 : 0);
    }
}

}
