/*
 * A FrameLayout shows the flight page as a RecyclerView and serves as the presenter's view. It
 * turns presenter requests into fragment, overlay, browser or activity navigation through the
 * NavigationProvider. The subclass supplies the presenter, dialog helper and recycler view, then
 * calls initRecyclerView, which builds the adapter and wires a FlightPageCallbackImpl so row
 * events go straight to the presenter. The presenter is bound while the view is attached to a
 * window and unbound on detach, and recycle drops its subscriptions. New rows arrive through
 * showItems, which diffs them against the adapter and scrolls back to the first visible position
 * that a scroll listener keeps up to date.
 */
package com.torvezo.airport.view.main.flight_page;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.manager.AlertManager;
import com.torvezo.airport.newimpl.app.user.LoginRegisterActivity_;
import com.torvezo.airport.utils.DialogUtils;
import com.torvezo.airport.utils.FragmentHelper;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.NavigationProvider;
import com.torvezo.airport.view.car.WheresMyCarFragment_;
import com.torvezo.airport.view.infopages.wheretopark.WhereToParkFragment_;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.MainPageItem;
import com.torvezo.airport.view.main.RecycleableView;
import com.torvezo.airport.view.main.flight_page.destination.Destination;
import com.torvezo.airport.view.main.flight_page.list_item.FlightIconTextModel;
import com.torvezo.airport.view.main.flight_page.offers.OffersTabModel;
import com.torvezo.airport.view.main.flight_page.premiumpassportcontrol.PremiumPassportControlWarningFragment;
import com.torvezo.airport.view.main.flight_page.premiumpassportcontrol.PremiumPassportControlWarningFragment_;
import com.torvezo.airport.view.main.flight_page.tabs.SectionTabsModel;
import com.torvezo.airport.view.main.model.EatShopRelaxTextModel;
import com.torvezo.airport.view.main.model.GetMeToIconTextModel;
import com.torvezo.airport.view.main.model.SeeMoreButtonModel;
import com.torvezo.airport.view.menu.baggage.MenuBaggageFragment_;
import com.torvezo.airport.view.menu.passport.MenuPassportFragment_;
import com.torvezo.airport.view.menu.premium.passport.MenuPremiumPassportFragment_;
import com.torvezo.airport.view.menu.premium.security.MenuPremiumSecurityFragment_;
import com.torvezo.airport.view.offers.OfferRedeemFragment;
import com.torvezo.airport.view.offers.OfferRedeemFragment_;
import com.torvezo.airport.view.offers.OffersFragment;
import com.torvezo.airport.view.offers.OffersFragment_;
import com.torvezo.airport.view.offers.model.OfferChildModel;
import com.torvezo.airport.view.offers.terms.TermsOverlayFragment;
import com.torvezo.airport.view.offers.terms.TermsOverlayFragment_;
import com.torvezo.airport.view.wifi.WifiFragment_;

import java.util.List;

public class FlightPageMain extends FrameLayout implements FlightPageViewI, RecycleableView, View.OnClickListener {

    /**
     * Set by the subclass after construction; initRecyclerView, the attach and detach hooks and
     * every presenter call here assume it is non-null.
     */
    FlightPagePresenter presenter;

    DialogUtils dialogUtils;

    AlertManager alertManager;

    /**
     * Looked up from the inflated layout before initRecyclerView runs; showItems relies on its
     * layout manager being set there.
     */
    RecyclerView recyclerView;

    /**
     * Created in initRecyclerView; showItems reads its current items as the old list for the diff,
     * so showItems cannot run before that.
     */
    protected FlightPageRecyclerAdapter adapter;

    /**
     * Optional pool shared with other pages; when null, the RecyclerView keeps its own pool.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;

    private final NavigationProvider navigationProvider;

    /**
     * Holds the most recent terms overlay built by showTerms.
     */
    private TermsOverlayFragment termsFragment;

    /**
     * Told the first visible position on every scroll, so the owner can hand it back to a later
     * instance.
     */
    private FlightPageOnScrollListener scrollListener;

    /**
     * Adapter position that showItems scrolls to; it starts from the constructor value and is
     * overwritten on each scroll and by the subclass's state restore.
     */
    int scrollPosition;

    /**
     * Only stores the arguments; the presenter, adapter and recycler view are not ready until the
     * subclass injects dependencies and inflates the layout.
     */
    public FlightPageMain(Context context,
                          NavigationProvider navigationProvider,
                          RecyclerView.RecycledViewPool recycledViewPool,
                          int scrollPosition,
                          FlightPageOnScrollListener listener) {
        super(context);
        this.recycledViewPool = recycledViewPool;
        this.navigationProvider = navigationProvider;
        this.scrollListener = listener;
        this.scrollPosition = scrollPosition;
    }

    @Override
    public void openBookPassport() {
        BaseFragment fragment = MenuPassportFragment_.builder().build();
        navigationProvider.showFragment(fragment);
    }

    @Override
    public void showOfferBarcode(OfferChildModel model) {
        OfferRedeemFragment fragment = OfferRedeemFragment_.builder()
                .offerTitle(model.getTitle())
                .barcodeUrl(model.getBarcode())
                .termsHtml(model.getTerms())
                .build();

        // Gives the redeem overlay this page's presenter, so actions taken in the overlay reach
        // it.
        fragment.setOfferExternalPresenter(presenter);
        navigationProvider.showOverlayWithAnimation(fragment, FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
    }

    @Override
    public void showPremiumPassportUnavailable() {
        navigationProvider.showFragment(MenuPremiumPassportFragment_.newBuilder().build());
    }

    @Override
    public void showItems(List<BaseMainPageItem> items) {
        // The old list is the adapter's current contents and the new list is items. Rows count as
        // the same item when hasSameType holds and as unchanged when matchesItem holds, and move
        // detection is on.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return adapter.getItemCount();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                BaseMainPageItem oldItem = adapter.getItem(oldItemPosition);
                BaseMainPageItem newItem = items.get(newItemPosition);
                return oldItem.matchesItem(newItem);
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                BaseMainPageItem oldItem = adapter.getItem(oldItemPosition);
                BaseMainPageItem newItem = items.get(newItemPosition);
                return oldItem.hasSameType(newItem);
            }
        }, true);

        // The diff is already fully computed from the old list, so the items can be replaced first
        // and the change notifications dispatched afterwards.
        adapter.setItems(items);
        diffResult.dispatchUpdatesTo(adapter);

        // Runs after every update, so a refresh keeps the page where the user left it. For
        // example, if row 4 was at the top, the list returns to row 4.
        recyclerView.getLayoutManager().scrollToPosition(scrollPosition);
    }

    @Override
    public void openPdf(int pdfTitle, String pdfName) {
        BaseFragment.openPdfViewer(navigationProvider, pdfTitle, pdfName);
    }

    @Override
    public void openWhereToPark() {
        navigationProvider.showFragment(WhereToParkFragment_.builder().build());
    }

    @Override
    public void openBookParking(String url) {
        openLinkUrl(url);
    }

    @Override
    public void showDepartureMore(String sectionId, String selectedValue) {
        // Does nothing when no navigation provider was given. The same guard appears in the other
        // show methods below.
        if (navigationProvider != null) {
            // sectionId becomes the offers list's terminal type and selectedValue its area type.
            final OffersFragment fragment = OffersFragment_.builder()
                    .terminalType(sectionId)
                    .areaType(selectedValue)
                    .build();
            navigationProvider.showFragment(fragment);
        }
    }

    @Override
    public void showOffers() {
        // Launches the login/register activity for a result with request code 667 instead of
        // showing offers here.
        LoginRegisterActivity_.intent(getContext()).startForResult(667);
    }

    @Override
    public void recycle() {
        // Cancels the presenter's running subscriptions without unbinding it; unbinding happens
        // only on detach.
        presenter.disposeSubscriptions();
    }

    public void onItemClicked(MainPageItem item) {
        presenter.setMainPageItem(item);
    }

    void initRecyclerView() {
        // Two-column grid with vertical orientation (1) and no reversed layout; the adapter
        // decides per position whether a row takes one span or both.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, 1, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSizeForPosition(position);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Prefetches up to 10 items when this list is nested inside another RecyclerView.
        layoutManager.setInitialPrefetchItemCount(10);

        // A shared pool lets row views built for other pages be reused here.
        if (recycledViewPool != null) {
            recyclerView.setRecycledViewPool(recycledViewPool);
        }

        // The static callback wrapper holds only the presenter, and this view is passed as the
        // adapter's third argument.
        adapter = new FlightPageRecyclerAdapter(navigationProvider, new FlightPageCallbackImpl(presenter), this);

        // With no item animator, diff updates are applied without change animations.
        recyclerView.setItemAnimator(null);

        // The adapter supplies both the decorations and its per-row scroll listeners, and all of
        // them are added before the adapter is attached.
        List<RecyclerView.ItemDecoration> decorations = adapter.getItemDecorations(getContext());
        for (int i = 0, size = decorations.size(); i < size; i++) {
            RecyclerView.ItemDecoration decoration = decorations.get(i);
            recyclerView.addItemDecoration(decoration);
        }

        List<RecyclerView.OnScrollListener> onScrollListeners = adapter.getItemAnimators(getContext());
        for (int i = 0, size = onScrollListeners.size(); i < size; i++) {
            RecyclerView.OnScrollListener listener = onScrollListeners.get(i);
            recyclerView.addOnScrollListener(listener);
        }

        recyclerView.setAdapter(adapter);

        // Keeps the first visible position so it can be restored later
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because GridLayoutManager extends LinearLayoutManager. The
                // position is -1 when no item is visible.
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The owner is told first, then the field is updated, so a later showItems
                // restores this same position.
                scrollListener.onScrolled(position);
                scrollPosition = position;
            }
        });
    }

    @Override
    public void showBaggageSecurity() {
        if (navigationProvider != null) {
            final BaseFragment fragment = MenuBaggageFragment_.builder().build();
            navigationProvider.showFragment(fragment);
        }
    }

    @Override
    public void showFlightInfo() {
        if (navigationProvider != null) {
            // Despite the method name, this opens the Wi-Fi screen.
            final BaseFragment fragment = WifiFragment_.builder().build();
            navigationProvider.showFragment(fragment);
        }
    }

    @Override
    public void openLinkUrl(String url) {
        BaseFragment.openLinkInBrowser(getContext(), url);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding only while attached, and unbinding on detach, keeps the presenter from updating
        // a view that is off screen.
        presenter.bindView(this);
    }

    @Override
    public void onClick(View v) {
        // Any click this view receives asks the presenter for the selected offers.
        presenter.getOffersSelected();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.unbindView();
    }

    @Override
    public void showPremiumSecurity() {
        if (navigationProvider != null) {
            navigationProvider.showFragment(MenuPremiumSecurityFragment_.builder().build());
        }
    }

    @Override
    public void setParkingIconClickListenerWithDialog() {
        Context context = getContext();
        if (context instanceof Activity) {
            // Shows a two-choice dialog whose title and labels come from resource ids. The first
            // choice books parking through the presenter, the second opens the where's-my-car
            // screen, and cancel does nothing. The dialog needs an Activity, so any other context
            // throws IllegalStateException.
            dialogUtils.showDoubleChoiceCancelDialog((Activity) context,
                    getResources().getString(2131558783),
                    getResources().getString(2131558495),
                    getResources().getString(2131558774),
                    new DialogUtils.DialogDoubleChoicesAndCancel() {
                        @Override
                        public void onFirstChoice() {
                            presenter.onBookParkingClicked();
                        }

                        @Override
                        public void onSecondChoice() {
                            navigationProvider.showFragment(WheresMyCarFragment_.builder().build());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            throw new IllegalStateException("Context should be activity");
        }
    }

    @Override
    public void showTerms(OfferChildModel model) {
        // Built for each call, with the terms of the model shown.
        termsFragment = TermsOverlayFragment_
                .builder()
                .withTermsText(model.getTerms())
                .build();

        // The overlay slides in from the right.
        navigationProvider.showOverlayWithAnimation(termsFragment, FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
    }

    @Override
    public void openBookPremiumPassport() {
        PremiumPassportControlWarningFragment fragment = PremiumPassportControlWarningFragment_.builder().build();
        // Shows a warning overlay instead of opening a booking screen directly.
        navigationProvider.showOverlay(fragment, false);
    }

    @Override
    public void showOfferRedeemLink(OfferChildModel model) {
        // The redeem link opens in the browser through openLinkUrl.
        String link = model.getRedeemLink();
        openLinkUrl(link);
    }

    /**
     * Lets the owner keep the first visible position, for example to pass it back into a new
     * FlightPageMain as scrollPosition.
     */
    public interface FlightPageOnScrollListener {
        void onScrolled(int position);
    }

    /**
     * Static, so it holds no reference to the view. It forwards adapter events to the presenter
     * and turns numeric type codes into specific presenter calls.
     */
    private static class FlightPageCallbackImpl implements FlightPageCallback {

        private final FlightPagePresenter presenter;

        public FlightPageCallbackImpl(FlightPagePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onIconTextClicked(FlightIconTextModel model) {
            // The casts require type 1 models to be EatShopRelaxTextModel and type 2 models to be
            // GetMeToIconTextModel; other types are ignored.
            switch (model.getType()) {
                case 1:
                    presenter.onEatShopRelaxClicked((EatShopRelaxTextModel) model);
                    break;
                case 2:
                    presenter.onGetMeToClicked((GetMeToIconTextModel) model);
                    break;
            }
        }

        @Override
        public void onRefresh() {
            presenter.onRefreshClicked();
        }

        @Override
        public void onSeeMoreClicked(SeeMoreButtonModel model) {
            // Only codes 2, 3, 5, 6 and 7 lead to an action; any other see-more type, such as 1 or
            // 4, is ignored.
            switch (model.getSeeMoreButtonType()) {
                case 2:
                    presenter.onBaggageSecurityClicked();
                    break;
                case 3:
                    presenter.onPremiumSecurityClicked();
                    break;
                case 5:
                    presenter.onBookPassportClicked();
                    break;
                case 6:
                    presenter.onBookPremiumPassportClicked();
                    break;
                case 7:
                    presenter.onWhereToParkClicked();
                    break;
            }
        }

        @Override
        public void onTabSelected(SectionTabsModel model, int position) {
            presenter.onSubsectionSelected(position);
        }

        @Override
        public void onTabSelected(OffersTabModel model, int position) {
            presenter.onOffersTypeSelected(position);
        }

        @Override
        public void onMoreClicked() {
            presenter.onMoreClicked();
        }

        @Override
        public void onDestinationClicked(Destination destination) {
            presenter.onDestinationSelected(destination);
        }

        @Override
        public void onTermsClicked(OfferChildModel model) {
            presenter.onTermsClicked(model);
        }

        @Override
        public void onDetailsClicked(OfferChildModel model) {
            presenter.onRedeemClicked(model);
        }

        @Override
        public void onQuickActionSelected(int actionId) {
            // The "at the airport" types the mappers give: 1 wifi or baggage, 2 parking, 3 map.
            switch (actionId) {
                case 1:
                    presenter.onShowFlightInfo();
                    break;
                case 2:
                    presenter.onParkingIconClicked();
                    break;
                case 3:
                    presenter.onMapClicked();
                    break;
            }
        }
    }
}
