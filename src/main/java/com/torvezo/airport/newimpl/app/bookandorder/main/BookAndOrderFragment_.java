/*
 * Extends the fragment with view lookup, presenter injection and a flag that tracks whether a view
 * exists. onCreate injects the toolbar presenter and registers for view-change notification;
 * onCreateView supplies the layout and clears the flag; onViewCreated then fires onViewChanged,
 * which finds the toolbar and pager, calls onLoaded and then setupViews. onDestroyView drops the
 * view references and sets the flag again, and hideProgressDialog checks that flag before acting.
 */
package com.torvezo.airport.newimpl.app.bookandorder.main;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.torvezo.airport.R;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class BookAndOrderFragment_
        extends BookAndOrderFragment
        implements HasViews, OnViewChangedListener
{

    private View contentView_;

    /**
     * Collects this fragment's listener while it is installed as the current notifier during
     * onCreate, and later tells it the views are ready.
     */
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> universalInjectionMap_ = new HashMap<>();

    /**
     * Stays true whenever no view exists, before onCreateView and after onDestroyView, and blocks dialog and
     * toast calls during that time.
     */
    volatile boolean nonConfigurationInstancesEagerlyLoaded_ = true;

    /**
     * Entry point for creating the fragment; build returns this subclass typed as the base class.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so toolbarPresenter is non-null by the time onStart binds
        // it.
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView every lookup returns null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier so the registration inside initInjection lands on it,
        // then restores the previous notifier once super.onCreate returns.
        OnViewChangedNotifier previousInjectionHelper = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjectionHelper);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.toolbarView = (ToolbarView) finder.internalFindViewById(R.id.toolbarView);
        this.viewPager = (ViewPager) finder.internalFindViewById(R.id.viewPager);
        // Views are assigned first because setupViews dereferences viewPager and toolbarView.
        onLoaded();
        setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the base class is kept; the fragment_book_and_order layout is
        // inflated only when it returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_book_and_order, container, false);
        }
        nonConfigurationInstancesEagerlyLoaded_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the references stops this fragment from holding the destroyed view hierarchy
        // while the fragment itself lives on.
        contentView_ = null;
        toolbarView = null;
        viewPager = null;
        nonConfigurationInstancesEagerlyLoaded_ = true;
    }

    @Override
    public void hideProgressDialog() {
        // Called on the main thread it acts at once; from any other thread it is posted to the
        // main thread with no delay, and the flag is checked again when the task runs, since the
        // view may be gone by then.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!nonConfigurationInstancesEagerlyLoaded_) {
                super.hideProgressDialog();
            }
        } else {
            BookAndOrderFragment_ fragmentByInjection = this;
            UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    if (!fragmentByInjection.nonConfigurationInstancesEagerlyLoaded_) {
                        BookAndOrderFragment_.super.hideProgressDialog();
                    }
                }
            }, 0L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectionHelper.notifyViewChanged(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, BookAndOrderFragment> {

        @Override
        public BookAndOrderFragment build() {
            BookAndOrderFragment_ fragment_ = new BookAndOrderFragment_();
            // Passes the arguments gathered by the builder as the fragment's argument bundle.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
