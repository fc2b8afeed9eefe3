/*
 * Moves a CarParksModel of twelve strings into and out of an Android Parcel. writeToParcelHelper
 * writes an identity key, and for an object it has not seen before, the strings follow.
 * readFromParcel reads the key and, for a new key, reads the strings back into a new model. The
 * helpers are public and static, so DrivingMethodContentModel$$Parcelable can call them with its
 * own collection; its two car park fields then share one key space with the outer object.
 */
package com.torvezo.airport.view.to_and_from.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CarParksModel$$Parcelable
    implements Parcelable, ParcelWrapper<CarParksModel>
{
  public static CarParksModel readFromParcel(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    // A known key returns the stored instance without reading any strings, because the writer put
    // only the key in the parcel for that object.
    if (identityMap.containsKey(id)) {
        if (identityMap.isReserved(id)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (CarParksModel) identityMap.get(id);
    }
    // Reservation Id
    int key = identityMap.reserve();
    CarParksModel carParksModel = new CarParksModel();
    // The empty model is registered under the reserved key before any string is read. Once filled,
    // it is stored again under the key read from the parcel, and later reads of that key return
    // this same instance.
    identityMap.put(key, carParksModel);
    // The strings come back in write order, not declaration order: shortStayNorth first and
    // summerSpecialSouth last on both sides. A field added to only one side misaligns every string
    // after it.
    carParksModel.shortStayNorth = parcel.readString();
    carParksModel.dropOfPickUpLabel = parcel.readString();
    carParksModel.premiumParkingNorth = parcel.readString();
    carParksModel.northTerminalParksLabel = parcel.readString();
    carParksModel.directionAirportLabel = parcel.readString();
    carParksModel.longStaySouth = parcel.readString();
    carParksModel.southTerminalParksLabel = parcel.readString();
    carParksModel.longStayNorth = parcel.readString();
    carParksModel.summerSpecialNorth = parcel.readString();
    carParksModel.shortStaySouth = parcel.readString();
    carParksModel.premiumParkingSouth = parcel.readString();
    carParksModel.summerSpecialSouth = parcel.readString();
    identityMap.put(id, carParksModel);
    return carParksModel;
 }

  public void writeToParcel(Parcel parcel, int flags) {
    writeToParcelHelper(carParksModel, parcel, flags, new IdentityCollection());
  }

  public static void writeToParcelHelper(CarParksModel carParksModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(carParksModel);
    if (key != -1) {
        parcel.writeInt(key);
    }else {
        // put registers the model and returns its new key. That key goes ahead of the strings, and
        // the reader checks it first.
        parcel.writeInt(identityMap.put(carParksModel));
        parcel.writeString(carParksModel.shortStayNorth);
        parcel.writeString(carParksModel.dropOfPickUpLabel);
        parcel.writeString(carParksModel.premiumParkingNorth);
        parcel.writeString(carParksModel.northTerminalParksLabel);
        parcel.writeString(carParksModel.directionAirportLabel);
        parcel.writeString(carParksModel.longStaySouth);
        parcel.writeString(carParksModel.southTerminalParksLabel);
        parcel.writeString(carParksModel.longStayNorth);
        parcel.writeString(carParksModel.summerSpecialNorth);
        parcel.writeString(carParksModel.shortStaySouth);
        parcel.writeString(carParksModel.premiumParkingSouth);
        parcel.writeString(carParksModel.summerSpecialSouth);
    }
  }

  public CarParksModel getParcel() {
    return carParksModel;
  }

  private CarParksModel carParksModel;

  /**
   * Stores the reference as given, so writeToParcel writes the model's values at the moment of
   * writing.
   */
  public CarParksModel$$Parcelable(CarParksModel freqFlyer) {
    this.carParksModel = freqFlyer;
  }

  public static final Parcelable.Creator<CarParksModel$$Parcelable> CREATOR = new Parcelable.Creator<CarParksModel$$Parcelable>() {

    public CarParksModel$$Parcelable createFromParcel(Parcel parcel) {
      return new CarParksModel$$Parcelable(readFromParcel(parcel, new IdentityCollection()));
    }

    public CarParksModel$$Parcelable[] newArray(int size) {
      return new CarParksModel$$Parcelable[size];
    }

  };

  public int describeContents() {
    return 0;
  }

}
