/*
 * Shows a title on a prompt and closes the prompt one second later. On first bind the presenter
 * passes the stored title to the view through deliver, then starts a one-second delay; when the
 * delay completes it delivers close. setTitle must run before the first bind, because the title is
 * read only then.
 */
package com.torvezo.airport.newimpl.presenter.user.readytogo;

import com.torvezo.airport.newimpl.domain.usecase.common.DelayedTaskUseCase;
import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ReadyToGoPresenter extends BasePresenter<ReadyToGoViewing> {

    DelayedTaskUseCase delayedTaskUseCase;

    String title;

    private void startDelayedClose() {
        Timber.i("Starting delay close of this prompt");
        // The subscription is added to the inherited disposables. A delay error is only logged, so
        // in that case the view is never closed.
        disposables.add(delayedTaskUseCase.delay(1L, TimeUnit.SECONDS).subscribe(this::onDelayFinished, this::handleDelayError));
    }

    private void handleDelayError(Throwable throwable) {
        Timber.d(throwable);
    }

    private void onDelayFinished() {
        Timber.i("Delay finished");
        deliver(ReadyToGoPresenter::closeViewing);
    }

    private static void closeViewing(ReadyToGoViewing viewing) {
        viewing.close();
    }

    private void applyTitle(ReadyToGoViewing viewing) {
        viewing.showTitle(title);
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        deliver(this::applyTitle);
        startDelayedClose();
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
