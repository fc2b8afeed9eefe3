/*
 * Lists terminals in a fast-scroll RecyclerView and opens the details screen for a tapped one. The
 * presenter calls back through WhichTerminalView to switch between progress and list and to supply
 * the terminals. The adapter reports taps through onItemClick, which the presenter turns into
 * openTerminalDetails. onStart binds the list and toolbar presenters, and onStop unbinds them.
 */
package com.torvezo.airport.view.whichterminal;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvezo.airport.model.WhichTerminal;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;
import com.torvezo.airport.view.whichterminal.fastscroll.FastScrollRecyclerView;
import com.torvezo.airport.view.whichterminal.fastscroll.FastScrollRecyclerViewItemDecoration;

import java.util.List;

import org.parceler.Parcels;

public class WhichTerminalFragment extends BaseFragment implements WhichTerminalView, WhichTerminalAdapter.OnItemClickListener {

    ToolbarView toolbar;

    FastScrollRecyclerView terminalList;

    ProgressBar progressBar;

    WhichTerminalAdapter adapter;

    WhichTerminalPresenter presenter;

    ToolbarPresenter toolbarPresenter;

    /**
     * Runs from WhichTerminalFragment_.onViewChanged after the view fields are assigned; earlier
     * those fields are null.
     */
    void setupViews() {
        setupToolbar();
        setupLayoutManager();
    }


    private void setupLayoutManager() {
        terminalList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void setupToolbar() {
        toolbar.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.setToolbarType("menu");
    }

    @Override
    public void onItemClick(WhichTerminal terminal) {
        presenter.onTerminalSelected(terminal);
    }

    /**
     * showProgress and showList each make one of the list and progress bar visible and hide the
     * other.
     */
    @Override
    public void showProgress() {
        terminalList.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showList() {
        terminalList.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The adapter is built only on the first call. Later calls reattach that same adapter, and the
     * list passed in is not given to it.
     */
    @Override
    public void setupTerminals(List<WhichTerminal> terminals) {

        if (adapter == null){
            adapter = new WhichTerminalAdapter(terminals, this);
        }
        terminalList.setAdapter(adapter);

        FastScrollRecyclerViewItemDecoration decoration =  new FastScrollRecyclerViewItemDecoration(getContext());
        terminalList.addItemDecoration(decoration);
    }

    /**
     * The terminal is wrapped by Parceler under the key "whichTerminalBundle"; whatever reads
     * these arguments must use the same key and Parcels.unwrap.
     */
    @Override
    public void openTerminalDetails(WhichTerminal terminal) {
        Bundle args = new Bundle();
        args.putParcelable("whichTerminalBundle", Parcels.wrap(terminal));
        getNavigationProvider().showFragmentBuilder(WhichTerminalDetailsFragment_.builder().arg(args));
    }

    /**
     * The presenter is bound only if it is not already bound. The toolbar owner's resetState
     * navigates back when a navigation provider exists.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (!presenter.isBinded())
            presenter.bindView(this);

        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbar) {
            @Override
            public void resetState() {
                if (getNavigationProvider() != null)
                    getNavigationProvider().navigateBack();
            }
        });
    }

    /**
     * Unbinding the presenter here also calls dispose on its use case, through
     * WhichTerminalPresenter.unbindView.
     */
    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }
}
