/*
 * Emits a fixed set of six ServiceDTO entries, one for each service type from 0 to 5. Titles and
 * subtitles are resolved from string resources through the application's root context, and the
 * image and background ints pass through unchanged. Nothing is cached, so each subscription to
 * getServices runs emitServices again.
 */
package com.torvezo.airport.newimpl.data.hardcoded;

import android.content.Context;

import com.torvezo.airport.newimpl.data.entity.ServiceDTO;
import com.torvezo.airport.view.base.BaseApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class HardcodedDataImpl implements HardcodedData {

    @Override
    public Observable<ServiceDTO> getServices() {
        // Observable.create defers the work until subscription, so getRootContext and getString
        // run then, not when getServices is called.
        return Observable.create(HardcodedDataImpl::emitServices);
    }

    // Service types 0..5 match the indices used for the service links
    private static void emitServices(ObservableEmitter<ServiceDTO> emitter) throws Exception {
        try {
            // If getRootContext yields null or a lookup throws, the catch below reports it through
            // onError. Any entries emitted before the failure have already gone out.
            Context context = BaseApplication.getRootContext();
            emitter.onNext(new ServiceDTO(
                    context.getString(2131558483),
                    context.getString(2131558482),
                    2131165497,
                    0,
                    2131165377
            ));
            emitter.onNext(new ServiceDTO(
                    context.getString(2131558481),
                    context.getString(2131558480),
                    2131165496,
                    1,
                    2131165376
            ));
            emitter.onNext(new ServiceDTO(
                    context.getString(2131558492),
                    context.getString(2131558491),
                    2131165501,
                    2,
                    2131034284
            ));
            emitter.onNext(new ServiceDTO(
                    context.getString(2131558490),
                    context.getString(2131558489),
                    2131165500,
                    3,
                    2131165380
            ));
            emitter.onNext(new ServiceDTO(
                    context.getString(2131558488),
                    context.getString(2131558487),
                    2131165499,
                    4,
                    2131165379
            ));
            emitter.onNext(new ServiceDTO(
                    context.getString(2131558486),
                    context.getString(2131558485),
                    2131165498,
                    5,
                    2131165378
            ));
            emitter.onComplete();
        } catch (Throwable e) {
            emitter.onError(e);
        }
    }

}
