/*
 * Lets a MyFlightsModel travel through an Android Parcel by writing its flight list as a length
 * followed by each FlightModel, using FlightModel$$Parcelable's static methods. One
 * IdentityCollection is made per top-level write or read and passed down to every flight. A
 * FlightModel that appears twice in the list is therefore written in full once and then only by
 * id, and it is read back as one shared instance.
 */
package com.torvezo.airport.view.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

public class MyFlightsModel$$Parcelable implements Parcelable, ParcelWrapper<MyFlightsModel> {

  private MyFlightsModel myFlightsModel;

  public MyFlightsModel$$Parcelable(MyFlightsModel myFlightsModel) {
    this.myFlightsModel = myFlightsModel;
  }

  @Override @SuppressWarnings("unchecked")
  public void writeToParcel(Parcel parcel$$1, int flags) {
    MyFlightsModel$$Parcelable.writeFields(myFlightsModel, parcel$$1, flags, new IdentityCollection());
  }

  public static void writeFields(MyFlightsModel myFlightsModel$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identity) {
    int existingId = identity.getKey(myFlightsModel$$1);
    if (existingId != -1) {
      parcel$$1.writeInt(existingId);
      return;
    }
    parcel$$1.writeInt(identity.put(myFlightsModel$$1));
    if (myFlightsModel$$1.myFlights == null) {
      // -1 marks a null list so the reader can tell it from an empty one, which writes 0 and reads
      // back as an empty ArrayList.
      parcel$$1.writeInt(-1);
    } else {
      // Example: a list holding the same flight twice writes the model's id, size 2, the flight's
      // id and twelve strings, then only that flight's id again. Reading it rebuilds a list
      // holding one FlightModel twice.
      parcel$$1.writeInt(myFlightsModel$$1.myFlights.size());
      for (FlightModel flightModel : myFlightsModel$$1.myFlights) {
        FlightModel$$Parcelable.writeFields(flightModel, parcel$$1, flags$$1, identity);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override @SuppressWarnings("unchecked")
  public MyFlightsModel getParcel() {
    return myFlightsModel;
  }

  public static final Parcelable.Creator<MyFlightsModel$$Parcelable> CREATOR = new Parcelable.Creator<MyFlightsModel$$Parcelable>() {
    @Override
    public MyFlightsModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new MyFlightsModel$$Parcelable(MyFlightsModel$$Parcelable.readFromParcel(parcel$$2, new IdentityCollection()));
    }
    @Override
    public MyFlightsModel$$Parcelable[] newArray(int size) {
      return new MyFlightsModel$$Parcelable[size];
    }
  };

  public static MyFlightsModel readFromParcel(Parcel parcel$$3, IdentityCollection identity$$1) {
    int id = parcel$$3.readInt();
    if (identity$$1.containsKey(id)) {
      if (identity$$1.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MyFlightsModel) identity$$1.get(id);
    }
    int reservedId = identity$$1.reserve();
    MyFlightsModel myFlightsModel$$2 = new MyFlightsModel();
    identity$$1.put(reservedId, myFlightsModel$$2);
    int size = parcel$$3.readInt();
    ArrayList<FlightModel> arrayList$$1;
    if (size < 0) {
      arrayList$$1 = null;
    } else {
      // A non-null list comes back as an ArrayList sized to the count read, whatever List type was
      // written.
      arrayList$$1 = new ArrayList<FlightModel>(size);
      for (int index = 0; index < size; index++) {
        FlightModel flightModel$$1 = FlightModel$$Parcelable.readFromParcel(parcel$$3, identity$$1);
        arrayList$$1.add(flightModel$$1);
      }
    }
    myFlightsModel$$2.myFlights = arrayList$$1;
    identity$$1.put(id, myFlightsModel$$2);
    return myFlightsModel$$2;
  }
}
