package com.torvezo.airport.view.main.flight_page.queue;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import com.torvezo.airport.R;

import dd.a_2;
import dd.b_2;
import dd.c_2;

public final class SingleQueueView_
    extends SingleQueueView
    implements a_2, b_2
{

    private boolean inflated = false;
    private final c_2 viewChangeNotifier = new c_2();

    public SingleQueueView_(Context context) {
        super(context);
        initInjection();
    }

    /**
     * onFinishInflate is called by hand because the view is built in code rather than inflated
     * from XML.
     */
    public static SingleQueueView create(Context context) {
        SingleQueueView_ instance = new SingleQueueView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void initInjection() {
        c_2 previousViewNotifier = c_2.c(viewChangeNotifier);
        Resources resources;
        resources = getContext().getResources();
        // Injection runs under this view's notifier; the previous notifier is restored afterwards.
        c_2.b(this);
        padding = resources.getDimensionPixelSize(R.dimen.card_padding);
        presenter = SingleQueueViewPresenter_.getInstance_(getContext(), null);
        animationHelper = QueueViewAnimationHelper_.getInstance_(getContext(), null);
        animation = QueueViewAnimation_.getInstance_(getContext(), null);
        c_2.c(previousViewNotifier);
    }

    @Override
    public <T extends View>T T1(int id) {
        return findViewById(id);
    }

    @Override
    public void Y1(a_2 hasViews) {
        timeLabel = hasViews.T1(R.id.timeLabel);
        titleLabel = hasViews.T1(R.id.titleLabel);
        progressCircle = hasViews.T1(R.id.progress_circle);
        separator = hasViews.T1(R.id.separator);
        container = hasViews.T1(R.id.container);
    }

    @Override
    public void onFinishInflate() {
        // The guard makes the layout inflate only once, even when onFinishInflate is called again.
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_single_queue, this);
            // View lookups in Y1 run only after the child layout has been inflated.
            viewChangeNotifier.a(this);
        }
        super.onFinishInflate();
    }

}
