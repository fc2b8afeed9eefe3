/*
 * Adds dependency injection, view binding and UI-thread dispatch to the coach-bus fragment using
 * the AndroidAnnotations API. onCreate injects the presenter, app opener, toolbar presenter and
 * info-page builder while this instance's notifier is current. onCreateView keeps or inflates the
 * root view. onViewCreated then tells the notifier, which calls back onViewChanged to look up the
 * four views and run onLoaded and setupToolbar. Every posted dialog and toast task reads the
 * shared volatile viewDestroyed flag, so calls that arrive while no view exists are dropped.
 * FragmentBuilder_ creates instances that carry the builder's arguments.
 */
package com.torvezo.airport.view.to_and_from.views;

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
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromCoachBusPresenter_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

import java.util.HashMap;
import java.util.Map;

public final class ToAndFromCoachBusFragment_
  extends ToAndFromCoachBusFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Root view from onCreateView. It is null before that and after onDestroyView, and
   * internalFindViewById returns null in both cases.
   */
  private View contentView;
  /**
   * Per-instance notifier that this fragment registers with during onCreate and that is fired in
   * onViewCreated.
   */
  private final OnViewChangedNotifier bindingHelper = new OnViewChangedNotifier();
  private final Map<Class<?>, Object> objectCache = new HashMap();
  /**
   * Starts true so queued UI tasks are dropped until a view exists; onCreateView clears it and onDestroyView sets it
   * again.
   */
  volatile boolean viewDestroyed = true;
  
  /**
   * Must run while bindingHelper is the current notifier, because the static registration call
   * adds this fragment to whichever notifier is current at that moment.
   */
  private void injectDependencies(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.presenter = ToAndFromCoachBusPresenter_.create(getActivity(), this);
    this.appOpener = ThirdPartApplicationOpener_.create(getActivity(), this);
    this.toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    this.infoPageBuilder = InfoPageViewBuilder_.create(getActivity(), this);
  }
  
  public static FragmentBuilder_ builder()
  {
    return new FragmentBuilder_();
  }
  
  @Override
  public <T extends View> T internalFindViewById(int paramInt)
  {
    // Covers lookups made before a view exists or after it has been destroyed.
    if (this.contentView == null) {
      return null;
    }
    return this.contentView.findViewById(paramInt);
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    // replaceNotifier returns the notifier that was current before, which is restored after
    // injection and the parent onCreate. Without the swap, the registration would not land in
    // bindingHelper.
    OnViewChangedNotifier localInjectionHelper = OnViewChangedNotifier.replaceNotifier(this.bindingHelper);
    injectDependencies(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localInjectionHelper);
  }
  
  @Override
  public void onViewChanged(HasViews paramViewFinder)
  {
    // Runs from onViewCreated after contentView is set, so each lookup resolves against the new
    // view. onLoaded and setupToolbar are called only after all four fields are filled.
    this.toolbarView = ((ToolbarView)paramViewFinder.internalFindViewById(R.id.toolbar));
    this.coachTimesLabelView = ((GATextView)paramViewFinder.internalFindViewById(R.id.coachTimesLabelView));
    this.trainGetMeToView = ((TrainGetMeToView)paramViewFinder.internalFindViewById(R.id.trainGetMeToView));
    this.infoContainer = ((LinearLayout)paramViewFinder.internalFindViewById(R.id.infoContainer));
    onLoaded();
    setupToolbar();
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // The parent may supply a view. The coach-bus layout is inflated only when the parent returns
    // null, and attachToRoot is false so the container does not receive the view here.
    this.contentView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.contentView == null) {
      this.contentView = paramLayoutInflater.inflate(R.layout.fragment_to_and_from_coach_bus, paramViewGroup, false);
    }
    // Cleared only once a view exists, so tasks posted earlier than this stay no-ops.
    this.viewDestroyed = false;
    return this.contentView;
  }
  
  @Override
  public void onDestroyView()
  {
    // Dropping the bound views releases references to the destroyed hierarchy. Setting the flag
    // turns tasks that are already queued into no-ops.
    super.onDestroyView();
    this.contentView = null;
    this.toolbarView = null;
    this.coachTimesLabelView = null;
    this.trainGetMeToView = null;
    this.infoContainer = null;
    this.viewDestroyed = true;
  }
  
  // Posted to the UI thread; skipped once the view has been destroyed
  @Override
  public void showAlertDialog(final String paramString1, final String paramString2, final String paramString3, final String paramString4, final DialogInterface.OnClickListener paramOnClickListener1, final DialogInterface.OnClickListener paramOnClickListener2)
  {
    // The task is posted with zero delay. The flag is checked when the task runs, not when it is
    // posted, so a dialog requested just before the view is destroyed is not shown.
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        if (!ToAndFromCoachBusFragment_.this.viewDestroyed) {
          ToAndFromCoachBusFragment_.super.showAlertDialog(paramString1, paramString2, paramString3, paramString4, paramOnClickListener1, paramOnClickListener2);
        }
      }
    }, 0L);
  }
  
  @Override
  public void showProgressDialog(final String paramString1, final String paramString2, final String paramString3, final String paramString4, final DialogInterface.OnClickListener paramOnClickListener1, final DialogInterface.OnClickListener paramOnClickListener2)
  {
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        if (!ToAndFromCoachBusFragment_.this.viewDestroyed) {
          ToAndFromCoachBusFragment_.super.showProgressDialog(paramString1, paramString2, paramString3, paramString4, paramOnClickListener1, paramOnClickListener2);
        }
      }
    }, 0L);
  }
  
  // Runs directly when already on the main thread, otherwise posts to it
  @Override
  public void hideProgressDialog()
  {
    // Compares the calling thread with the main looper's thread. On the main thread the flag is
    // checked and the dialog hidden at once, with no queue hop.
    if (Thread.currentThread() == Looper.getMainLooper().getThread())
    {
      if (!this.viewDestroyed) {
        super.hideProgressDialog();
      }
      return;
    }
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        if (!ToAndFromCoachBusFragment_.this.viewDestroyed) {
          ToAndFromCoachBusFragment_.super.hideProgressDialog();
        }
      }
    }, 0L);
  }
  
  @Override
  public void showToast(final String paramString)
  {
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        if (!ToAndFromCoachBusFragment_.this.viewDestroyed) {
          ToAndFromCoachBusFragment_.super.showToast(paramString);
        }
      }
    }, 0L);
  }
  
  @Override
  public void showToastFromResource(final int paramInt)
  {
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        if (!ToAndFromCoachBusFragment_.this.viewDestroyed) {
          ToAndFromCoachBusFragment_.super.showToastFromResource(paramInt);
        }
      }
    }, 0L);
  }
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // The parent call runs first. Notifying then invokes onViewChanged on this fragment through
    // the listener registered in onCreate.
    this.bindingHelper.notifyViewChanged(this);
  }
  
  public static class FragmentBuilder_
    extends FragmentBuilder<FragmentBuilder_, ToAndFromCoachBusFragment>
  {
    @Override
    public ToAndFromCoachBusFragment build()
    {
      // Building this subclass rather than the parent type is what makes the injection and binding
      // above take effect. args is the bundle that FragmentBuilder filled.
      ToAndFromCoachBusFragment_ localToAndFromCoachBusFragment_ = new ToAndFromCoachBusFragment_();
      localToAndFromCoachBusFragment_.setArguments(this.args);
      return localToAndFromCoachBusFragment_;
    }
  }
}
