/*
 * Writes a NotificationSettingsModel's four strings into an Android Parcel and rebuilds the model
 * from one. It passes through Parceler's IdentityCollection, so an instance seen twice in one
 * parcel is written once and read back as the same object. CREATOR calls readModel with a fresh
 * collection, and writeToParcel calls writeModel with one. Both methods must keep the same field
 * order: allow, cancel, note, title.
 */
package com.torvezo.airport.view.notification.settings;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationSettingsModel$$Parcelable
    implements Parcelable, ParcelWrapper<NotificationSettingsModel>
{

    private NotificationSettingsModel model;
    /**
     * Android looks up this public static CREATOR to rebuild the wrapper from a parcel.
     */
    public final static Parcelable.Creator<NotificationSettingsModel$$Parcelable> CREATOR = new Parcelable.Creator<NotificationSettingsModel$$Parcelable>() {


        @Override
        public NotificationSettingsModel$$Parcelable createFromParcel(Parcel parcel) {
            return new NotificationSettingsModel$$Parcelable(readModel(parcel, new IdentityCollection()));
        }

        @Override
        public NotificationSettingsModel$$Parcelable[] newArray(int size) {
            return new NotificationSettingsModel$$Parcelable[size] ;
        }

    }
    ;

    public NotificationSettingsModel$$Parcelable(NotificationSettingsModel model) {
        this.model = model;
    }

    @Override
    public NotificationSettingsModel getParcel() {
        return model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeModel(model, parcel, flags, new IdentityCollection());
    }

    public static void writeModel(NotificationSettingsModel object, Parcel parcel, int flags, IdentityCollection parcelContext) {
        // An already written instance is stored only by its identity
        int identity = parcelContext.getKey(object);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // A new instance gets its key from put, and the key is written first so the reader can
            // index the instance. For example, writing the same model twice yields the key and
            // four strings, then only the key.
            parcel.writeInt(parcelContext.put(object));
            // The reader reads these strings in this exact order, so changing one side alone
            // shifts every string into the wrong field.
            parcel.writeString(object.allow);
            parcel.writeString(object.cancel);
            parcel.writeString(object.note);
            parcel.writeString(object.title);
        }
    }

    public static NotificationSettingsModel readModel(Parcel parcel, IdentityCollection parcelContext) {
        int identity = parcel.readInt();
        // A known identity returns the instance built earlier rather than reading fields that were
        // never written for it.
        if (parcelContext.containsKey(identity)) {
            if (parcelContext.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NotificationSettingsModel) parcelContext.get(identity);
        }
        // The reserved slot marks the object as under construction until the real identity is
        // stored below.
        int key = parcelContext.reserve();
        NotificationSettingsModel object = new NotificationSettingsModel();
        parcelContext.put(key, object);
        object.allow = parcel.readString();
        object.cancel = parcel.readString();
        object.note = parcel.readString();
        object.title = parcel.readString();
        parcelContext.put(identity, object);
        return object;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
