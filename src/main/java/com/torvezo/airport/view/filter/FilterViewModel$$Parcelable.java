/*
 * Flattens a FilterViewModel into an Android Parcel and rebuilds it, field by field in a fixed
 * order, using Parceler's IdentityCollection to track instances by id. The first time an instance
 * is met, its id and every field are written; a repeated instance writes only its id, and reading
 * an id already seen returns the same object. writeModel and readFromParcel must keep the same
 * field order, because the Parcel carries no field names. CREATOR is the entry point Android uses
 * to rebuild the wrapper.
 */
package com.torvezo.airport.view.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvezo.airport.model.FilterCategory;
import com.torvezo.airport.model.FilterCategory$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FilterViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<FilterViewModel>
{

    /**
     * getParcel returns this same model instance.
     */
    public FilterViewModel$$Parcelable(FilterViewModel filterViewModel)
    {
        _filterViewModel = filterViewModel;
    }

    public int describeContents()
    {
        return 0;
    }

    public FilterViewModel getParcel()
    {
        return _filterViewModel;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // Each top-level write starts a fresh identity collection, so ids only match up within
        // this one Parcel write.
        writeModel(_filterViewModel, parcel, i, new IdentityCollection());
    }

    public static FilterViewModel readFromParcel(Parcel parcel, IdentityCollection identityCollection)
    {
        // The first value writeModel put down is the instance id.
        int id = parcel.readInt();
        Object obj;
        // If the id is known and fully built, the shared instance is returned. If it is only
        // reserved, that instance is still being built higher up this same read, which is reported
        // as a loop.
        if(identityCollection.containsKey(id))
        {
            if(!identityCollection.isReserved(id))
                return (FilterViewModel)identityCollection.get(id);
            else
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else
        {
            // The new object is registered under a reservation before any field or nested category
            // is read.
            int reservation = identityCollection.reserve();
            obj = new FilterViewModel();
            identityCollection.put(reservation, obj);
            ((FilterViewModel) (obj)).terminalLabel = parcel.readString();
            ((FilterViewModel) (obj)).terminalNorth = parcel.readString();
            ((FilterViewModel) (obj)).terminalSouth = parcel.readString();
            ((FilterViewModel) (obj)).areaBefore = parcel.readString();
            ((FilterViewModel) (obj)).terminalAll = parcel.readString();
            ((FilterViewModel) (obj)).areaAll = parcel.readString();
            ((FilterViewModel) (obj)).categoryLabel = parcel.readString();
            ((FilterViewModel) (obj)).areaLabel = parcel.readString();
            // A count of -1 stands for a null list, matching the write side, while 0 gives an
            // empty list.
            int categoriesSize = parcel.readInt();
            List<FilterCategory> list;
            if(categoriesSize < 0)
            {
                list = null;
            } else
            {
            list = new ArrayList<>(categoriesSize);
            for (int i = 0; i < categoriesSize; i++)
                list.add(FilterCategory$$Parcelable.read(parcel, identityCollection));
            }
            ((FilterViewModel) (obj)).categories = list;
            ((FilterViewModel) (obj)).areaAfter = parcel.readString();
            ((FilterViewModel) (obj)).doneLabel = parcel.readString();
            // Registers the finished object under the written id, so later references to that id
            // return it.
            identityCollection.put(id, obj);
            return ((FilterViewModel) (obj));
        }
    }

    public static void writeModel(FilterViewModel filterViewModel, Parcel parcel, int i, IdentityCollection identityCollection)
    {
        // getKey gives -1 for an instance not yet written in this Parcel.
        int id = identityCollection.getKey(filterViewModel);
        if(id != -1)
        {
            // A repeated reference writes only its id, and the reader returns the instance it
            // already built.
            parcel.writeInt(id);
        } else
        {
        // put assigns the id that the reader will see first.
        id = identityCollection.put(filterViewModel);
        parcel.writeInt(id);
        parcel.writeString(filterViewModel.terminalLabel);
        parcel.writeString(filterViewModel.terminalNorth);
        parcel.writeString(filterViewModel.terminalSouth);
        parcel.writeString(filterViewModel.areaBefore);
        parcel.writeString(filterViewModel.terminalAll);
        parcel.writeString(filterViewModel.areaAll);
        parcel.writeString(filterViewModel.categoryLabel);
        parcel.writeString(filterViewModel.areaLabel);
        if(filterViewModel.categories == null)
            parcel.writeInt(-1);
        else
        {
            parcel.writeInt(filterViewModel.categories.size());
            FilterCategory category;
            // The write sits in the loop's update clause, so each pass takes the next category and
            // then writes it, keeping list order.
            for(Iterator<FilterCategory> iterator = filterViewModel.categories.iterator(); iterator.hasNext(); FilterCategory$$Parcelable.write(category, parcel, i, identityCollection))
                category = iterator.next();

        }
        parcel.writeString(filterViewModel.areaAfter);
        parcel.writeString(filterViewModel.doneLabel);
        }
    }

    private FilterViewModel _filterViewModel;
    public static final Parcelable.Creator<FilterViewModel$$Parcelable> CREATOR = new Parcelable.Creator<FilterViewModel$$Parcelable>() {

        public FilterViewModel$$Parcelable createFromParcel(Parcel parcel)
        {
            // Every rebuild starts with an empty identity collection.
            return new FilterViewModel$$Parcelable(FilterViewModel$$Parcelable.readFromParcel(parcel, new IdentityCollection()));
        }

        public FilterViewModel$$Parcelable[] newArray(int i)
        {
            return new FilterViewModel$$Parcelable[i];
        }

    }
;

}
