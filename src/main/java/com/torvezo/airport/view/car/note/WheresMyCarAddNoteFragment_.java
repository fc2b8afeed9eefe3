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

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclass that inflates the layout, binds views by id, wires click listeners and wraps dialog and
 * toast calls so they are skipped once the view is gone.
 */
public final class WheresMyCarAddNoteFragment_ extends WheresMyCarAddNoteFragment implements a_2, b_2 {
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private View rootView;
    private final c_2 injectionHelper = new c_2();
    private final Map<Class<?>, Object> objectsByClass = new HashMap<>();

    /**
     * Starts true because no view exists before a5; it is volatile because hideProgressDialog and
     * the posted runnables read it from other threads.
     */
    volatile boolean isViewDetached = true;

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
    public void W4(Bundle savedInstanceState) {
        // Installs this fragment's helper for the duration of creation and restores the previous
        // one afterwards, so nested fragment creation does not leak into the outer helper.
        c_2 previousHelper = c_2.c(injectionHelper);
        initFragment(savedInstanceState);
        super.W4(savedInstanceState);
        c_2.c(previousHelper);
    }

    private void initFragment(Bundle savedInstanceState) {
        c_2.b(this);
        // The toolbar presenter must exist before Y1 runs, because setupToolbar and t5 use it
        // without null checks.
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    @Override
    public View a5(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses a view from the superclass if it supplies one, otherwise inflates the note layout
        // without attaching it to the container.
        if ((rootView = super.a5(inflater, container, savedInstanceState)) == null) {
            rootView = inflater.inflate(R.layout.fragment_wheres_my_car_note, container, false);
        }
        isViewDetached = false;
        return rootView;
    }

    @Override
    public void v5(View view, Bundle savedInstanceState) {
        super.v5(view, savedInstanceState);
        // View lookup happens here, after the view exists, and ends in Y1, which binds fields and
        // listeners.
        injectionHelper.a(this);
    }

    @Override
    public void d5() {
        super.d5();
        // Drops every view reference when the view is destroyed so the fragment does not hold the
        // old hierarchy; the fields are set again by Y1 on the next view.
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
        // Set last so dialog and toast callbacks arriving after this point see the view as gone
        // and do nothing.
        isViewDetached = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the dialog is hidden at once; from any other thread the work is
        // posted, and the detached check runs again when it executes, because the view may be
        // destroyed in between.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!isViewDetached) {
                super.hideProgressDialog();
            }
        } else {
            bd.b_2.e("", new Runnable() {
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
    public <T extends View> T T1(int id) {
        // Returns null once the view is destroyed, so lookups after d5 give null rather than stale
        // views.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public void Y1(a_2 finder) {
        toolbarView = (ToolbarView) finder.T1(R.id.toolbarView);
        groundNotesInput = (EditText) finder.T1(R.id.groundNotesInput);
        multiLevelNotesInput = (EditText) finder.T1(R.id.multiLevelNotesInput);
        zoneInput = (EditText) finder.T1(R.id.zoneInput);
        rowInput = (EditText) finder.T1(R.id.rowInput);
        busStopInput = (EditText) finder.T1(R.id.busStopInput);
        levelInput = (EditText) finder.T1(R.id.levelInput);
        carParkNumberInput = (EditText) finder.T1(R.id.carParkNumberInput);
        groundPanel = finder.T1(R.id.groundPanel);
        multiLevelPanel = finder.T1(R.id.multiLevelPanel);
        carParkNameView = (GATextView) finder.T1(R.id.carParkNameView);
        saveButton = (Button) finder.T1(R.id.saveButton);
        TextView view = carParkNameView;
        // Listeners are attached only when the view exists in the layout, so a layout without
        // these ids does not crash the binding.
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
        // Called after every field is bound; setupToolbar depends on toolbarView being set.
        onLoaded();
        setupToolbar();
    }

    public static class FragmentBuilder_ extends cd.c_2<FragmentBuilder_, WheresMyCarAddNoteFragment> {
        @Override
        public WheresMyCarAddNoteFragment d() {
            WheresMyCarAddNoteFragment_ fragment_ = new WheresMyCarAddNoteFragment_();
            // Arguments collected by the builder are passed to the fragment before it is returned.
            fragment_.setArguments(a);
            return fragment_;
        }
    }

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
