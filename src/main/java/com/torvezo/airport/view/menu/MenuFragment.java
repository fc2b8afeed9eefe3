/*
 * Overlay screen that shows the app menu. The presenter loads the menu labels, login state and
 * version text and pushes them here through the view-interface callbacks. Clicks on rows, the
 * logout button and the notification switch go back to the presenter. Both presenters are bound in
 * onStart and unbound in onStop, so they reach this view only while the fragment is started. Each
 * navigation method closes this overlay with a right-to-left animation and then shows the target
 * screen if a navigation provider exists; login starts an activity for a result instead.
 */
package com.torvezo.airport.view.menu;

import com.torvezo.airport.R;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.torvezo.airport.newimpl.app.user.AccountFragment_;
import com.torvezo.airport.newimpl.app.user.LoginRegisterActivity_;
import com.torvezo.airport.newimpl.app.user.confirmlogout.ConfirmLogOutDialog;
import com.torvezo.airport.newimpl.app.user.confirmlogout.ConfirmLogOutOwner;
import com.torvezo.airport.utils.FragmentHelper;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.OverlayFragment;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.menu.contact.ContactFragment_;
import com.torvezo.airport.view.menu.privacypolicy.MenuPrivacyFragment_;
import com.torvezo.airport.view.menu.terms.MenuTermsFragment_;
import com.torvezo.airport.view.menu.vat.MenuVATFragment_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

public class MenuFragment extends OverlayFragment implements MenuViewInterface, ConfirmLogOutOwner {

    /**
     * The view fields below are assigned by the subclass when the view is created and set back to
     * null in onDestroyView, so they are null outside that window.
     */
    MenuItemView menuItemView;

    ToolbarView toolbarView;

    GATextView settingsLabelView;

    GATextView notificationDescriptionView;

    GATextView versionView;

    GATextView logoutView;

    SwitchCompat notificationSwitch;

    ThirdPartApplicationOpener thirdPartOpener;

    /**
     * Created once per fragment instance in onCreate, so it outlives view recreation and keeps the
     * loaded menu state.
     */
    MenuPresenter presenter;

    ToolbarPresenter toolbarPresenter;

    @Override
    public void openContact() {
        // The overlay closes before the provider check, so the menu still goes away when there is
        // nowhere to navigate.
        closeWithAnimation(FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
        if (getNavigationProvider() == null)
            return;
        getNavigationProvider().showFragment(ContactFragment_.builder().build());
    }

    @Override
    public void openVat() {
        closeWithAnimation(FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
        if (getNavigationProvider() == null)
            return;
        getNavigationProvider().showFragment(MenuVATFragment_.builder().build());
    }

    @Override
    public void render(MenuViewModel model) {
        // The item list is rebuilt on each render, and the presenter is handed down so row clicks
        // can reach it.
        menuItemView.bind(model, presenter);
        settingsLabelView.setText(model.getSettingsLabel());
        notificationDescriptionView.setText(model.getNotificationDescription());
        // The presenter copies the stored notification setting into the model before each render,
        // so the switch shows the saved value.
        notificationSwitch.setChecked(model.getNotiEnabled());
    }

    @Override
    public void showLoggedIn() {
        // When logged in, the user row leads to the account screen through the presenter's
        // onUserSelected, and the logout button becomes visible.
        menuItemView.userItem.setLabel(getString(R.string.menu_account));
        logoutView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoggedOut() {
        // Only the user row's label and the logout button change.
        menuItemView.userItem.setLabel(getString(2131558667));
        logoutView.setVisibility(View.GONE);
    }

    @Override
    public void onLogOutCancelled() {

    }

    @Override
    public void openTerms() {
        closeWithAnimation(FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
        if (getNavigationProvider() == null)
            return;
        getNavigationProvider().showFragment(MenuTermsFragment_.builder().build());
    }

    @Override
    public void openAccount() {
        // Like the other open methods, this one checks the navigation provider after closing.
        closeWithAnimation(FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
        if (getNavigationProvider() == null)
            return;
        getNavigationProvider().showFragment(AccountFragment_.newBuilder().build());
    }

    @Override
    public void showLogOutDialog() {
        DialogFragment dialog = ConfirmLogOutDialog.newInstance();
        // Back presses and outside taps cannot dismiss the dialog, so it closes only through its
        // own controls.
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), "confirmLogOutDialog");
    }

    @Override
    public void openLogin() {
        // The request code 667 identifies this launch when its result comes back.
        LoginRegisterActivity_.intent(getContext()).startForResult(667);
    }

    @Override
    public void openUrl(String url) {
        // requireContext throws if the fragment is no longer attached, unlike the getContext call
        // in openLogin.
        BaseFragment.openLinkInBrowser(requireContext(), url);
    }

    /**
     * The subclass calls this at the end of view binding, after toolbarView is assigned; calling
     * it earlier would hit a null toolbarView.
     */
    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.setToolbarType("menu");
    }

    void onLogoutClicked() {
        presenter.onLogoutSelected();
    }

    void onNotificationClicked() {
        presenter.onNotificationToggled();
    }

    @Override
    public void openPrivacy() {
        closeWithAnimation(FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
        if (getNavigationProvider() == null)
            return;
        getNavigationProvider().showFragment(MenuPrivacyFragment_.builder().build());
    }

    @Override
    public void onLogOutConfirmed() {
        presenter.onLogOutConfirmed();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        // Clearing the toolbar indicator also closes the menu, so the indicator acts as the menu's
        // close control.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void clearIndicator() {
                super.clearIndicator();
                closeWithAnimation(FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        // These unbinds pair with the binds in onStart, so no view is held while the fragment is
        // stopped.
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }

    @Override
    public void showVersion(String version) {
        versionView.setText(version);
    }
}
