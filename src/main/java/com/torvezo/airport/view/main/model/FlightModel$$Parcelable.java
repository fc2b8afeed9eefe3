/*
 * Wraps a FlightModel so Android can pass it in a Parcel, using Parceler's IdentityCollection so
 * that each instance is written once and shared references are rebuilt. writeFields writes an id
 * and then the twelve string fields in a fixed order, and readFromParcel reads them back in that
 * same order, so a change to one side must be mirrored on the other. MyFlightsModel's wrapper
 * calls both static methods with its own collection.
 */
package com.torvezo.airport.view.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FlightModel$$Parcelable implements Parcelable, ParcelWrapper<FlightModel> {

  private FlightModel flightModel;

  public FlightModel$$Parcelable(FlightModel flightModel) {
    this.flightModel = flightModel;
  }

  @Override @SuppressWarnings("unchecked")
  public void writeToParcel(Parcel parcel$$1, int flags) {
    FlightModel$$Parcelable.writeFields(flightModel, parcel$$1, flags, new IdentityCollection());
  }

  public static void writeFields(FlightModel flightModel$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identity) {
    int existingId = identity.getKey(flightModel$$1);
    // getKey gives -1 for an instance not yet written in this collection. A known instance is
    // written as its id alone, and the reader returns the object it already built for that id.
    if (existingId != -1) {
      parcel$$1.writeInt(existingId);
      return;
    }
    parcel$$1.writeInt(identity.put(flightModel$$1));
    // The field order here is the parcel layout: timer comes fifth, after number, not in
    // declaration order.
    parcel$$1.writeString(flightModel$$1.date);
    parcel$$1.writeString(flightModel$$1.timeDeparture);
    parcel$$1.writeString(flightModel$$1.flightCarrier);
    parcel$$1.writeString(flightModel$$1.number);
    parcel$$1.writeString(flightModel$$1.timer);
    parcel$$1.writeString(flightModel$$1.timeArrival);
    parcel$$1.writeString(flightModel$$1.flightNo);
    parcel$$1.writeString(flightModel$$1.destination);
    parcel$$1.writeString(flightModel$$1.departure);
    parcel$$1.writeString(flightModel$$1.gate);
    parcel$$1.writeString(flightModel$$1.terminal);
    parcel$$1.writeString(flightModel$$1.status);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override @SuppressWarnings("unchecked")
  public FlightModel getParcel() {
    return flightModel;
  }

  public static final Parcelable.Creator<FlightModel$$Parcelable> CREATOR = new Parcelable.Creator<FlightModel$$Parcelable>() {
    @Override
    public FlightModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new FlightModel$$Parcelable(FlightModel$$Parcelable.readFromParcel(parcel$$2, new IdentityCollection()));
    }
    @Override
    public FlightModel$$Parcelable[] newArray(int size) {
      return new FlightModel$$Parcelable[size];
    }
  };

  public static FlightModel readFromParcel(Parcel parcel$$3, IdentityCollection identity$$1) {
    int id = parcel$$3.readInt();
    if (identity$$1.containsKey(id)) {
      // An id that is still reserved belongs to an object being read further up the call chain, so
      // reading stops with an exception instead of returning a half-filled instance.
      if (identity$$1.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FlightModel) identity$$1.get(id);
    }
    // The empty instance is stored under a reserved id before its fields are read, then stored
    // again under the id read from the parcel, so later references to that id resolve to this
    // object.
    int reservedId = identity$$1.reserve();
    FlightModel flightModel$$2 = new FlightModel();
    identity$$1.put(reservedId, flightModel$$2);
    flightModel$$2.date = parcel$$3.readString();
    flightModel$$2.timeDeparture = parcel$$3.readString();
    flightModel$$2.flightCarrier = parcel$$3.readString();
    flightModel$$2.number = parcel$$3.readString();
    flightModel$$2.timer = parcel$$3.readString();
    flightModel$$2.timeArrival = parcel$$3.readString();
    flightModel$$2.flightNo = parcel$$3.readString();
    flightModel$$2.destination = parcel$$3.readString();
    flightModel$$2.departure = parcel$$3.readString();
    flightModel$$2.gate = parcel$$3.readString();
    flightModel$$2.terminal = parcel$$3.readString();
    flightModel$$2.status = parcel$$3.readString();
    identity$$1.put(id, flightModel$$2);
    return flightModel$$2;
  }
}
