package com.torvezo.airport.view.annoucement;

import com.torvezo.airport.logic.usecase.GetAnnouncementUseCase;
import com.torvezo.airport.model.announcement.AnnouncementModel;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

/**
 * Shows the stored airport announcements under a header that the user may close; a tap on an
 * announcement opens its link.
 */
public class AnnouncementPresenter extends BasePresenter<AnnouncementView> {

    GetAnnouncementUseCase getAnnouncementUseCase;

    private boolean headerShown = true;
    private List<AnnouncementModel> announcements;

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        showItems();
        getAnnouncementUseCase.execute(new DisposableObserver<List<AnnouncementModel>>() {
            @Override
            public void onNext(List<AnnouncementModel> list) {
                announcements = list == null ? new ArrayList<>() : list;
                showItems();
            }

            @Override
            public void onError(Throwable e) {
                announcements = new ArrayList<>();
                showItems();
            }

            @Override
            public void onComplete() {
            }
        }, null);
    }

    /** A view that comes back (after Find a flight, say) is a new, empty list: it is filled again. */
    @Override
    protected void onBind() {
        super.onBind();
        showItems();
    }

    private void showItems() {
        List<BaseAnnouncmentModel> items = new ArrayList<>();
        if (headerShown) {
            items.add(new AnnouncementHeaderModel());
        }
        if (announcements == null) {
            items.add(new AnnoucementProgressModel());
        } else {
            items.addAll(announcements);
        }
        runWhenBound(view -> view.showItems(items));
    }

    public void onHeaderClosed() {
        headerShown = false;
        showItems();
    }

    /** The header's button leads to flight search. */
    public void onRetry() {
        runWhenBound(AnnouncementView::showError);
    }

    public void onLinkClicked(AnnouncementModel item) {
        runWhenBound(view -> view.openLinkUrl(item.getLinkUrl()));
    }
}
