package com.torvezo.airport.view.annoucement;

import android.content.Context;

import com.torvezo.airport.logic.usecase.GetAnnouncementUseCase_;

public final class AnnouncementPresenter_ extends AnnouncementPresenter {

    private AnnouncementPresenter_(Context context, Object rootFragment) {
        getAnnouncementUseCase = GetAnnouncementUseCase_.create(context, rootFragment);
    }

    public static AnnouncementPresenter_ create(Context context, Object rootFragment) {
        return new AnnouncementPresenter_(context, rootFragment);
    }
}
