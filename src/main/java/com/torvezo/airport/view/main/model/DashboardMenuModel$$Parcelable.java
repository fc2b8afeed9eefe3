/*
 * Wraps a DashboardMenuModel as an Android Parcelable using an identity key per instance.
 * writeModel writes the key and, for an instance not yet seen in the IdentityCollection, its five
 * strings in the order cancel, contactUs, terms, privacy, refunds. readFromParcel returns an
 * already registered instance for a known key, or creates one and reads the strings in that same
 * order. Any change to one order must be mirrored in the other.
 */
package com.torvezo.airport.view.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardMenuModel$$Parcelable
        implements Parcelable, ParcelWrapper<DashboardMenuModel> {
    private DashboardMenuModel dashboardMenuModel;
    /**
     * Each createFromParcel starts a fresh IdentityCollection, so keys are matched only within the
     * parcel being read.
     */
    public static final Parcelable.Creator<DashboardMenuModel$$Parcelable> CREATOR = new Parcelable.Creator<DashboardMenuModel$$Parcelable>() {

        public DashboardMenuModel$$Parcelable createFromParcel(Parcel parcel) {
            return new DashboardMenuModel$$Parcelable(DashboardMenuModel$$Parcelable.readFromParcel(parcel, new IdentityCollection()));
        }

        public DashboardMenuModel$$Parcelable[] newArray(int n) {
            return new DashboardMenuModel$$Parcelable[n];
        }
    };

    public DashboardMenuModel$$Parcelable(DashboardMenuModel dashboardMenuModel) {
        this.dashboardMenuModel = dashboardMenuModel;
    }

    /**
     * The new instance is put under a reserved slot before its strings are read, then stored again
     * under the parcel's key so later occurrences of that key return this same object.
     */
    public static DashboardMenuModel readFromParcel(Parcel parcel, IdentityCollection identityMap) {
        int n = parcel.readInt();
        if (identityMap.containsKey(n)) {
            // A reserved entry means the instance is still being built
            if (identityMap.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DashboardMenuModel) identityMap.get(n);
        }
        DashboardMenuModel dashboardMenuModel = new DashboardMenuModel();
        int n2 = identityMap.reserve();
        identityMap.put(n2, dashboardMenuModel);
        dashboardMenuModel.cancel = parcel.readString();
        dashboardMenuModel.contactUs = parcel.readString();
        dashboardMenuModel.terms = parcel.readString();
        dashboardMenuModel.privacy = parcel.readString();
        dashboardMenuModel.refunds = parcel.readString();
        identityMap.put(n, dashboardMenuModel);
        return dashboardMenuModel;
    }

    /**
     * A model already present in identityMap is written as its key alone. writeToParcel passes a
     * new collection per call, so the strings are written at the first occurrence in each
     * top-level write.
     */
    public static void writeModel(DashboardMenuModel dashboardMenuModel, Parcel parcel, int n, IdentityCollection identityMap) {
        int n2 = identityMap.getKey(dashboardMenuModel);
        if (n2 != -1) {
            parcel.writeInt(n2);
        } else {
            parcel.writeInt(identityMap.put(dashboardMenuModel));
            parcel.writeString(dashboardMenuModel.cancel);
            parcel.writeString(dashboardMenuModel.contactUs);
            parcel.writeString(dashboardMenuModel.terms);
            parcel.writeString(dashboardMenuModel.privacy);
            parcel.writeString(dashboardMenuModel.refunds);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DashboardMenuModel getParcel() {
        return this.dashboardMenuModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        DashboardMenuModel$$Parcelable.writeModel(this.dashboardMenuModel, parcel, n, new IdentityCollection());
    }
}
