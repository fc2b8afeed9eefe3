/*
 * Wraps a SplashCommonViewModel so it can travel in an Android Parcel. writeModel writes an
 * identity id followed by five strings, and readModel reads them back in the same order. An
 * IdentityCollection maps ids to instances, so an object already handled in one pass is written
 * and read as its id alone. CREATOR and writeToParcel each start with a fresh collection.
 */
package com.torvezo.airport.view.splashscreen.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class SplashCommonViewModel$$Parcelable
        implements Parcelable, ParcelWrapper<SplashCommonViewModel>
{

    public static final Parcelable.Creator<SplashCommonViewModel$$Parcelable> CREATOR = new Parcelable.Creator<SplashCommonViewModel$$Parcelable>() {


        @Override
        public SplashCommonViewModel$$Parcelable createFromParcel(Parcel parcel) {
            return new SplashCommonViewModel$$Parcelable(SplashCommonViewModel$$Parcelable.readModel(parcel, new IdentityCollection()));
        }

        @Override
        public SplashCommonViewModel$$Parcelable[] newArray(int size) {
            return new SplashCommonViewModel$$Parcelable[size] ;
        }

    };
    private SplashCommonViewModel model;

    public SplashCommonViewModel$$Parcelable(SplashCommonViewModel model) {
        this.model = model;
    }

    public static SplashCommonViewModel readModel(Parcel parcel, IdentityCollection identityRegistry) {
        // The leading int is the id that writeModel wrote.
        int storedId = parcel .readInt();
        if (identityRegistry.containsKey(storedId)) {
            // An id that is still reserved belongs to an object being built, so reaching it again
            // means a reference cycle that cannot be resolved.
            if (identityRegistry.isReserved(storedId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory." );
            }
        }
        else {
            // Reserve an id first so references met while reading resolve to this instance
            int reservedId = identityRegistry.reserve();
            SplashCommonViewModel splashCommonViewModel = new SplashCommonViewModel();
            identityRegistry.put(reservedId, splashCommonViewModel);
            // Fields are read in exactly the order writeModel writes them. Changing one side
            // without the other would shift every later string.
            splashCommonViewModel .notiEnableLabel = parcel .readString();
            splashCommonViewModel .notNow = parcel .readString();
            splashCommonViewModel .description = parcel .readString();
            splashCommonViewModel .skip = parcel .readString();
            splashCommonViewModel .button = parcel .readString();
            // Also stored under the id from the parcel, so later references to that id return this
            // same instance.
            identityRegistry.put(storedId, splashCommonViewModel);
            return splashCommonViewModel;
        }
        // Reached when the id was already complete; returns the shared instance.
        return ((SplashCommonViewModel) identityRegistry.get(storedId));
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public SplashCommonViewModel getParcel() {
        return model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeModel(model, parcel, flags, new IdentityCollection());
    }

    public static void writeModel(SplashCommonViewModel splashCommonViewModel, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        // getKey gives -1 for an object not yet written in this pass. For example, writing one
        // model twice with the same collection writes an id plus five strings the first time and
        // only the id the second time.
        int id = identityRegistry.getKey(splashCommonViewModel);
        if (id!= -1) {
            parcel .writeInt(id);
        }
        else {
            // put assigns the new id, and readModel reads it first.
            parcel .writeInt(identityRegistry.put(splashCommonViewModel));
            parcel .writeString(splashCommonViewModel .notiEnableLabel);
            parcel .writeString(splashCommonViewModel .notNow);
            parcel .writeString(splashCommonViewModel .description);
            parcel .writeString(splashCommonViewModel .skip);
            parcel .writeString(splashCommonViewModel .button);
        }
    }
}
