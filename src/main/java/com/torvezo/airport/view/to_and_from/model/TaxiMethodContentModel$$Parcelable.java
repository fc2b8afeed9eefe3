/*
 * Carries a TaxiMethodContentModel through an Android Parcel as an int identity key followed by
 * six strings. writeToParcel uses a new IdentityCollection on each call and passes it to
 * writeToParcelHelper. CREATOR reads the key and, for a new key, the strings in the same order
 * into a new model wrapped for getParcel. An object already written to the same collection is
 * emitted as its key alone.
 */
package com.torvezo.airport.view.to_and_from.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TaxiMethodContentModel$$Parcelable
    implements Parcelable, ParcelWrapper<TaxiMethodContentModel>
{
  public static TaxiMethodContentModel readFromParcel(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    // A known key returns the earlier instance unless its slot is still reserved, in which case
    // reading stops with an exception.
    if (identityMap.containsKey(id)) {
        if (identityMap.isReserved(id)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (TaxiMethodContentModel) identityMap.get(id);
    }
    // Reservation Id
    int key = identityMap.reserve();
    TaxiMethodContentModel taxiMethodContentModel = new TaxiMethodContentModel();
    // The empty model is placed in the reserved slot first, then filled, then stored again under
    // the parcel's key.
    identityMap.put(key, taxiMethodContentModel);
    // Order matters: callAirport, toSouthTerminalTaxi, getMe, atTheAirport, label,
    // toNorthTerminalTaxi. This differs from declaration order and must match the writer line for
    // line.
    taxiMethodContentModel.callAirport = parcel.readString();
    taxiMethodContentModel.toSouthTerminalTaxi = parcel.readString();
    taxiMethodContentModel.getMe = parcel.readString();
    taxiMethodContentModel.atTheAirport = parcel.readString();
    taxiMethodContentModel.label = parcel.readString();
    taxiMethodContentModel.toNorthTerminalTaxi = parcel.readString();
    identityMap.put(id, taxiMethodContentModel);
    return taxiMethodContentModel;
 }

  public void writeToParcel(Parcel parcel, int flags) {
    writeToParcelHelper(taxiMethodContentModel, parcel, flags, new IdentityCollection());
  }

  public static void writeToParcelHelper(TaxiMethodContentModel taxiMethodContentModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(taxiMethodContentModel);
    // getKey returns -1 only for an instance not yet written with this collection; any other value
    // is the earlier key.
    if (key != -1) {
        parcel.writeInt(key);
    }else {
        // put gives the model a new key, written before its six strings.
        parcel.writeInt(identityMap.put(taxiMethodContentModel));
        parcel.writeString(taxiMethodContentModel.callAirport);
        parcel.writeString(taxiMethodContentModel.toSouthTerminalTaxi);
        parcel.writeString(taxiMethodContentModel.getMe);
        parcel.writeString(taxiMethodContentModel.atTheAirport);
        parcel.writeString(taxiMethodContentModel.label);
        parcel.writeString(taxiMethodContentModel.toNorthTerminalTaxi);
    }
  }

  public TaxiMethodContentModel getParcel() {
    return taxiMethodContentModel;
  }

  private TaxiMethodContentModel taxiMethodContentModel;

  /**
   * Stores the model by reference; the wrapper adds no copy or checks.
   */
  public TaxiMethodContentModel$$Parcelable(TaxiMethodContentModel freqFlyer) {
    this.taxiMethodContentModel = freqFlyer;
  }

  public static final Parcelable.Creator<TaxiMethodContentModel$$Parcelable> CREATOR = new Parcelable.Creator<TaxiMethodContentModel$$Parcelable>() {

    public TaxiMethodContentModel$$Parcelable createFromParcel(Parcel parcel) {
      return new TaxiMethodContentModel$$Parcelable(readFromParcel(parcel, new IdentityCollection()));
    }

    public TaxiMethodContentModel$$Parcelable[] newArray(int size) {
      return new TaxiMethodContentModel$$Parcelable[size];
    }

  };

  /**
   * Always 0, so the parcel is not marked as holding file descriptors.
   */
  public int describeContents() {
    return 0;
  }

}
