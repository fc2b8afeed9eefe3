/*
 * Supplies the presenter's dependencies at construction. create calls the private constructor,
 * which stores the context and owner, fills carParksProvider from CarParksProviderMock_ and copies
 * the context into the base field, so both are set before any bind.
 */
package com.torvezo.airport.view.car.park;

import android.content.Context;

import com.torvezo.airport.view.car.CarParksProviderMock_;

public final class WheresMyCarSelectCarParkPresenter_
    extends WheresMyCarSelectCarParkPresenter
{

    private Context context2;
    private Object owner;

    private WheresMyCarSelectCarParkPresenter_(Context context, Object rootFragment) {
        context2 = context;
        owner = rootFragment;
        initDependencies();
    }

    public static WheresMyCarSelectCarParkPresenter_ create(Context context, Object contextOrFragmentOrNull) {
        return new WheresMyCarSelectCarParkPresenter_(context, contextOrFragmentOrNull);
    }

    private void initDependencies() {
        carParksProvider = CarParksProviderMock_.getInstance(context2, owner);
        context = context2;
    }

}
