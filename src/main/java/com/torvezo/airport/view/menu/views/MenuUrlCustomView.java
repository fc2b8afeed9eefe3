/*
 * A link row that shows a label and emits the bound url string through an RxJava Observable when
 * it is tapped. It does not open the link itself; subscribers to getOnClickListener decide what to
 * do with the url. bindLink sets both the label and the url. linkView stays null until a subclass
 * inflates the layout and assigns it.
 */
package com.torvezo.airport.view.menu.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.torvezo.airport.view.component.widgets.GATextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class MenuUrlCustomView extends FrameLayout {

    GATextView linkView;

    private String url;

    public MenuUrlCustomView(Context context) {
        super(context);
    }

    public MenuUrlCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void emitClick(ObservableEmitter<String> emitter, View view) {
        if(!emitter.isDisposed()) {
            // url is read at tap time, so a later bindLink changes what subsequent taps emit.
            emitter.onNext(url);
        }
    }

    private void subscribeClick(ObservableEmitter<String> emitter) throws Exception {
        // Each subscription installs a new listener on linkView and replaces the previous one, so
        // only the latest subscriber receives taps.
        linkView.setOnClickListener(view -> emitClick(emitter,view));
    }

    public void bindLink(String label, String value)
    {
        linkView.setText(label);
        this.url = value;
    }

    // Emits the bound url each time the link is clicked
    public Observable<String> getOnClickListener(){
        return Observable.create(emitter -> subscribeClick(emitter));
    }

}
