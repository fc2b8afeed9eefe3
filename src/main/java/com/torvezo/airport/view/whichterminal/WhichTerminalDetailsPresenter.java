/*
 * Drives the terminal details screen. setWhichTerminalData stores one WhichTerminal and fills the
 * view; each field gets its text, a "-" placeholder, or a hidden row when the value is empty.
 * Binding also requests an info pages item from the use case, and its observer stores the result
 * in infoPages. The map, facilities, food-and-drink and shopping actions need that item before
 * they can open a URL. Click handlers log an analytics event and pass view actions to
 * runWhenBound. terminal must be set before showDetails or the map, phone or website handlers run,
 * since they read it without a null check.
 */
package com.torvezo.airport.view.whichterminal;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.torvezo.airport.logic.helpers.TerminalHelper;
import com.torvezo.airport.logic.usecase.infopages.GetInTheAirportUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.manager.DeviceManager;
import com.torvezo.airport.model.WhichTerminal;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.base.presenter.Viewing;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class WhichTerminalDetailsPresenter extends BasePresenter<WhichTerminalDetailsView> {

    /**
     * Assigned in the WhichTerminalDetailsPresenter_ constructor, as are the two managers below.
     */
    GetInTheAirportUseCase getInTheAirportUseCase;

    AnalyticsManager analyticsManager;

    /**
     * Supplies the device ID that replaces ###APPID### in the map URLs.
     */
    DeviceManager deviceManager;

    /**
     * The terminal being shown; null until setWhichTerminalData is called.
     */
    private WhichTerminal terminal;

    /**
     * Null until the observer's onNext runs; while it or its links are null, the open* methods log
     * instead of opening anything.
     */
    private InfoPagesItem infoPages;

    public WhichTerminalDetailsPresenter() {
    }

    /**
     * Returns only the host part of link, so the view shows a short site name while openWebsite
     * still opens the full address. A string that java.net.URI rejects yields null after its stack
     * trace is printed, and a relative link with no host also gives null.
     */
    private String extractHost(String link){
        URI uri = null;
        try {
            uri = new URI(link);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return uri == null ? null : uri.getHost();
    }


    /**
     * Both bind hooks log the "AirlinePage" screen view and request info pages; onBind also runs
     * super.onBind first.
     */
    @Override
    protected void onFirstBind() {
        analyticsManager.sendScreenViewEvent("AirlinePage");
        getInfoPages();
    }

    @Override
    protected void onBind() {
        super.onBind();
        getInfoPages();
        analyticsManager.sendScreenViewEvent("AirlinePage");

    }

    @Override
    public void unbindView() {
        super.unbindView();
    }

    @Override
    protected void disposeSubscriptions() {
        super.disposeSubscriptions();
    }

    /**
     * Stores data, then hands reloadDetails to runWhenBound; reloadDetails ignores its view
     * argument and calls showDetails, which hands over one action per field.
     */
    public void setWhichTerminalData(WhichTerminal data) {
        terminal = data;
        runWhenBound(this::reloadDetails);
    }

    private void reloadDetails(WhichTerminalDetailsView view) {
        showDetails();
    }

    /**
     * Passes null as the parameters and builds a new observer on each call, so every bind starts
     * another request.
     */
    private void getInfoPages() {
        getInTheAirportUseCase.execute(new GetInTheAirportInfoPagesObserver(), null);
    }

    /**
     * Each field's action is chosen up front from the current terminal. Name, terminal and code
     * fall back to a "-" placeholder, while an empty phone or website hides its row. Emptiness of
     * the code is tested on the formatted string, not on getCode alone.
     */
    public void showDetails() {
        runWhenBound(!TextUtils.isEmpty(terminal.getName()) ? this::showTerminalName : WhichTerminalDetailsPresenter::showEmptyTerminalName);
        runWhenBound(!TextUtils.isEmpty(terminal.getTerminal()) ? this::showTerminal : WhichTerminalDetailsPresenter::showEmptyTerminal);
        runWhenBound(!TextUtils.isEmpty(formatTerminalCode(terminal)) ? this::showTerminalCode : WhichTerminalDetailsPresenter::showEmptyTerminalCode);
        runWhenBound(TextUtils.isEmpty(terminal.getPhone()) ? WhichTerminalDetailsPresenter::showNoPhone : this::showPhone);
        runWhenBound(TextUtils.isEmpty(terminal.getWebsite()) ? WhichTerminalDetailsPresenter::showNoWebsite : this::showWebsite);
    }

    private void showTerminalName(WhichTerminalDetailsView view) {
        view.setTerminalName(terminal.getName());
    }

    private static void showEmptyTerminalName(WhichTerminalDetailsView view) {
        view.setTerminalName("-");
    }

    /**
     * Adds a suffix; for example, "North" becomes "North Terminal".
     */
    private void showTerminal(WhichTerminalDetailsView view) {
        view.setTerminal(terminal.getTerminal() + " Terminal");
    }

    private static void showEmptyTerminal(WhichTerminalDetailsView view) {
        view.setTerminal("-");
    }

    private void showTerminalCode(WhichTerminalDetailsView view) {
        view.setTerminalCode(formatTerminalCode(terminal));
    }

    /**
     * Joins the main code and each alternative with " / ". For example, code "AB" with
     * alternatives ["C","D"] gives "AB / C / D". With null or zero-length alternatives it returns
     * getCode() unchanged, and an empty or null result makes showDetails choose the placeholder.
     */
    String formatTerminalCode(WhichTerminal terminal) {
        if (terminal.getAlternativeCodes() != null && terminal.getAlternativeCodes().length != 0) {
                StringBuilder builder = new StringBuilder();
                builder.append(terminal.getCode());
                for (String alternativeCode : terminal.getAlternativeCodes()) {
                    builder.append(" / ");
                    builder.append(alternativeCode);
                }
                return builder.toString();
            }
            return terminal.getCode();
        }


    private static void showEmptyTerminalCode(WhichTerminalDetailsView view) {
        view.setTerminalCode("-");
    }

    private static void showNoPhone(WhichTerminalDetailsView view) {
        view.hidePhone();
    }

    private void showPhone(WhichTerminalDetailsView view) {
        view.setPhone(terminal.getPhone());
    }

    private static void showNoWebsite(WhichTerminalDetailsView view) {
        view.hideWebsite();
    }

    /**
     * Shows only the host from extractHost; a null from an unparsable URL is passed straight to
     * setWebsite.
     */
    private void showWebsite(WhichTerminalDetailsView view) {
        view.setWebsite(extractHost(terminal.getWebsite()));
    }

    /**
     * parseTerminal's result is compared with Objects.equals, so null is allowed. "north" opens
     * the north PDF, "south" opens the south PDF, and anything else, including null, opens the
     * general map link. The analytics event is sent before terminal is read.
     */
    public void onAirportMapClicked() {
        analyticsManager.sendItemSelectEvent("whichTerminalDetails/onAirportMapClicked");

        String terminal_name = TerminalHelper.parseTerminal(terminal.getTerminal());
        runWhenBound(Objects.equals(terminal_name, "north") ? this::openNorthMap : Objects.equals(terminal_name, "south") ? this::openSouthMap : this::openMap);
    }

    public void onFacilitiesClicked() {
        runWhenBound(this::openFacilities);
    }

    /**
     * The event is logged even when there is no phone. ACTION_DIAL with a tel: URI opens the
     * dialer with the number filled in, without placing a call. The intent is built here and
     * captured by the lambda.
     */
    public void onPhoneClicked() {

        analyticsManager.sendItemSelectEvent("whichTerminalDetails/onPhoneClicked");

        if (TextUtils.isEmpty(terminal.getPhone()))
            return;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + terminal.getPhone()));
        runWhenBound(view -> launchIntent(intent, view));
    }

    private static void launchIntent(Intent intent, WhichTerminalDetailsView view) {
        view.startActivityFromIntent(intent);
    }

    /**
     * Logs the tap before the empty check. Only a non-empty website reaches openWebsite, which
     * opens the full stored URL rather than the host shown on screen.
     */
    public void onWebsiteClicked() {

        analyticsManager.sendItemSelectEvent("whichTerminalDetails/onWebsiteClicked");

        if (TextUtils.isEmpty(terminal.getWebsite()))
            return;

        runWhenBound(this::openWebsite);
    }

    /**
     * String.replace substitutes every ###APPID### occurrence with the device ID, and the result
     * is opened as a link.
     */
    private void openMap(WhichTerminalDetailsView view) {
        if (infoPages != null && infoPages.getLinks() != null)
            view.openLinkUrl(infoPages.getLinks().getOpenMap().getUrl().replace("###APPID###", deviceManager.getDeviceUniqueID()));
        else
            Timber.d(new IllegalStateException("in The airport item is null when user tries to open south terminal"));
    }

    /**
     * Applies the same ID substitution but opens the URL through openPdf with 1 as the first
     * argument; openSouthMap passes 2.
     */
    private void openNorthMap(WhichTerminalDetailsView view) {
        if (infoPages != null && infoPages.getLinks() != null)
            view.openPdf(1, infoPages.getLinks().getNorthMap().getUrl().replace("###APPID###", deviceManager.getDeviceUniqueID()));
        else
            Timber.d(new IllegalStateException("inTHe airport item is null when user tries to open north terminal"));
    }

    private void openSouthMap(WhichTerminalDetailsView view) {
        if (infoPages != null && infoPages.getLinks() != null)
            view.openPdf(2, infoPages.getLinks().getSouthMap().getUrl().replace("###APPID###", deviceManager.getDeviceUniqueID()));
        else
            Timber.d(new IllegalStateException("inTHe airport item is null when user tries to open south terminal"));
    }

    /**
     * The facilities, food-and-drink and shopping URLs are opened unchanged, with no ID
     * substitution.
     */
    private void openFacilities(WhichTerminalDetailsView view) {
        if (infoPages != null && infoPages.getLinks() != null)
            view.openLinkUrl(infoPages.getLinks().getFacilities().getUrl());
        else
            Timber.d(new IllegalStateException("inTHe airport item is null when user tries to open north terminal"));
    }

    private void openFoodAndDrink(WhichTerminalDetailsView view) {
        if (infoPages != null && infoPages.getLinks() != null)
            view.openLinkUrl(infoPages.getLinks().getFoodAndDrink().getUrl());
        else
            Timber.d(new IllegalStateException("inTHe airport item is null when user tries to open north terminal"));
    }

    private void openShopping(WhichTerminalDetailsView view) {
        if (infoPages != null && infoPages.getLinks() != null)
            view.openLinkUrl(infoPages.getLinks().getShopping().getUrl());
        else
            Timber.d(new IllegalStateException("inTHe airport item is null when user tries to open north terminal"));
    }

    public void onFoodAndDrinkClicked() {
        analyticsManager.sendItemSelectEvent("whichTerminalDetails/onFoodAndDrinkClicked");
        runWhenBound(this::openFoodAndDrink);
    }

    private void openWebsite(WhichTerminalDetailsView view) {
        view.openLinkUrl(terminal.getWebsite());
    }

    public void onShoppingClicked() {
        analyticsManager.sendItemSelectEvent("whichTerminalDetails/onShoppingClicked");
        runWhenBound(this::openShopping);

    }

    /**
     * Only onNext changes presenter state. onError logs the throwable and then shows its message
     * on the view, and onComplete does nothing.
     */
    private class GetInTheAirportInfoPagesObserver extends DisposableObserver<InfoPagesItem> {
        @Override
        public void onNext(InfoPagesItem item) {
            infoPages = item;

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "error in: GetInTheAirportInfoPagesObserver");
            runWhenBound(view -> showError(e, view));
        }

        private static void showError(Throwable e, WhichTerminalDetailsView view) {
            view.showErrorMessage(e.getMessage());
        }

        @Override
        public void onComplete() {

        }
    }
}
