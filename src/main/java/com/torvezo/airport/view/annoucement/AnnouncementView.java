package com.torvezo.airport.view.annoucement;

import java.util.List;

/** The announcements screen, as its presenter drives it. */
public interface AnnouncementView {
    void showItems(List<BaseAnnouncmentModel> items);

    void showError();

    void openLinkUrl(String linkUrl);
}
