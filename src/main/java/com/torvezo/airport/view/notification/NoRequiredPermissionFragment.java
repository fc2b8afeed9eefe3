/*
 * Has no members of its own; NoRequiredPermissionFragment_ extends it and supplies the layout.
 */
package com.torvezo.airport.view.notification;

import com.torvezo.airport.view.base.BaseFragment;

public class NoRequiredPermissionFragment extends BaseFragment {

}
