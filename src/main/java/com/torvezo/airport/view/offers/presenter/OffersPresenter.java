/*
 * Loads airport offers for a terminal, area and category filter and pushes them to the offers
 * view. On bind it records a screen view, registers for event bus filter events and loads offers
 * for the current terminal and area. The offer observer keeps the results and starts a login
 * check, after which the view gets the offer groups plus a logged-in or logged-out variant. A
 * sticky FiltersEvent replaces the filter state, rebuilds the label and reloads. Redeem, terms and
 * filter clicks are logged to analytics and routed to the matching view callback.
 */
package com.torvezo.airport.view.offers.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.torvezo.airport.logic.usecase.GetOffersModelUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.events.FiltersEvent;
import com.torvezo.airport.newimpl.domain.usecase.user.IsUserLoggedInUseCase;
import com.torvezo.airport.utils.StringUtils;
import com.torvezo.airport.view.base.BaseApplication;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.base.presenter.Viewing;
import com.torvezo.airport.view.offers.model.OfferBaseParentModel;
import com.torvezo.airport.view.offers.model.OfferChildModel;
import com.torvezo.airport.view.offers.model.OfferParentModel;
import com.torvezo.airport.view.offers.model.OffersViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class OffersPresenter extends BasePresenter<OffersModelInterface> {

    GetOffersModelUseCase getOffersUseCase;

    OffersCategoryParser categoryParser;

    IsUserLoggedInUseCase isUserLoggedInUseCase;

    /**
     * Created on first bind only; later binds reshow this same instance, whose filter label
     * updateFilterLabel keeps current.
     */
    private OffersViewModel viewModel;

    /**
     * Set by the setters before binding or by a FiltersEvent; if either terminal or area is null,
     * offers load unfiltered.
     */
    private String areaType;
    private String terminalType;
    private List<OfferBaseParentModel> parentOffers;

    /**
     * categories is the raw list used by the filter dialog and the label, while categoryQuery is
     * the joined string sent with the offers request.
     */
    private ArrayList<String> categories;
    private String categoryQuery;

    AnalyticsManager analyticsManager;

    Context context;

    private void checkUserLoggedIn() {
        Timber.i("Check if user logged in");
        // A failed login check is only logged, so in that case the loaded parentOffers never reach
        // the view.
        disposables.add(isUserLoggedInUseCase.isLoggedIn().subscribe(this::onLoginChecked, this::logLoginError));
    }

    private void logLoginError(Throwable throwable) {
        Timber.d(throwable);
    }

    /**
     * Offer groups are requested on the view first, then the login-specific variant, on every
     * successful check.
     */
    private void onLoginChecked(boolean loggedIn) {
        Timber.i("Check if user logged in success with value: " + loggedIn);
        runWhenBound(this::showParentOffersState);
        if (loggedIn)
            runWhenBound(OffersPresenter::notifyLoggedIn);
        else
            runWhenBound(OffersPresenter::notifyLoggedOut);
    }

    /**
     * Copies into a new list typed as the base model, since a List<OfferParentModel> cannot be
     * used as a List<OfferBaseParentModel> under Java generics.
     */
    private List<OfferBaseParentModel> toBaseParents(List<OfferParentModel> list) {
        List<OfferBaseParentModel> baseParents = new ArrayList<>();
        baseParents.addAll(list);
        return baseParents;
    }

    /**
     * Receives the offer groups for one load: a non-empty result is kept and triggers the login
     * check, while null, empty or error hides the list; progress is hidden in each case.
     */
    class GetOffersObserver extends DisposableObserver<List<OfferParentModel>> {
        @Override
        public void onNext(List<OfferParentModel> list) {
            if (list != null && list.size() > 0) {
                parentOffers = toBaseParents(list);
                // The offers themselves are shown later, from onLoginChecked, once the login check
                // succeeds.
                checkUserLoggedIn();
            } else {
                runWhenBound(OffersModelInterface::hideOffers);
            }
            runWhenBound(OffersModelInterface::hideProgress);

        }

        @Override
        public void onError(Throwable throwable) {
            Timber.e(throwable, "getOffersObserver error");
            runWhenBound(OffersModelInterface::hideOffers);
            runWhenBound(OffersModelInterface::hideProgress);
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * A null area gives a fixed resource string; otherwise the area is capitalised and followed by
     * a suffix resource, with a space between them.
     */
    private String buildAreaLabel(String area) {
        String areaLabel;
        if (area == null) {
            areaLabel = context.getString(2131558441);
        } else {
            areaLabel = String.format("%s %s", StringUtils.capitalize(area),
                    context.getString(2131558745));
        }
        return areaLabel;
    }

    /**
     * Null falls back to a resource string; any other value, even an empty one, is used as it
     * stands.
     */
    private String buildCategoryLabel(String categories) {
        String categoryLabel;
        if (categories == null) {
            categoryLabel = context.getString(2131558442);
        } else {
            categoryLabel = categories;
        }
        return categoryLabel;
    }

    /**
     * Hides the offers and shows progress before the request; GetOffersObserver undoes both when
     * results or an error arrive.
     */
    private void loadOffers(String terminal, String area, String categories) {
        runWhenBound(OffersModelInterface::hideOffers);
        runWhenBound(OffersModelInterface::showProgress);
        getOffersUseCase.execute(new GetOffersObserver(), GetOffersModelUseCase.Params.create(terminal, area, categories));
    }

    /**
     * Same pattern as buildAreaLabel, using terminal-specific resources.
     */
    private String buildTerminalLabel(String terminal) {
        String terminalLabel;
        if (terminal == null) {
            terminalLabel = context.getString(2131558445);
        } else {
            terminalLabel = String.format("%s %s", StringUtils.capitalize(terminal),
                    context.getString(2131558758));
        }
        return terminalLabel;
    }

    private static void notifyLoggedOut(OffersModelInterface view) {
        view.showLoggedOutOffers();
    }

    private void showParentOffersState(OffersModelInterface view) {
        view.showParentOffers(parentOffers);
    }

    private static void notifyLoggedIn(OffersModelInterface view) {
        view.showLoggedInOffers();
    }

    private static void notifyFilterSelection(OffersModelInterface view) {
        view.showFilterSelection();
    }

    private void showViewModelState(OffersModelInterface view) {
        view.showOffersView(viewModel);
    }

    private void showViewModelAfterStart(OffersModelInterface view) {
        view.showOffersView(viewModel);
    }

    private void showFiltersState(OffersModelInterface view) {
        view.showFilters(terminalType, areaType, categories);
    }

    private static void notifyBarcode(OfferChildModel offerChildModel, OffersModelInterface view) {
        view.showBarcode(offerChildModel);
    }

    private static void notifyRedeemLink(OfferChildModel offerChildModel, OffersModelInterface view) {
        view.showRedeemLink(offerChildModel);
    }

    private static void notifyTerms(OfferChildModel offerChildModel, OffersModelInterface view) {
        view.showTerms(offerChildModel);
    }

    private static void notifyFilterLabel(String label, OffersModelInterface view) {
        view.showFilterLabel(label);
    }

    /**
     * If either value is null, all offers load and the label is left unchanged. For example,
     * terminal set and area null gives loadOffers(null, null, null) even when a category query is
     * stored. Otherwise the stored category query is used and the label is rebuilt from the stored
     * categories.
     */
    private void loadOffersForFilter(String terminalType, String areaType) {
        if (terminalType == null || areaType == null) {
            loadOffers(null, null, null);
        } else {
            loadOffers(terminalType, areaType, categoryQuery);
            updateFilterLabel(terminalType, areaType,
                    categories == null ? null : categoryParser.joinCategories(categories));
        }
    }

    private void redeemOffer(OfferChildModel model) {
        Viewing<OffersModelInterface> viewing;
        // Exactly one of barcode and redeem link must be set: a barcode alone shows the barcode
        // and a link alone shows the link, while both or neither does nothing.
        if (!TextUtils.isEmpty(model.getBarcode()) && TextUtils.isEmpty(model.getRedeemLink())) {
            viewing = view -> notifyBarcode(model, view);
        } else if (TextUtils.isEmpty(model.getBarcode()) && !TextUtils.isEmpty(model.getRedeemLink())) {
            viewing = view -> notifyRedeemLink(model, view);
        } else {
            return;
        }
        runWhenBound(viewing);
    }

    private void initViewModel() {
        viewModel = new OffersViewModel();
        // The starting texts are fixed; updateFilterLabel replaces this label once a filter
        // applies.
        viewModel.setFilterLabel("All Terminals, All areas, All categories");
        viewModel.setTerms("Terms & conditions");
        viewModel.setRedeemNow("Redeem now");
        viewModel.setGetMeThere(BaseApplication.getInstance().getResources().getString(2131558632));
        viewModel.setTerminalLabel(" Terminal");
        viewModel.setAreaLabel(" security");
    }

    private void updateFilterLabel(String terminal, String area, String categories) {
        String terminalLabel = buildTerminalLabel(terminal);
        String areaLabel = buildAreaLabel(area);
        String categoryLabel = buildCategoryLabel(categories);
        // The order is category, terminal, area; with all three null, each part is its fallback
        // resource string.
        String finalLabel = String.format("%s, %s, %s", categoryLabel, terminalLabel, areaLabel);
        // Also stored in the view model, so a later bind that reshows the model keeps the current
        // label.
        viewModel.setFilterLabel(finalLabel);
        runWhenBound(view -> notifyFilterLabel(finalLabel, view));
    }

    public void onFilterClick() {
        analyticsManager.sendItemSelectEvent("offers/onOffersFilterClick");
        runWhenBound(this::showFiltersState);
    }

    public void onRedeemClicked(OfferChildModel model) {
        // The event name includes the offer title, so each offer is tracked separately.
        analyticsManager.sendItemSelectEvent("offers/onRedeemClicked/" + model.getTitle());
        redeemOffer(model);
    }

    public void onTermsClicked(OfferChildModel model) {
        analyticsManager.sendItemSelectEvent("offers/onTermsClicked/" + model.getTitle());
        runWhenBound(view -> notifyTerms(model, view));
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        analyticsManager.sendScreenViewEvent("Offers");
        // Subscribes onSelectedOffersFilterEvent; a sticky FiltersEvent that was already posted is
        // delivered during registration.
        EventBus.getDefault().register(this);
        initViewModel();
        runWhenBound(this::showViewModelState);

        // Must follow initViewModel, because loadOffersForFilter may call updateFilterLabel, which
        // writes to viewModel.
        loadOffersForFilter(terminalType, areaType);
    }

    @Override
    protected void onBind() {
        super.onBind();
        analyticsManager.sendScreenViewEvent("Offers");
        EventBus.getDefault().register(this);
        runWhenBound(this::showViewModelAfterStart);

        loadOffersForFilter(terminalType, areaType);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // Undoes the bind registration, so filter events stop reaching the presenter while no view
        // is bound.
        EventBus.getDefault().unregister(this);
    }

    public void getOffersSelected() {
        Timber.i("Get offers selected");
        runWhenBound(OffersPresenter::notifyFilterSelection);
    }

    /**
     * Sticky, so a filter chosen before this presenter registers is still delivered; removing it
     * stops the same selection from being replayed on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSelectedOffersFilterEvent(FiltersEvent filtersEvent) {
        EventBus.getDefault().removeStickyEvent(filtersEvent);
        categories = filtersEvent.categories;
        categoryQuery = filtersEvent.getCategoryListAsJoinedString();
        areaType = filtersEvent.area;
        terminalType = filtersEvent.terminal;
        // This local shadows the field: it is the display string for the label, not the request
        // query.
        String categories = categoryParser.joinCategories(filtersEvent.categories);
        updateFilterLabel(filtersEvent.terminal, filtersEvent.area, categories);
        // Uses the event's values directly, unlike loadOffersForFilter, so a null terminal or area
        // still sends the category query.
        loadOffers(filtersEvent.terminal, filtersEvent.area, filtersEvent.getCategoryListAsJoinedString());
    }

    /**
     * **
     * Setters
     * **
     */
    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
