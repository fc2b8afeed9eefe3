/*
 * Inflates security_view once, binds the card's ten view fields by id and wires the upgrade button
 * to onUpgradePremiumClick. Registration with its own notifier happens in an instance initializer,
 * so every constructor path registers before inflation. The first onFinishInflate then inflates
 * the layout and fires the notifier to run onViewChanged.
 */
package com.torvezo.airport.view.component;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvezo.airport.R;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

public final class SecurityView_ extends SecurityView implements HasViews, OnViewChangedListener {

  private boolean inflated;

  private OnViewChangedNotifier injector = new OnViewChangedNotifier();

  {
    // Field initializers run in text order, so injector is already set before this block uses it.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
      return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews finder) {
      // Header and title use security-specific ids. The other ids are shared names such as topIcon
      // and priceText.
      headerLayout = (LinearLayout) finder.internalFindViewById(R.id.securityHeaderLayout);
      footerLayout = (LinearLayout) finder.internalFindViewById(R.id.footerLayout);
      topIcon = (ImageView) finder.internalFindViewById(R.id.topIcon);
      bottomIcon = (ImageView) finder.internalFindViewById(R.id.bottomIcon);
      titleText = (TextView) finder.internalFindViewById(R.id.securityTitleText);
      subtitleText = (TextView) finder.internalFindViewById(R.id.subtitleText);
      priceText = (TextView) finder.internalFindViewById(R.id.priceText);
      detailText = (TextView) finder.internalFindViewById(R.id.detailText);
      noteText = (TextView) finder.internalFindViewById(R.id.noteText);
      upgradeButton = (TextView) finder.internalFindViewById(R.id.upgradeButton);
      // The click is wired only when the layout has an upgradeButton, so layouts without one still
      // bind without error.
      if(upgradeButton != null) {
        upgradeButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            onUpgradePremiumClick();
          }
        });
      }
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.security_view, this);
      injector.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }
}
