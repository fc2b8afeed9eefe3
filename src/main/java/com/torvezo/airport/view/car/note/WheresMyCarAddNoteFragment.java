/*
 * Screen for recording where the car is parked, with text inputs in two panels: one for ground car
 * parks (zone, row, bus stop, notes) and one for multi-level ones (car park number, level, notes).
 * It implements the view interface, so the presenter decides what is shown by calling the show,
 * set and clear methods, while the fragment turns clicks into presenter calls.
 * getPresenterDelegate supplies a delegate built on the nested factory, and onPresenterBound
 * stores the presenter it receives. The toolbar presenter is bound in onStart and unbound in
 * onStop. Whichever panel is visible decides which save method receives the input.
 */
package com.torvezo.airport.view.car.note;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.torvezo.airport.newimpl.app.base.NewBaseFragment;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.view.car.park.WheresMyCarSelectCarParkFragment_;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

public class WheresMyCarAddNoteFragment extends NewBaseFragment implements WheresMyCarAddNoteView, PresenterOwner<WheresMyCarAddNotePresenter> {
    ToolbarView toolbarView;
    EditText groundNotesInput;
    EditText multiLevelNotesInput;
    EditText zoneInput;
    EditText rowInput;
    EditText busStopInput;
    EditText levelInput;
    EditText carParkNumberInput;
    View groundPanel;
    View multiLevelPanel;
    GATextView carParkNameView;
    Button saveButton;

    /**
     * Null until onPresenterBound runs; the click handlers and the toolbar reset call it without a
     * null check.
     */
    WheresMyCarAddNotePresenter presenter;
    ToolbarPresenter toolbarPresenter;

    // The car park type follows whichever input panel is currently visible.
    private String getCarParkType() {
        if (groundPanel.getVisibility() == View.VISIBLE) {
            return "ground";
        } else if (multiLevelPanel.getVisibility() == View.VISIBLE) {
            return "multi_level";
        } else {
            // Reached when neither panel is VISIBLE (both GONE or INVISIBLE); the exception
            // propagates out of saveNote and so out of the save click handler.
            throw new RuntimeException("Car park type is empty");
        }
    }

    /**
     * Does nothing when the fragment has no activity. When nothing has focus, it uses a new,
     * unattached View so that getWindowToken is never called on null.
     */
    private void hideKeyboard2() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getActivity().getCurrentFocus();
            if (view == null) {
                view = new View(getActivity());
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showMultiLevel() {
        groundPanel.setVisibility(View.GONE);
        multiLevelPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Click handler on the car park name view; the presenter answers by calling
     * openCarParkSelection back on this view.
     */
    void onSelectCarParkClick() {
        presenter.requestCarParkSelection();
    }

    @Override
    public void navigateBack() {
        getNavigationProvider().navigateBack();
    }

    @Override
    public void showSaveButton() {
        saveButton.setVisibility(View.VISIBLE);
    }

    /**
     * Empties the fields of both panels in place through their Editables, whichever panel is
     * visible.
     */
    @Override
    public void clearInputs() {
        multiLevelNotesInput.getText().clear();
        levelInput.getText().clear();
        carParkNumberInput.getText().clear();
        groundNotesInput.getText().clear();
        zoneInput.getText().clear();
        busStopInput.getText().clear();
        rowInput.getText().clear();
    }

    @Override
    public void setCarParkName(String carParkName) {
        carParkNameView.setText(carParkName);
    }

    @Override
    public void showGround() {
        groundPanel.setVisibility(View.VISIBLE);
        multiLevelPanel.setVisibility(View.GONE);
    }

    @Override
    public void openCarParkSelection() {
        // Pushes the car park selection screen through the navigation provider.
        getNavigationProvider().showFragmentBuilder(WheresMyCarSelectCarParkFragment_.builder());
    }

    @Override
    public PresenterDelegate<WheresMyCarAddNotePresenter> getPresenterDelegate() {
        // Each call builds a new delegate and a new factory; the factory's createPresenter makes
        // the generated presenter subclass, which comes with its storage manager already set.
        return new FactoryPresenterDelegate<>(this, new WheresMyCarAddNotePresenterFactory(getContext()));
    }

    @Override
    public void setBusStopNumber(String busStopNumber) {
        busStopInput.setText(busStopNumber);
    }

    @Override
    public void setCarParkNumber(String carParkNumber) {
        carParkNumberInput.setText(carParkNumber);
    }

    @Override
    public void setGroundNotes(String groundNotes) {
        groundNotesInput.setText(groundNotes);
    }

    @Override
    public void setLevel(String level) {
        levelInput.setText(level);
    }

    @Override
    public void setMultilevelNotes(String multilevelNotes) {
        multiLevelNotesInput.setText(multilevelNotes);
    }

    @Override
    public void setRow(String row) {
        rowInput.setText(row);
    }

    @Override
    public void setZone(String zone) {
        zoneInput.setText(zone);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The toolbar's resetState is extended to call presenter.closeScreen, so a toolbar reset
        // also leaves this screen through navigateBack.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                super.resetState();
                WheresMyCarAddNoteFragment.this.presenter.closeScreen();
            }
        });
        toolbarPresenter.setToolbarType("wheres_my_car_add_note");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the attachView in onStart; the toolbar presenter is released each time onStart has
        // attached it.
        toolbarPresenter.unbindView();
    }

    @Override
    public void hideSaveButton() {
        saveButton.setVisibility(View.GONE);
    }

    /**
     * Runs from onViewChanged once the views are bound, and connects the toolbar widget to the
     * toolbar presenter.
     */
    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.showDealsToolbar();
    }

    @Override
    public void onPresenterBound(WheresMyCarAddNotePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The keyboard is hidden first, before the presenter's save closes the screen. The visible
     * panel's fields are read as plain strings, which are empty for blank inputs, and passed to
     * the matching save method, which writes storage and then navigates back.
     */
    void saveNote() {
        hideKeyboard2();
        String carParkType = getCarParkType();
        switch (carParkType) {
            case "ground":
                presenter.saveGroundNotes(zoneInput.getText().toString(), rowInput.getText().toString(), busStopInput.getText().toString(), groundNotesInput.getText().toString());
                break;
            case "multi_level":
                presenter.saveMultiLevelNotes(carParkNumberInput.getText().toString(), levelInput.getText().toString(), multiLevelNotesInput.getText().toString());
                break;
        }
    }

    /**
     * Supplies the generated presenter, created from the context given at construction, together
     * with its presenter class.
     */
    private static class WheresMyCarAddNotePresenterFactory extends PresenterFactoryBaseContext<WheresMyCarAddNotePresenter> {
        public WheresMyCarAddNotePresenterFactory(Context context) {
            super(context);
        }

        @Override
        public WheresMyCarAddNotePresenter createPresenter() {
            return WheresMyCarAddNotePresenter_.create(context);
        }

        @Override
        public Class<WheresMyCarAddNotePresenter> getPresenterClass() {
            return WheresMyCarAddNotePresenter.class;
        }
    }
}
