/*
 * Wraps a Contacts object so it can travel in an Android Parcel, writing and reading its twelve
 * fields by direct field access. Parcel values are positional, so write and read must keep the
 * same field order and types. An IdentityCollection tracks instances already seen, so a repeated
 * reference is written as its integer key alone and read back as the same object. CREATOR drives
 * read when the wrapper is rebuilt, and getParcel returns the wrapped Contacts.
 */
package com.torvezo.airport.model.jsons;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Contacts$$Parcelable implements Parcelable, ParcelWrapper<com.torvezo.airport.model.jsons.Contacts> {

  private com.torvezo.airport.model.jsons.Contacts contacts$$0;

  public Contacts$$Parcelable(com.torvezo.airport.model.jsons.Contacts contacts$$0) {
    this.contacts$$0 = contacts$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Starts each top-level write with a fresh IdentityCollection, so identity keys are shared
    // only within this one write.
    write(contacts$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.torvezo.airport.model.jsons.Contacts contacts$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written. For any other result only the key is
    // written, so the second occurrence of the same Contacts costs a single int.
    int identity$$0 = identityMap$$0.getKey(contacts$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the instance and returns its new key. That key is written before the fields
      // so that read can register the object under the same number.
      parcel$$1.writeInt(identityMap$$0.put(contacts$$1));
      // The order of these twelve writes is the format. read consumes the same types in the same
      // order, and swapping a String with an int here would shift every later value.
      parcel$$1.writeString(contacts$$1.emailDescription);
      parcel$$1.writeString(contacts$$1.faqUrl);
      parcel$$1.writeInt(contacts$$1.phoneImagePath);
      parcel$$1.writeString(contacts$$1.phone);
      parcel$$1.writeString(contacts$$1.twitterDescription);
      parcel$$1.writeString(contacts$$1.twitterUrl);
      parcel$$1.writeInt(contacts$$1.faqImagePath);
      parcel$$1.writeString(contacts$$1.faqDescription);
      parcel$$1.writeString(contacts$$1.phoneDescription);
      parcel$$1.writeString(contacts$$1.email);
      parcel$$1.writeInt(contacts$$1.twitterImagePath);
      parcel$$1.writeInt(contacts$$1.emailImagePath);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.torvezo.airport.model.jsons.Contacts getParcel() {
    return contacts$$0;
  }

  public static final Parcelable.Creator<Contacts$$Parcelable> CREATOR = new Creator<Contacts$$Parcelable>() {
    @Override
    public Contacts$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Uses a fresh IdentityCollection per unparcel, matching the fresh one created in
      // writeToParcel.
      return new Contacts$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }
    
    @Override
    public Contacts$$Parcelable[] newArray(int size) {
      return new Contacts$$Parcelable[size];
    }
  };

  public static com.torvezo.airport.model.jsons.Contacts read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    com.torvezo.airport.model.jsons.Contacts contacts$$2;
    int identity$$1 = parcel$$4.readInt();
    // A key already present means this object was read earlier in the same stream. If the key is
    // only reserved, the object is still being built, so the read stops with an exception instead
    // of returning an unfinished object.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.torvezo.airport.model.jsons.Contacts) identityMap$$1.get(identity$$1);
    }
    // Reserves a slot and stores the empty Contacts under it before reading fields. A reference
    // back to this object met during reading can then resolve to it.
    int assignedIdentity$$0 = identityMap$$1.reserve();
    contacts$$2 = new com.torvezo.airport.model.jsons.Contacts();
    identityMap$$1.put(assignedIdentity$$0, contacts$$2);
    contacts$$2.emailDescription = parcel$$4.readString();
    contacts$$2.faqUrl = parcel$$4.readString();
    contacts$$2.phoneImagePath = parcel$$4.readInt();
    contacts$$2.phone = parcel$$4.readString();
    contacts$$2.twitterDescription = parcel$$4.readString();
    contacts$$2.twitterUrl = parcel$$4.readString();
    contacts$$2.faqImagePath = parcel$$4.readInt();
    contacts$$2.faqDescription = parcel$$4.readString();
    contacts$$2.phoneDescription = parcel$$4.readString();
    contacts$$2.email = parcel$$4.readString();
    contacts$$2.twitterImagePath = parcel$$4.readInt();
    contacts$$2.emailImagePath = parcel$$4.readInt();
    // Also maps the key taken from the parcel to the finished object, so later occurrences of that
    // key return this instance.
    identityMap$$1.put(identity$$1, contacts$$2);
    return contacts$$2;
  }
}
