/*
 * Writes a CyclingMethodContentModel to an Android Parcel as an identity key plus note, label and
 * title, and reads it back in that order. This layout is the same as
 * CoachBusMethodContentModel$$Parcelable's, so nothing in the data tells the two apart: the
 * CREATOR used to read decides which type comes back. A repeated object is written as its key
 * alone, and the reader returns the instance it already built.
 */
package com.torvezo.airport.view.to_and_from.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CyclingMethodContentModel$$Parcelable
    implements Parcelable, ParcelWrapper<CyclingMethodContentModel>
{
  public static CyclingMethodContentModel readFromParcel(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    // A key seen earlier returns that instance; a slot still reserved throws instead of handing
    // out a half-built model.
    if (identityMap.containsKey(id)) {
        if (identityMap.isReserved(id)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (CyclingMethodContentModel) identityMap.get(id);
    }
    // Reservation Id
    int key = identityMap.reserve();
    CyclingMethodContentModel cyclingMethodContentModel = new CyclingMethodContentModel();
    // The fresh model fills the reserved slot before the three string reads.
    identityMap.put(key, cyclingMethodContentModel);
    cyclingMethodContentModel.note = parcel.readString();
    cyclingMethodContentModel.label = parcel.readString();
    cyclingMethodContentModel.title = parcel.readString();
    // Stored under the parcel's own key so a later occurrence of that key returns this object.
    identityMap.put(id, cyclingMethodContentModel);
    return cyclingMethodContentModel;
 }

  public void writeToParcel(Parcel parcel, int flags) {
    writeToParcelHelper(cyclingMethodContentModel, parcel, flags, new IdentityCollection());
  }

  public static void writeToParcelHelper(CyclingMethodContentModel cyclingMethodContentModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(cyclingMethodContentModel);
    // A non-negative key means this exact instance was written earlier, so only the key goes out.
    if (key != -1) {
        parcel.writeInt(key);
    }else {
        parcel.writeInt(identityMap.put(cyclingMethodContentModel));
        parcel.writeString(cyclingMethodContentModel.note);
        parcel.writeString(cyclingMethodContentModel.label);
        parcel.writeString(cyclingMethodContentModel.title);
    }
  }

  public CyclingMethodContentModel getParcel() {
    return cyclingMethodContentModel;
  }

  private CyclingMethodContentModel cyclingMethodContentModel;

  /**
   * Keeps the given model by reference for writeToParcel and getParcel.
   */
  public CyclingMethodContentModel$$Parcelable(CyclingMethodContentModel freqFlyer) {
    this.cyclingMethodContentModel = freqFlyer;
  }

  public static final Parcelable.Creator<CyclingMethodContentModel$$Parcelable> CREATOR = new Parcelable.Creator<CyclingMethodContentModel$$Parcelable>() {

    public CyclingMethodContentModel$$Parcelable createFromParcel(Parcel parcel) {
      return new CyclingMethodContentModel$$Parcelable(readFromParcel(parcel, new IdentityCollection()));
    }

    public CyclingMethodContentModel$$Parcelable[] newArray(int size) {
      return new CyclingMethodContentModel$$Parcelable[size];
    }

  };

  /**
   * Returns 0: the parcel holds no special objects such as file descriptors.
   */
  public int describeContents() {
    return 0;
  }

}
