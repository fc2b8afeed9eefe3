/*
 * Concrete subclass of RegisterUserFragment that inflates the layout, binds the views into the
 * parent's fields and attaches the tap and check listeners. During onCreate, this fragment
 * registers with its own OnViewChangedNotifier. Once the view exists, onViewCreated fires that
 * notifier, which calls onViewChanged; it looks up each view through internalFindViewById, which
 * reads the held contentView_. contentView_ lives from onCreateView until onDestroyView, so
 * lookups outside that window return null. Instances come from builder(), which sets the arguments
 * before returning.
 */
package com.torvezo.airport.newimpl.app.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvezo.airport.R;
import com.torvezo.airport.newimpl.app.user.view.CustomInput;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that binds the views of RegisterUserFragment and wires its taps.
 */
public final class RegisterUserFragment_ extends RegisterUserFragment implements HasViews, OnViewChangedListener {

    /**
     * Root view returned from onCreateView. It is null before creation and after onDestroyView,
     * which makes internalFindViewById return null then.
     */
    private View contentView_;
    /**
     * Notifier owned by this instance; it holds the listeners registered during onCreate and fires
     * once for each created view.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Creates the fragment with arguments; build() returns this subclass rather than the bare
     * parent.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // With no view yet, or after the view is destroyed, every lookup returns null instead of
        // throwing.
        return contentView_ == null ? null : contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier for the length of onCreate, so registrations made
        // while the parent is created land here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registers this fragment, so its onViewChanged runs when the notifier fires.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // The restore must follow super.onCreate; without it, later registrations elsewhere would
        // keep going to this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets the parent supply its own view first. The default layout is inflated only when the
        // parent returns null, and it is not attached to container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_register_user, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super, once the view is complete; this triggers onViewChanged and binds
        // every field.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root releases the old view hierarchy and makes later lookups return null.
        contentView_ = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any lookup yields null if the layout lacks that id. Each cast assumes the id names that
        // widget type; any other type throws ClassCastException.
        headerText = (TextView) hasViews.internalFindViewById(R.id.register_header_text);
        firstNameInput = (CustomInput) hasViews.internalFindViewById(R.id.register_first_name_input);
        lastNameInput = (CustomInput) hasViews.internalFindViewById(R.id.register_last_name_input);
        emailInput = (CustomInput) hasViews.internalFindViewById(R.id.register_email_input);
        passwordInput = (CustomInput) hasViews.internalFindViewById(R.id.register_password_input);
        termsCheckBox = (CheckBox) hasViews.internalFindViewById(R.id.register_terms_check_box);
        termsText = (TextView) hasViews.internalFindViewById(R.id.register_terms_text);
        newsCheckBox = (CheckBox) hasViews.internalFindViewById(R.id.register_news_check_box);
        errorIcon = (ImageView) hasViews.internalFindViewById(R.id.register_error_icon);
        registerButton = (Button) hasViews.internalFindViewById(R.id.register_button);
        backIcon = (ImageView) hasViews.internalFindViewById(R.id.register_back_icon);
        infoIcon = (ImageView) hasViews.internalFindViewById(R.id.register_info_icon);
        // Each listener is attached only when its view was found, so a missing view silently has
        // no handler.
        if (registerButton != null) {
            registerButton.setOnClickListener(view -> registerButton());
        }
        if (termsText != null) {
            termsText.setOnClickListener(view -> termsText());
        }
        if (backIcon != null) {
            backIcon.setOnClickListener(view -> onCloseRequested());
        }
        if (infoIcon != null) {
            infoIcon.setOnClickListener(view -> onHelpRequested());
        }
        if (termsCheckBox != null) {
            // Passes the new checked state, not the view, to the parent's termsCheckBox handler.
            termsCheckBox.setOnCheckedChangeListener((view, checked) -> termsCheckBox(checked));
        }
        if (newsCheckBox != null) {
            newsCheckBox.setOnCheckedChangeListener((view, checked) -> newsCheckBox(checked));
        }
        // Runs last, after every field and listener is in place, so the parent's setupViews can
        // rely on the bound views.
        setupViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, RegisterUserFragment> {
        @Override
        public RegisterUserFragment build() {
            // Always creates the subclass, so view binding takes place, and hands it the builder's
            // collected argument bundle.
            RegisterUserFragment_ fragment_ = new RegisterUserFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
