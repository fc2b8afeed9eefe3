/*
 * Builds a BookAndOrderDataSourceImpl with its three collaborators filled in from their generated
 * factories, passing the same context and owner to each.
 */
package com.torvezo.airport.newimpl.domain.datasource.bookandorder;

import android.content.Context;

import com.torvezo.airport.newimpl.data.file.FileDataImpl_;
import com.torvezo.airport.newimpl.data.hardcoded.HardcodedDataImpl_;
import com.torvezo.airport.newimpl.domain.mapper.ServiceMapper_;

public final class BookAndOrderDataSourceImpl_
        extends BookAndOrderDataSourceImpl {

    private Context context;
    private Object owner;

    private BookAndOrderDataSourceImpl_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        init_();
    }

    public static BookAndOrderDataSourceImpl_ getInstance(Context context, Object owner) {
        // A new instance is created on every call; nothing is cached here, unlike the preferences
        // singleton.
        return new BookAndOrderDataSourceImpl_(context, owner);
    }

    private void init_() {
        fileData = FileDataImpl_.getInstance_(context, owner);
        hardcodedData = HardcodedDataImpl_.getInstance_(context, owner);
        serviceMapper = ServiceMapper_.getInstance(context, owner);
    }

}
