/*
 * Builds a SingleQueueView entirely in code. The constructor reads the card padding and creates
 * this card's own presenter, animation helper and animation. create then inflates the child layout
 * into the card, and the view lookups run once that layout exists.
 */
package com.torvezo.airport.view.main.flight_page.queue;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SingleQueueView_
    extends SingleQueueView
    implements HasViews, OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier viewChangeNotifier = new OnViewChangedNotifier();

    public SingleQueueView_(Context context) {
        super(context);
        initInjection();
    }

    public static SingleQueueView create(Context context) {
        SingleQueueView_ instance = new SingleQueueView_(context);
        // No XML inflater calls onFinishInflate for a view built in code, so create calls it once
        // to inflate the children.
        instance.onFinishInflate();
        return instance;
    }

    private void initInjection() {
        // This view's notifier is current only during injection, and the previous one is restored
        // at the end.
        OnViewChangedNotifier previousViewNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeNotifier);
        Resources resources;
        resources = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        padding = resources.getDimensionPixelSize(R.dimen.card_padding);
        // Each card gets new presenter, helper and animation instances, so their state is never
        // shared between cards.
        presenter = SingleQueueViewPresenter_.getInstance_(getContext(), null);
        animationHelper = QueueViewAnimationHelper_.getInstance_(getContext(), null);
        animation = QueueViewAnimation_.getInstance_(getContext(), null);
        OnViewChangedNotifier.replaceNotifier(previousViewNotifier);
    }

    @Override
    public <T extends View>T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        timeLabel = hasViews.internalFindViewById(R.id.timeLabel);
        titleLabel = hasViews.internalFindViewById(R.id.titleLabel);
        progressCircle = hasViews.internalFindViewById(R.id.progress_circle);
        separator = hasViews.internalFindViewById(R.id.separator);
        container = hasViews.internalFindViewById(R.id.container);
    }

    @Override
    public void onFinishInflate() {
        // Guards against a second call inflating the layout again and adding duplicate children.
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_single_queue, this);
            // View lookups in onViewChanged run only after the child layout has been inflated.
            viewChangeNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

}
