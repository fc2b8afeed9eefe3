/*
 * Hosts the main pager: a horizontal RecyclerView that snaps one page at a time, with dashboard
 * and flight pages supplied by MainPagePresenter through showItems. onPresenterBound stores the
 * presenter and applies the launch arguments once. Scrolling to a new fully visible page updates
 * the toolbar type and indicator and reports the page to the presenter. The toolbar owner bound in
 * onStart maps toolbar actions back onto the pager. While the fragment is started, a sticky
 * RefreshFlightPagerEvent asks the presenter to scroll to a flight.
 */
package com.torvezo.airport.view.main;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.torvezo.airport.model.events.RefreshFlightPagerEvent;
import com.torvezo.airport.newimpl.app.base.NewBaseFragment;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.utils.FragmentHelper;
import com.torvezo.airport.view.annoucement.AnnouncementFragment_;
import com.torvezo.airport.view.main.flight_page.FlightPageMain;
import com.torvezo.airport.view.main.flight_page.FlightRemoveFragment;
import com.torvezo.airport.view.main.flight_page.FlightRemoveFragment_;
import com.torvezo.airport.view.menu.MenuFragment;
import com.torvezo.airport.view.menu.MenuFragment_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends NewBaseFragment implements PresenterOwner<MainPagePresenter>, MainPageView{

    MainRecyclerView recyclerView;
    ToolbarView toolbarView;
    ImageView headerImage;

    ToolbarPresenter toolbarPresenter;

    /**
     * These three values are read once in setPresenterStateFromArguments and then reset, together
     * with the argument keys isInitialOpen, flightIdToShow and announcementLinkUrl.
     */
    boolean initialOpen;
    String flightIdToShow;
    String announcementLinkUrl;

    MainPageAdapter adapter;
    private LinearLayoutManager layoutManager;

    private MainPagePresenter presenter;
    /**
     * The last flight page scroll position reported by the adapter's listener; it is handed back
     * to the adapter on each showItems call.
     */
    int flightPageScrollPosition;

    /**
     * The recycler view must be set up first, because setupToolbar reads the layout manager and
     * the adapter to pick the toolbar type.
     */
    void setupViews(){
        setupRecyclerView();
        setupToolbar();
    }

    private void setupRecyclerView() {
        adapter = new MainPageAdapter(getNavigationProvider(), new FlightPageMain.FlightPageOnScrollListener() {
            // The first callback is ignored, so flightPageScrollPosition keeps its earlier value
            // instead of the first position reported.
            boolean firstScroll = true;

            @Override
            public void onScrolled(int position) {
                if(!firstScroll) flightPageScrollPosition = position;
                firstScroll = false;
            }
        });
        recyclerView.setAdapter(adapter);
        // The extra layout space of this manager keeps neighbouring pages laid out just beyond the
        // visible page.
        layoutManager = new LinearLayoutExtraPageManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Next, change animations are turned off, so items rebound after a diff update are
        // replaced without the change cross-fade. The cast requires the item animator to be a
        // SimpleItemAnimator.
        recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        layoutManager.setItemPrefetchEnabled(true);
        // The initial prefetch count only takes effect when this pager is nested inside another
        // RecyclerView.
        layoutManager.setInitialPrefetchItemCount(10);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastPosition = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                // During a swipe no page is fully visible and the position is -1. Together with
                // the unchanged-position check, this updates the toolbar and tracking once per
                // page change; for example, a swipe from page 0 to page 1 reports only 1.
                if (currentPosition == -1 || lastPosition == currentPosition) return;
                lastPosition = currentPosition;
                String toolbarType = getActualPageItem();
                toolbarPresenter.setToolbarType(toolbarType);
                toolbarPresenter.setIndicatorActivePosition(currentPosition);
                presenter.trackPageSelected(lastPosition);
            }
        });
    }

    private void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        // Before the first layout no page is fully visible, so this call yields "dashboard".
        toolbarPresenter.setToolbarType(getActualPageItem());
    }

    private String getActualPageItem() {
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        // -1 means no item is fully visible yet, and the dashboard toolbar is used by default.
        if (position == -1) return "dashboard";
        int itemViewType = adapter.getItemViewType(position);
        // The dashboard page has its own toolbar; every other type uses the arrival toolbar.
        return MainPageItem.DASHBOARD == itemViewType ? "dashboard" : "arrival";
    }

    @Override
    public PresenterDelegate<MainPagePresenter> getPresenterDelegate() {
        // Each call builds a new delegate whose factory holds the fragment's current context.
        return new FactoryPresenterDelegate<>(this,new MainPagePresenterFactory(getContext()));
    }

    @Override
    public void onPresenterBound(MainPagePresenter presenter) {
        this.presenter = presenter;
        // Applying the arguments here ties them to the presenter instance that was just bound.
        setPresenterStateFromArguments();
    }

    /**
     * Arguments are consumed once and removed so recreation does not reapply them; a flight id
     * wins over an announcement link, which wins over the initial-open flag.
     */
    private void setPresenterStateFromArguments() {
        if (!TextUtils.isEmpty(flightIdToShow)) {
            presenter.setFlightIdToShow(flightIdToShow);
            flightIdToShow = null;
            // requireArguments throws IllegalStateException if the fragment has no argument
            // bundle.
            requireArguments().remove("flightIdToShow");
        } else if (!TextUtils.isEmpty(announcementLinkUrl)) {
            presenter.showEmptyState();
            announcementLinkUrl = null;
            requireArguments().remove("announcementLinkUrl");
        } else {
            presenter.setInitialState(initialOpen);
            initialOpen = false;
            requireArguments().remove("isInitialOpen");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshFlightsPager(RefreshFlightPagerEvent event) {
        // The sticky event is removed first, so registering again in a later onStart does not
        // deliver it a second time.
        EventBus.getDefault().removeStickyEvent(event);
        presenter.requestScrollToFlight(event.getFlightIdToShow());
    }

    @Override
    public void showItems(final List<MainPageItem> items) {
        // The adapter receives the last saved flight page position before its items change.
        adapter.setFlightPageScrollPosition(flightPageScrollPosition);
        adapter.getItemCount();
        // The indicator count is one less than the item count: three items give 2, and an empty
        // list gives -1.
        final int newItemsCount = ((items == null  || items.size() == 0) ? 0 : items.size()) - 1;
        toolbarPresenter.setIndicatiorCount(newItemsCount);

        //Diff utils to properly update adapter items
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // A matched pair whose old item has type 1 is reported as changed and rebinds;
                // other matched pairs keep their bound view.
                return adapter.getItem(oldItemPosition).getType() != 1;
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                MainPageItem oldItem = adapter.getItem(oldItemPosition);
                MainPageItem newItem = items.get(newItemPosition);
                // Identity is decided by MainPageItem.equals between the adapter's current item
                // and the new one.
                return oldItem.equals(newItem);
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public int getOldListSize() {
                // This reads the adapter before setItems replaces its list, which is why the diff
                // is computed first and dispatched afterwards.
                return adapter.getItemCount();
            }


        });
        adapter.setItems(items);
        // Dispatching after setItems means the adapter already holds the new list when the insert,
        // remove and move notifications arrive.
        diffResult.dispatchUpdatesTo(adapter);
    }

    @Override
    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    @Override
    public void showEmpty(){
        getNavigationProvider().showFragment(AnnouncementFragment_.builder().build());
    }

    @Override
    public void showError(String flightId) {
        // The overlay receives the flight id and this fragment's presenter.
        FlightRemoveFragment flightRemoveFragment = FlightRemoveFragment_.newBuilder().flightId(flightId).build();
        flightRemoveFragment.setMainPagePresenter(presenter);
        getNavigationProvider().showOverlay(flightRemoveFragment, false);
    }

    @Override
    public void onStart() {
        // Registering delivers any pending sticky RefreshFlightPagerEvent to refreshFlightsPager
        // on the main thread.
        EventBus.getDefault().register(this);
        super.onStart();
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                super.resetState();
                // With no fully visible page, the reset does nothing beyond the base behaviour.
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (position != -1) {
                    // On a type 1 page the reset opens the menu overlay sliding from right to
                    // left; on any other page it smooth-scrolls back to the first page.
                    if (adapter.getItemViewType(position) == 1) {
                        MenuFragment menuFragment = MenuFragment_.builder().build();
                        getNavigationProvider().showOverlayWithAnimation(menuFragment, FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
                    } else {
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
            }

            @Override
            public void clearIndicator() {
                super.clearIndicator();
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (position == -1) return;
                // On any page other than type 1, the flight id of that page is passed to the
                // presenter's showMessage.
                if (adapter.getItemViewType(position) != 1) {
                    String flightId = adapter.getItem(position).getFlightId();
                    presenter.showMessage(flightId);
                }
            }

            @Override
            public void setIndicatorActive(int position) {
                super.setIndicatorActive(position);
                // Keeps the pager in step with the indicator by jumping straight to the chosen
                // page without animation.
                recyclerView.scrollToPosition(position);
            }
        });
    }

    @Override
    public void onStop() {
        // Reverse of onStart: the toolbar owner and the EventBus registration are released, so
        // sticky events posted while the fragment is stopped wait for the next start.
        super.onStop();
        toolbarPresenter.unbindView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static, so the factory keeps only a context and not the fragment. createPresenter builds
     * through MainPagePresenter_, and getPresenterClass names the type the delegate manages.
     */
    private static class MainPagePresenterFactory extends PresenterFactoryBaseContext<MainPagePresenter> {

        public MainPagePresenterFactory(Context context) {
            super(context);
        }

        @Override
        public MainPagePresenter createPresenter() {
            return MainPagePresenter_.create(context);
        }

        @Override
        public Class<MainPagePresenter> getPresenterClass() {
            return MainPagePresenter.class;
        }
    }
}
