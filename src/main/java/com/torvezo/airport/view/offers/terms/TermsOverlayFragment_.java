/*
 * Fills in the terms fragment: onCreate reads the "terms" argument and creates both presenters,
 * onCreateView inflates the layout, and onViewCreated looks up the toolbar and text views and then
 * runs setupToolbar. The builder stores the text under the same key that readArguments reads, and
 * build returns this subclass so this wiring runs.
 */
package com.torvezo.airport.view.offers.terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.builder.FragmentBuilder;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class TermsOverlayFragment_ extends TermsOverlayFragment implements HasViews, OnViewChangedListener {
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private final Map<Class<?>, Object> injectedBeans_ = new HashMap<>();
  /**
   * Starts true and is false only between onCreateView and onDestroyView; volatile so any thread
   * that checks it, such as the toast Runnable, sees the latest write.
   */
  volatile boolean viewDestroyed_ = true;

  static void callSuperShowToast(TermsOverlayFragment_ fragment, String text) {
    fragment.superShowToast(text);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Makes this fragment's notifier current while init_ runs, so the listener registration lands
    // on it; the previous notifier is put back after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // A null view from the base class falls back to the terms layout.
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_offer_terms, container, false);
    }
    viewDestroyed_ = false;
    return contentView_;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Triggers onViewChanged, which finds the views; it must come after the view exists or the
    // lookups return null.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops view references so the fragment doesn't hold on to the destroyed view hierarchy.
    contentView_ = null;
    toolbarView = null;
    termsTextView = null;
    viewDestroyed_ = true;
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    readArguments();
    // Presenters are created here, in onCreate, so setupToolbar and onStart find them already set.
    toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    termsPresenter = TermsPresenter_.getInstance_(getActivity(), this);
  }

  private void readArguments() {
    Bundle args_ = getArguments();
    if (args_!= null) {
      if (args_.containsKey("terms")) {
        termsText = args_.getString("terms");
      }
    }
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    toolbarView = hasViews.internalFindViewById(R.id.toolbar_detail_view);
    termsTextView = hasViews.internalFindViewById(R.id.messageView);
    setupToolbar();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    if (contentView_ == null) {
      return null;
    }
    return (T) contentView_.findViewById(id);
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, TermsOverlayFragment> {
    @Override
    public TermsOverlayFragment build() {
      TermsOverlayFragment_ fragment_ = new TermsOverlayFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ withTermsText(String termsText) {
      args.putString("terms", termsText);
      return this;
    }
  }

  private void superShowToast(String text) {
    super.showToast(text);
  }
}
