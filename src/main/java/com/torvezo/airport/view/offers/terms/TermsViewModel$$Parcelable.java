/*
 * Packs a TermsViewModel into a Parcel and back, writing an identity number before the text.
 * Because of that number, one instance written twice into the same parcel is stored once and read
 * back as one object. read must consume fields in the order write emits them: int, then string.
 */
package com.torvezo.airport.view.offers.terms;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TermsViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<TermsViewModel>
{

    private TermsViewModel termsViewModel;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<TermsViewModel$$Parcelable> CREATOR = new Creator<TermsViewModel$$Parcelable>() {


        @Override
        public TermsViewModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unpack starts with an empty identity table.
            return new TermsViewModel$$Parcelable(TermsViewModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TermsViewModel$$Parcelable[] newArray(int size) {
            return new TermsViewModel$$Parcelable[size] ;
        }

    }
    ;

    public TermsViewModel$$Parcelable(TermsViewModel termsViewModel) {
        this.termsViewModel = termsViewModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TermsViewModel$$Parcelable.write(termsViewModel, parcel, flags, new IdentityCollection());
    }

    public static void write(TermsViewModel termsViewModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(termsViewModel);
        // Already written to this parcel: only its number goes out, and the reader resolves it to
        // the earlier object.
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(termsViewModel));
            parcel .writeString(termsViewModel .text);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public TermsViewModel getParcel() {
        return termsViewModel;
    }

    public static TermsViewModel read(Parcel parcel, IdentityCollection identityMap) {
        TermsViewModel termsViewModel;
        int identity = parcel .readInt();
        // A known number is either a finished object, returned as is, or still reserved because
        // its construction is in progress, which means the graph refers back to itself.
        if ( identityMap .containsKey(identity)) {
            if ( identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((TermsViewModel) identityMap .get(identity));
        }
        // Reserving a key before building marks the object as in progress; it is then stored under
        // both the reserved key and the number read from the parcel.
        int key = identityMap .reserve();
        termsViewModel = new TermsViewModel();
        identityMap .put(key, termsViewModel);
        termsViewModel .text = parcel .readString();
        identityMap .put(identity, termsViewModel);
        return termsViewModel;
    }

}
