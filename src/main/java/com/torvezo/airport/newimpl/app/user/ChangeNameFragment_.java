package com.torvezo.airport.newimpl.app.user;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclass that binds the name form views by id, wires the submit button and runs posted UI work
 * only while a view is attached.
 */
public final class ChangeNameFragment_
        extends ChangeNameFragment
        implements a_2, b_2
{

    private final c_2 lifecycleHelper = new c_2();
    private final Map<Class<?>, Object> injectedComponents = new HashMap<>();

    private View rootView;
    /**
     * Starts true so posted dialog or toast work is skipped until a view exists; set false in a5
     * and true again in d5.
     */
    volatile boolean viewDetached = true;

    public static class FragmentBuilder_ extends cd.c_2<ChangeNameFragment_.FragmentBuilder_, ChangeNameFragment>
    {

        @Override
        public ChangeNameFragment d() {
            // Always builds the subclass, so the view binding and attach tracking below apply.
            ChangeNameFragment_ fragment_ = new ChangeNameFragment_();
            fragment_.setArguments(a);
            return fragment_;
        }
    }

    private void initToolbarPresenter(Bundle savedInstanceState) {
        c_2.b(this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    @Override
    public <T extends View> T T1(int id)
    {
        // Returns null once d5 has cleared rootView, so lookups after the view is gone give null
        // rather than stale views.
        return(rootView == null)? null : rootView.findViewById(id);
    }

    @Override
    public void W4(Bundle savedInstanceState) {
        // The previous helper is kept and restored after super.W4, so this fragment's helper is
        // current only during creation.
        c_2 requestHelper = c_2.c(lifecycleHelper);
        // Runs before super.W4 so toolbarPresenter is set when the parent's creation code runs.
        initToolbarPresenter(savedInstanceState);
        super.W4(savedInstanceState);
        c_2.c(requestHelper);
    }

    @Override
    public void Y1(a_2 finder)
    {
        firstNameInput = finder.T1(R.id.change_first_name);
        lastNameInput = finder.T1(R.id.change_last_name);
        doneInput = finder.T1(R.id.change_password);
        submitButton = finder.T1(R.id.change_action);
        toolbarView = finder.T1(R.id.toolbar);

        // The button may be absent from the layout, so the listener is attached only when it was
        // found.
        if(submitButton!= null)
        {
            submitButton.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    submitForm();
                }

            });
        }

        onLoaded();
        // setupViews uses toolbarView and all inputs, so it has to follow the lookups above.
        setupViews();
    }

    @Override
    public View a5(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.a5(inflater, container, savedInstanceState);
        // Inflates this layout only when the parent supplied no view.
        if (rootView == null) {
            rootView = inflater.inflate(2131427394, container, false);
        }
        viewDetached = false;
        return rootView;
    }

    @Override
    public void d5() {
        // super.d5 runs first because the parent removes listeners from these inputs before they
        // are cleared.
        super.d5();
        rootView = null;
        firstNameInput = null;
        lastNameInput = null;
        doneInput = null;
        submitButton = null;
        toolbarView = null;
        viewDetached = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the dialog is hidden at once; elsewhere the work is posted with zero
        // delay and rechecks viewDetached when it runs.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDetached) {
                super.hideProgressDialog();
            }
        } else {
            bd.b_2.e("", new Runnable() {

                @Override
                public void run() {
                    if (!viewDetached) {
                        ChangeNameFragment_.super.hideProgressDialog();
                    }
                }

            }, 0L);
        }
    }

    @Override
    public void v5(View view, Bundle savedInstanceState) {
        super.v5(view, savedInstanceState);
        // Runs after super.v5 so the parent has finished with the view first.
        lifecycleHelper.a(this);
    }

}
