/*
 * Announcement item for the announcement view; for list updates, items are matched by id alone.
 */
package com.torvezo.airport.model.announcement;

import com.torvezo.airport.view.annoucement.BaseAnnouncmentModel;

/** An airport announcement: severity is "High", "Medium" or "Low". */
public class AnnouncementModel implements BaseAnnouncmentModel {
    private long id;
    private String severity;
    private String title;
    private String text;
    private String linkUrl;

    public long getId() {
        return id;
    }

    public String getSeverity() {
        return severity;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public boolean isSame(BaseAnnouncmentModel newModel) {
        // Two items are the same when both are AnnouncementModel and their ids match, even if
        // title, text or severity differ. Any other BaseAnnouncmentModel type never matches.
        return newModel instanceof AnnouncementModel && ((AnnouncementModel) newModel).id == id;
    }
}
