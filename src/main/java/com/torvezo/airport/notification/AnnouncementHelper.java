/*
 * Reconciles a saved announcement list with a newly fetched one, matching items only by getId().
 * mergeAnnouncements first drops saved items whose id is absent from the new list. It then appends
 * new items whose id is not yet saved, changing the saved list in place and reporting whether
 * anything was appended. An empty new list simply clears the saved one.
 */
package com.torvezo.airport.notification;

import com.torvezo.airport.model.announcement.AnnouncementModel;

import java.util.List;

public class AnnouncementHelper {
    /**
     * Appends in new-list order; an id repeated within the new list is added once, because each
     * addition is already in the saved list when containsId checks the next item.
     */
    private boolean addMissing(List<AnnouncementModel> newAnnouncementList, List<AnnouncementModel> savedAnnouncementList) {
        boolean isNewItemAdded = false;

        for (int i = 0; i < newAnnouncementList.size(); i++) {
            AnnouncementModel announcement = newAnnouncementList.get(i);

            if (!containsId(announcement, savedAnnouncementList)) {
                savedAnnouncementList.add(announcement);
                isNewItemAdded = true;
            }
        }

        return isNewItemAdded;
    }

    /**
     * A linear scan that stops at the first match; against an empty list it returns false, so
     * every item counts as missing.
     */
    private boolean containsId(AnnouncementModel announcement, List<AnnouncementModel> savedAnnouncementList) {
        boolean isAlreadyExist = false;

        for (int i = 0; i < savedAnnouncementList.size(); i++) {
            if (savedAnnouncementList.get(i).getId() == announcement.getId()) {
                isAlreadyExist = true;
                break;
            }
        }

        return isAlreadyExist;
    }

    private void clearList(List<AnnouncementModel> savedAnnouncementList) {
        savedAnnouncementList.clear();
    }

    private void removeStale(List<AnnouncementModel> newAnnouncementList, List<AnnouncementModel> savedAnnouncementList) {
        // iterate backwards so removing an item does not skip the next one
        for (int j = savedAnnouncementList.size() - 1; j >= 0; j--) {
            if (!containsId(savedAnnouncementList.get(j), newAnnouncementList)) {
                savedAnnouncementList.remove(j);
            }
        }
    }

    /**
     * Example: saved ids [1,2] with new ids [2,3] leaves [2,3] and returns true; new ids [2]
     * leaves [2] and returns false; new ids [] leaves [] and returns false.
     */
    public boolean mergeAnnouncements(List<AnnouncementModel> newAnnouncementList, List<AnnouncementModel> savedAnnouncementList) {
        boolean itemAdded = false;
        if (newAnnouncementList.size() > 0) {
            removeStale(newAnnouncementList, savedAnnouncementList);

            itemAdded = addMissing(newAnnouncementList, savedAnnouncementList);
        } else {
            clearList(savedAnnouncementList);
        }

        return itemAdded;
    }

    /**
     * True only for size zero; a null list throws a NullPointerException.
     */
    public boolean isEmpty(List<AnnouncementModel> newAnnouncementList) {
        boolean isEmpty = false;

        if (newAnnouncementList.size() <= 0) {
            isEmpty = true;
        }

        return isEmpty;
    }
}
