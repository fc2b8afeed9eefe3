/*
 * Shows a titleless dialog that asks whether to leave the current page or stay, and tells a
 * LeavePageOwner host only when leaving is chosen. Button taps go to the bound presenter through
 * onLeaveSelected or onStaySelected. The viewing methods leavePage and cancel both dismiss the
 * dialog, but only leavePage calls the owner. The owner is found when the dialog attaches and
 * dropped when it detaches.
 */
package com.torvezo.airport.newimpl.app.user.leavepage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.torvezo.airport.newimpl.app.base.NewBaseDialogFragment;
import com.torvezo.airport.newimpl.app.util.DialogSizeUtils;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.user.leavepage.LeavePagePresenter;
import com.torvezo.airport.newimpl.presenter.user.leavepage.LeavePagePresenter_;
import com.torvezo.airport.newimpl.presenter.user.leavepage.LeavePageViewing;

public class LeavePageDialog extends NewBaseDialogFragment implements PresenterOwner<LeavePagePresenter>,
                                                                      LeavePageViewing {

    Button confirmButton;

    Button cancelButton;

    LeavePagePresenter presenter;

    LeavePageOwner owner;

    @Override
    public void leavePage() {
        // The owner is called before dismissing, while the dialog is still showing; cancel only
        // dismisses and sends no callback.
        owner.onLeavePageConfirmed();
        dismiss();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Activity first: if both the activity and the parent fragment implement LeavePageOwner,
        // the activity wins, and if neither does, attaching throws IllegalStateException.
        if (getActivity() instanceof LeavePageOwner) {
            owner = (LeavePageOwner) getActivity();
        } else if (getParentFragment() instanceof LeavePageOwner) {
            owner = (LeavePageOwner) getParentFragment();
        } else {
            throw new IllegalStateException("Parent Activity or Fragment of LeavePageDialog dialog have to implement LeavePageOwner.");
        }
    }

    @Override
    public void cancel() {
        dismiss();
    }

    @Override
    public void onDetach() {
        owner = null;
        super.onDetach();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only removes the title bar; unlike the logout dialog, no extra theme style is forced
        // here.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public PresenterDelegate<LeavePagePresenter> getPresenterDelegate() {
        return new FactoryPresenterDelegate<>(this, new LeavePagePresenterFactory(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, by which point getDialog returns the dialog built in
        // onCreateDialog.
        DialogSizeUtils.applyMaxWidth(getDialog(), getContext());
    }

    void confirmButton() {
        presenter.onLeaveSelected();
    }

    @Override
    public void onPresenterBound(final LeavePagePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The stay path goes through the presenter too, so presenter must already be bound by
     * onPresenterBound.
     */
    void cancelButton() {
        presenter.onStaySelected();
    }

    private static class LeavePagePresenterFactory extends PresenterFactoryBaseContext<LeavePagePresenter> {

        public LeavePagePresenterFactory(final Context context) {
            super(context);
        }

        @Override
        public LeavePagePresenter createPresenter() {
            // Uses the context that was captured when getPresenterDelegate built this factory.
            return LeavePagePresenter_.newInstance(context);
        }

        @Override
        public Class<LeavePagePresenter> getPresenterClass() {
            return LeavePagePresenter.class;
        }
    }

}
