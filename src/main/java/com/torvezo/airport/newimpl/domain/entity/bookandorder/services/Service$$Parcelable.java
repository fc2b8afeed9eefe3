/*
 * Wraps a Service for an Android Parcel in the same way as the order history wrapper. write
 * records an IdentityCollection id and then the six fields. read rebuilds the object from that
 * layout, or returns the instance already read for a repeated id.
 */
package com.torvezo.airport.newimpl.domain.entity.bookandorder.services;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Service$$Parcelable implements Parcelable, ParcelWrapper<Service> {
    private Service service$$0;

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Service$$Parcelable> CREATOR = new Parcelable.Creator<Service$$Parcelable>() {
        @Override
        public Service$$Parcelable createFromParcel(Parcel parcel) {
            return new Service$$Parcelable(Service$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Service$$Parcelable[] newArray(int size) {
            return new Service$$Parcelable[size];
        }
    };

    public Service$$Parcelable(Service service) {
        service$$0 = service;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Service$$Parcelable.write(service$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public Service getParcel() {
        return service$$0;
    }

    public static Service read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        boolean readObject = identityMap.containsKey(id);

        if (readObject) {
            boolean existancePending = identityMap.isReserved(id);

            // An id still only reserved signals a cycle back to an object under construction, so
            // reading stops with ParcelerRuntimeException.
            if (existancePending) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Service) identityMap.get(id);
        }

        int idAlloc = identityMap.reserve();
        Service service = new Service();
        identityMap.put(idAlloc, service);
        // The three ints come first, then subtitle, title and url, matching write; a change to one
        // order must be made in both.
        service.serviceType = parcel.readInt();
        service.imageRes = parcel.readInt();
        service.background = parcel.readInt();
        service.subtitle = parcel.readString();
        service.title = parcel.readString();
        service.url = parcel.readString();
        identityMap.put(id, service);
        return service;
    }

    public static void write(Service service, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(service);

        // getKey returns -1 for an instance not yet in this collection; otherwise only its id is
        // written and its fields are not repeated.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // put assigns the new id that read looks up when the same object appears again.
            parcel.writeInt(identityMap.put(service));
            parcel.writeInt(service.serviceType);
            parcel.writeInt(service.imageRes);
            parcel.writeInt(service.background);
            parcel.writeString(service.subtitle);
            parcel.writeString(service.title);
            parcel.writeString(service.url);
        }
    }
}
