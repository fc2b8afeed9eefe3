package com.torvezo.airport.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPageType;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Renders an info page's content items into a container, one view per item by its type, and hands
 * the listener one stream of tapped URLs per kind of link.
 */
public class InfoPageViewBuilder {

    Context context;

    public interface OnClickListener {
        void onSystemClick(Observable<String> clickObservable);

        void onNavigationClick(Observable<String> clickObservable);

        void onUrlClick(Observable<String> clickObservable);

        void onRetailerClick(Observable<String> clickObservable);
    }

    public void addItemViews(List<InfoPageContentItem> items, ViewGroup container, OnClickListener listener) {
        PublishSubject<String> system = PublishSubject.create();
        PublishSubject<String> navigation = PublishSubject.create();
        PublishSubject<String> url = PublishSubject.create();
        PublishSubject<String> retailer = PublishSubject.create();
        if (items != null) {
            for (InfoPageContentItem item : items) {
                container.addView(itemView(item, system, navigation, url, retailer));
            }
        }
        listener.onSystemClick(system);
        listener.onNavigationClick(navigation);
        listener.onUrlClick(url);
        listener.onRetailerClick(retailer);
    }

    private TextView itemView(InfoPageContentItem item, PublishSubject<String> system, PublishSubject<String> navigation,
                              PublishSubject<String> url, PublishSubject<String> retailer) {
        TextView view = new TextView(context);
        int padding = Utils.dpToPx(view.getContext(), 8);
        view.setPadding(padding, padding, padding, padding);
        String value = item.getValue() == null ? "" : item.getValue();
        String type = item.getType() == null ? InfoPageType.BODY : item.getType();
        PublishSubject<String> clicks = null;
        switch (type) {
            case InfoPageType.TITLE:
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                view.setTypeface(Typeface.DEFAULT_BOLD);
                view.setText(value);
                break;
            case InfoPageType.BODY_HTML:
                view.setText(ViewUtils.fromHtml(value));
                view.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case InfoPageType.LIST_ITEM:
                view.setText("\u2022 " + value);
                break;
            case InfoPageType.BUTTON_URL:
            case InfoPageType.LINK_URL:
                clicks = url;
                break;
            case InfoPageType.BUTTON_RETAILER:
            case InfoPageType.LINK_RETAILER:
                clicks = retailer;
                break;
            case InfoPageType.BUTTON_SYSTEM:
                clicks = system;
                break;
            case InfoPageType.BUTTON_NAVIGATION:
                clicks = navigation;
                break;
            default:
                view.setText(value);
                break;
        }
        if (clicks != null) {
            PublishSubject<String> target = clicks;
            view.setText(value);
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setTextColor(0xFF0B5CAD);
            view.setOnClickListener(v -> target.onNext(item.getUrl() == null ? "" : item.getUrl()));
        }
        return view;
    }
}
