/*
 * Callbacks the menu presenter invokes on its bound view: rendering the model, login state and
 * version, and opening screens, the logout dialog and links.
 */
package com.torvezo.airport.view.menu;

public interface MenuViewInterface {
    void openContact();

    void openVat();

    void render(MenuViewModel viewModel);

    void showLoggedIn();

    void showLoggedOut();

    void openTerms();

    void openAccount();

    void showLogOutDialog();

    void openLogin();

    void openUrl(String url);

    void showVersion(String version);

    void openPrivacy();
}
