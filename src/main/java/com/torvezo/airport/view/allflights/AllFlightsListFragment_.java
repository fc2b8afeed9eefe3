/*
 * Subclass of AllFlightsListFragment that reads the flightType argument in onCreate and inflates
 * fragment_all_flights_list when the parent's onCreateView returns no view. From onViewCreated it
 * looks up the view fields, wires the click handlers, and then calls onLoaded and setupRecycler.
 * viewDestroyed tracks whether a view exists: showList and the Show*Runnable classes check it, so
 * their UI calls are skipped when no view is present. FragmentBuilder_ creates the fragment with
 * its flightType argument, and the static callSuper methods let those runnables reach the parent's
 * dialog and toast methods.
 */
package com.torvezo.airport.view.allflights;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class AllFlightsListFragment_
extends com.torvezo.airport.view.allflights.AllFlightsListFragment
implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private View contentView_;

  private final Map<Class<?>, Object> beansByType_ = new HashMap<>();

  /**
   * Starts true, so guarded calls are skipped before onCreateView. It is volatile because showList
   * reads it from any thread and the posted tasks read it on the main thread.
   */
  volatile boolean viewDestroyed = true;

  static void callSuperShowAlertDialog(AllFlightsListFragment_ fragment, String title, String message,
      String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener,
      DialogInterface.OnClickListener negativeListener) {
    fragment.superShowAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
  }

  static void callSuperShowProgressDialog(AllFlightsListFragment_ fragment, String title, String message,
      String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener,
      DialogInterface.OnClickListener negativeListener) {
    fragment.superShowProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
  }

  static void callSuperShowToast(AllFlightsListFragment_ fragment, String message) {
    fragment.superShowToast(message);
  }

  static void callSuperShowToastFromResource(AllFlightsListFragment_ fragment, int position) {
    fragment.superShowToastFromResource(position);
  }

  public static AllFlightsListFragment_.FragmentBuilder_ builder() {
    return new AllFlightsListFragment_.FragmentBuilder_();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // contentView_ is null before onCreateView and after onDestroyView, and lookups then return
    // null.
    if (contentView_ == null) {
      return null;
    }
    return ((T) contentView_.findViewById(id));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view returned by the parent is used as it is; the layout is inflated only when the parent
    // returns null.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_all_flights_list, container, false);
    }
    viewDestroyed = false;
    return contentView_;
  }

  private void init_(Bundle savedInstanceState) {
    // Registers on the notifier that onCreate made current, so onViewChanged runs when
    // onViewCreated notifies it.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    readArguments_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recyclerView2));
    titleText = ((GATextView) hasViews.internalFindViewById(R.id.titleText2));
    emptyText = ((GATextView) hasViews.internalFindViewById(R.id.emptyText));
    errorText = ((GATextView) hasViews.internalFindViewById(R.id.errorText2));
    emptyContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.emptyContainer));
    loadingContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.loadingContainer));
    {
      // The view with id view triggers notifyArrivalClick, and emptyText triggers
      // notifyDepartureClick; each handler is attached only if its view is found.
      View view = hasViews.internalFindViewById(R.id.view);
      View view_1 = hasViews.internalFindViewById(R.id.emptyText);
      if (view_1 != null) {
        view_1.setOnClickListener(new View.OnClickListener() {


          @Override
          public void onClick(View view) {
            AllFlightsListFragment_.this.notifyDepartureClick();
          }
        });
      }
      if (view!= null) {
        view.setOnClickListener(new View.OnClickListener() {


          @Override
          public void onClick(View view) {
            AllFlightsListFragment_.this.notifyArrivalClick();
          }
        });
      }
    }
    // onLoaded runs before setupRecycler, and setupRecycler needs recyclerView from above and
    // flightType, which readArguments_ set in onCreate.
    onLoaded();
    setupRecycler();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the references to the destroyed view hierarchy; viewDestroyed then makes the guarded
    // calls skip.
    contentView_ = null;
    recyclerView = null;
    titleText = null;
    emptyText = null;
    errorText = null;
    emptyContainer = null;
    loadingContainer = null;
    viewDestroyed = true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The arguments are read before super.onCreate runs, with this instance's notifier current;
    // the previous notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void showList() {
    // On the main thread the call runs at once if a view exists. From any other thread it is
    // posted with an empty id and no delay, and viewDestroyed is checked again when it runs,
    // because the view may be gone by then.
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
      if (!viewDestroyed) {
        super.showList();
      }
      return;
    }
    // not on the main thread: post to it
    org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {

      @Override
      public void run() {
        if (!AllFlightsListFragment_.this.viewDestroyed) {
          AllFlightsListFragment_.super.showList();
        }
      }
    }, 0L);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * Without arguments or without the flightType key, flightType stays null.
   */
  private void readArguments_() {
    Bundle args = getArguments();
    if (args!= null) {
      if (args.containsKey("flightType")) {
        flightType = args.getString("flightType");
      }
    }
  }

  public static class FragmentBuilder_
  extends org.androidannotations.api.builder.FragmentBuilder<AllFlightsListFragment_.FragmentBuilder_, AllFlightsListFragment> {


    @Override
    public AllFlightsListFragment build() {
      // The builder's arguments are given to a new fragment; flightType is the only key this
      // builder sets.
      AllFlightsListFragment_ fragment_ = new AllFlightsListFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    /**
     * Returns the builder so calls can be chained before build.
     */
    public AllFlightsListFragment_.FragmentBuilder_ flightType(String flightType) {
      args.putString("flightType", flightType);
      return this;
    }

  }

  /**
   * The static callSuper methods cannot use super, so these private methods call the parent's
   * implementations for them.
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

  private void superShowToastFromResource(int position) {
    super.showToastFromResource(position);
  }

}
