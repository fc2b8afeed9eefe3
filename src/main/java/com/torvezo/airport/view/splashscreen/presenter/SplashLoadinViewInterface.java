/*
 * Callbacks that SplashLoadingPresenter calls on its view to show the loading model and animation,
 * then to move on with showLoadingComplete or showMain.
 */
package com.torvezo.airport.view.splashscreen.presenter;

import com.torvezo.airport.model.lottie.AnimationModel;
import com.torvezo.airport.view.splashscreen.model.SplashLoadingViewModel;

public interface SplashLoadinViewInterface {
	void showLoadingModel(SplashLoadingViewModel loadingModel);
	void setAnimation(AnimationModel model);
	void showMain();
	void showLoadingComplete();
}
