/*
 * Copies FlightSearchDetails objects into and out of an Android Parcel. write puts an identity
 * number first, then the fields in a fixed order, and hands origin, destination and carrier to
 * FlightAirport$$Parcelable and FlightCarrier$$Parcelable with the same IdentityCollection. read
 * must consume the values in exactly that order. The shared IdentityCollection writes an object
 * seen earlier in the same operation as just its number, and read turns that number back into the
 * same instance. writeToParcel and CREATOR each start a fresh IdentityCollection for every
 * top-level parcel operation.
 */
package com.torvezo.airport.model.network.flightSearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvezo.airport.model.network.FlightAirport$$Parcelable;
import com.torvezo.airport.model.network.FlightCarrier$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FlightSearchDetails$$Parcelable
    implements Parcelable, ParcelWrapper<FlightSearchDetails>
{

  private FlightSearchDetails flightSearchDetails$$0;
  /**
   * Android calls this to rebuild the wrapper on the receiving side, reading from a new, empty
   * IdentityCollection.
   */
  public final static Parcelable.Creator<FlightSearchDetails$$Parcelable> CREATOR = new Creator<FlightSearchDetails$$Parcelable>() {

    @Override
    public FlightSearchDetails$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new FlightSearchDetails$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public FlightSearchDetails$$Parcelable[] newArray(int size) {
      return new FlightSearchDetails$$Parcelable[size] ;
    }

  }
  ;

  /**
   * Wraps the given instance as is; getParcel returns this same reference.
   */
  public FlightSearchDetails$$Parcelable(FlightSearchDetails flightSearchDetails$$2) {
    flightSearchDetails$$0 = flightSearchDetails$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(flightSearchDetails$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(FlightSearchDetails flightSearchDetails$$1, Parcel parcel$$1, int flags$$1, IdentityCollection state$$3) {
    // A result of -1 means the object has not been written yet in this operation. Otherwise only
    // its earlier number is written and the fields are skipped.
    int identity$$4 = state$$3.getKey(flightSearchDetails$$1);
    if (identity$$4 != -1) {
      parcel$$1 .writeInt(identity$$4);
      return;
    } else {
      // The new number goes ahead of the fields, so read can register the object under it.
      parcel$$1 .writeInt(state$$3.put(flightSearchDetails$$1));
    }
    // The parcel stores no field names, so this order must match read field for field.
    parcel$$1 .writeString(flightSearchDetails$$1 .flightScheduledDateTime);
    FlightAirport$$Parcelable.write(flightSearchDetails$$1 .origin, parcel$$1, flags$$1, state$$3);
    FlightAirport$$Parcelable.write(flightSearchDetails$$1 .destination, parcel$$1, flags$$1, state$$3);
    parcel$$1 .writeString(flightSearchDetails$$1 .terminal);
    parcel$$1 .writeString(flightSearchDetails$$1 .flightNumber);
    parcel$$1 .writeString(flightSearchDetails$$1 .lastUpdated);
    FlightCarrier$$Parcelable.write(flightSearchDetails$$1 .carrier, parcel$$1, flags$$1, state$$3);
    // The boolean goes out as the int 1 or 0, and read treats only 1 as true.
    parcel$$1 .writeInt((flightSearchDetails$$1 .onTime) ? (1) : (0));
    parcel$$1 .writeString(flightSearchDetails$$1 .statusTime);
    parcel$$1 .writeString(flightSearchDetails$$1 .checkInZone);
    parcel$$1 .writeString(flightSearchDetails$$1 .id);
    parcel$$1 .writeString(flightSearchDetails$$1 .gate);
    parcel$$1 .writeString(flightSearchDetails$$1 .status);
  }

  @Override
  public int describeContents() {
    // 0 means the contents hold no special objects such as file descriptors.
    return 0;
  }

  @Override
  public FlightSearchDetails getParcel() {
    return flightSearchDetails$$0;
  }

  public static FlightSearchDetails read(Parcel parcel$$3, IdentityCollection state$$0) {
    int identity$$0 = parcel$$3 .readInt();
    // A number seen before is either finished, and that instance is returned and shared, or still
    // only reserved. A reserved number means the object refers back to itself while it is being
    // built, so reading stops with an exception.
    if (state$$0.containsKey(identity$$0)) {
      if (state$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (FlightSearchDetails) state$$0 .get(identity$$0);
      }
    } else {
      FlightSearchDetails flightSearchDetails$$0;
      // The empty instance is stored under a reservation before the nested airport and carrier
      // reads, which share this state.
      int reservation$$0 = state$$0 .reserve();
      flightSearchDetails$$0 = new FlightSearchDetails();
      state$$0 .put(reservation$$0, flightSearchDetails$$0);
      flightSearchDetails$$0 .flightScheduledDateTime = parcel$$3 .readString();
      flightSearchDetails$$0 .origin = FlightAirport$$Parcelable.read(parcel$$3, state$$0);
      flightSearchDetails$$0 .destination = FlightAirport$$Parcelable.read(parcel$$3, state$$0);
      flightSearchDetails$$0 .terminal = parcel$$3 .readString();
      flightSearchDetails$$0 .flightNumber = parcel$$3 .readString();
      flightSearchDetails$$0 .lastUpdated = parcel$$3 .readString();
      flightSearchDetails$$0 .carrier = FlightCarrier$$Parcelable.read(parcel$$3, state$$0);
      flightSearchDetails$$0 .onTime = parcel$$3 .readInt() == 1;
      flightSearchDetails$$0 .statusTime = parcel$$3 .readString();
      flightSearchDetails$$0 .checkInZone = parcel$$3 .readString();
      flightSearchDetails$$0 .id = parcel$$3 .readString();
      flightSearchDetails$$0 .gate = parcel$$3 .readString();
      flightSearchDetails$$0 .status = parcel$$3 .readString();
      FlightSearchDetails flightSearchDetails$$5;
      flightSearchDetails$$5 = flightSearchDetails$$0;
      // Registers the finished object under the number read from the parcel, so later occurrences
      // of that number return this instance.
      state$$0 .put(identity$$0, flightSearchDetails$$5);
      return flightSearchDetails$$5;
    }
  }

}
