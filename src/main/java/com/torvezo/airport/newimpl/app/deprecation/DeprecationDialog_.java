/*
 * Supplies field injection and view binding for DeprecationDialog through the AndroidAnnotations
 * notifier classes it imports. onCreate makes this instance's notifier current while injectFields
 * registers the dialog as a listener. onCreateView keeps the base view or inflates
 * dialog_deprecation. onViewCreated fires the notifier, and onViewChanged attaches the click
 * handler to buttonSubmit. internalFindViewById reads from contentView, which onDestroyView
 * clears.
 */
package com.torvezo.airport.newimpl.app.deprecation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.DeviceManager_;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class DeprecationDialog_ extends DeprecationDialog
        implements HasViews, OnViewChangedListener {

    private View contentView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> componentsByClass = new HashMap<Class<?>, Object>();

    private void injectFields(Bundle savedInstanceStateBundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both dependencies are set before super.onCreate runs, so the base lifecycle already sees
        // them.
        thirdPartAppOpener = ThirdPartApplicationOpener_.create(getActivity(), this);
        deviceManager = DeviceManager_.getInstance(getActivity());
    }

    @SuppressWarnings({ "unchecked", "TypeParameterUnusedInFormals" })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView clears the view, so callers must
        // null-check.
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener attaches to whichever notifier is current. Swapping in
        // this instance's notifier ties the registration in injectFields to it, and restoring the
        // previous one afterwards leaves other components' registrations unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View buttonSubmit = hasViews.internalFindViewById(R.id.buttonSubmit);
        // If the layout has no buttonSubmit, no listener is attached and the dialog has no
        // download action.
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
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The base view is used when there is one. Otherwise the layout is inflated with
        // attachToRoot false, because the fragment framework adds the returned view itself.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.dialog_deprecation, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the destroyed view is not kept alive and internalFindViewById returns null
        // afterwards.
        contentView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires view binding only once the view exists, which is when onViewChanged can find the button.
        viewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * Builds the generated subclass and copies the builder's argument bundle into it, so fields
     * are injected the same way as with newInstance.
     */
    public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, DeprecationDialog> {


        @Override
        public DeprecationDialog build() {
            DeprecationDialog_ fragment_ = new DeprecationDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
