/*
 * Screen that lists announcements in a RecyclerView and routes user actions back to an
 * AnnouncementPresenter. onStart binds the toolbar presenter and then this view to the presenter,
 * and onStop unbinds both, so presenter calls such as showItems arrive only between those two
 * points. setupViews has to have created the adapter before the presenter calls showItems. New
 * item lists are diffed against the adapter's current items so that only changed rows are updated,
 * and an error sends the user to the find-flight screen.
 */
package com.torvezo.airport.view.annoucement;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;
import com.torvezo.airport.logic.adapter.decorator.VerticalSpaceTopBottomItemDecoration;
import com.torvezo.airport.model.announcement.AnnouncementModel;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.findflight.FindFlightFragment_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import java.util.List;

public class AnnouncementFragment extends BaseFragment implements AnnouncementView {

    /**
     * Spacing passed to VerticalSpaceTopBottomItemDecoration between rows.
     */
    int itemSpacing;

    ThirdPartApplicationOpener appOpener;
    ToolbarPresenter toolbarPresenter;
    AnnouncementPresenter presenter;
    //Views
    ToolbarView toolbar;
    RecyclerView recyclerView;
    private AnnouncmentAdapter adapter;

    @Override
    public void onStart() {
        super.onStart();
        setupToolbar();
        // Once bound, the presenter may push items through showItems, so the adapter from
        // setupRecyclerView must already exist.
        presenter.bindView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }

    void setupViews() {
        setupRecyclerView();
        bindToolbar();
    }

    private void setupToolbar() {
        // When the toolbar presenter asks this owner to reset its state, the screen navigates
        // back.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbar) {
            @Override
            public void resetState() {
                getNavigationProvider().navigateBack();
            }
        });

        toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorContentBackground));
        toolbar.setTitle(getString(R.string.title_announcements));
    }

    void setupRecyclerView() {
        final RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());

        // The callback holds only the presenter, so clicks inside the adapter go straight to
        // presenter methods.
        adapter = new AnnouncmentAdapter(new MyAnnouncmentCallback(presenter));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new VerticalSpaceTopBottomItemDecoration(itemSpacing));
    }

    private void bindToolbar() {
        toolbar.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.showPlainToolbar();
    }

    @Override
    public void showItems(List<BaseAnnouncmentModel> items) {
        DiffUtil.Callback diffCallback = new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return adapter.getItemCount();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Every old/new pair counts as the same item, so whether a matched row gets a
                // change update is decided by areContentsTheSame alone.
                return true;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // isSame compares by class for the header and progress models, so a header
                // replaced by another header with different text counts as unchanged.
                return adapter.getItem(oldItemPosition).isSame(items.get(newItemPosition));
            }
        };

        // The diff is computed before setItems because getOldListSize and getItem still read the
        // adapter's previous list; swapping first would compare the new list with itself.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback);
        adapter.setItems(items);
        // Updates are dispatched after setItems so the adapter already reports the new items when
        // the notifications arrive.
        result.dispatchUpdatesTo(adapter);
    }

    @Override
    public void showError() {
        // On error the user is moved to a freshly built find-flight screen rather than shown a
        // message.
        getNavigationProvider().showFragment(FindFlightFragment_.builder().build());
    }

    @Override
    public void openLinkUrl(String linkUrl) {
        Intent intent = createViewIntent(linkUrl);

        appOpener.launchIntent(intent, getActivity());
    }

    private Intent createViewIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets the viewing app start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Static, so it keeps a reference only to the presenter and not to the fragment.
     */
    private static class MyAnnouncmentCallback implements AnnouncmentCallback {
        private final AnnouncementPresenter presenter;

        public MyAnnouncmentCallback(AnnouncementPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onClose() {
            presenter.onHeaderClosed();
        }

        @Override
        public void onAddFlight() {
            // The add-flight button is mapped to the presenter's retry action.
            presenter.onRetry();
        }

        @Override
        public void onReadMore(AnnouncementModel item) {
            presenter.onLinkClicked(item);
        }
    }
}
