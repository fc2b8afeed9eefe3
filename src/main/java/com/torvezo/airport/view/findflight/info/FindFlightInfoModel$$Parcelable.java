package com.torvezo.airport.view.findflight.info;

import android.os.Parcel;
import android.os.Parcelable;

import gd.a_2;
import gd.c_2;
import gd.d_2;

/**
 * Parcel wrapper for FindFlightInfoModel; an identity map lets one instance be written once and
 * referenced later by id.
 */
public class FindFlightInfoModel$$Parcelable
        implements Parcelable, c_2<com.torvezo.airport.view.findflight.info.FindFlightInfoModel> {
    private com.torvezo.airport.view.findflight.info.FindFlightInfoModel model;
    public static final Parcelable.Creator<FindFlightInfoModel$$Parcelable> CREATOR = new Parcelable.Creator<FindFlightInfoModel$$Parcelable>() {
        @SuppressWarnings({"unchecked"})
        @Override
        public FindFlightInfoModel$$Parcelable createFromParcel(Parcel parcel) {
            return new FindFlightInfoModel$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public FindFlightInfoModel$$Parcelable[] newArray(int n) {
            return new FindFlightInfoModel$$Parcelable[n];
        }
    }
            ;

    public FindFlightInfoModel$$Parcelable(com.torvezo.airport.view.findflight.info.FindFlightInfoModel model) {
        this .model = model;
    }

    @SuppressWarnings({"unchecked"})
    public static com.torvezo.airport.view.findflight.info.FindFlightInfoModel read(Parcel parcel, a_2 identityMap
    ) {
        // The id read here was written by write; a known id returns the stored instance instead of
        // reading fields again.
        int n = parcel.readInt();
        if (identityMap .a(n)) {
            if (identityMap .d(n)) {
                throw new d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.torvezo.airport.view.findflight.info.FindFlightInfoModel) identityMap .b(n);
        }
        // The model is registered under a reserved slot before its fields are read so references
        // back to it can resolve.
        int reserve = identityMap.g();
        com.torvezo.airport.view.findflight.info.FindFlightInfoModel model = new com.torvezo.airport.view.findflight.info.FindFlightInfoModel();
        identityMap.f(reserve, model);
        // Field order must match write exactly: cancel, number, addFlight, gate, terminal.
        model.cancel = (java.lang.String) parcel.readString();
        model.number = (java.lang.String) parcel.readString();
        model.addFlight = (java.lang.String) parcel.readString();
        model.gate = (java.lang.String) parcel.readString();
        model.terminal = (java.lang.String) parcel.readString();
        identityMap.f(n, model);
        return model;
    }

    public void writeToParcel(Parcel parcel, int n) {
        write(model, parcel, n, new a_2());
    }

    @SuppressWarnings({"unchecked"})
    public static void write(com.torvezo.airport.view.findflight.info.FindFlightInfoModel model, Parcel parcel, int n, a_2 identityMap
    ) {
        // A model already written to this parcel is written as its id alone, with no fields.
        int id = identityMap.c(model);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.e(model));
        parcel.writeString(model.cancel);
        parcel.writeString(model.number);
        parcel.writeString(model.addFlight);
        parcel.writeString(model.gate);
        parcel.writeString(model.terminal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.torvezo.airport.view.findflight.info.FindFlightInfoModel getParcel() {
        return model;
    }
}
