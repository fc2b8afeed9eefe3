/*
 * Loads the service list from the book-and-order data source and passes it through the inherited
 * scheduler wrapping. The data source field must be set before loadServices runs, and the
 * underscore subclass sets it in its constructor.
 */
package com.torvezo.airport.newimpl.domain.usecase.bookandorder;

import com.torvezo.airport.logic.usecase.base.BaseSingleUseCase;
import com.torvezo.airport.newimpl.domain.datasource.bookandorder.BookAndOrderDataSource;
import com.torvezo.airport.newimpl.domain.entity.bookandorder.services.Service;

import io.reactivex.Single;

import java.util.List;

public class GetServicesUseCase extends BaseSingleUseCase<List<Service>> {

    BookAndOrderDataSource bookAndOrderDataSource;

    public Single<List<Service>> loadServices() {
        return bookAndOrderDataSource.getServices().compose(this::applySchedulers);
    }
}
