/*
 * Returns a fragment for an identifier: exactly "wifi" gives a new WifiFragment_, other values
 * give null, and null throws NullPointerException from the switch.
 */
package com.torvezo.airport.logic.helpers;

import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.wifi.WifiFragment_;

public class NavigationButtonHelper
{
    public static BaseFragment getFragment(String identifier)
    {
        switch (identifier)
        {
            case "wifi":
                return WifiFragment_.builder().build();
            default:
                return null;
        }
    }
}
