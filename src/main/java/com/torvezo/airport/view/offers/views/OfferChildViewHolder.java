/*
 * Shows one offer under its expanded group: description, terminal and area come from the model,
 * and the details, terms and action labels are fixed. Taps on details or terms are reported
 * together with the bound model.
 */
package com.torvezo.airport.view.offers.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.offers.model.OfferChildModel;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class OfferChildViewHolder extends ChildViewHolder {

    private final GATextView descriptionView;
    private final GATextView detailsView;
    private final GATextView terminalView;
    private final GATextView areaView;
    private GATextView termsView;
    private GATextView actionView;


    /**
     * Replaced on each setData; the click handlers read these fields at tap time, so a recycled
     * holder reports the offer it shows now.
     */
    private OfferChildModel model;
    private OfferAdapter.OfferDetailInterface detailListener;

    public OfferChildViewHolder(View itemView) {
        super(itemView);

        descriptionView = (GATextView) itemView.findViewById(R.id.description_view);
        detailsView = (GATextView) itemView.findViewById(R.id.details_label_view);
        terminalView = (GATextView) itemView.findViewById(R.id.terminal_view);
        areaView = (GATextView) itemView.findViewById(R.id.area_view);
        termsView = (GATextView) itemView.findViewById(R.id.terms_view);
        actionView = (GATextView) itemView.findViewById(R.id.action_view);
    }

    public static OfferChildViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.offer_child_item, parent, false);
        return new OfferChildViewHolder(view);
    }

    /**
     * detailListener must be non-null, since both click handlers call it without a check.
     */
    public void setData(OfferChildModel model, OfferAdapter.OfferDetailInterface detailListener) {
        this.model = model;
        this.detailListener = detailListener;

        descriptionView.setText(model.getDescription());
        detailsView.setText(R.string.offers_details);
        termsView.setText(R.string.offers_terms);
        // The action label gets text but no click listener here.
        actionView.setText(R.string.offer_now);

        terminalView.setText(model.getTerminal());
        areaView.setText(model.getArea());

        // Listeners are reattached on every bind, but what they report depends only on the fields
        // set above.
        detailsView.setOnClickListener(detailsClickListener());
        termsView.setOnClickListener(termsClickListener());
    }

    private View.OnClickListener detailsClickListener() {
        return this::onDetailsClick;
    }

    private void onDetailsClick(View v) {
        detailListener.onDetailsClicked(model);
    }

    private View.OnClickListener termsClickListener() {
        return this::onTermsClick;
    }

    private void onTermsClick(View v) {
        detailListener.onTermsClicked(model);
    }
}
