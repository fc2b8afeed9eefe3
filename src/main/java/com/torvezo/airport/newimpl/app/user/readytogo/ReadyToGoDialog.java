/*
 * Shows a titleless dialog with a title given at creation, and notifies a ReadyToGoOwner host when
 * it closes. The title passes from newInstance through the fragment arguments into the presenter
 * factory, which hands it to the presenter through setTitle. showTitle writes the text into the
 * bound title view. close dismisses the dialog and then calls the owner, which is found in
 * onAttach and cleared in onDetach.
 */
package com.torvezo.airport.newimpl.app.user.readytogo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.torvezo.airport.newimpl.app.base.NewBaseDialogFragment;
import com.torvezo.airport.newimpl.app.util.DialogSizeUtils;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.user.readytogo.ReadyToGoPresenter;
import com.torvezo.airport.newimpl.presenter.user.readytogo.ReadyToGoPresenter_;
import com.torvezo.airport.newimpl.presenter.user.readytogo.ReadyToGoViewing;
import com.torvezo.airport.view.base.BaseApplication;

public class ReadyToGoDialog extends NewBaseDialogFragment implements PresenterOwner<ReadyToGoPresenter>,
                                                                      ReadyToGoViewing {

    TextView titleView;

    ReadyToGoPresenter presenter;

    ReadyToGoOwner owner;

    public static ReadyToGoDialog newInstance(String title) {
        Bundle args = new Bundle();
        // The "title" key must match the one read in getPresenterDelegate; for example,
        // newInstance("Gate 5") stores "Gate 5", and the factory later calls setTitle("Gate 5").
        args.putString("title", title);

        ReadyToGoDialog_ fragment = new ReadyToGoDialog_();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, the reverse of the other dialogs, so a fragment
        // host takes precedence over an activity that also implements ReadyToGoOwner; if neither
        // does, attaching throws IllegalStateException.
        if (getParentFragment() instanceof ReadyToGoOwner) {
            owner = (ReadyToGoOwner) getParentFragment();
        } else if (getActivity() instanceof ReadyToGoOwner) {
            owner = (ReadyToGoOwner) getActivity();
        } else {
            throw new IllegalStateException("Parent Activity or Fragment of ReadyToGoDialog dialog have to implement ReadyToGoOwner.");
        }
    }

    @Override
    public void close() {
        dismiss();
        // owner is still set here, since only onDetach clears it.
        owner.onReadyToGoClosed();
    }

    @Override
    public void onDetach() {
        owner = null;
        super.onDetach();
    }

    @Override
    public void showTitle(final String title) {
        // Requires the view to be bound; titleView is null before onViewChanged runs and after onDestroyView.
        titleView.setText(title);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public PresenterDelegate<ReadyToGoPresenter> getPresenterDelegate() {
        return new FactoryPresenterDelegate<>(this,
                new ReadyToGoPresenterFactory(getContext(), getArguments().getString("title")));
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogSizeUtils.applyMaxWidth(getDialog(), getContext());
    }

    @Override
    public void onPresenterBound(final ReadyToGoPresenter presenter) {
        this.presenter = presenter;
    }

    private static class ReadyToGoPresenterFactory extends PresenterFactoryBaseContext<ReadyToGoPresenter> {

        /**
         * Captured when the factory is built, so later changes to the arguments do not reach it.
         */
        private final String title;

        public ReadyToGoPresenterFactory(final Context context, final String title) {
            super(context);
            this.title = title;
        }

        @Override
        public ReadyToGoPresenter createPresenter() {
            // Obtained through getInstance_ with the application instance rather than the stored
            // context; setTitle is applied on every createPresenter call.
            final ReadyToGoPresenter presenter = ReadyToGoPresenter_.getInstance_(BaseApplication.getInstance());
            presenter.setTitle(title);
            return presenter;
        }

        @Override
        public Class<ReadyToGoPresenter> getPresenterClass() {
            return ReadyToGoPresenter.class;
        }
    }

}
