/*
 * Writes a DrivingMethodContentModel, including its two nested CarParksModel values, into one
 * Android Parcel and reads it back. writeToParcelHelper writes the key, two ints and a string,
 * then passes its own IdentityCollection to CarParksModel$$Parcelable for each car park field,
 * then writes two more strings. readFromParcel mirrors that sequence with the same collection, so
 * the key space is shared across all three objects and the nested reads must sit at the same
 * positions.
 */
package com.torvezo.airport.view.to_and_from.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrivingMethodContentModel$$Parcelable
    implements Parcelable, ParcelWrapper<DrivingMethodContentModel>
{
  public static DrivingMethodContentModel readFromParcel(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
        if (identityMap.isReserved(id)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (DrivingMethodContentModel) identityMap.get(id);
    }
    // Reservation Id
    int key = identityMap.reserve();
    DrivingMethodContentModel drivingMethodContentModel = new DrivingMethodContentModel();
    identityMap.put(key, drivingMethodContentModel);
    // Reads follow the writer exactly: parkingOffer, bookParking, getMe, the two car park models,
    // label, drivingTimesLabel.
    drivingMethodContentModel.parkingOffer = parcel.readInt();
    drivingMethodContentModel.bookParking = parcel.readInt();
    drivingMethodContentModel.getMe = parcel.readString();
    // The same identity collection is passed on, so a car park key written earlier in this parcel
    // resolves to the instance already rebuilt.
    drivingMethodContentModel.toTorvezoParkModel = CarParksModel$$Parcelable.readFromParcel(parcel, identityMap);
    drivingMethodContentModel.fromGatwicParkModel = CarParksModel$$Parcelable.readFromParcel(parcel, identityMap);
    drivingMethodContentModel.label = parcel.readString();
    drivingMethodContentModel.drivingTimesLabel = parcel.readString();
    identityMap.put(id, drivingMethodContentModel);
    return drivingMethodContentModel;
 }

  public void writeToParcel(Parcel parcel, int flags) {
    writeToParcelHelper(drivingMethodContentModel, parcel, flags, new IdentityCollection());
  }

  public static void writeToParcelHelper(DrivingMethodContentModel drivingMethodContentModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(drivingMethodContentModel);
    if (key != -1) {
        parcel.writeInt(key);
    }else {
        parcel.writeInt(identityMap.put(drivingMethodContentModel));
        // flags is passed along to the nested helpers, but no write here depends on it.
        parcel.writeInt(drivingMethodContentModel.parkingOffer);
        parcel.writeInt(drivingMethodContentModel.bookParking);
        parcel.writeString(drivingMethodContentModel.getMe);
        // Example: if both car park fields point to one CarParksModel, this call writes its key
        // and twelve strings, and the next call writes only that key. On reading, the second call
        // finds the key and returns the same instance, so the two fields stay one object.
        CarParksModel$$Parcelable.writeToParcelHelper(drivingMethodContentModel.toTorvezoParkModel, parcel, flags, identityMap);
        CarParksModel$$Parcelable.writeToParcelHelper(drivingMethodContentModel.fromGatwicParkModel, parcel, flags, identityMap);
        parcel.writeString(drivingMethodContentModel.label);
        parcel.writeString(drivingMethodContentModel.drivingTimesLabel);
    }
  }

  public DrivingMethodContentModel getParcel() {
    return drivingMethodContentModel;
  }

  private DrivingMethodContentModel drivingMethodContentModel;

  public DrivingMethodContentModel$$Parcelable(DrivingMethodContentModel freqFlyer) {
    this.drivingMethodContentModel = freqFlyer;
  }

  public static final Parcelable.Creator<DrivingMethodContentModel$$Parcelable> CREATOR = new Parcelable.Creator<DrivingMethodContentModel$$Parcelable>() {

    // Starts a new collection, so keys from another parcel never match here.
    public DrivingMethodContentModel$$Parcelable createFromParcel(Parcel parcel) {
      return new DrivingMethodContentModel$$Parcelable(readFromParcel(parcel, new IdentityCollection()));
    }

    public DrivingMethodContentModel$$Parcelable[] newArray(int size) {
      return new DrivingMethodContentModel$$Parcelable[size];
    }

  };

  public int describeContents() {
    return 0;
  }

}
