/*
 * Loads the terminal list through GetWhichTerminalUsecase, caches it in terminals, and hands it to
 * the view. Rebinding with a non-empty cache shows the list again without another request. The
 * view shows progress until the observer's onNext or onError switches it to the list. Selecting a
 * terminal logs an event and asks the view to open its details.
 */
package com.torvezo.airport.view.whichterminal;

import com.torvezo.airport.logic.usecase.GetWhichTerminalUsecase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.WhichTerminal;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class WhichTerminalPresenter extends BasePresenter<WhichTerminalView> {

    /**
     * Assigned in the WhichTerminalPresenter_ constructor, as is analyticsManager.
     */
    GetWhichTerminalUsecase usecase;

    AnalyticsManager analyticsManager;

    /**
     * Null until the first onNext; a null or empty list makes onBind request it again.
     */
    private List<WhichTerminal> terminals;

    public WhichTerminalPresenter() {
    }

    @Override
    protected void onFirstBind() {
        runWhenBound(WhichTerminalView::showProgress);
        getWhichTerminals();
        analyticsManager.sendScreenViewEvent("WhichTerminal");
    }

    /**
     * For example, if the first request failed, terminals stays null, so a later onBind shows
     * progress and requests again.
     */
    @Override
    protected void onBind() {

        if (terminals != null && terminals.size() != 0) {
            runWhenBound(WhichTerminalView::showList);
            displayTerminals(terminals);
        }
        else {
            runWhenBound(WhichTerminalView::showProgress);
            getWhichTerminals();
        }
        analyticsManager.sendScreenViewEvent("WhichTerminal");
    }

    /**
     * Calls dispose on the use case after detaching the view.
     */
    @Override
    public void unbindView() {
        super.unbindView();
        usecase.dispose();
    }

    private void getWhichTerminals() {
        usecase.execute(new GetWhichTerminalObserver(), null);
    }

    private void displayTerminals(List<WhichTerminal> terminals) {
        runWhenBound(view -> showTerminalList(terminals, view));
    }

    private static void showTerminalList(List<WhichTerminal> mappedAirlines, WhichTerminalView view) {
        view.setupTerminals(mappedAirlines);
    }

    public void onTerminalSelected(WhichTerminal selectedTerminal) {
        analyticsManager.sendItemSelectEvent("whichTerminal/terminalDetails");
        runWhenBound(view -> showTerminalDetails(selectedTerminal, view));
    }

    private static void showTerminalDetails(WhichTerminal terminal, WhichTerminalView view) {
        view.openTerminalDetails(terminal);
    }


    /**
     * onNext replaces the cache with response.data and shows it. onError only switches to the list
     * so the progress bar stops, and leaves terminals unchanged.
     */
    private class GetWhichTerminalObserver extends DisposableObserver<TorvezoResponse<WhichTerminal>> {
        @Override
        public void onNext(TorvezoResponse<WhichTerminal> response) {
            terminals = response.data;
            runWhenBound(WhichTerminalView::showList);
            displayTerminals(terminals);
        }

        @Override
        public void onError(Throwable e) {
            runWhenBound(WhichTerminalView::showList);
            Timber.e(e, "GetCarParksSubscriber");
        }

        @Override
        public void onComplete() {

        }
    }

}
