/*
 * Wraps a NotificationAllowModel so it can be carried in a Parcel. Each model is written as an int
 * identity followed by allow, cancel, note and title. An IdentityCollection records the models
 * already written or read, so a repeated instance is written as its identity only and read back as
 * the same object.
 */
package com.torvezo.airport.view.notification.allow;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class NotificationAllowModel$$Parcelable
    implements Parcelable, ParcelWrapper<NotificationAllowModel>
{

    private NotificationAllowModel model;
    /**
     * Each unparcel starts a fresh IdentityCollection, so identities are shared only within one
     * read.
     */
    public final static Creator<NotificationAllowModel$$Parcelable> CREATOR = new Creator<NotificationAllowModel$$Parcelable>() {


        @Override
        public NotificationAllowModel$$Parcelable createFromParcel(Parcel parcel) {
            return new NotificationAllowModel$$Parcelable(NotificationAllowModel$$Parcelable.readModel(parcel, new IdentityCollection()));
        }

        @Override
        public NotificationAllowModel$$Parcelable[] newArray(int size) {
            return new NotificationAllowModel$$Parcelable[size] ;
        }

    }
    ;

    public NotificationAllowModel$$Parcelable(NotificationAllowModel model) {
        this.model = model;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        NotificationAllowModel$$Parcelable.writeModel(model, parcel, flags, new IdentityCollection());
    }

    public static void writeModel(NotificationAllowModel notificationAllowModel, Parcel parcel, int flags, IdentityCollection objectIdentityMap) {
        int identity = objectIdentityMap.getKey(notificationAllowModel);
        // The model was already written in this pass, so only its identity is emitted. For
        // example, writing the same model twice gives the identity plus four strings, then that
        // identity alone.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = objectIdentityMap.put(notificationAllowModel);
            parcel.writeInt(identity);
            // This field order must match readModel exactly; a mismatch shifts every later string.
            parcel.writeString(notificationAllowModel.allow);
            parcel.writeString(notificationAllowModel.cancel);
            parcel.writeString(notificationAllowModel.note);
            parcel.writeString(notificationAllowModel.title);
        }
    }

    public static NotificationAllowModel readModel(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity means that object is still being built, which shows a reference
            // loop, so reading stops with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and "+"deseralization cannot continue.  This error is most likely" +
                    " due to using @ParcelConstructor or @ParcelFactory." );
            }
            return (NotificationAllowModel) identityMap.get(identity);
        }
        // A slot is reserved and filled with the new model before its fields are read. The model
        // is then stored under the identity read from the parcel, so later references resolve to
        // it.
        int reservation = identityMap.reserve();
        NotificationAllowModel notificationAllowModel = new NotificationAllowModel();
        identityMap.put(reservation, notificationAllowModel);
        notificationAllowModel.allow = parcel.readString();
        notificationAllowModel.cancel = parcel.readString();
        notificationAllowModel.note = parcel.readString();
        notificationAllowModel.title = parcel.readString();
        identityMap.put(identity, notificationAllowModel);
        return notificationAllowModel;
    }

    @Override
    public NotificationAllowModel getParcel() {
        return model;
    }

}
