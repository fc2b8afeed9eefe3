/*
 * Fetches announcements from the API as a UseCase, signing the request with an HMAC value over the
 * current timestamp. It also sends the stored modified-since value, so the server can limit the
 * reply to changes. Each response passes through handleResponse, which orders the list by severity
 * and updates two settings. The same Response object is then emitted.
 */
package com.torvezo.airport.notification;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.model.announcement.AnnouncementModel;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.utils.HMAC;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class GetApiAnnouncementsUseCase extends UseCase<Response<TorvezoResponse<AnnouncementModel>>, Void> {

    AppSettings_ settings;

    ApiManager apiManager;

    HMAC hmac;

    @Override
    protected Observable<Response<TorvezoResponse<AnnouncementModel>>> createObservable(Void aVoid) {
        // One timestamp feeds both the auth value and the timestamp parameter, so the two always
        // match.
        final String timestamp = String.valueOf(System.currentTimeMillis());
        return apiManager.getApiService()
                .getAnnouncement(
                        hmac.getAnnouncementsAuth(timestamp),
                        hmac.getAppVersionName(),
                        hmac.getPlatform(),
                        hmac.getDeviceUniqueId(),
                        timestamp,
                        settings.getModifiedSinceAnnouncement().get()
                ).map(this::handleResponse);
    }

    /**
     * Null and unknown strings rank 0; matching is case-sensitive, so "high" also ranks 0.
     */
    private int severityRank(String severity) {
        if (severity == null){
            return 0;
        }
        switch (severity) {
            case "High": return 3;
            case "Medium": return 2;
            case "Low": return 1;
        }
        return 0;
    }
    /**
     * Used as an ascending comparator: High (3) against Low (1) gives 2, so High sorts after Low,
     * and unranked items come first. Ranks run from 0 to 3, so the subtraction cannot overflow.
     */
    private int compareSeverity(AnnouncementModel a, AnnouncementModel b) {
        return severityRank(a.getSeverity()) - severityRank(b.getSeverity());
    }

    /**
     * Any non-empty list switches the dot indicator on. The modified-since time is updated on every
     * successful response, even an empty one, so the next request asks only for later changes; a
     * failed one leaves it, so the changes it missed are asked for again.
     */
    private Response handleResponse(Response response) throws Exception {
        final TorvezoResponse<AnnouncementModel> body = (TorvezoResponse<AnnouncementModel>) response.body();
        if (response.isSuccessful() && body != null) {
            final List<AnnouncementModel> data = body.data;
            if (data != null && data.size() > 0) {
                // Sorts body.data in place, which is the same list that subscribers receive.
                Collections.sort(body.data, this::compareSeverity);
                settings.getAnnouncementDotVisibility().put(true);
            }

            settings.getModifiedSinceAnnouncement().put(DateManager.formatHeaderDate(new Date()));
        }
        return response;
    }
}
