/*
 * Fragment shown as an overlay that closes itself by asking its NavigationProvider to hide it. The
 * provider must be given through setNavigationProvider; without one, close and closeWithAnimation
 * do nothing.
 */
package com.torvezo.airport.view.base;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.torvezo.airport.utils.FragmentHelper;

/**
 * Overlay fragment
 */
public class OverlayFragment extends Fragment implements OverlayView {

    protected String className;
    protected NavigationProvider navigationProvider;

    public OverlayFragment() {
        // Uses the runtime class, so a subclass records its own name.
        className = getClass().getCanonicalName();
    }

    @Override
    public void onCloseRequested() {
        close();
    }

    protected void close() {
        if (navigationProvider != null) {
            // Passes false for removeFromBackStack.
            navigationProvider.hideOverlay(this, false);
        }
    }

    @Override
    public String getFragmentTag() {
        // Every instance shares this tag, including subclasses that do not override it.
        return "OVERLAY_FRAGMENT";
    }

    @Override
    public NavigationProvider getNavigationProvider() {
        return navigationProvider;
    }

    @Override
    public void setNavigationProvider(NavigationProvider navigationProvider) {
        this.navigationProvider=navigationProvider;
    }

    protected void closeWithAnimation(FragmentHelper.AnimationType  animationType) {
        if (navigationProvider != null) {
            navigationProvider.hideOverlayWithAnimation(this, animationType);
        }
    }

    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
