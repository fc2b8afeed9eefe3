/*
 * Shows a titleless dialog that asks the user to confirm logging out, and reports the answer to a
 * host that implements ConfirmLogOutOwner. A tap on the confirm button or the cancel label goes to
 * the bound presenter. The viewing methods logOut and cancel each dismiss the dialog and then call
 * the owner. The owner is looked up in onAttach and cleared in onDetach, so these callbacks only
 * work while the dialog is attached.
 */
package com.torvezo.airport.newimpl.app.user.confirmlogout;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.torvezo.airport.R;
import com.torvezo.airport.newimpl.app.base.NewBaseDialogFragment;
import com.torvezo.airport.newimpl.app.util.DialogSizeUtils;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.user.confirmlogout.ConfirmLogOutPresenter;
import com.torvezo.airport.newimpl.presenter.user.confirmlogout.ConfirmLogOutPresenter_;
import com.torvezo.airport.newimpl.presenter.user.confirmlogout.ConfirmLogOutViewing;

public class ConfirmLogOutDialog extends NewBaseDialogFragment implements PresenterOwner<ConfirmLogOutPresenter>,
                                                                          ConfirmLogOutViewing {

    Button confirmButton;

    TextView cancelLabel;

    ConfirmLogOutPresenter presenter;

    ConfirmLogOutOwner owner;

    /**
     * Returns the ConfirmLogOutDialog_ subclass, whose lifecycle overrides inflate the layout and
     * bind the button and label; the argument bundle starts empty.
     */
    public static ConfirmLogOutDialog newInstance() {
        Bundle args = new Bundle();

        ConfirmLogOutDialog_ fragment = new ConfirmLogOutDialog_();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void logOut() {
        // Dismisses first, then notifies; owner is still set here because only onDetach clears it.
        dismiss();
        owner.onLogOutConfirmed();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The activity is checked before the parent fragment, so if both implement
        // ConfirmLogOutOwner the activity gets the callbacks; if neither does, attaching throws
        // IllegalStateException.
        if (getActivity() instanceof ConfirmLogOutOwner) {
            owner = (ConfirmLogOutOwner) getActivity();
        } else if (getParentFragment() instanceof ConfirmLogOutOwner) {
            owner = (ConfirmLogOutOwner) getParentFragment();
        } else {
            throw new IllegalStateException("Parent Activity or Fragment of ConfirmLogOutDialog dialog have to implement ConfirmLogOutOwner.");
        }
    }

    @Override
    public void cancel() {
        dismiss();
        owner.onLogOutCancelled();
    }

    @Override
    public void onDetach() {
        // From here on owner is null, so logOut and cancel must run before the dialog detaches.
        owner = null;
        super.onDetach();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before the dialog's content is set, which DialogFragment does
        // after onCreateDialog returns; the style is then forced onto the context's theme,
        // replacing values it already holds.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getContext().getTheme().applyStyle(R.style.AppDialogCustomStyle, true);
        return dialog;
    }

    @Override
    public PresenterDelegate<ConfirmLogOutPresenter> getPresenterDelegate() {
        // As a static nested class, the factory keeps only the Context and holds no reference to
        // this dialog.
        return new FactoryPresenterDelegate<>(this, new ConfirmLogOutPresenterFactory(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogSizeUtils.applyMaxWidth(getDialog(), getContext());
    }

    /**
     * Click target for the confirm button; it needs presenter to have been set by onPresenterBound
     * before the first tap.
     */
    void confirmButton() {
        presenter.onConfirmClicked();
    }

    void cancelLabel() {
        presenter.onCancelClicked();
    }

    @Override
    public void onPresenterBound(final ConfirmLogOutPresenter presenter) {
        this.presenter = presenter;
    }

    private static class ConfirmLogOutPresenterFactory extends PresenterFactoryBaseContext<ConfirmLogOutPresenter> {

        public ConfirmLogOutPresenterFactory(final Context context) {
            super(context);
        }

        @Override
        public ConfirmLogOutPresenter createPresenter() {
            return ConfirmLogOutPresenter_.create(context);
        }

        @Override
        public Class<ConfirmLogOutPresenter> getPresenterClass() {
            return ConfirmLogOutPresenter.class;
        }
    }

}
