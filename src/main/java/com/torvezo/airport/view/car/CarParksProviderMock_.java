/*
 * Generated factory subclass: each getInstance call builds a new instance and sets the context and
 * mock bean in the constructor, so the car park getters work at once; the root fragment is only
 * stored.
 */
package com.torvezo.airport.view.car;

import android.content.Context;

import com.torvezo.airport.data.bean.MockCarParksBean_;

public final class CarParksProviderMock_ extends CarParksProviderMock {

    private Context rootContext;
    private Object extra;

    private CarParksProviderMock_(Context context, Object rootFragment) {
        rootContext = context;
        extra = rootFragment;
        initFields();
    }

    public static CarParksProviderMock_ getInstance(Context context, Object rootFragment) {
        return new CarParksProviderMock_(context, rootFragment);
    }

    private void initFields() {
        carParksBean = MockCarParksBean_.getInstance(rootContext);
        context = rootContext;
    }

}
