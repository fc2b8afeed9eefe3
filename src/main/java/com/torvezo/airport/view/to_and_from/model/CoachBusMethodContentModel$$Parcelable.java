/*
 * Carries a CoachBusMethodContentModel through an Android Parcel as an int identity key followed
 * by three strings. writeToParcel creates a new IdentityCollection for each top-level write, and
 * CREATOR does the same for each read, so keys are only meaningful within one parcel.
 * readFromParcel rebuilds the model by reading the strings in the same order writeToParcelHelper
 * wrote them.
 */
package com.torvezo.airport.view.to_and_from.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CoachBusMethodContentModel$$Parcelable
    implements Parcelable, ParcelWrapper<CoachBusMethodContentModel>
{
  public static CoachBusMethodContentModel readFromParcel(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    // A repeated key stands for an object already read in this parcel; a reserved slot means it is
    // still being built, and that case throws.
    if (identityMap.containsKey(id)) {
        if (identityMap.isReserved(id)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (CoachBusMethodContentModel) identityMap.get(id);
    }
    // Reservation Id
    int key = identityMap.reserve();
    CoachBusMethodContentModel coachBusMethodContentModel = new CoachBusMethodContentModel();
    // The reserved slot is filled with the empty model before its strings are read.
    identityMap.put(key, coachBusMethodContentModel);
    // The read order is note, label, title, which matches the writer but not the order of the
    // model's declarations.
    coachBusMethodContentModel.note = parcel.readString();
    coachBusMethodContentModel.label = parcel.readString();
    coachBusMethodContentModel.title = parcel.readString();
    identityMap.put(id, coachBusMethodContentModel);
    return coachBusMethodContentModel;
 }

  public void writeToParcel(Parcel parcel, int flags) {
    writeToParcelHelper(coachBusMethodContentModel, parcel, flags, new IdentityCollection());
  }

  public static void writeToParcelHelper(CoachBusMethodContentModel coachBusMethodContentModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(coachBusMethodContentModel);
    if (key != -1) {
        parcel.writeInt(key);
    }else {
        // First sight of this model: its new key from put is written, then its three strings.
        parcel.writeInt(identityMap.put(coachBusMethodContentModel));
        parcel.writeString(coachBusMethodContentModel.note);
        parcel.writeString(coachBusMethodContentModel.label);
        parcel.writeString(coachBusMethodContentModel.title);
    }
  }

  public CoachBusMethodContentModel getParcel() {
    return coachBusMethodContentModel;
  }

  private CoachBusMethodContentModel coachBusMethodContentModel;

  public CoachBusMethodContentModel$$Parcelable(CoachBusMethodContentModel freqFlyer) {
    this.coachBusMethodContentModel = freqFlyer;
  }

  public static final Parcelable.Creator<CoachBusMethodContentModel$$Parcelable> CREATOR = new Parcelable.Creator<CoachBusMethodContentModel$$Parcelable>() {

    // Reads a whole model from the parcel's current position and wraps it; getParcel returns the
    // result.
    public CoachBusMethodContentModel$$Parcelable createFromParcel(Parcel parcel) {
      return new CoachBusMethodContentModel$$Parcelable(readFromParcel(parcel, new IdentityCollection()));
    }

    // Android calls this to size arrays of the wrapper; every slot starts as null.
    public CoachBusMethodContentModel$$Parcelable[] newArray(int size) {
      return new CoachBusMethodContentModel$$Parcelable[size];
    }

  };

  public int describeContents() {
    return 0;
  }

}
