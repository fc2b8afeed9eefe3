/*
 * Generated subclass that wires up the fragment: it inflates the note layout, looks up each widget
 * by id, attaches the click listeners, and runs onLoaded and setupToolbar once the view exists.
 * onCreate registers this fragment with a temporary OnViewChangedNotifier, so the
 * notifyViewChanged call in onViewCreated comes back into onViewChanged. The isViewDetached flag
 * is false only between onCreateView and onDestroyView, and it gates hideProgressDialog and the
 * helper runnables, so dialog and toast work is skipped when there is no view. FragmentBuilder_
 * creates instances of this subclass with the builder's arguments.
 */
package com.torvezo.airport.view.car.note;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class WheresMyCarAddNoteFragment_ extends WheresMyCarAddNoteFragment implements HasViews, OnViewChangedListener {
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private View rootView;
    /**
     * Collects the listeners registered during onCreate; onViewCreated later notifies them, which
     * is how onViewChanged gets called.
     */
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> objectsByClass = new HashMap<>();

    /**
     * Starts true because no view exists before onCreateView; it is volatile because hideProgressDialog and
     * the posted runnables read it from other threads.
     */
    volatile boolean isViewDetached = true;

    /**
     * Static bridges that let the helper runnable classes in this package reach the private
     * super-forwarding methods at the end of this class.
     */
    static void runShowAlertDialog(WheresMyCarAddNoteFragment_ fragment, String title, String message, String positiveText,
            String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void runShowProgressDialog(WheresMyCarAddNoteFragment_ fragment, String title, String message, String positiveText,
            String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void runShowToast(WheresMyCarAddNoteFragment_ fragment, String message) {
        fragment.superShowToast(message);
    }

    static void runShowToastFromResource(WheresMyCarAddNoteFragment_ fragment, int resId) {
        fragment.superShowToastFromResource(resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration made in initFragment goes to
        // injectionHelper, then puts back whichever notifier was active before.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        initFragment(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    private void initFragment(Bundle savedInstanceState) {
        // Registers with the notifier that onCreate swapped in, which is injectionHelper.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The toolbar presenter must exist before onViewChanged runs, because setupToolbar and onStart use it
        // without null checks.
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the base class takes priority; only when it returns null is the note
        // layout inflated. Either way the result is kept as rootView for id lookups.
        if ((rootView = super.onCreateView(inflater, container, savedInstanceState)) == null) {
            rootView = inflater.inflate(R.layout.fragment_wheres_my_car_note, container, false);
        }
        // From here until onDestroyView, dialogs, toasts and hideProgressDialog are allowed to
        // act.
        isViewDetached = false;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View lookup happens here, after the view exists, and ends in onViewChanged, which binds fields and
        // listeners.
        injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every view reference when the view is destroyed so the fragment does not hold the
        // old hierarchy; the fields are set again by onViewChanged on the next view.
        rootView = null;
        toolbarView = null;
        groundNotesInput = null;
        multiLevelNotesInput = null;
        zoneInput = null;
        rowInput = null;
        busStopInput = null;
        levelInput = null;
        carParkNumberInput = null;
        groundPanel = null;
        multiLevelPanel = null;
        carParkNameView = null;
        saveButton = null;
        // Set after the references are cleared; any later dialog, toast or hideProgressDialog
        // request then does nothing.
        isViewDetached = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread, the check and the dismissal happen at once. From any other thread,
        // the work goes to the UI thread executor with no delay, and isViewDetached is read again
        // when it runs, because the view may be gone by then.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!isViewDetached) {
                super.hideProgressDialog();
            }
        } else {
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    if (!WheresMyCarAddNoteFragment_.this.isViewDetached) {
                        WheresMyCarAddNoteFragment_.super.hideProgressDialog();
                    }
                }
            }, 0L);
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null once the view is destroyed, so lookups after onDestroyView give null rather than stale
        // views.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // A lookup gives null if the id is missing from the layout or rootView is null; only the
        // two clickable views are null-checked before listeners are attached.
        toolbarView = (ToolbarView) finder.internalFindViewById(R.id.toolbarView);
        groundNotesInput = (EditText) finder.internalFindViewById(R.id.groundNotesInput);
        multiLevelNotesInput = (EditText) finder.internalFindViewById(R.id.multiLevelNotesInput);
        zoneInput = (EditText) finder.internalFindViewById(R.id.zoneInput);
        rowInput = (EditText) finder.internalFindViewById(R.id.rowInput);
        busStopInput = (EditText) finder.internalFindViewById(R.id.busStopInput);
        levelInput = (EditText) finder.internalFindViewById(R.id.levelInput);
        carParkNumberInput = (EditText) finder.internalFindViewById(R.id.carParkNumberInput);
        groundPanel = finder.internalFindViewById(R.id.groundPanel);
        multiLevelPanel = finder.internalFindViewById(R.id.multiLevelPanel);
        carParkNameView = (GATextView) finder.internalFindViewById(R.id.carParkNameView);
        saveButton = (Button) finder.internalFindViewById(R.id.saveButton);
        TextView view = carParkNameView;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSelectCarParkClick();
                }
            });
        }
        Button button = saveButton;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveNote();
                }
            });
        }
        // onLoaded and setupToolbar run only after every field above has been looked up, so both
        // can use the widgets.
        onLoaded();
        setupToolbar();
    }

    /**
     * build always creates this generated subclass rather than the plain fragment, so the wiring
     * above takes effect, and it sets the builder's collected arguments on the new fragment.
     */
    public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, WheresMyCarAddNoteFragment> {
        @Override
        public WheresMyCarAddNoteFragment build() {
            WheresMyCarAddNoteFragment_ fragment_ = new WheresMyCarAddNoteFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    /**
     * Private forwarders to the base class's dialog and toast methods; the runnables reach them
     * only through the static run methods.
     */
    private void superShowAlertDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    private void superShowProgressDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    private void superShowToast(String message) {
        super.showToast(message);
    }

    private void superShowToastFromResource(int resId) {
        super.showToastFromResource(resId);
    }
}
