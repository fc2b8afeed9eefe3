/*
 * Callbacks LeavePagePresenter uses to leave the page or cancel the prompt.
 */
package com.torvezo.airport.newimpl.presenter.user.leavepage;

public interface LeavePageViewing {

    void leavePage();

    void cancel();

}
