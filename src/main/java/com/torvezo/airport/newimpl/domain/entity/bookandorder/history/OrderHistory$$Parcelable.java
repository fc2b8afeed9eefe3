/*
 * Wraps an OrderHistory so it can travel in an Android Parcel, keeping object identity through
 * Parceler's IdentityCollection. write emits an id and then the fields, or only the id for an
 * instance already written in the same pass. read consumes that layout and returns the stored
 * instance when an id repeats. Each createFromParcel and writeToParcel starts a fresh collection,
 * so sharing is tracked only within one call.
 */
package com.torvezo.airport.newimpl.domain.entity.bookandorder.history;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.Date;

public class OrderHistory$$Parcelable implements Parcelable, ParcelWrapper<OrderHistory> {
    private OrderHistory orderHistory$$0;

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OrderHistory$$Parcelable> CREATOR = new Parcelable.Creator<OrderHistory$$Parcelable>() {
        @Override
        public OrderHistory$$Parcelable createFromParcel(Parcel parcel) {
            return new OrderHistory$$Parcelable(OrderHistory$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OrderHistory$$Parcelable[] newArray(int size) {
            return new OrderHistory$$Parcelable[size];
        }
    };

    public OrderHistory$$Parcelable(OrderHistory orderHistory) {
        orderHistory$$0 = orderHistory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        OrderHistory$$Parcelable.write(orderHistory$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public OrderHistory getParcel() {
        return orderHistory$$0;
    }

    public static OrderHistory read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        boolean readObject = identityMap.containsKey(id);

        if (readObject) {
            boolean existancePending = identityMap.isReserved(id);

            // An id that is only reserved means reading has come back to an object still under
            // construction, so it stops with an exception.
            if (existancePending) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OrderHistory) identityMap.get(id);
        }

        // The new object is registered under a reserved slot before its fields are read, and under
        // the parcel's id once complete.
        int idAlloc = identityMap.reserve();
        OrderHistory orderHistory = new OrderHistory();
        identityMap.put(idAlloc, orderHistory);
        // Fields must be read in exactly the order write emits them: date, grabOrderID, phone,
        // title, type.
        orderHistory.date = (Date) parcel.readSerializable();
        orderHistory.grabOrderID = parcel.readString();
        orderHistory.phone = parcel.readString();
        orderHistory.title = parcel.readString();
        orderHistory.type = parcel.readString();
        identityMap.put(id, orderHistory);
        return orderHistory;
    }

    /**
     * Example: writing one instance twice with the same collection gives its id and five fields,
     * then the id alone; reading that back yields one object for both.
     */
    public static void write(OrderHistory orderHistory, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(orderHistory);

        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(orderHistory));
            parcel.writeSerializable(orderHistory.date);
            parcel.writeString(orderHistory.grabOrderID);
            parcel.writeString(orderHistory.phone);
            parcel.writeString(orderHistory.title);
            parcel.writeString(orderHistory.type);
        }
    }
}
