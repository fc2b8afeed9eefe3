/*
 * The concrete redeem fragment, which reads its four string arguments, creates its two presenters
 * and binds its views. In onCreate it restores the arguments and creates the presenters while its
 * own notifier is current. After onCreateView inflates the layout, onViewCreated notifies that
 * notifier. This runs onViewChanged, which looks up the views under rootView, wires the terms
 * click and calls initViews. The builder writes the same keys that restoreArguments reads.
 */
package com.torvezo.airport.view.offers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.offers.presenter.OfferRedeemPresenter_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import java.util.HashMap;
import java.util.Map;

public final class OfferRedeemFragment_
        extends OfferRedeemFragment
        implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> extras = new HashMap<>();
    /**
     * True whenever no view exists, meaning before onCreateView and after onDestroyView. It is
     * volatile so a read on another thread sees the latest value.
     */
    volatile boolean viewDestroyed = true;

    /**
     * Lets the deferred Runnable in this package reach the private toast helper.
     */
    static void callSuperShowToast(OfferRedeemFragment_ fragment, String text) {
        fragment.superShowToast(text);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreArguments();
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = OfferRedeemPresenter_.create(getActivity(), this);
    }

    /**
     * Each key is copied only if present, so a missing argument leaves its field null. For
     * example, a builder that set only offerTitle to "A" leaves barcodeUrl null when initViews
     * hands it to the presenter.
     */
    private void restoreArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("barcodeURL")) {
                barcodeUrl = args.getString("barcodeURL");
            }
            if (args.containsKey("offerTitle")) {
                offerTitle = args.getString("offerTitle");
            }
            if (args.containsKey("termsHtml")) {
                termsHtml = args.getString("termsHtml");
            }
            if (args.containsKey("offerId")) {
                offerId = args.getString("offerId");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null until onCreateView has run and again after onDestroyView, which is why
        // onViewChanged null-checks termsView.
        return (rootView == null)? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate so that listeners registered
        // later attach to their own notifier, not this one.
        OnViewChangedNotifier previousCache = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousCache);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        toolbarView = (ToolbarView) finder.internalFindViewById(R.id.toolbar);
        titleView = (GATextView) finder.internalFindViewById(R.id.title);
        descriptionView = (GATextView) finder.internalFindViewById(R.id.description);
        termsView = (GATextView) finder.internalFindViewById(R.id.terms);
        barcodeImageView = (ImageView) finder.internalFindViewById(R.id.barcodeImageView);
        if (termsView!= null) {
            termsView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    OfferRedeemFragment_.this.notifyOfferRedeemed();
                }
            });
        }
        initViews();
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the redeem layout when the parent supplies no view. attachToRoot
        // is false because the fragment manager adds the view to the container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.debug_layout_offer_redeem_fragment, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Drops the view references, because the fragment outlives its view and should keep none
        // of the destroyed widgets.
        super.onDestroyView();
        rootView = null;
        toolbarView = null;
        titleView = null;
        descriptionView = null;
        termsView = null;
        barcodeImageView = null;
        viewDestroyed = true;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow super.onViewCreated, because this is the point where views are bound and
        // initViews runs, once for each created view.
        injector.notifyViewChanged(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, OfferRedeemFragment> {

        /**
         * Stored under "barcodeURL", not "barcodeUrl", and the key must stay identical to the one
         * restoreArguments reads.
         */
        public FragmentBuilder_ barcodeUrl(String barcodeUrl) {
            args.putString("barcodeURL", barcodeUrl);
            return this;
        }

        public FragmentBuilder_ offerTitle(String offerTitle) {
            args.putString("offerTitle", offerTitle);
            return this;
        }

        public FragmentBuilder_ termsHtml(String termsHtml) {
            args.putString("termsHtml", termsHtml);
            return this;
        }

        public FragmentBuilder_ offerId(String offerId) {
            args.putString("offerId", offerId);
            return this;
        }

        @Override
        public OfferRedeemFragment build() {
            OfferRedeemFragment_ fragment_ = new OfferRedeemFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    private void superShowToast(String text) {
        super.showToast(text);
    }

}
