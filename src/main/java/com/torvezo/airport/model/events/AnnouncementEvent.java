/*
 * Immutable event with a single flag: true when the fetched announcement batch held nothing.
 */
package com.torvezo.airport.model.events;

/** Posted after announcements are fetched: whether the new batch is empty. */
public class AnnouncementEvent {
    public final boolean isNewAnnouncementEmpty;

    public AnnouncementEvent(boolean isNewAnnouncementEmpty) {
        this.isNewAnnouncementEmpty = isNewAnnouncementEmpty;
    }
}
