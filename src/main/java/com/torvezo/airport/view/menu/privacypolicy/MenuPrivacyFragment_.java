/*
 * Subclass used to create MenuPrivacyFragment instances; builder().build() attaches the builder's
 * arguments bundle.
 */
package com.torvezo.airport.view.menu.privacypolicy;

import org.androidannotations.api.builder.FragmentBuilder;

public final class MenuPrivacyFragment_ extends MenuPrivacyFragment {

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, MenuPrivacyFragment> {
        @Override
        public MenuPrivacyFragment build() {
            MenuPrivacyFragment_ fragment_ = new MenuPrivacyFragment_();
            // Returned as the parent type, though the object is always this subclass.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
