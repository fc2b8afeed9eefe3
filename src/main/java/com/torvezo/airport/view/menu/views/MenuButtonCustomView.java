/*
 * A button row that shows a label and reports a bound string value through an RxJava Observable
 * when it is tapped. bindButton sets both the label and the value, and subscribers to
 * getOnClickListener receive that value on each tap. The button field stays null until a subclass
 * inflates the layout and assigns it.
 */
package com.torvezo.airport.view.menu.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.torvezo.airport.view.component.widgets.GAButton;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class MenuButtonCustomView extends RelativeLayout {

    GAButton button;

    private String clickValue;

    public MenuButtonCustomView(Context context) {
        super(context);
    }

    /**
     * clickValue is read at tap time, so calling bindButton again changes what later taps emit.
     */
    private void emitClick(ObservableEmitter<String> emitter, View view) {
        if(!emitter.isDisposed()) {
            emitter.onNext(clickValue);
        }
    }

    private void subscribeClick(ObservableEmitter<String> emitter) throws Exception {
        // Each subscription installs a new listener on the button and replaces the previous one,
        // so only the latest subscriber receives taps.
        button.setOnClickListener(view -> emitClick(emitter,view));
    }

    public void bindButton(String label, String value)
    {
        button.setText(label);
        this.clickValue = value;
    }

    // Emits the bound value each time the button is clicked
    public Observable<String> getOnClickListener(){
        return Observable.create(emitter -> subscribeClick(emitter));
    }

}
