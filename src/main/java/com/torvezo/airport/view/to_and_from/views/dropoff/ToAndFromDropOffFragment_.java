/*
 * Concrete fragment wiring ToAndFromDropOffFragment: onCreate creates the presenters and helpers,
 * onCreateView supplies the drop-off layout, and onViewCreated fires the tracker so onViewChanged
 * finds the toolbar and content layout and then sets up the toolbar. The volatile viewDestroyed
 * flag is false only between onCreateView and onDestroyView and gates deferred UI calls. Static
 * call methods and private super wrappers let the task classes in this package reach the base show
 * methods, and FragmentBuilder_ builds this subclass so built fragments receive the injection.
 */
package com.torvezo.airport.view.to_and_from.views.dropoff;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvezo.airport.R;
import com.torvezo.airport.utils.InfoPageViewBuilder_;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromDropOffPresenter_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class ToAndFromDropOffFragment_ extends ToAndFromDropOffFragment
  implements HasViews, OnViewChangedListener
{

  private View rootView;
  private final OnViewChangedNotifier tracker = new OnViewChangedNotifier();
  private final Map<Class<?>, Object> instanceCache = new HashMap<Class<?>, Object>();
  /**
   * Starts true because no view exists yet; volatile because it is read from runnables run on the
   * main thread after being set elsewhere.
   */
  volatile boolean viewDestroyed = true;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapping in this fragment's tracker makes the listener registration inside
    // injectDependencies attach here; the previous notifier is restored after super.onCreate.
    OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.tracker);
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previous);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view returned by the base class wins; the drop-off layout is inflated only when it returns
    // null, with attachToRoot false so the fragment manager attaches it.
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.rootView == null)
    {
      this.rootView = inflater.inflate(R.layout.fragment_to_and_from_drop_off, container, false);
    }
    this.viewDestroyed = false;
    return this.rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the view references stops a destroyed view hierarchy from being held, and setting
    // viewDestroyed makes later deferred calls skip.
    this.rootView = null;
    this.toolbarView = null;
    this.contentLayout = null;
    this.viewDestroyed = true;
  }

  @Override
  public void hideProgressDialog() {

    // On the main thread the dialog is hidden at once; from any other thread the call is posted
    // with an empty id and zero delay, and viewDestroyed is checked again when it finally runs.
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
        if (!this.viewDestroyed) {
            super.hideProgressDialog();
        }
    } else {
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                if (!ToAndFromDropOffFragment_.this.viewDestroyed)
                    ToAndFromDropOffFragment_.super.hideProgressDialog();
            }
        }
        , 0L);
    }

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views are looked up only after the view exists, which triggers onViewChanged.
    this.tracker.notifyViewChanged(this);
  }

  public static FragmentBuilder_ builder()
  {
    return new FragmentBuilder_();
  }

  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    // Returns null before onCreateView and after onDestroyView, so lookups outside the view's
    // lifetime give null fields rather than failing.
    if (this.rootView == null)
    {
      return null;
    }
    return this.rootView.findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews finder)
  {
    // Both views must be found before setupToolbar runs, because it hands the toolbar presenter to
    // toolbarView.
    this.toolbarView = (ToolbarView)finder.internalFindViewById(R.id.toolbar);
    this.contentLayout = ((LinearLayout)finder.internalFindViewById(R.id.content_layout));
    onLoaded();
    setupToolbar();
  }

  private void injectDependencies(Bundle savedInstanceState) {
    // Registers with whatever notifier onCreate swapped in, which is this fragment's tracker.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Presenter and helpers are created before super.onCreate so they exist for base creation logic.
    this.presenter = ToAndFromDropOffPresenter_.create(getActivity(), this);
    this.toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    this.infoPageBuilder = InfoPageViewBuilder_.create(getActivity(), this);
    this.appOpener = ThirdPartApplicationOpener_.create(getActivity(), this);
  }

  // Lets the posted runnables reach the base implementations.
  static void callShowAlertDialog(ToAndFromDropOffFragment_ fragment, String title, String message,
      String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener,
      DialogInterface.OnClickListener negativeListener) {
    fragment.superShowAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
  }

  static void callShowProgressDialog(ToAndFromDropOffFragment_ fragment, String title, String message,
      String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener,
      DialogInterface.OnClickListener negativeListener) {
    fragment.superShowProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
  }

  static void callShowToast(ToAndFromDropOffFragment_ fragment, String message) {
    fragment.superShowToast(message);
  }

  static void callShowToastFromResource(ToAndFromDropOffFragment_ fragment, int resId) {
    fragment.superShowToastFromResource(resId);
  }

  /**
   * A static method cannot call super, so these private instance wrappers make the base-class call
   * for the static bridges above.
   */
  private void superShowAlertDialog(String title, String message, String positiveText, String negativeText,
      DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
    super.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
  }

  private void superShowProgressDialog(String title, String message, String positiveText, String negativeText,
      DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
    super.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
  }

  private void superShowToast(String message) {
    super.showToast(message);
  }

  private void superShowToastFromResource(int resId) {
    super.showToastFromResource(resId);
  }

  /**
   * Builds the generated subclass rather than the base fragment, so the fragment created gets
   * dependency injection and view lookup.
   */
  public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<ToAndFromDropOffFragment_.FragmentBuilder_, ToAndFromDropOffFragment>
  {
    @Override
    public ToAndFromDropOffFragment build()
    {
      ToAndFromDropOffFragment_ fragment_ = new ToAndFromDropOffFragment_();
      // Arguments gathered by the builder become the fragment's arguments bundle.
      fragment_.setArguments(this.args);
      return fragment_;
    }
  }
}
