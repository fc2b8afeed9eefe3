package com.torvezo.airport.newimpl.app.user.leavepage;

/**
 * Host contract for LeavePageDialog; there is no stay callback.
 */
public interface LeavePageOwner {

    void onLeavePageConfirmed();
}
