/*
 * Extends the cycling fragment with the AndroidAnnotations lifecycle hooks. These inject the
 * presenter, toolbar presenter, info-page builder and app opener, bind the toolbar and info
 * container, and route dialogs and toasts to the main thread. Injection happens in onCreate under
 * this instance's notifier. The view comes from onCreateView, and binding follows in onViewCreated
 * through onViewChanged, which ends with onLoaded and setupToolbar. The volatile viewDestroyed
 * flag gates every queued UI task between onCreateView and onDestroyView.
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
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromCyclingPresenter_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

import java.util.HashMap;
import java.util.Map;

public final class ToAndFromCyclingFragment_
  extends ToAndFromCyclingFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Holds the current root view. It is null outside the span from onCreateView to onDestroyView.
   */
  private View contentView;
  /**
   * Collects this fragment's onViewChanged registration, so notifying it in onViewCreated binds
   * only this instance.
   */
  private final OnViewChangedNotifier bindingHelper = new OnViewChangedNotifier();
  private final Map<Class<?>, Object> objectCache = new HashMap();
  /**
   * Starts true so queued UI tasks are skipped until onCreateView creates the view; onDestroyView sets it back.
   */
  volatile boolean viewDestroyed = true;
  
  /**
   * The static register call targets the notifier made current in onCreate. Calling this outside
   * onCreate would register elsewhere.
   */
  private void injectDependencies(Bundle paramBundle)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.presenter = ToAndFromCyclingPresenter_.create(getActivity(), this);
    this.toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    this.infoPageViewBuilder = InfoPageViewBuilder_.create(getActivity(), this);
    this.thirdPartAppOpener = ThirdPartApplicationOpener_.create(getActivity(), this);
  }
  
  public static FragmentBuilder_ builder()
  {
    return new FragmentBuilder_();
  }
  
  @Override
  public <T extends View> T internalFindViewById(int paramInt)
  {
    // Returns null rather than throwing when no view is attached.
    if (this.contentView == null) {
      return null;
    }
    return this.contentView.findViewById(paramInt);
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    // Saves the notifier that was current, makes bindingHelper current for injection and the
    // parent onCreate, then puts the saved one back.
    OnViewChangedNotifier localInjectionHelper = OnViewChangedNotifier.replaceNotifier(this.bindingHelper);
    injectDependencies(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localInjectionHelper);
  }
  
  @Override
  public void onViewChanged(HasViews paramViewFinder)
  {
    // Both lookups happen before onLoaded and setupToolbar. setupToolbar dereferences toolbar, so
    // this order is required.
    this.toolbar = ((ToolbarView)paramViewFinder.internalFindViewById(R.id.toolbar));
    this.infoContainer = ((LinearLayout)paramViewFinder.internalFindViewById(R.id.infoContainer));
    onLoaded();
    setupToolbar();
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // Inflates fragment_to_and_from_cycling only if the parent produced no view. attachToRoot is
    // false, so the container is not given the view here.
    this.contentView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.contentView == null) {
      this.contentView = paramLayoutInflater.inflate(R.layout.fragment_to_and_from_cycling, paramViewGroup, false);
    }
    // From here on, posted dialogs and toasts are allowed to run.
    this.viewDestroyed = false;
    return this.contentView;
  }
  
  @Override
  public void onDestroyView()
  {
    // The parent runs first. The view fields and contentView are then nulled, and the flag is
    // raised so that later-running tasks skip their call.
    super.onDestroyView();
    this.contentView = null;
    this.toolbar = null;
    this.infoContainer = null;
    this.viewDestroyed = true;
  }
  
  // Posted to the UI thread; skipped once the view has been destroyed
  @Override
  public void showAlertDialog(final String paramString1, final String paramString2, final String paramString3, final String paramString4, final DialogInterface.OnClickListener paramOnClickListener1, final DialogInterface.OnClickListener paramOnClickListener2)
  {
    // Each posted task checks the flag when it runs, so a request made while a view existed is
    // dropped if the view is gone by then.
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        if (!ToAndFromCyclingFragment_.this.viewDestroyed) {
          ToAndFromCyclingFragment_.super.showAlertDialog(paramString1, paramString2, paramString3, paramString4, paramOnClickListener1, paramOnClickListener2);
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
        if (!ToAndFromCyclingFragment_.this.viewDestroyed) {
          ToAndFromCyclingFragment_.super.showProgressDialog(paramString1, paramString2, paramString3, paramString4, paramOnClickListener1, paramOnClickListener2);
        }
      }
    }, 0L);
  }
  
  // Runs directly when already on the main thread, otherwise posts to it
  @Override
  public void hideProgressDialog()
  {
    // On the main thread the hide happens synchronously after the flag check. Any other thread
    // posts the same check and call.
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
        if (!ToAndFromCyclingFragment_.this.viewDestroyed) {
          ToAndFromCyclingFragment_.super.hideProgressDialog();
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
        if (!ToAndFromCyclingFragment_.this.viewDestroyed) {
          ToAndFromCyclingFragment_.super.showToast(paramString);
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
        if (!ToAndFromCyclingFragment_.this.viewDestroyed) {
          ToAndFromCyclingFragment_.super.showToastFromResource(paramInt);
        }
      }
    }, 0L);
  }
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Fires onViewChanged on this fragment after the parent has seen the created view.
    this.bindingHelper.notifyViewChanged(this);
  }
  
  public static class FragmentBuilder_
    extends FragmentBuilder<FragmentBuilder_, ToAndFromCyclingFragment>
  {
    @Override
    public ToAndFromCyclingFragment build()
    {
      // Returns this subclass so its hooks run, with the arguments that FragmentBuilder gathered.
      ToAndFromCyclingFragment_ localToAndFromCyclingFragment_ = new ToAndFromCyclingFragment_();
      localToAndFromCyclingFragment_.setArguments(this.args);
      return localToAndFromCyclingFragment_;
    }
  }
}
