package com.torvezo.airport.view.annoucement;

/** A row of the announcements list. */
public interface BaseAnnouncmentModel {
    /** Whether newModel shows the same thing, so the row need not be redrawn. */
    boolean isSame(BaseAnnouncmentModel newModel);
}
