/*
 * Vertical list of menu rows that forwards row clicks to the menu presenter. Each bind removes all
 * children, builds new rows for VAT, contact, FAQ, terms and privacy from the view model, reuses
 * one user row, and puts a divider between neighbouring rows. The divider size and colour fields
 * must be set before bind; the subclass sets them in its constructor.
 */
package com.torvezo.airport.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.torvezo.airport.view.menu.views.MenuItemSingleView;
import com.torvezo.airport.view.menu.views.MenuItemSingleView_;

public class MenuItemView extends LinearLayout {

    /**
     * Created once per view and put first in the list on each bind; only its label and click
     * listener change.
     */
    public MenuItemSingleView userItem = MenuItemSingleView_.create(getContext());

    /**
     * This field and dividerHeight are filled from resources by the subclass constructor.
     */
    int dividerColor;

    int dividerHeight;

    private MenuPresenter presenter;

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View getDivider() {
        LinearLayout divider = new LinearLayout(getContext());
        // Each call returns a fresh full-width view dividerHeight pixels tall, because one view
        // cannot be added under two parents.
        divider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight));
        divider.setBackgroundColor(dividerColor);
        return divider;
    }

    void item_VAT() {
        presenter.onVatClicked();
    }

    void contactUsView() {
        presenter.onContactClicked();
    }

    /**
     * Bound to the FAQ row in bind.
     */
    void aboutView() {
        presenter.onFaqClicked();
    }

    void termsView() {
        presenter.onTermsClicked();
    }

    void privacyView() {
        presenter.onPrivacyClicked();
    }

    void item_user() {
        presenter.onUserSelected();
    }

    /**
     * The presenter is stored before the listeners are wired, because each listener reads it when
     * a click happens.
     */
    public void bind(MenuViewModel model, MenuPresenter presenter) {
        this.presenter = presenter;
        // Removing all children, including userItem, keeps a repeat bind from duplicating rows;
        // re-adding userItem while it still had a parent would throw.
        removeAllViews();
        setOrientation(LinearLayout.VERTICAL);

        MenuItemSingleView vatItem = MenuItemSingleView_.create(getContext());
        vatItem.setLabel(model.getLabelVAT());

        MenuItemSingleView contactItem = MenuItemSingleView_.create(getContext());
        contactItem.setLabel(model.getLabelContactUs());

        MenuItemSingleView faqItem = MenuItemSingleView_.create(getContext());
        faqItem.setLabel(model.getLabelFAQ());

        MenuItemSingleView termsItem = MenuItemSingleView_.create(getContext());
        termsItem.setLabel(model.getLabelTerms());

        MenuItemSingleView privacyItem = MenuItemSingleView_.create(getContext());
        privacyItem.setLabel(model.getLabelPrivacy());

        vatItem.setOnClickListener(v -> item_VAT());
        contactItem.setOnClickListener(v -> contactUsView());
        faqItem.setOnClickListener(v -> aboutView());
        termsItem.setOnClickListener(v -> termsView());
        privacyItem.setOnClickListener(v -> privacyView());
        // userItem keeps its label across binds; the fragment's showLoggedIn and showLoggedOut set
        // that label.
        userItem.setOnClickListener(v -> item_user());


        // The user row and five items with a divider between each pair.
        addView(userItem);
        addView(getDivider());
        addView(vatItem);
        addView(getDivider());
        addView(contactItem);
        addView(getDivider());
        addView(faqItem);
        addView(getDivider());
        addView(termsItem);
        addView(getDivider());
        addView(privacyItem);
    }
}
