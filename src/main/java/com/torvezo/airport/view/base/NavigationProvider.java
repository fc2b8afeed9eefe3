/*
 * Contract a host implements for fragment navigation: full-screen BaseFragment changes through
 * show or replace, and overlay fragments shown or hidden on top, optionally with an animation type
 * and back-stack control. BaseFragment resolves it from its activity.
 */
package com.torvezo.airport.view.base;

import androidx.fragment.app.Fragment;

import org.androidannotations.api.builder.FragmentBuilder;

import com.torvezo.airport.utils.FragmentHelper;

public interface NavigationProvider {
    <F extends Fragment & OverlayView> void showOverlay(F fragment, boolean addToBackStack);
    <F extends Fragment & OverlayView> void hideOverlay(F fragment, boolean removeFromBackStack);
    void replaceFragment(BaseFragment fragment, boolean addToBackStack, FragmentHelper.AnimationType animationType);
    <F extends Fragment & OverlayView> void hideOverlayWithAnimation(F fragment, FragmentHelper.AnimationType animationType);
    void clearBackStack();
    void showFragment(BaseFragment baseFragment);
    <F extends Fragment & OverlayView> void showOverlayWithAnimation(F fragment, FragmentHelper.AnimationType animationType);
    void navigateBack();

    void showFragmentBuilder(FragmentBuilder<?, ? extends BaseFragment> fragmentBuilder);

    BaseFragment getActiveBaseFragment();
}
