/*
 * Shows the details of one terminal, received in the fragment arguments, together with a close
 * toolbar and four shortcut buttons. Taps and setup are forwarded to
 * WhichTerminalDetailsPresenter, which fills the screen through the WhichTerminalDetailsView
 * setters. The view fields and both presenters are assigned by the subclass
 * WhichTerminalDetailsFragment_, which calls initialize once the views are found. The presenter is
 * bound in onStart, unbound in onStop, and has its subscriptions disposed in onDestroy.
 */
package com.torvezo.airport.view.whichterminal;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvezo.airport.model.WhichTerminal;
import com.torvezo.airport.utils.ViewUtils;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.component.HomeButtonsView;
import com.torvezo.airport.view.main.dashboard.grid_button.GridItemsModel;
import com.torvezo.airport.view.main.dashboard.grid_button.GridItemsModelWithoutBackground;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;
import io.reactivex.observers.DisposableObserver;

public class WhichTerminalDetailsFragment extends BaseFragment implements WhichTerminalDetailsView {

    /**
     * These package-private fields are filled in by the subclass and are null before the views are
     * found and after the view is destroyed.
     */
    ToolbarView toolbarView;

    TextView terminal;

    TextView terminalName;

    TextView terminalCode;

    TextView phone;

    TextView website;

    HomeButtonsView homeButtons;

    RelativeLayout errorLayout;

    RelativeLayout containerLayout;

    View progressView;

    ThirdPartApplicationOpener thirdPartAppOpener;

    private WhichTerminal terminalData;

    WhichTerminalDetailsPresenter presenter;

    ToolbarPresenter toolbarPresenter;

    /**
     * This runs from the subclass's onViewChanged, before onStart, so the presenter receives the
     * terminal data before bindView is called.
     */
    void initialize() {
        setupToolbar();
        setupHomeButtons();
        getTerminalFromExtras();
    }

    public void onLayoutClick() {
        presenter.onPhoneClicked();
    }

    public void onWebsiteClick() {
        presenter.onWebsiteClicked();
    }

    private void getTerminalFromExtras() {
        // Throws if the fragment has no arguments. The parcelable under this key is unwrapped with
        // Parceler and cast to WhichTerminal.
        terminalData = (WhichTerminal) Parcels.unwrap(getArguments().getParcelable("whichTerminalBundle"));
        presenter.setWhichTerminalData(terminalData);
    }

    private void setupHomeButtons() {
        // The order of this list sets the index delivered to onNext: 0 is the airport map, 1 is
        // shopping, 2 is facilities and 3 is food and drink, matching onHomeButtonSelected.
        List<GridItemsModel> buttonsGridArray = new ArrayList<>(4);

        GridItemsModel airportMapGridItem = new GridItemsModelWithoutBackground(getString(2131558759), 2131165433);
        GridItemsModel shoppingGridItem = new GridItemsModelWithoutBackground(getString(2131558754), 2131165434);
        GridItemsModel facilitiesGridItem = new GridItemsModelWithoutBackground(getString(2131558605), 2131165431);
        GridItemsModel foodGridItem = new GridItemsModelWithoutBackground(getString(2131558623), 2131165432);

        buttonsGridArray.add(airportMapGridItem);
        buttonsGridArray.add(shoppingGridItem);
        buttonsGridArray.add(facilitiesGridItem);
        buttonsGridArray.add(foodGridItem);

        // Only onNext reacts, and completion and errors from the button stream are ignored.
        homeButtons.setItems(buttonsGridArray, new DisposableObserver<Integer>() {
            @Override
            public void onNext(Integer selectedItemIndex) {
                WhichTerminalDetailsFragment.this.onHomeButtonSelected(selectedItemIndex);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    private void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.showCloseNavigationToolbar();
    }

    private void onHomeButtonSelected(Integer selectedIndex) {
        // Indexes outside 0 to 3 do nothing, and a null index would throw when it is unboxed.
        switch (selectedIndex) {
            case 0:
                presenter.onAirportMapClicked();
                break;
            case 1:
                presenter.onShoppingClicked();
                break;
            case 2:
                presenter.onFacilitiesClicked();
                break;
            case 3:
                presenter.onFoodAndDrinkClicked();
                break;
        }
    }

    @Override
    public void showAlertDialog(String title,
                                String message,
                                String positiveText,
                                String negativeText,
                                final DialogInterface.OnClickListener positiveListener,
                                final DialogInterface.OnClickListener negativeListener) {
        super.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    @Override
    public void showErrorMessage(String message) {
        // The subclass overrides showToast to post to the UI thread and drop the toast if the view
        // is gone, so the presenter may report errors from any thread.
        showToast(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's subscriptions are disposed only when the fragment itself is destroyed,
        // not on each stop.
        presenter.disposeSubscriptions();
    }

    @Override
    public void startActivityFromIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void setPhone(String phoneNumber) {
        phone.setText(phoneNumber);
    }

    @Override
    public void setTerminal(String terminalName) {
        terminal.setText(terminalName);
    }

    @Override
    public void setTerminalCode(String terminalCode) {
        // The code is inserted as the single format argument of a string resource.
        this.terminalCode.setText(getString(2131558438, terminalCode));
    }

    @Override
    public void setTerminalName(String terminalName) {
        this.terminalName.setText(terminalName);
    }

    @Override
    public void hidePhone() {
        phone.setVisibility(View.GONE);
    }

    @Override
    public void hideWebsite() {
        errorLayout.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        ViewUtils.setViewBackgroundWithPersistantPadding(containerLayout, 2131165323);
    }

    @Override
    public void setWebsite(String website) {
        this.website.setText(website);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Binding is skipped when the presenter is already bound, so calling bindView again cannot
        // double-bind it.
        if (!presenter.isBinded()) {
            presenter.bindView(this);
        }

        // A new owner is created on each start, and its clearIndicator handler, the close action,
        // navigates back.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {

            @Override
            public void clearIndicator() {
                getNavigationProvider().navigateBack();
            }
        });
    }

    /**
     * Both presenters are unbound here to pair with the binding done in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }
}
