/*
 * Shows a title-less dialog telling the user the session token has expired, and routes its confirm
 * click to a TokenExpiredPresenter. The presenter is built through the factory handed to
 * FactoryPresenterDelegate, and it reaches this class through onPresenterBound; confirm then
 * forwards to it. onAttach takes the owner from the host activity or parent fragment, and the
 * owner is kept until onDetach and told onSessionClosed when close runs. The layout and the click
 * wiring come from the subclass TokenExpiredDialog_, which is what newInstance returns.
 */
package com.torvezo.airport.newimpl.app.user.tokenexpired;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.torvezo.airport.newimpl.app.base.NewBaseDialogFragment;
import com.torvezo.airport.newimpl.app.util.DialogSizeUtils;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.user.tokenexpired.TokenExpiredPresenter;
import com.torvezo.airport.newimpl.presenter.user.tokenexpired.TokenExpiredPresenter_;
import com.torvezo.airport.newimpl.presenter.user.tokenexpired.TokenExpiredViewing;

/**
 * The type Token Expired dialog.
 */
public class TokenExpiredDialog extends NewBaseDialogFragment implements PresenterOwner<TokenExpiredPresenter>, TokenExpiredViewing {
    /**
     * Host notified on close. It is assigned in onAttach and set back to null in onDetach, so it
     * is non-null only while the dialog is attached.
     */
    TokenExpiredOwner owner;
    /**
     * Assigned only by onPresenterBound. confirm uses it without a null check, so a click has to
     * come after binding.
     */
    TokenExpiredPresenter presenter;

    @Override
    public PresenterDelegate<TokenExpiredPresenter> getPresenterDelegate() {
        // Each call creates a new delegate and a new factory holding the context returned by
        // getContext() at that moment.
        return new FactoryPresenterDelegate<>(this, new TokenExpiredPresenterFactory(getContext()));
    }

    /**
     * Gives the delegate the way to build the presenter and the presenter's class, using the
     * context passed up to PresenterFactoryBaseContext.
     */
    private static class TokenExpiredPresenterFactory
            extends PresenterFactoryBaseContext<TokenExpiredPresenter> {

        public TokenExpiredPresenterFactory(Context context) {
            super(context);
        }

        @Override
        public TokenExpiredPresenter createPresenter() {
            return TokenExpiredPresenter_.getInstance_(context);
        }

        @Override
        public Class<TokenExpiredPresenter> getPresenterClass() {
            return TokenExpiredPresenter.class;
        }
    }

    @Override
    public void onPresenterBound(TokenExpiredPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The activity is checked before the parent fragment, so when both implement
        // TokenExpiredOwner the activity becomes the owner.
        if (getActivity() instanceof TokenExpiredOwner) {
            owner = (TokenExpiredOwner) getActivity();
        } else if (getParentFragment() instanceof TokenExpiredOwner) {
            owner = (TokenExpiredOwner) getParentFragment();
        } else {
            // A host that cannot receive onSessionClosed is rejected at attach time instead of
            // failing later inside close.
            throw new IllegalStateException("Parent Activity or Fragment of TokenExpiredDialog dialog have to implement TokenExpiredOwner.");
        }
    }

    /**
     * Runs dismiss() before telling the owner. Calling this after onDetach throws, because owner is
     * then null.
     */
    @Override
    public void close() {
        dismiss();
        owner.onSessionClosed();
    }

    @Override
    public void onDetach() {
        owner = null;
        super.onDetach();
    }

    @Override
    public
    @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before content is added to the window, which is why it is
        // applied right after the dialog is created; it removes the title bar.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume() so the size is applied to the dialog the base class has already
        // set up.
        DialogSizeUtils.applyMaxWidth(getDialog(), getContext());
    }

    /**
     * The Confirm button click event
     */
    public void confirm() {
        // Invoked by the click listener that TokenExpiredDialog_ puts on view_confirm; what
        // happens next is up to the presenter.
        presenter.onOkSelected();
    }

    /**
     * Builds TokenExpiredDialog_ rather than this class, since only the subclass inflates the
     * layout and binds the confirm click. The arguments bundle is empty.
     */
    public static TokenExpiredDialog newInstance() {
        Bundle args = new Bundle();
        TokenExpiredDialog_ captchaDialog = new TokenExpiredDialog_();
        captchaDialog.setArguments(args);
        return captchaDialog;
    }
}
