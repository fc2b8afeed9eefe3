/*
 * Runs the loading splash. On first bind it starts waiting for two readiness signals and starts a
 * user log-out and an info-pages update, whose results are only logged. It then shows either the
 * loading model or, when a flight id is set, the main screen. Callers report readiness through
 * markPrimaryReady, onError2 and markSecondaryReady. Once both signals are true, showNextScreen
 * picks showLoadingComplete or showMain by the show-animation setting, which also picks the full
 * or short animation assets.
 */
package com.torvezo.airport.view.splashscreen.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.logic.usecase.infopages.UpdateInfoPages_;
import com.torvezo.airport.model.lottie.AnimationModel;
import com.torvezo.airport.newimpl.domain.usecase.user.LogOutUserUseCase;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.base.presenter.Viewing;
import com.torvezo.airport.view.splashscreen.model.SplashLoadingViewModel;

import io.reactivex.Observable;

import io.reactivex.observers.DisposableCompletableObserver;

import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

import io.reactivex.disposables.Disposable;

public class SplashLoadingPresenter extends BasePresenter<SplashLoadinViewInterface> {
	AppSettings_ appSettings;
	LogOutUserUseCase logOutUserUseCase;

	String flightId = "";
	private SplashLoadingViewModel loadingModel;
	Activity activity;
	/**
	 * Both subjects start at false, so combineLatest has a value from each side at once; its first
	 * combined value is false, and the filter drops it.
	 */
	private BehaviorSubject<Boolean> primaryReady = BehaviorSubject.createDefault(false);
	private Disposable subscription;
	private BehaviorSubject<Boolean> secondaryReady = BehaviorSubject.createDefault(false);

	@Override protected void onFirstBind() {
		super.onFirstBind();
		subscribeToReady();
		logOutUser();
		UpdateInfoPages_.create(activity)
		                .execute(new DisposableCompletableObserver() {
			                @Override
			                public void onComplete() {
				                Timber.d("updateInfoPages onComplete");
			                }

			                @Override
			                public void onError(Throwable e) {
				                Timber.e(e, "updateInfoPages");
			                }
		                }, null);
		showLoadingScreen();
	}

	// Moves on only once both readiness signals have been set
	private void subscribeToReady() {
		// Example: primary true with secondary still false gives false, and nothing passes. After
		// markSecondaryReady the value true passes, and onReady runs on the Android main thread.
		// Any later true on either side emits true again and calls showNextScreen again. Stream
		// errors are only logged.
		subscription = Observable.combineLatest(primaryReady, secondaryReady, (primary, secondary) -> primary && secondary)
		                             .filter(ready -> ready)
		                             .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
		                             .subscribe(this::onReady, Timber::d);
	}

	private void onReady(Boolean ready) throws Exception {
		showNextScreen();
	}

	private void logOutUser() {
		Timber.i("Trying to log out user");
		disposables.add(logOutUserUseCase.logOut()
		                               .subscribe(SplashLoadingPresenter::logOutSucceeded, Timber::d));
	}

	private static void logOutSucceeded() throws Exception {
		Timber.i("User successfully log out");
	}

	private void showLoadingScreen() {
		Viewing viewing;
		// TextUtils.isEmpty treats null and "" alike, so a flight id set to null still shows the
		// loading model.
		if (TextUtils.isEmpty(getFlightID())) {
			initLoadingModel();
			prepareAnimation();
			viewing = (Viewing<SplashLoadinViewInterface>) this::showLoadingModel;
		} else {
			viewing = (Viewing<SplashLoadinViewInterface>) SplashLoadinViewInterface::showMain;
		}
		runWhenBound(viewing);
	}

	private void showLoadingModel(SplashLoadinViewInterface view) {
		view.showLoadingModel(loadingModel);
	}

	private void prepareAnimation() {
		String imagePath;
		AnimationModel animationModel = new AnimationModel();
		// Reads the same setting that showNextScreen reads, so the full assets go with the
		// showLoadingComplete path and the short ones with showMain, as long as the setting does
		// not change in between.
		if (appSettings.getShowAnimation()
		               .get()) {
			animationModel.setFileName("lottie/010/data.json");
			imagePath = "lottie/010/images";
		} else {
			animationModel.setFileName("lottie/short/010/data.json");
			imagePath = "lottie/short/010/images";
		}
		animationModel.setImageAssetsFolder(imagePath);
		runWhenBound(view -> applyAnimation(animationModel, view));
	}

	private static void applyAnimation(AnimationModel animationModel, SplashLoadinViewInterface view) {
		view.setAnimation(animationModel);
	}

	private void initLoadingModel() {
		loadingModel = new SplashLoadingViewModel();
		loadingModel.setImage(2131165438);
	}

	public String getFlightID() {
		return flightId;
	}

	public void setFlightID(String flightId) {
		this.flightId = flightId;
	}

	/**
	 * Runs showLoadingScreen again on each bind. When no flight id is set, the loading model and
	 * the animation are rebuilt each time.
	 */
	@Override protected void onBind() {
		super.onBind();
		showLoadingScreen();
	}

	public void showNextScreen() {
		if (appSettings.getShowAnimation()
		               .get()) {
			runWhenBound(SplashLoadinViewInterface::showLoadingComplete);
		} else {
			runWhenBound(SplashLoadinViewInterface::showMain);
		}
	}

	public void onError2(Throwable throwable) {
		// An error still counts as primary readiness, so a failure does not leave the splash
		// waiting on that signal.
		Timber.d(throwable);
		primaryReady.onNext(true);
	}

	/**
	 * Passing false does not undo a ready value that was already emitted. It only keeps the
	 * combined value false until true is set again.
	 */
	public void markPrimaryReady(boolean b) {
		primaryReady.onNext(b);
	}

	public void markSecondaryReady() {
		secondaryReady.onNext(true);
	}
}
