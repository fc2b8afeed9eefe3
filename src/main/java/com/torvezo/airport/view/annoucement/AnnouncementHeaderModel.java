/*
 * Header row data with a message and button text; isSame treats any two headers as matching
 * whatever their text.
 */
package com.torvezo.airport.view.annoucement;

import lombok.Data;

/**
 * Poko model class for Header
 */
@Data
class AnnouncementHeaderModel implements BaseAnnouncmentModel {

    String message;
    String buttonText;

    @Override
    public boolean isSame(BaseAnnouncmentModel newModel) {
        return newModel instanceof AnnouncementHeaderModel;
    }
}
