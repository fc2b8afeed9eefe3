package com.torvezo.airport.view.base.presenter;

import java.util.HashMap;

/**
 * Base Multiply Presenter
 *
 * @param <V> View type
 */
public abstract class BasePresenterMultiplyViews<V> {

    /**
     * Views by key
     */
    protected HashMap<Integer,V> views = new HashMap<Integer,V>();
}
