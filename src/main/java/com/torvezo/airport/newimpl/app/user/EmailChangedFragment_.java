/*
 * Adds view inflation, view binding and thread-aware UI helpers to EmailChangedFragment, using the
 * AndroidAnnotations API. onCreate makes its own OnViewChangedNotifier current while initInjection
 * registers this fragment. onCreateView inflates the layout when the base class returns no view,
 * and onViewCreated notifies the notifier, whose call to onViewChanged finds the back link and
 * attaches its click handler. viewDestroyed is false only between onCreateView and onDestroyView.
 * hideProgressDialog and the Runnable classes in this package check it before touching the UI.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class EmailChangedFragment_ extends EmailChangedFragment implements HasViews, OnViewChangedListener {

  /**
   * Null before onCreateView and after onDestroyView; internalFindViewById returns null at those
   * times.
   */
  private View rootView;
  /**
   * Gathers the listeners registered while it is current during onCreate; onViewCreated notifies
   * them once the view exists.
   */
  private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
  private final Map<Class<?>, Object> injectedObjects = new HashMap<Class<?>, Object>();
  /**
   * True until onCreateView runs and again after onDestroyView. It is volatile, so a read on any
   * thread sees the latest write.
   */
  volatile boolean viewDestroyed = true;

  /**
   * This and the other static callSuper helpers give the separate Runnable classes access to the
   * private superShow methods, which call the superclass versions through super.
   */
  static void callSuperShowProgressDialog(EmailChangedFragment_ fragment, String title, String message, String positiveButtonText,
      String negativeButtonText, DialogInterface.OnClickListener positiveListener,
      DialogInterface.OnClickListener negativeListener) {
    fragment.superShowProgressDialog(title, message, positiveButtonText, negativeButtonText, positiveListener, negativeListener);
  }

  static void callSuperShowToast(EmailChangedFragment_ fragment, String message) {
    fragment.superShowToast(message);
  }

  static void callSuperShowToastFromResource(EmailChangedFragment_ fragment, int resId) {
    fragment.superShowToastFromResource(resId);
  }

  /**
   * Returns a builder whose build creates an EmailChangedFragment_, the subclass that performs
   * view binding.
   */
  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  /**
   * Only registers this fragment with the current notifier, so it must run while onCreate has
   * viewBinder installed.
   */
  private void initInjection(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  static void callSuperShowAlertDialog(EmailChangedFragment_ fragment, String title, String message, String positiveButtonText,
      String negativeButtonText, DialogInterface.OnClickListener positiveListener,
      DialogInterface.OnClickListener negativeListener) {
    fragment.superShowAlertDialog(title, message, positiveButtonText, negativeButtonText, positiveListener, negativeListener);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    final View view = rootView;
    if (view == null) {
      return null;
    }
    return view.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This binder is made current only around super.onCreate, then the previous binder is restored.
    OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
    initInjection(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousViewBinder);
  }

  @Override
  public void onViewChanged(HasViews views) {
    backLink = (GATextView) views.internalFindViewById(R.id.ll_back_link_email_changed);

    if (backLink != null) {
      backLink.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onLinkClicked();
        }
      });
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_email_changed, container, false);
    }
    viewDestroyed = false;
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Clearing rootView and backLink after super.onDestroyView lets the base cleanup still use
    // them. viewDestroyed is set last.
    super.onDestroyView();
    rootView = null;
    backLink = null;
    viewDestroyed = true;
  }

  @Override
  public void hideProgressDialog() {
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
      if (!viewDestroyed) {
        super.hideProgressDialog();
      }
    } else {
      // Called off the main thread: hand the work to the UI thread.
      org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {

        @Override
        public void run() {
          if (!viewDestroyed) {
            EmailChangedFragment_.super.hideProgressDialog();
          }
        }
      }, 0L);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views are bound only after super.onViewCreated has handled the new view.
    viewBinder.notifyViewChanged(this);
  }

  /**
   * build creates an EmailChangedFragment_ and gives it the arguments collected in args.
   */
  public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, EmailChangedFragment> {

    @Override
    public EmailChangedFragment build() {
      EmailChangedFragment_ fragment_ = new EmailChangedFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }

  private void superShowProgressDialog(String title, String message, String positiveButtonText, String negativeButtonText,
      DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
    super.showProgressDialog(title, message, positiveButtonText, negativeButtonText, positiveListener, negativeListener);
  }

  private void superShowToast(String message) {
    super.showToast(message);
  }

  private void superShowToastFromResource(int resId) {
    super.showToastFromResource(resId);
  }

  private void superShowAlertDialog(String title, String message, String positiveButtonText, String negativeButtonText,
      DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
    super.showAlertDialog(title, message, positiveButtonText, negativeButtonText, positiveListener, negativeListener);
  }
}
