/*
 * Feeds InfoPageViewBuilder_ seven content items, one of each kind, and checks what it adds to a
 * container. Text items must show their text. Each link kind must hand its own callback an
 * Observable that emits the item's url when the view is clicked. Items are built from JSON through
 * Gson, the same way they would arrive from the server.
 */
package com.torvezo.airport.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torvezo.airport.model.infopages.InfoPageContentItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class InfoPageViewBuilderTest {

    /**
     * Builds the JSON by plain string joining with no escaping, so the arguments must not contain
     * quotes or backslashes or the JSON breaks.
     */
    private static InfoPageContentItem item(String type, String value, String url) {
        return new Gson().fromJson("{\"type\":\"" + type + "\",\"value\":\"" + value + "\",\"url\":\"" + url + "\"}", InfoPageContentItem.class);
    }

    @Test
    public void eachItemTypeShowsItsTextAndEachKindOfLinkReachesItsOwnCallback() {
        LinearLayout container = new LinearLayout(RuntimeEnvironment.getApplication());
        List<String> taps = new ArrayList<>();
        // Adds the views straight into the given LinearLayout, one child per item and in list
        // order, and wires the four link kinds to the listener below.
        InfoPageViewBuilder_.create(RuntimeEnvironment.getApplication(), null).addItemViews(Arrays.asList(
                item("title", "Title", ""), item("listItem", "Point", ""), item("bodyHTML", "<b>Bold</b>", ""),
                item("linkURL", "Web", "https://a.example"), item("retailerButton", "Shop", "https://shop.example"),
                item("systemButton", "Settings", "settings"), item("navigationButton", "Go", "screen")),
                container, new InfoPageViewBuilder.OnClickListener() {
                    // Each callback subscribes to its Observable and records a prefixed entry in
                    // taps, so both the callback that fired and the url it emitted can be checked.
                    @Override public void onSystemClick(Observable<String> clicks) { clicks.subscribe(url -> taps.add("system " + url)); }
                    @Override public void onNavigationClick(Observable<String> clicks) { clicks.subscribe(url -> taps.add("navigation " + url)); }
                    @Override public void onUrlClick(Observable<String> clicks) { clicks.subscribe(url -> taps.add("url " + url)); }
                    @Override public void onRetailerClick(Observable<String> clicks) { clicks.subscribe(url -> taps.add("retailer " + url)); }
                });

        // Seven items must give exactly seven children: nothing is merged, dropped or wrapped in
        // extra views.
        assertEquals(7, container.getChildCount());
        assertEquals("Title", text(container, 0));
        // A listItem is shown with a bullet and a space in front of its value.
        assertEquals("\u2022 Point", text(container, 1));
        // The bodyHTML value is rendered as HTML, so the tags disappear and only their text
        // remains.
        assertEquals("Bold", text(container, 2));
        assertTrue(!container.getChildAt(0).hasOnClickListeners());
        // Clicks children 3 to 6 in order, which are the four link items in the order they were
        // given.
        for (int i = 3; i < 7; i++) {
            container.getChildAt(i).performClick();
        }
        // The expected order matches the click order; each entry joins its callback's prefix with
        // that item's url.
        assertEquals(Arrays.asList("url https://a.example", "retailer https://shop.example", "system settings", "navigation screen"), taps);
    }

    private static String text(LinearLayout container, int index) {
        return ((TextView) container.getChildAt(index)).getText().toString();
    }
}
