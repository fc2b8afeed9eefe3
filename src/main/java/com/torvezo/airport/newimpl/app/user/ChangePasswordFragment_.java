package com.torvezo.airport.newimpl.app.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torvezo.airport.R;
import com.torvezo.airport.newimpl.app.user.view.CustomInput;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Generated subclass. It binds layout views into the parent's fields, wires the submit click, and
 * skips UI work once the view is gone.
 */
public final class ChangePasswordFragment_ extends ChangePasswordFragment implements a_2, b_2 {

    private View rootView;
    private final c_2 viewBinder = new c_2();
    private final Map<Class<?>, Object> injectedObjects = new HashMap<Class<?>, Object>();
    /**
     * Starts true, turns false when the view is created, and turns true again at teardown. It is
     * volatile because queued runnables read it on another thread.
     */
    volatile boolean viewDestroyed = true;

    /**
     * Static bridges that let the separate runnable classes call base-class methods this class
     * overrides.
     */
    static void access$100(ChangePasswordFragment_ fragment, String title, String message, String positiveButtonText,
            String negativeButtonText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.super$showAlertDialog(title, message, positiveButtonText, negativeButtonText, positiveListener, negativeListener);
    }

    static void access$200(ChangePasswordFragment_ fragment, String title, String message, String positiveButtonText,
            String negativeButtonText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.super$showProgressDialog(title, message, positiveButtonText, negativeButtonText, positiveListener, negativeListener);
    }

    static void access$500(ChangePasswordFragment_ fragment, String message) {
        fragment.super$showToast(message);
    }

    static void access$600(ChangePasswordFragment_ fragment, int resId) {
        fragment.super$showToastFromResource(resId);
    }

    private void initToolbarPresenter(Bundle savedInstanceState) {
        c_2.b(this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    @Override
    public <T extends View> T T1(int id) {
        final View view = rootView;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public void W4(Bundle savedInstanceState) {
        // This binder is made current only around super.W4, then the previous binder is restored.
        c_2 previousViewBinder = c_2.c(viewBinder);
        initToolbarPresenter(savedInstanceState);
        super.W4(savedInstanceState);
        c_2.c(previousViewBinder);
    }

    @Override
    public void Y1(a_2 views) {
        toolbar = (ToolbarView) views.T1(R.id.toolbarChangePassword);
        oldPasswordInput = (CustomInput) views.T1(R.id.inputOldChangePassword);
        newPasswordInput = (CustomInput) views.T1(R.id.inputNewChangePassword);
        submitButton = (Button) views.T1(R.id.btnOkChangePassword);

        // The click is wired only if the layout actually contains the button.
        if (submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSubmitClicked();
                }
            });
        }

        // setupViews must run last because it uses the toolbar and both inputs assigned above.
        initBaseViews();
        setupViews();
    }

    @Override
    public View a5(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes priority. The layout is inflated only when super
        // returns none.
        rootView = super.a5(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(2131427395, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void d5() {
        super.d5();
        // Fields are cleared after super.d5, which still needs the inputs to remove their
        // listeners.
        rootView = null;
        toolbar = null;
        oldPasswordInput = null;
        newPasswordInput = null;
        submitButton = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread this runs at once. Otherwise it is reposted with zero delay. Either
        // way it is skipped if the view was destroyed by the time it runs.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            // Called off the main thread: hand the work to the UI thread.
            bd.b_2.e("", new Runnable() {

                @Override
                public void run() {
                    if (!viewDestroyed) {
                        ChangePasswordFragment_.super.hideProgressDialog();
                    }
                }
            }, 0L);
        }
    }

    @Override
    public void v5(View view, Bundle savedInstanceState) {
        super.v5(view, savedInstanceState);
        // Views are bound only after super.v5 has handled the new view.
        viewBinder.a(this);
    }

    public static class FragmentBuilder_ extends cd.c_2<FragmentBuilder_, ChangePasswordFragment> {

        @Override
        public ChangePasswordFragment d() {
            // The builder always produces the generated subclass, carrying the arguments collected
            // so far.
            ChangePasswordFragment_ fragment_ = new ChangePasswordFragment_();
            fragment_.setArguments(a);
            return fragment_;
        }
    }

    private void super$showAlertDialog(String title, String message, String positiveButtonText, String negativeButtonText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showAlertDialog(title, message, positiveButtonText, negativeButtonText, positiveListener, negativeListener);
    }

    private void super$showProgressDialog(String title, String message, String positiveButtonText, String negativeButtonText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showProgressDialog(title, message, positiveButtonText, negativeButtonText, positiveListener, negativeListener);
    }

    private void super$showToast(String message) {
        super.showToast(message);
    }

    private void super$showToastFromResource(int resId) {
        super.showToastFromResource(resId);
    }
}
