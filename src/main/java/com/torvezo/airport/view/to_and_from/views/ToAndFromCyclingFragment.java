/*
 * Shows cycling information as info-page item views inside a container and opens tapped links in
 * another app. onStart binds the presenter and a toolbar owner, and onStop unbinds both.
 * showContent fills infoContainer once per view and hands the retailer and URL click streams to
 * the presenter, which reaches back through openLinkUrl and showMessage. ToAndFromCyclingFragment_
 * fills the fields through injection and view binding.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.utils.InfoPageViewBuilder;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromCyclingInterface;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromCyclingPresenter;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import io.reactivex.Observable;

import java.util.List;

public class ToAndFromCyclingFragment
  extends BaseFragment
  implements ToAndFromCyclingInterface
{
  InfoPageViewBuilder infoPageViewBuilder;
  LinearLayout infoContainer;
  ToAndFromCyclingPresenter presenter;
  ThirdPartApplicationOpener thirdPartAppOpener;
  ToolbarPresenter toolbarPresenter;
  ToolbarView toolbar;
  
  /**
   * Wraps the URL in an ACTION_VIEW intent so that the system chooses an app able to open it.
   */
  private Intent buildUrlIntent(String paramString)
  {
    Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(paramString));
    // The new-task flag lets the intent start from a non-activity context.
    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return localIntent;
  }
  
  public ToAndFromCyclingPresenter getPresenter()
  {
    return this.presenter;
  }
  
  @Override
  public void openLinkUrl(String paramString)
  {
    // getActivity() is null while the fragment is detached, so the opener receives whatever host
    // is current.
    this.thirdPartAppOpener.launchIntent(buildUrlIntent(paramString), getActivity());
  }
  
  @Override
  public void onStop()
  {
    // Presenters are unbound before the parent call, the reverse of the binding order in onStart.
    this.presenter.unbindView();
    this.toolbarPresenter.unbindView();
    super.onStop();
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    this.presenter.bindView(this);
    // resetState runs the owner's own reset first and then navigates back off this screen.
    this.toolbarPresenter.bindView(new SimpleToolbarOwner(this.toolbar)
    {
      @Override
      public void resetState()
      {
        super.resetState();
        ToAndFromCyclingFragment.this.getNavigationProvider().navigateBack();
      }
    });
  }
  
  void setupToolbar()
  {
    this.toolbar.setToolbarPresenter(this.toolbarPresenter);
    this.toolbarPresenter.setToolbarTypeWithLabel("to_from_airport", "CYCLING");
  }
  
  @Override
  public void showContent(List<InfoPageContentItem> paramList)
  {
    // A non-empty container means this view already holds the items, so repeated calls add
    // nothing. A newly inflated view starts empty and gets filled again.
    if (this.infoContainer.getChildCount() > 0) {
      return;
    }
    // Only the retailer and URL streams reach the presenter. Navigation and system clicks are
    // accepted and ignored.
    this.infoPageViewBuilder.addItemViews(paramList, this.infoContainer, new InfoPageViewBuilder.OnClickListener()
    {
      @Override
      public void onNavigationClick(Observable<String> paramAnonymousq_2) {}
      
      @Override
      public void onRetailerClick(Observable<String> paramAnonymousq_2)
      {
        ToAndFromCyclingFragment.this.presenter.setOnLinkRetailerClickListener(paramAnonymousq_2);
      }
      
      @Override
      public void onSystemClick(Observable<String> paramAnonymousq_2) {}
      
      @Override
      public void onUrlClick(Observable<String> paramAnonymousq_2)
      {
        ToAndFromCyclingFragment.this.presenter.setOnLinkUrlClickListener(paramAnonymousq_2);
      }
    });
  }
  
  @Override
  public void showMessage(String paramString)
  {
    // super.showToast binds to the BaseFragment method, so in ToAndFromCyclingFragment_ this call
    // does not go through that subclass's UI-thread posting or its viewDestroyed check.
    super.showToast(paramString);
  }
}
