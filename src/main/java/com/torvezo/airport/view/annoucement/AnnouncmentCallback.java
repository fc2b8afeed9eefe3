package com.torvezo.airport.view.annoucement;

import com.torvezo.airport.model.announcement.AnnouncementModel;

/** Taps on the announcements list. */
public interface AnnouncmentCallback {
    void onClose();

    void onAddFlight();

    void onReadMore(AnnouncementModel item);
}
