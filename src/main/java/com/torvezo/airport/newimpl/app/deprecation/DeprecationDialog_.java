package com.torvezo.airport.newimpl.app.deprecation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.DeviceManager_;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.HashMap;
import java.util.Map;

public final class DeprecationDialog_ extends DeprecationDialog
        implements a_2, b_2 {

    private View contentView;
    private final c_2 viewChangedNotifier = new c_2();
    private final Map<Class<?>, Object> componentsByClass = new HashMap<Class<?>, Object>();

    /**
     * Swaps in this dialog's notifier, injects, then restores the previous one, so nested
     * injection does not leak into the outer scope.
     */
    private void injectFields(Bundle savedInstanceStateBundle) {
        c_2.b(this);
        thirdPartAppOpener = ThirdPartApplicationOpener_.getInstance(getActivity(), this);
        deviceManager = DeviceManager_.getInstance(getActivity());
    }

    @SuppressWarnings({ "unchecked", "TypeParameterUnusedInFormals" })
    @Override
    public <T extends View> T T1(int id) {
        // Returns null before onCreateView and after d5 clears the view, so callers must
        // null-check.
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    @Override
    public void W4(Bundle savedInstanceState) {
        c_2 previousNotifier = c_2.c(viewChangedNotifier);
        injectFields(savedInstanceState);
        super.W4(savedInstanceState);
        c_2.c(previousNotifier);
    }

    @Override
    public void Y1(a_2 hasViews) {
        View buttonSubmit = hasViews.T1(R.id.buttonSubmit);
        // Tolerates layouts that lack the button; no listener is set then.
        if (buttonSubmit != null) {
            buttonSubmit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onDownloadClick();
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class takes priority; the deprecation layout is inflated only when
        // the base returns none.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.dialog_deprecation, container, false);
        }
        return contentView;
    }

    @Override
    public void d5() {
        super.d5();
        // Drops the reference so the destroyed view is not kept alive and T1 returns null
        // afterwards.
        contentView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires view binding only once the view exists, which is when Y1 can find the button.
        viewChangedNotifier.a(this);
    }

    public static class FragmentBuilder_ extends cd.c_2<FragmentBuilder_, DeprecationDialog> {


        @Override
        public DeprecationDialog d() {
            DeprecationDialog_ fragment_ = new DeprecationDialog_();
            // Passes the builder's argument bundle unchanged to the new fragment.
            fragment_.setArguments(a);
            return fragment_;
        }
    }
}
