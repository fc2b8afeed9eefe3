/*
 * Android ViewModel-based presenter that holds at most one view at a time and sends view actions
 * through deliver, which queues them while no view is bound and replays them in order on the next
 * bindView. Subscriptions collected in disposables are disposed when the ViewModel is cleared.
 */
package com.torvezo.airport.newimpl.presenter.base;

import androidx.lifecycle.ViewModel;

import java.util.LinkedList;
import java.util.Queue;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<V> extends ViewModel {

    /**
     * Selects onFirstBind for the first bindView of this instance and onRebind for every later
     * one.
     */
    private boolean firstBind = true;
    protected V view;

    Queue<Viewing<V>> pendingViewings = new LinkedList<>();

    protected CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        super.onCleared();
        dispose();
    }

    public void bindView(V view) {
        if (this.view != null) {
            throw new RuntimeException("Concurrent view bind! Unexpected, second instance of view occurred before first one unbind.");
        }
        this.view = view;

        if (firstBind) {
            firstBind = false;
            onFirstBind();
        } else {
            onRebind();
        }

        // Runs after the bind hook, so queued actions reach a view that is already set up; actions
        // the hooks deliver run at once, since view is non-null by then.
        while (!pendingViewings.isEmpty()) {
            deliver(pendingViewings.poll());
        }
    }

    public void dispose() {
        disposables.dispose();
    }

    protected void onFirstBind() {}

    protected void onRebind() {}

    // runs the action now if a view is bound, otherwise queues it until the next bind
    protected void deliver(Viewing<V> viewing) {
        if (view != null) {
            viewing.accept(view);
        } else {
            pendingViewings.add(viewing);
        }
    }

    public void unbindView() {
        this.view = null;
    }
}
