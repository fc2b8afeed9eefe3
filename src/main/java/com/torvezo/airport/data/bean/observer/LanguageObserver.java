/*
 * Holds the shared state for language updates. It keeps a list of listeners to be told when the
 * language changes, and one LanguageInterface that receives the overall success or error of an
 * update.
 */
package com.torvezo.airport.data.bean.observer;

import java.util.ArrayList;
import java.util.List;

public class LanguageObserver {

    public interface OnLanguageChangeListener {
        public void onLanguageChanged();
    }

    public interface LanguageInterface {
        public void onSuccess();

        public void onError(Throwable e);
    }

    List<OnLanguageChangeListener> listeners = new ArrayList<>();
    LanguageInterface listener;

    public List<OnLanguageChangeListener> getLanguageChangeListenerList() {
        return listeners;
    }

    public void setLanguageChangeListenerList(List<OnLanguageChangeListener> listeners) {
        // Stores the given list reference itself, so later changes made through the caller's list
        // are seen here too.
        this.listeners = listeners;
    }

}
