/*
 * Turns a screen's toolbar type string into a fixed sequence of calls on the ToolbarOwner bound to
 * this presenter. Each show method wraps one private apply step in a lambda and passes it to the
 * inherited runWhenBound, whose lambda receives the owner. Apply steps read at most context or
 * label and change no field. setToolbarType picks a show method for each known type, and
 * setToolbarTypeWithLabel stores a label first for the types whose title comes from it. Indicator
 * count, position and selection calls travel the same way, so adapter clicks reach the owner
 * through selectIndicator.
 */
package com.torvezo.airport.view.toolbar.presenter;

import android.content.Context;

import com.torvezo.airport.R;
import com.torvezo.airport.data.bean.DashboardBean;
import com.torvezo.airport.utils.ImgManager;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import timber.log.Timber;

public class ToolbarPresenter extends BasePresenter<ToolbarOwner> {

    /**
     * Context
     */
    Context context;

    /**
     * Set by ToolbarPresenter_ in init_, together with context.
     */
    DashboardBean dashboardBean;

    /**
     * Label
     */
    private String label;
    /**
     * setToolbarType compares this with the requested type to skip a repeat; while it is null the
     * comparison is skipped.
     */
    String type;

    /**
     * Calls only resetState; showEmptyToolbar uses it, and so does onLeftClick through that
     * method.
     */
    private static void applyClear(ToolbarOwner view) {
        view.resetState();
    }

    /**
     * An instance method because the title comes from context, which must be set first, as
     * ToolbarPresenter_.init_ does. The wheres_my_car_add_note type arrives here through
     * showDefaultToolbar.
     */
    private void applyDefaultToolbar(ToolbarOwner view) {
        view.hideLeftButton();
        view.resetToolbar();


        view.showLeftButton();
        view.showTitle();
        view.setToolbarColor(R.color.colorToolbarBackground);
        view.setTitleTextSize(R.dimen.toolbar_title_label_text_size);
        view.setTitle(context.getString(R.string.h_dashboard));
        view.setLeftIcon(R.drawable.icn_back);
    }

    /**
     * Static, with no title text set: the owner keeps whatever title it already holds, but shows
     * it with colorTitleText.
     */
    private static void applyPlainToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackground);
        view.resetToolbar();
        view.setLeftIcon(R.drawable.icn_news_thin);

        view.showLeftButton();

        view.setTitleColor(R.color.colorTitleText);
        view.showTitle();
    }

    /**
     * Applies right icon toolbar
     *
     * @param view view which owns toolbar
     */
    private static void applyRightIconToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackgroundAlt);
        view.resetToolbar();
        view.hideMenuButton();
        view.hideRightButton();

        view.showRightButton();
        view.setRightIcon(R.drawable.icn_home_toolbar);
    }

    /**
     * Uses a fixed literal title instead of a string resource, so it needs no context.
     */
    private static void applyContactUsToolbar(ToolbarOwner view) {
        view.hideSubtitle();
        view.resetToolbar();
        view.hideLeftButton();


        view.showLeftButton();
        view.setLeftIcon(R.drawable.icn_news_thin);


        view.showTitle();
        view.setToolbarColor(R.color.colorToolbarBackground);

        view.setTitle("CONTACT US");

        view.setTitleColor(R.color.colorTitleTextAlt);
    }

    /**
     * The dashboard type arrives here through showInfoToolbar.
     */
    private static void applyInfoToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackgroundAlt2);
        view.resetToolbar();
        view.hideLeftButton();
        view.showBackButton();
        view.showLeftButton();
        view.setLeftIcon(R.drawable.icn_info_toolbar);
    }

    /**
     * Applies close icon toolbar
     *
     * @param view view which owns toolbar
     */
    private static void applyCloseIconToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackgroundAlt);
        view.resetToolbar();
        view.hideMenuButton();
        view.hideRightButton();

        view.showRightButton();
        // Uses the setRightIcon(Bitmap) overload with the image ImgManager loads for that path,
        // not a resource id.
        view.setRightIcon(ImgManager.loadBitmap("images/toolbar/icnClose.png"));
    }

    /**
     * The find_flight type arrives here; the title is a literal, and the right icon is a Bitmap
     * from ImgManager.
     */
    private static void applyFindFlightToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackgroundAlt);
        view.resetToolbar();
        view.hideMenuButton();
        view.hideRightButton();
        view.showTitle();
        view.setTitle("FIND A FLIGHT");

        view.setRightIcon(ImgManager.loadBitmap("images/toolbar/icnClose.png"));
    }

    /**
     * Applies account totolbar
     *
     * @param view view which owns toolbar
     */
    private void applyAccountToolbar(ToolbarOwner view) {
        // setToolbarType does not reach this: only showAccountToolbar does, while the account type
        // and the change_* types go to applyLabelToolbar.
        view.setToolbarColor(R.color.colorToolbarBackground);
        view.resetToolbar();
        view.hideMenuButton();
        view.showLeftButton();

        view.showTitle();
        view.setTitle(context.getString(R.string.nav_item_user));
        view.setRightIcon(2131165424);
        view.setLeftIcon(2131165384);
    }

    /**
     * showFlightStatusToolbar is the only caller, so the arrival and departure types land here;
     * the right side shows the start_over string as a label.
     */
    private static void applyOrderToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackgroundAlt2);
        view.hideLeftButton();
        view.showBackButton();
        view.showRightLabel();
        view.setRightButtonText(R.string.start_over);
        view.showLeftButton();
        view.setLeftIcon(2131165452);
    }

    /**
     * showCloseNavigationToolbar is the only caller, while the wheres_my_car_map type goes to
     * applyBackRightToolbar through showNavigationToolbar.
     */
    private void applyNavigationToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackground);
        view.resetToolbar();
        view.hideMenuButton();
        view.hideRightButton();
        view.setTitleTextSize(R.dimen.toolbar_title_label_text_size_alt2);
        view.showTitle();
        view.setTitle(context.getString(R.string.nav_item_wheres_my_car));
        view.setRightIcon(R.drawable.icn_home_toolbar);
    }

    /**
     * Issues the same call sequence as applyFlightsToolbar; the two are separate methods, so
     * changing one leaves the other as it is.
     */
    private static void applyCloseToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackground);
        view.resetToolbar();
        view.hideMenuButton();
        view.hideRightButton();
        view.showRightButton();

        view.setRightIcon(R.drawable.icn_home_toolbar);
    }

    /**
     * Needs context for the deals title; showDealsToolbar is the only caller.
     */
    private void applyDealsToolbar(ToolbarOwner view) {
        view.hideMenuButton();
        view.resetToolbar();
        view.hideRightButton();

        view.showTitle();
        view.setTitleTextSize(R.dimen.toolbar_title_label_text_size);
        view.setToolbarColor(R.color.colorToolbarBackground);
        view.setTitle(context.getString(R.string.nav_item_deals));

        view.setRightIcon(2131165396);
    }

    /**
     * Reached through showNavigationToolbar for the wheres_my_car_map type; the title is the
     * flights string from context.
     */
    private void applyBackRightToolbar(ToolbarOwner view) {
        view.resetToolbar();
        view.hideLeftButton();
        view.showLeftButton();
        view.showTitle();
        view.setTitleTextSize(R.dimen.toolbar_title_label_text_size);
        view.setToolbarColor(R.color.colorToolbarBackground);
        view.setTitle(context.getString(R.string.nav_item_flights));

        view.setLeftIcon(R.drawable.icn_back);
    }

    private static void applyFlightsToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackground);
        view.resetToolbar();
        view.hideMenuButton();
        view.hideRightButton();
        view.showRightButton();
        view.setRightIcon(R.drawable.icn_home_toolbar);
    }

    /**
     * Needs context for its title; showWheresMyCarToolbar is the only caller.
     */
    private void applyWheresMyCarToolbar(ToolbarOwner view) {

        view.setToolbarColor(R.color.colorToolbarBackground);
        view.resetToolbar();
        view.hideLeftButton();
        view.showLeftButton();
        view.showTitle();
        view.setTitle(context.getString(R.string.wheres_my_car_small));

        view.setLeftIcon(2131165384);

    }

    /**
     * The title is looked up through context by a numeric resource id instead of an R constant.
     */
    private void applyInfoToolbarAlt(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackground);
        view.resetToolbar();
        view.hideLeftButton();
        view.showLeftButton();
        view.showTitle();
        view.setTitle(context.getString(2131558788));
        view.setLeftIcon(R.drawable.icn_news_thin);
    }

    /**
     * Calls only clearIndicator; showClearToolbar uses it, and so does onRightClick through that
     * method.
     */
    private static void applyClearToolbar(ToolbarOwner view) {
        view.clearIndicator();
    }

    /**
     * The menu_* steps share this pattern: alt2 background, hidden subtitle, alt title colour, a
     * literal title and the news icon on the left. They differ in title and text size: premium
     * passport uses the alt2 size, and privacy and VAT refund set no size.
     */
    private static void applySecurityAdviceToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackgroundAlt2);
        view.resetToolbar();
        view.hideLeftButton();
        view.hideSubtitle();
        view.showTitle();
        view.setTitleTextSize(R.dimen.toolbar_title_label_text_size_alt);
        view.setTitleColor(R.color.colorTitleTextAlt);
        view.setTitle("Security advice");
        view.showLeftButton();
        view.setLeftIcon(R.drawable.icn_news_thin);
    }

    private static void applyPassportControlToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackgroundAlt2);
        view.resetToolbar();
        view.hideLeftButton();
        view.hideSubtitle();
        view.showTitle();
        view.setTitleTextSize(R.dimen.toolbar_title_label_text_size_alt);
        view.setTitleColor(R.color.colorTitleTextAlt);

        view.setTitle("PASSPORT CONTROL");

        view.showLeftButton();

        view.setLeftIcon(R.drawable.icn_news_thin);
    }

    private static void applyPremiumPassportToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackgroundAlt2);
        view.resetToolbar();
        view.hideLeftButton();
        view.hideSubtitle();
        view.showTitle();
        view.setTitleTextSize(R.dimen.toolbar_title_label_text_size_alt2);
        view.setTitleColor(R.color.colorTitleTextAlt);
        view.setTitle("PREMIUM PASSPORT CONTROL");
        view.showLeftButton();
        view.setLeftIcon(R.drawable.icn_news_thin);
    }

    private static void applyPremiumSecurityToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackgroundAlt2);
        view.resetToolbar();
        view.hideLeftButton();
        view.hideSubtitle();
        view.showTitle();
        view.setTitleTextSize(R.dimen.toolbar_title_label_text_size_alt);
        view.setTitleColor(R.color.colorTitleTextAlt);
        view.setTitle("PREMIUM SECURITY");
        view.showLeftButton();
        view.setLeftIcon(R.drawable.icn_news_thin);
    }

    private static void applyPrivacyToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackgroundAlt2);
        view.resetToolbar();
        view.hideLeftButton();
        view.hideSubtitle();
        view.showTitle();

        view.setTitleColor(R.color.colorTitleTextAlt);
        view.setTitle("PRIVACY POLICY");
        view.showLeftButton();
        view.setLeftIcon(R.drawable.icn_news_thin);
    }

    private static void applyTermsToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackgroundAlt2);
        view.resetToolbar();
        view.hideLeftButton();
        view.hideSubtitle();
        view.showTitle();
        view.setTitleTextSize(R.dimen.toolbar_title_label_text_size_alt);
        view.setTitleColor(R.color.colorTitleTextAlt);
        view.setTitle("TERMS & CONDITIONS");
        view.showLeftButton();
        view.setLeftIcon(R.drawable.icn_news_thin);
    }

    /**
     * The menu type arrives here through showMoreToolbar; the right icon is a Bitmap from
     * ImgManager.
     */
    private static void applyMoreToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackgroundAlt2);
        view.resetToolbar();
        view.hideMenuButton();
        view.hideRightButton();
        view.hideSubtitle();
        view.showTitle();
        view.setTitleColor(R.color.colorTitleTextAlt);
        view.setTitle("MORE");


        view.setRightIcon(ImgManager.loadBitmap("images/toolbar/icnClose.png"));

    }

    private static void applyVatRefundToolbar(ToolbarOwner view) {
        view.setToolbarColor(R.color.colorToolbarBackgroundAlt2);
        view.resetToolbar();
        view.hideLeftButton();
        view.hideSubtitle();

        view.showTitle();
        view.setTitleColor(R.color.colorTitleTextAlt);

        view.setTitle("VAT REFUNDS");

        view.showLeftButton();
        view.setLeftIcon(R.drawable.icn_news_thin);

    }

    /**
     * The offers_redeem type arrives here; the title is a literal, so the step stays static.
     */
    private static void applyRedeemToolbar(ToolbarOwner view) {
        view.hideSubtitle();
        view.resetToolbar();
        view.hideMenuButton();
        view.hideRightButton();
        view.showTitle();
        view.setToolbarColor(R.color.colorToolbarBackground);
        view.setTitle("REDEEM");

        view.setTitleColor(R.color.colorTitleTextAlt);


        view.setRightIcon(ImgManager.loadBitmap("images/toolbar/icnClose.png"));
    }

    /**
     * The offers_filter type arrives here through showFilterToolbar.
     */
    private static void applyFilterToolbar(ToolbarOwner view) {
        view.hideSubtitle();
        view.resetToolbar();
        view.hideMenuButton();
        view.hideRightButton();

        view.showTitle();
        view.setToolbarColor(R.color.colorToolbarBackground);
        view.setTitle("FILTER BY");

        view.setTitleColor(R.color.colorTitleTextAlt);


        view.setRightIcon(ImgManager.loadBitmap("images/toolbar/icnClose.png"));
    }

    /**
     * The offers type arrives here; it shows the left button with the news icon and a literal
     * title.
     */
    private static void applyOffersToolbar(ToolbarOwner view) {
        view.hideSubtitle();
        view.resetToolbar();
        view.hideLeftButton();

        view.showLeftButton();
        view.showTitle();
        view.setToolbarColor(R.color.colorToolbarBackground);
        view.setTitle("OFFERS");

        view.setTitleColor(R.color.colorTitleTextAlt);
        view.setLeftIcon(R.drawable.icn_news_thin);
    }

    /**
     * The return_flight type arrives here; no title is set, so the owner keeps whatever title it
     * already holds.
     */
    private static void applyCloseOffersToolbar(ToolbarOwner view) {
        view.hideSubtitle();
        view.resetToolbar();
        view.hideMenuButton();
        view.hideRightButton();

        view.showRightButton();

        view.setToolbarColor(R.color.colorToolbarBackgroundAlt);


        view.setRightIcon(ImgManager.loadBitmap("images/toolbar/icnClose.png"));
    }

    /**
     * Reads the label field at the moment the step runs, not when it was scheduled, so a setLabel
     * in between changes the title.
     */
    private void applyLabelToolbar(ToolbarOwner view) {
        view.hideLeftButton();
        view.resetToolbar();
        view.showLeftButton();
        view.setLeftIcon(2131165384);
        view.showTitle();
        view.setToolbarColor(R.color.colorToolbarBackground);
        view.setTitleTextSize(R.dimen.toolbar_title_label_text_size);
        view.setTitle(label);
    }

    /**
     * Static and given the title as an argument: the lambda in showTitledToolbar captures the
     * value at call time.
     */
    private static void applyTitledToolbar(String titleLabel, ToolbarOwner view) {
        view.hideSubtitle();
        view.resetToolbar();
        view.hideLeftButton();
        view.showLeftButton();
        view.showTitle();
        view.setToolbarColor(R.color.colorToolbarBackground);
        view.setTitle(titleLabel);

        view.setTitleColor(R.color.colorTitleTextAlt);
        view.setLeftIcon(R.drawable.icn_news_thin);
    }

    /**
     * showEmptyToolbar and showClearToolbar both leave the layout alone: one calls only resetState
     * and the other only clearIndicator.
     */
    public void showEmptyToolbar() {
        runWhenBound(b -> applyClear(b));

    }

    /**
     * Reached from setToolbarType only for the wheres_my_car_add_note type.
     */
    public void showDefaultToolbar() {
        runWhenBound(b -> applyDefaultToolbar(b));
    }

    public void showPlainToolbar() {
        runWhenBound(b -> applyPlainToolbar(b));
    }

    /**
     * Applies right icon toolbar
     */
    public void showRightIconToolbar() {
        runWhenBound(b -> applyRightIconToolbar(b));
    }

    public void showContactUsToolbar() {
        runWhenBound(b -> applyContactUsToolbar(b));
    }

    /**
     * Applies info content toolbar
     */
    protected void showInfoToolbar() {
        runWhenBound(b -> applyInfoToolbar(b));
    }

    /**
     * Applies close icon toolbar
     */
    protected void showCloseIconToolbar() {
        runWhenBound(b -> applyCloseIconToolbar(b));
    }

    /**
     * Applies find flight content toolbar
     */
    protected void showFindFlightToolbar() {
        runWhenBound(b -> applyFindFlightToolbar(b));
    }

    /**
     * Applies flight status toolbar
     */
    protected void showFlightStatusToolbar() {
        // Runs applyOrderToolbar, so arrival and departure share the order layout.
        runWhenBound(b -> applyOrderToolbar(b));
    }

    /**
     * Applies account toolbar
     */
    public void showAccountToolbar() {

        runWhenBound(b -> applyAccountToolbar(b));
    }

    /**
     * Applies security advice toolbar
     */
    protected void showSecurityAdviceToolbar() {
        runWhenBound(b -> applySecurityAdviceToolbar(b));


    }

    /**
     * Applies passport control toolbar
     */
    protected void showPassportControlToolbar() {
        runWhenBound(b -> applyPassportControlToolbar(b));


    }

    /**
     * Applies premium passport toolbar
     */
    protected void showPremiumPassportToolbar() {
        runWhenBound(b -> applyPremiumPassportToolbar(b));


    }

    /**
     * Applies premium security toolbar
     */
    protected void showPremiumSecurityToolbar() {
        runWhenBound(b -> applyPremiumSecurityToolbar(b));


    }

    /**
     * Applies wheres my car toolbar
     */
    public void showWheresMyCarToolbar() {
        runWhenBound(b -> applyWheresMyCarToolbar(b));
    }

    /**
     * Matching is exact and case-sensitive. A type with no case leaves the toolbar unchanged, and
     * a null type throws NullPointerException at the switch because a Java string switch calls
     * hashCode. Example: "change_email" and "account" both lead to showLabelToolbar.
     */
    public void setToolbarType(String type) {
        Timber.i("Change toolbar type");

        // Guards the equals call below; while the stored type is null, every request goes through.
        if (this.type != null) {
            if (this.type.equals(type)) {
                Timber.i("Change type skipped, same as current");
                return;
            }
        }

        //noinspection SpellCheckingInspection
        switch (type) {
            case "offers":
                showOffersToolbar();
                return;
            case "arrival":
            case "departure":
                showFlightStatusToolbar();
                return;
            case "find_flight":
                showFindFlightToolbar();
                return;
            case "account":
            case "change_password":
            case "change_email":
            case "change_name":
                showLabelToolbar();
                return;
            case "to_from_airport":
                // getLabel() and the label field used for book_and_order hold the same value; both
                // are read now and captured for applyTitledToolbar.
                showTitledToolbar(getLabel());
                return;
            case "offers_redeem":
                showRedeemToolbar();
                return;
            case "offers_filter":
                showFilterToolbar();
                return;

            case "wheres_my_car_map":
                showNavigationToolbar();
                return;
            case "wheres_my_car_add_note":
                showDefaultToolbar();
                return;
            case "book_and_order":

                // Example: setToolbarTypeWithLabel("book_and_order", "Parking") shows "Parking" as
                // the title.
                showTitledToolbar(label);
                return;
            case "return_flight":
                showCloseOffersToolbar();
                return;
            case "find_flight_destination":
                showCloseIconToolbar();
                return;

            case "menu_passport":
                showPassportControlToolbar();
                return;
            case "menu_premium_passport":
                showPremiumPassportToolbar();
                return;
            case "menu_premium_security":
                showPremiumSecurityToolbar();
                return;
            case "menu_baggage_security":
                showSecurityAdviceToolbar();
                return;
            case "menu_vat_refund":
                showVatRefundToolbar();
                return;
            case "menu_privacy":
                showPrivacyToolbar();
                return;
            case "menu_terms":
                showTermsToolbar();
                return;
            case "menu":
                showMoreToolbar();
                return;
            case "dashboard":
                showInfoToolbar();
                return;

        }
    }

    /**
     * The label must be stored before the type is applied, because the label and titled cases read
     * it during setToolbarType.
     */
    public void setToolbarTypeWithLabel(String type, String label) {
        setLabel(label);
        setToolbarType(type);
    }

    /**
     * IndicatorAdapter.onClick calls this after it has moved its own highlight; the position then
     * goes to the owner's setIndicatorActive.
     */
    public void selectIndicator(int position) {
        runWhenBound(b -> applyActiveIndicator(position, b));
    }

    private static void applyActiveIndicator(int position, ToolbarOwner b) {
        b.setIndicatorActive(position);
    }

    protected void showTermsToolbar() {
        runWhenBound(b -> applyTermsToolbar(b));
    }

    protected void showPrivacyToolbar() {
        runWhenBound(b -> applyPrivacyToolbar(b));
    }

    protected void showVatRefundToolbar() {
        runWhenBound(b -> applyVatRefundToolbar(b));
    }

    protected void showMoreToolbar() {
        runWhenBound(b -> applyMoreToolbar(b));
    }

    protected void showRedeemToolbar() {
        runWhenBound(b -> applyRedeemToolbar(b));
    }



    protected void showFilterToolbar() {
        runWhenBound(b -> applyFilterToolbar(b));
    }

    protected void showOffersToolbar() {
        runWhenBound(b -> applyOffersToolbar(b));
    }

    protected void showCloseOffersToolbar() {
        runWhenBound(b -> applyCloseOffersToolbar(b));
    }

    protected void showLabelToolbar() {
        runWhenBound(b -> applyLabelToolbar(b));
    }

    protected void showTitledToolbar(String titleLabel) {
        runWhenBound(b -> applyTitledToolbar(titleLabel, b));
    }

    /**
     * Applies map navigation toolbar
     */
    private void showNavigationToolbar() {
        // Runs applyBackRightToolbar, which has a back icon and the flights title.
        runWhenBound(b -> applyBackRightToolbar(b));

    }

    public void showCloseToolbar() {
        runWhenBound(b -> applyCloseToolbar(b));
    }

    /**
     * Applies flights toolbar
     */
    public void showFlightsToolbar() {
        runWhenBound(b -> applyFlightsToolbar(b));

    }

    public void showDealsToolbar() {
        runWhenBound(b -> applyDealsToolbar(b));


    }

    public void showCloseNavigationToolbar() {


        // Runs applyNavigationToolbar, with the wheres_my_car title and the home icon on the
        // right.
        runWhenBound(b -> applyNavigationToolbar(b));

    }

    public void showInfoToolbarAlt() {

        runWhenBound(b -> applyInfoToolbarAlt(b));
    }

    public String getLabel() {
        return label;
    }

    public void showClearToolbar() {
        runWhenBound(b -> applyClearToolbar(b));
    }

    public void setIndicatiorCount(int count) {
        // Forwards the count unchanged to the owner's setIndicatorCount once a view is bound.
        runWhenBound(b -> applyIndicatorCount(count, b));
    }

    private static void applyIndicatorCount(int count, ToolbarOwner b) {
        b.setIndicatorCount(count);
    }

    public void setIndicatorActivePosition(int position) {
        // Goes to the owner's setActivePosition, a separate call from selectIndicator's
        // setIndicatorActive.
        runWhenBound(b -> applyActivePosition(position, b));
    }

    private static void applyActivePosition(int position, ToolbarOwner b) {
        b.setActivePosition(position);
    }

    public void setLabel(String label) {
        // Only stores the value; the toolbar changes when a type that reads the label is applied
        // next.
        this.label = label;
    }

    /** The left button: the bound owner's resetState does the screen's back or menu action. */
    public void onLeftClick() {
        // Goes through showEmptyToolbar, so the owner receives only resetState.
        showEmptyToolbar();
    }

    /** The right button: the bound owner's clearIndicator does the screen's close or action. */
    public void onRightClick() {
        // Goes through showClearToolbar, so the owner receives only clearIndicator.
        showClearToolbar();
    }
}
