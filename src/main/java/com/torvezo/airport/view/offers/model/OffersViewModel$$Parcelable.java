/*
 * Packs an OffersViewModel's six label strings into an Android Parcel and rebuilds them. An
 * identity key comes first, so one instance written twice in a stream is stored only once. The
 * write order (redeemNow, terminalLabel, terms, getMeThere, areaLabel, filterLabel) must match the
 * read order exactly, because the parcel keeps only positions.
 */
package com.torvezo.airport.view.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OffersViewModel$$Parcelable implements Parcelable, ParcelWrapper<OffersViewModel> {
  private OffersViewModel offersViewModel;

  public static final Parcelable.Creator<OffersViewModel$$Parcelable> CREATOR = new Parcelable.Creator<OffersViewModel$$Parcelable>() {
    @Override
    public OffersViewModel$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read gets a new identity collection, so keys from one parcel never resolve
      // in another.
      return new OffersViewModel$$Parcelable(OffersViewModel$$Parcelable.readFromParcel(parcel, new IdentityCollection()));
    }

    @Override
    public OffersViewModel$$Parcelable[] newArray(int size) {
      return new OffersViewModel$$Parcelable[size];
    }
  };

  public OffersViewModel$$Parcelable(OffersViewModel offersViewModel) {
    this.offersViewModel = offersViewModel;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    writeToParcel(offersViewModel, parcel, flags, new IdentityCollection());
  }

  public static void writeToParcel(OffersViewModel model, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int identity = identityCollection.getKey(model);
    // A result of -1 from getKey marks a model not yet written; otherwise only its key is stored.
    if (identity != -1) {
      // Already written: store only a reference to it
      parcel.writeInt(identity);
    } else {
      // The new key goes first so the reader can index the model before reading its fields.
      parcel.writeInt(identityCollection.put(model));
      parcel.writeString(model.redeemNow);
      parcel.writeString(model.terminalLabel);
      parcel.writeString(model.terms);
      parcel.writeString(model.getMeThere);
      parcel.writeString(model.areaLabel);
      parcel.writeString(model.filterLabel);
    }
  }

  @Override
  public OffersViewModel getParcel() {
    return offersViewModel;
  }

  public static OffersViewModel readFromParcel(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      // The key refers back to an instance whose fields are still being read, which cannot be
      // finished, so an exception stops the read.
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OffersViewModel) identityCollection.get(identity);
    }
    // Reserve a slot while the instance is being read
    int reservation = identityCollection.reserve();
    OffersViewModel model = new OffersViewModel();
    // The reservation holds the unfinished instance until all six strings have been read.
    identityCollection.put(reservation, model);
    model.redeemNow = parcel.readString();
    model.terminalLabel = parcel.readString();
    model.terms = parcel.readString();
    model.getMeThere = parcel.readString();
    model.areaLabel = parcel.readString();
    model.filterLabel = parcel.readString();
    // Rekeys the finished model under the key read from the stream, which later back-references
    // look up.
    identityCollection.put(identity, model);
    return model;
  }
}
