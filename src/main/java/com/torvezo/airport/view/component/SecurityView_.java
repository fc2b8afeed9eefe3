package com.torvezo.airport.view.component;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvezo.airport.R;

import injection.InjectionHelper;
import injection.InjectionTarget;
import injection.ViewFinder;

/**
 * Inflates the security layout into itself and binds its child views.
 */
public final class SecurityView_ extends SecurityView implements ViewFinder, InjectionTarget {

  private boolean inflated;

  private InjectionHelper injector;

  @Override
  public <T extends View> T findView(int id) {
      return (T) findViewById(id);
  }

  @Override
  public void onViewsFound(ViewFinder finder) {
      headerLayout = (LinearLayout) finder.findView(R.id.securityHeaderLayout);
      footerLayout = (LinearLayout) finder.findView(R.id.footerLayout);
      topIcon = (ImageView) finder.findView(R.id.topIcon);
      bottomIcon = (ImageView) finder.findView(R.id.bottomIcon);
      titleText = (TextView) finder.findView(R.id.securityTitleText);
      subtitleText = (TextView) finder.findView(R.id.subtitleText);
      priceText = (TextView) finder.findView(R.id.priceText);
      detailText = (TextView) finder.findView(R.id.detailText);
      noteText = (TextView) finder.findView(R.id.noteText);
      upgradeButton = (TextView) finder.findView(R.id.upgradeButton);
      // The upgrade button may be absent from the layout, so the listener is set only when it is
      // found.
      if(upgradeButton != null) {
        upgradeButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            onUpgradePremiumClick();
          }
        });
      }
  }

  /**
   * The inflated flag keeps a repeat call from inflating the layout twice.
   */
  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.security_view, this);
      injector.notifyViewsFound(this);
    }
    super.onFinishInflate();
  }
}
