/*
 * Lets a CarParkModel travel through an Android Parcel by wrapping it. writeToParcel starts a
 * fresh IdentityCollection and passes it to writeToParcelHelper, which writes an int key and then
 * the five fields. CREATOR calls readFromParcel, which reads the key and the same fields back in
 * the same order into a new model. Both helpers are static and take the collection as an argument,
 * so a containing type can share one collection across nested objects.
 */
package com.torvezo.airport.view.to_and_from.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CarParkModel$$Parcelable
    implements Parcelable, ParcelWrapper<CarParkModel>
{
  public static CarParkModel readFromParcel(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    // A key already in the collection means this object came earlier in the same parcel. If its
    // slot is still reserved, the object is only part built further up the call stack, so reading
    // stops with an exception instead of returning it.
    if (identityMap.containsKey(id)) {
        if (identityMap.isReserved(id)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (CarParkModel) identityMap.get(id);
    }
    // Reservation Id
    int key = identityMap.reserve();
    CarParkModel carParkModel = new CarParkModel();
    identityMap.put(key, carParkModel);
    // Fields are read in exactly the order writeToParcelHelper writes them: latitude, name,
    // location, id, longitude. Changing the order on one side alone shifts every later read.
    carParkModel.latitude = parcel.readDouble();
    carParkModel.name = parcel.readString();
    carParkModel.location = parcel.readString();
    carParkModel.id = parcel.readString();
    carParkModel.longitude = parcel.readDouble();
    identityMap.put(id, carParkModel);
    return carParkModel;
 }

  public void writeToParcel(Parcel parcel, int flags) {
    writeToParcelHelper(carParkModel, parcel, flags, new IdentityCollection());
  }

  public static void writeToParcelHelper(CarParkModel carParkModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(carParkModel);
    // getKey returns -1 for an object not yet in this collection. Otherwise only its key is
    // written and the fields are skipped, and readFromParcel matches this by returning the earlier
    // instance.
    if (key != -1) {
        parcel.writeInt(key);
    }else {
        parcel.writeInt(identityMap.put(carParkModel));
        parcel.writeDouble(carParkModel.latitude);
        parcel.writeString(carParkModel.name);
        parcel.writeString(carParkModel.location);
        parcel.writeString(carParkModel.id);
        parcel.writeDouble(carParkModel.longitude);
    }
  }

  public CarParkModel getParcel() {
    return carParkModel;
  }

  private CarParkModel carParkModel;

  public CarParkModel$$Parcelable(CarParkModel freqFlyer) {
    this.carParkModel = freqFlyer;
  }

  public static final Parcelable.Creator<CarParkModel$$Parcelable> CREATOR = new Parcelable.Creator<CarParkModel$$Parcelable>() {

    public CarParkModel$$Parcelable createFromParcel(Parcel parcel) {
      return new CarParkModel$$Parcelable(readFromParcel(parcel, new IdentityCollection()));
    }

    public CarParkModel$$Parcelable[] newArray(int size) {
      return new CarParkModel$$Parcelable[size];
    }

  };

  public int describeContents() {
    return 0;
  }

}
