/*
 * Handles an RxJava stream of language-update items. Each item that is a BaseJsonBean or
 * BaseCommonJsonBean has its JSON file logged and is then told, as an OnLanguageChangeListener,
 * that the language changed. Any other item is skipped. Errors and completion are passed on to the
 * LanguageInterface held by the enclosing LanguageObserver.
 */
package com.torvezo.airport.data.bean.observer;

import com.torvezo.airport.data.bean.BaseCommonJsonBean;
import com.torvezo.airport.data.bean.BaseJsonBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

class LanguageObserver$1 implements Observer {

    LanguageObserver observer;

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        if(o instanceof BaseJsonBean){
            Timber.d("update language for : %s", ((BaseJsonBean) o).getJsonFile().toString());

        } else if ( o instanceof BaseCommonJsonBean) {
            Timber.d("update language for : %s", ((BaseCommonJsonBean) o).getJsonFile().toString());
        } else {
            // Items of any other type end here, so they are never cast to a listener.
            return;
        }

        ((LanguageObserver.OnLanguageChangeListener) o).onLanguageChanged();
    }

    @Override
    public void onError(Throwable e) {
        // The stream's failure is reported once, through the shared interface, instead of per
        // item.
        observer.listener.onError(e);
    }

    @Override
    public void onComplete() {
        Timber.d("Language update completed!");
        // Success is signalled only when the whole stream completes, not after each item.
        observer.listener.onSuccess();
    }
}
