/*
 * Wraps a SplashLoadingViewModel so it can travel in an Android Parcel. writeModel writes an
 * identity id and then the image int, and readModel reads them back in that order. An
 * IdentityCollection maps ids to instances, so an object already handled in one pass is reduced to
 * its id. Each CREATOR read and each writeToParcel uses a new collection.
 */
package com.torvezo.airport.view.splashscreen.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class SplashLoadingViewModel$$Parcelable
        implements Parcelable, ParcelWrapper<SplashLoadingViewModel>
{

    public static final Parcelable.Creator<SplashLoadingViewModel$$Parcelable> CREATOR = new Parcelable.Creator<SplashLoadingViewModel$$Parcelable>() {


        @Override
        public SplashLoadingViewModel$$Parcelable createFromParcel(Parcel parcel) {
            return new SplashLoadingViewModel$$Parcelable(SplashLoadingViewModel$$Parcelable.readModel(parcel, new IdentityCollection()));
        }

        @Override
        public SplashLoadingViewModel$$Parcelable[] newArray(int size) {
            return new SplashLoadingViewModel$$Parcelable[size] ;
        }

    };
    private SplashLoadingViewModel model;

    public SplashLoadingViewModel$$Parcelable(SplashLoadingViewModel model) {
        this.model = model;
    }

    public static SplashLoadingViewModel readModel(Parcel parcel, IdentityCollection identityRegistry) {
        // The leading int is the id that writeModel wrote.
        int storedId = parcel .readInt();
        if (identityRegistry.containsKey(storedId)) {
            // A reserved id is one whose object is still being built, so a repeat means a cycle.
            if (identityRegistry.isReserved(storedId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory." );
            }
        }
        else {
            // Reserve an id first so references met while reading resolve to this instance
            int reservedId = identityRegistry.reserve();
            SplashLoadingViewModel splashLoadingViewModel = new SplashLoadingViewModel();
            identityRegistry.put(reservedId, splashLoadingViewModel);
            // image is the only field, and it follows the id as writeModel writes it.
            splashLoadingViewModel .image = parcel .readInt();
            // Stored under the parcel's id, so later references resolve to this instance.
            identityRegistry.put(storedId, splashLoadingViewModel);
            return splashLoadingViewModel;
        }
        return ((SplashLoadingViewModel) identityRegistry.get(storedId));
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public SplashLoadingViewModel getParcel() {
        return model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeModel(model, parcel, flags, new IdentityCollection());
    }

    public static void writeModel(SplashLoadingViewModel splashLoadingViewModel, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        // A result of -1 means the object is new in this pass. A second write of the same model
        // writes only its id.
        int id = identityRegistry.getKey(splashLoadingViewModel);
        if (id!= -1) {
            parcel .writeInt(id);
        }
        else {
            parcel .writeInt(identityRegistry.put(splashLoadingViewModel));
            parcel .writeInt(splashLoadingViewModel .image);
        }
    }
}
