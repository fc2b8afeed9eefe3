/*
 * Shows the premium passport control screen: a toolbar, one note and a set of link views, filled
 * in by MenuPremiumPassportPresenter through the view interface. onStart binds the presenter and a
 * toolbar owner, and onStop unbinds both. Link clicks go back to the presenter as observables of
 * link strings, and messages are shown as toasts by the base fragment.
 */
package com.torvezo.airport.view.menu.premium.passport;

import android.widget.LinearLayout;

import com.torvezo.airport.manager.DeviceManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.utils.InfoPageViewBuilder;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.menu.views.MenuNoteCustomView;
import com.torvezo.airport.view.menu.views.MenuNoteCustomView_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import io.reactivex.Observable;

import java.util.List;

public class MenuPremiumPassportFragment extends BaseFragment implements MenuPremiumPassportViewInterface {

    ToolbarView toolbarView;

    LinearLayout notesContainer;

    LinearLayout linksContainer;

    ToolbarPresenter toolbarPresenter;

    MenuPremiumPassportPresenter presenter;

    DeviceManager deviceManager;

    ThirdPartApplicationOpener thirdPartAppOpener;

    InfoPageViewBuilder infoPageViewBuilder;

    /**
     * Needs toolbarView to be found already, because it attaches the toolbar presenter to that
     * view and sets the toolbar type key.
     */
    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.setToolbarType("menu_premium_passport");
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        // Resetting the toolbar also leaves the screen, but only after the base owner's own reset
        // has run.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                super.resetState();
                getNavigationProvider().navigateBack();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }

    @Override
    public void showNotes(List<InfoPageContentItem> contentItems) {
        // Once a note has been added, later deliveries, such as those after a rebind, are dropped
        // so the note is never doubled.
        if (notesContainer.getChildCount() > 0) {
            return;
        }

        // Only the first item is shown. A list of three items gives one note with the first item's
        // value. A null or empty list, or a first item with a null value, adds nothing.
        if (contentItems == null || contentItems.size() <= 0 || contentItems.get(0).getValue() == null) {
            return;
        }

        MenuNoteCustomView note = MenuNoteCustomView_.create(getActivity());
        note.setNote(contentItems.get(0).getValue());

        notesContainer.addView(note);
    }

    @Override
    public void showLinks(List<InfoPageContentItem> contentItems) {
        // Same guard as for the notes: the links are built once for each view.
        if (linksContainer.getChildCount() > 0) {
            return;
        }

        infoPageViewBuilder.addItemViews(contentItems, linksContainer, new InfoPageViewBuilder.OnClickListener() {

            @Override
            public void onRetailerClick(Observable<String> link) {
                presenter.setOnLinkRetailerClickListener(link);
            }

            @Override
            public void onUrlClick(Observable<String> link) {
                presenter.setOnLinkUrlClickListener(link);
            }

            @Override
            public void onSystemClick(Observable<String> link) {

            }

            @Override
            public void onNavigationClick(Observable<String> link) {

            }
        });
    }

    @Override
    public void showMessage(final String text) {
        super.showToast(text);
    }
}
