package com.torvezo.airport.view.base.presenter;

import java.util.LinkedList;
import java.util.Queue;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base Presenter
 *
 * @param <V> View type
 */
public abstract class BasePresenter<V> {

    /**
     * View instance
     */
    protected V view;

    /**
     * Tells the very first bindView apart from later rebinds after unbindView.
     */
    private boolean firstBind = true;

    protected CompositeDisposable disposables = new CompositeDisposable();

    private Queue<Viewing<V>> pendingViewings = new LinkedList<>();

    /**
     * Bind view to presenter
     *
     * @param view View
     */
    public void bindView(V view) {
        // Only one view at a time: unbindView has to be called before another view is bound.
        if (this.view != null) throw new RuntimeException(
                "Concurrent view bind! Unexpected, second instance of view occurred before first one unbind.");
        this.view = view;
        // onFirstBind and onBind run before queued viewings are replayed, so these hooks see the
        // view before deferred work does.
        if (firstBind) {
            firstBind = false;
            onFirstBind();
        } else {
            onBind();
        }

        // Drains the queue in FIFO order; the view is set by now, so runWhenBound runs each
        // viewing at once instead of re-queuing it.
        while (!pendingViewings.isEmpty()) {
            runWhenBound(pendingViewings.poll());
        }
    }

    /**
     * Dispose subscriptions; the container stays usable, so a view that comes back (after a
     * stop, say) can subscribe again.
     */
    protected void disposeSubscriptions() {
        disposables.clear();
    }

    /**
     * For first time bind
     */
    protected void onFirstBind() {
    }

    /**
     * For all next bindings
     */
    protected void onBind() {
    }

    /**
     * While no view is bound, the viewing is queued and runs on the next bindView.
     */
    protected void runWhenBound(Viewing<V> viewing) {
        if (this.view != null) {
            viewing.onViewAvailable(view);
        } else {
            pendingViewings.add(viewing);
        }
    }

    /**
     * Unbind view
     */
    public void unbindView() {
        // Does not dispose subscriptions or clear the pending queue; later runWhenBound calls
        // queue again.
        view = null;
    }

    public boolean isBinded(){
        return (view != null);
    }
}
