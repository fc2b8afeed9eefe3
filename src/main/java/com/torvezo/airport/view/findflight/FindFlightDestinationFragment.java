/*
 * Lets the user search for a flight destination: each change of the search text goes to the
 * presenter, which calls back to fill the suggestion list, switch between the loading, list and
 * message states, and report a chosen suggestion. A tapped row is passed to the presenter as its
 * text. When the presenter reports a suggestion, through either the selected or the error
 * callback, the keyboard is hidden, the listener set through setFindFlightListener receives it,
 * and the fragment navigates back. The arriving flag, flight type and API date must be assigned
 * before initFragment runs, because it copies them into the presenter.
 */
package com.torvezo.airport.view.findflight;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.torvezo.airport.manager.PicassoManager;
import com.torvezo.airport.manager.StorageManager;
import com.torvezo.airport.model.network.FlightSuggestion;
import com.torvezo.airport.utils.ViewUtils;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.component.widgets.GAEditText;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.findflight.destination.FindFlightDestinationInterface;
import com.torvezo.airport.view.findflight.destination.FindFlightDestinationPresenter;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import timber.log.Timber;

public class FindFlightDestinationFragment extends BaseFragment implements FindFlightDestinationInterface {

    /**
     * Whether the search is for arrivals; it reaches the presenter only through initFragment, so
     * it must be set before that call, like flightType and apiDate.
     */
    boolean arriving;

    String flightType;

    String apiDate;

    GATextView messageText;
    ProgressBar progressBar;
    ToolbarView toolbarView;
    GATextView titleText;
    GAEditText searchInput;
    ImageView iconImage;
    ListView suggestionList;

    FindFlightDestinationPresenter presenter;
    ToolbarPresenter toolbarPresenter;
    StorageManager storageManager;

    /**
     * Built again from each non-null suggestion array and null until the first one arrives.
     */
    private ArrayAdapter<String> listAdapter = null;

    FindFlightListener.DestinationListener destinationListener;

    /**
     * The search parameters are pushed into the presenter before the text watcher is attached, so
     * the first text change is already handled with the right direction, flight type and date.
     * Then the field is focused and the keyboard opened.
     */
    void initFragment() {
        presenter.setArriving(arriving);
        presenter.setFlightType(flightType);
        presenter.setApiDate(apiDate);
        setupToolbar();
        searchInput.addTextChangedListener(textWatcher);
        searchInput.requestFocus();
        showKeyboard();
    }

    private void showKeyboard() {
        ViewUtils.showKeyboard(getActivity(), searchInput);
    }

    /**
     * Steps run in order: hide the keyboard, notify the listener, navigate back. A null listener
     * or navigation provider skips just that step.
     */
    private void finishWithSuggestion(FlightSuggestion input) {
        hideKeyboard();
        if (destinationListener != null) {
            destinationListener.onDestinationSelected(input);
        }
        if (getNavigationProvider() != null) {
            getNavigationProvider().navigateBack();
        }
    }

    private void hideKeyboard() {
        ViewUtils.hideKeyboard(getActivity(), searchInput);
    }

    private void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.setToolbarType("find_flight_destination");
    }

    /**
     * The row text is read through the list, not the adapter. Rows with empty text or a null view
     * are ignored; any other text goes to the presenter.
     */
    private void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
        String input = suggestionList.getItemAtPosition(position).toString();
        if (view != null && !TextUtils.isEmpty(input)) {
            presenter.selectSuggestion(input);
        }
    }

    // Forwards every change of the search text to the presenter.
    private final TextWatcher textWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            presenter.onSearchTextChanged(s);
        }

        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void setDepartureText(String text) {
        // Sets the title and loads a fixed drawable resource into iconImage through Picasso;
        // setArrivalText does the same with a different resource.
        titleText.setText(text);
        PicassoManager.getInstance().getPicasso().load(2131165448).into(iconImage);
    }

    @Override
    public void setArrivalText(String text) {
        titleText.setText(text);
        PicassoManager.getInstance().getPicasso().load(2131165443).into(iconImage);
    }

    @Override
    public void setupListAdapter(String[] suggestionArray) {
        // Needs an attached fragment, since getActivity() is used directly. Nothing happens while
        // the activity is finishing.
        if (getActivity().isFinishing() || suggestionArray == null) return;
        listAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1, suggestionArray);

        // A null array creates no adapter, and the list keeps its previous adapter and click
        // handler.
        if (suggestionList != null && suggestionArray != null) {
            suggestionList.setAdapter(listAdapter);
            // The click handler is set again with each new adapter, so clicked positions refer to
            // the current array.
            suggestionList.setOnItemClickListener((parent, view, position, id) -> onItemClicked(parent, view, position, id));
        }
    }

    @Override
    public void onSuggestionSelected(FlightSuggestion input) {
        finishWithSuggestion(input);
    }

    @Override
    public void onSuggestionError(FlightSuggestion input) {
        // A failure still closes the screen with the given suggestion, so the listener receives it
        // just as it would on success.
        Timber.e("SuggestionFlightObserver error");
        finishWithSuggestion(input);
    }

    @Override
    public void showLoading() {
        // The loading, list and message states each make one of the progress bar, list and message
        // text visible and the other two INVISIBLE, which keeps their layout space.
        progressBar.setVisibility(View.VISIBLE);
        messageText.setVisibility(View.INVISIBLE);
        suggestionList.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        suggestionList.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        messageText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showNoResults() {
        showMessage(2131558688);
    }

    @Override
    public void showNoConnection() {
        showMessage(2131558706);
    }

    @Override
    public void showError() {
        Timber.e("SuggestionFlightObserver error");
        // Shows the same string resource as showNoConnection and adds only a log line.
        showMessage(2131558706);
    }

    /**
     * id is resolved with getString, so it must be a string resource.
     */
    private void showMessage(int id) {
        messageText.setText(getString(id));
        messageText.setVisibility(View.VISIBLE);
        suggestionList.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * The listener is not kept in the arguments, so it has to be set on each instance. Without it,
     * finishWithSuggestion only navigates back.
     */
    public void setFindFlightListener(FindFlightListener.DestinationListener destinationListener) {
        this.destinationListener = destinationListener;
    }

    /**
     * The presenters are bound here and unbound in onStop in the opposite order.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {

            @Override
            public void clearIndicator() {
                // Leaving through the toolbar indicator hides the keyboard and navigates back
                // without notifying the destination listener, so the caller gets no selection.
                super.clearIndicator();
                FindFlightDestinationFragment.this.hideKeyboard();
                FindFlightDestinationFragment.this.getNavigationProvider().navigateBack();
            }

        });
    }

    @Override
    public void onStop() {
        super.onStop();
        toolbarPresenter.unbindView();
        presenter.unbindView();
    }
}
