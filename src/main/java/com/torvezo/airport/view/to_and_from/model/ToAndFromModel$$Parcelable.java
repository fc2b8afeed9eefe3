/*
 * Converts a ToAndFromModel to and from an Android Parcel so it can be passed between components,
 * using the org.parceler identity scheme. writeModel puts an identity number first and then, only
 * on the first sighting of an instance, its fields: the travel-type list, the travel-methods model
 * and the toolbar model. readFromParcel consumes the same sequence and rebuilds the graph, with
 * one IdentityCollection mapping those numbers to instances. An object reached twice comes back as
 * one shared instance. The read order must match the write order exactly.
 */
package com.torvezo.airport.view.to_and_from.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvezo.airport.view.main.model.ToAndFromIconTextModel;
import com.torvezo.airport.view.main.model.ToAndFromIconTextModel$$Parcelable;
import com.torvezo.airport.view.main.model.ToolbarModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds one model instance; the Parcelable methods on this wrapper hand it to the static read and
 * write routines.
 */
public class ToAndFromModel$$Parcelable implements Parcelable, ParcelWrapper<ToAndFromModel> {
    /**
     * Android finds this static field to rebuild wrappers, and every createFromParcel call starts
     * a new identity map, so instances from separate parcels are never linked.
     */
    public static final ToAndFromModel$$Parcelable.Creator<ToAndFromModel$$Parcelable> CREATOR = new ToAndFromModel$$Parcelable.Creator<ToAndFromModel$$Parcelable>() {
        public ToAndFromModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ToAndFromModel$$Parcelable(ToAndFromModel$$Parcelable.readFromParcel(parcel, new IdentityCollection()));
        }

        public ToAndFromModel$$Parcelable[] newArray(int size) {
            return new ToAndFromModel$$Parcelable[size];
        }
    };
    private ToAndFromModel parcel$$0;

    public ToAndFromModel$$Parcelable(ToAndFromModel model) {
        this.parcel$$0 = model;
    }

    public static ToAndFromModel readFromParcel(Parcel parcel, IdentityCollection identityMap) {
        // This int is either a back-reference to an instance already read in this parcel or the
        // number of a new instance whose fields follow.
        int identity = parcel.readInt();
        ToAndFromModel model;
        if (identityMap.containsKey(identity)) {
            // An identity that is known but only reserved belongs to an object still being built
            // further up the call stack, so the read stops with an error.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                // The instance was fully read earlier in this parcel, so the same object is
                // returned and no fields are consumed, which keeps shared references shared.
                model = (ToAndFromModel) identityMap.get(identity);
                return model;
            }
        } else {
            // Register the instance before reading its fields so back-references resolve to it
            int reservation = identityMap.reserve();
            model = new ToAndFromModel();
            identityMap.put(reservation, model);
            ArrayList<ToAndFromIconTextModel> list;
            readList:
            {
                // A negative size marks a null list
                int size = parcel.readInt();
                // A written size of 0 yields an empty list rather than null. For example, a list
                // of two items arrives as 2 followed by two item records.
                if (size >= 0) {
                    list = new ArrayList<>(size);

                    for (int i = 0; i < size; ++i) {
                        ToAndFromIconTextModel item = ToAndFromIconTextModel$$Parcelable.readModelFromParcel(parcel, identityMap);
                        list.add(item);
                    }
                    break readList;
                }

                list = null;
            }

            // Parcel values are read strictly in sequence, so these reads must stay in
            // writeModel's order (list, travel methods, toolbar), or every later value is misread.
            model.travelTypesList = list;
            model.travelMethodesModel = TravelMethodesModel$$Parcelable.readFromParcel(parcel, identityMap);
            model.toolbarModel = ToolbarModel$$Parcelable.readModelFromParcel(parcel, identityMap);
            // The instance is also stored under the identity number from the parcel, so later
            // back-references carrying that number resolve to it.
            identityMap.put(identity, model);
            return model;
        }
    }

    public static void writeModel(ToAndFromModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this instance has not been written during the current pass.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            // Only the number is written; the reader maps it back to the instance it built
            // earlier.
            parcel.writeInt(identity);
        } else {
            // put assigns a new identity number, which must come before the fields so the reader
            // can register the instance first.
            parcel.writeInt(identityMap.put(model));
            List<ToAndFromIconTextModel> list = model.travelTypesList;
            if (list == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(list.size());
                Iterator<ToAndFromIconTextModel> iterator = model.travelTypesList.iterator();

                while (iterator.hasNext()) {
                    ToAndFromIconTextModel item = iterator.next();
                    ToAndFromIconTextModel$$Parcelable.writeModelToParcel(item, parcel, flags, identityMap);
                }
            }

            TravelMethodesModel$$Parcelable.writeModel(model.travelMethodesModel, parcel, flags, identityMap);
            ToolbarModel$$Parcelable.writeModelToParcel(model.toolbarModel, parcel, flags, identityMap);
        }
    }

    public int describeContents() {
        return 0;
    }

    public ToAndFromModel getParcel() {
        return this.parcel$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write uses a fresh identity collection, so numbering starts over for
        // every parcel.
        writeModel(this.parcel$$0, parcel, flags, new IdentityCollection());
    }
}
