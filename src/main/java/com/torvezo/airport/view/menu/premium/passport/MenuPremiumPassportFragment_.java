package com.torvezo.airport.view.menu.premium.passport;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dd.a_2;
import dd.b_2;
import dd.c_2;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.DeviceManager_;
import com.torvezo.airport.utils.InfoPageViewBuilder_;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import java.util.HashMap;
import java.util.Map;

public final class MenuPremiumPassportFragment_ extends MenuPremiumPassportFragment implements a_2, b_2 {

    private View contentView;
    private final c_2 viewChangedNotifier = new c_2();
    private final Map<Class<?>, Object> extraComponents = new HashMap<>();
    /**
     * Starts true and is true whenever no content view exists; posted tasks check it before
     * touching the UI.
     */
    volatile boolean viewDestroyed = true;

    /**
     * The notifier is swapped in around setup and the previous one restored afterwards, so lookups
     * registered during setup go to this fragment.
     */
    @Override
    public void W4(Bundle savedInstanceState) {
        c_2 previousNotifier =
                c_2.c(viewChangedNotifier);
        initDependencies(savedInstanceState);
        super.W4(savedInstanceState);
        c_2.c(previousNotifier);
    }

    /**
     * Dependencies are injected before the superclass creation step runs, so they are ready for
     * it.
     */
    private void initDependencies(Bundle savedInstanceState) {
        c_2.b(this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = MenuPremiumPassportPresenter_.create(getActivity(), this);
        deviceManager = DeviceManager_.getInstance(getActivity());
        thirdPartAppOpener = ThirdPartApplicationOpener_.create(getActivity(), this);
        infoPageViewBuilder = InfoPageViewBuilder_.create(getActivity(), this);
    }

    @Override
    public View a5(LayoutInflater inflater, ViewGroup     container,
                   Bundle savedInstanceState) {
        // The inflated layout is used only when the superclass supplies no view.
        contentView = super.a5(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.menu_premium_passport, container, false);
        }
        viewDestroyed = false;
        return contentView;
    }

    /**
     * Drops view references so a destroyed layout is not held; later lookups return null.
     */
    @Override
    public void d5() {
        super.d5();
        contentView = null;
        toolbarView = null;
        notesContainer = null;
        linksContainer = null;
        viewDestroyed = true;
    }

    /**
     * Views are looked up before onLoaded and setupToolbar, which both rely on them.
     */
    @Override
    public void Y1(a_2 finder) {
        toolbarView = (ToolbarView) finder.T1(R.id.passport_control_toolbar);
        notesContainer = (LinearLayout) finder.T1(R.id.notes_layout_cont);
        linksContainer = (LinearLayout) finder.T1(R.id.links_layout_cont);
        onLoaded();
        setupToolbar();
    }

    /**
     * Returns null once the view is destroyed, so callers must handle a missing view.
     */
    @Override
    public <T extends View> T T1(int id) {
        return (contentView == null)? null: ((T) contentView.findViewById(id));
    }

    @Override
    public void v5(View view, Bundle savedInstanceState) {
        super.v5(view, savedInstanceState);
        viewChangedNotifier.a(this);
    }

    public static FragmentBuilder_ newBuilder() {
        return new FragmentBuilder_();
    }

    /**
     * Off the main thread the hide is posted with no delay and checked again for a destroyed view
     * when it runs.
     */
    @Override
    public void hideProgressDialog() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (viewDestroyed) {
                return;
            }
            super.hideProgressDialog();
        } else {
            bd.b_2.e("", new Runnable() {
                public void run() {
                    if (viewDestroyed) {
                        return;
                    }
                    MenuPremiumPassportFragment_.super.hideProgressDialog();
                }
            }, 0L);
        }
    }

    /**
     * Copies the builder's arguments onto the new fragment instance.
     */
    public static class FragmentBuilder_ extends cd.c_2<FragmentBuilder_, MenuPremiumPassportFragment> {
        @Override
        public MenuPremiumPassportFragment d() {
            MenuPremiumPassportFragment_ fragment_ = new MenuPremiumPassportFragment_();
            fragment_.setArguments(a);
            return fragment_;
        }
    }

}
