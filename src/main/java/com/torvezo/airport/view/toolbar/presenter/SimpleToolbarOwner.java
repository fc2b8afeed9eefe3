/*
 * Passes each ToolbarOwner call on to a wrapped delegate ToolbarOwner, so the wrapper can stand
 * wherever a ToolbarOwner is expected. Three calls, resetState, clearIndicator and
 * setIndicatorActive, have empty bodies and go no further; every other method forwards its
 * argument unchanged.
 */
package com.torvezo.airport.view.toolbar.presenter;

import android.graphics.Bitmap;

public class SimpleToolbarOwner implements ToolbarOwner {

    /**
     * The constructor does not check this, so a null delegate fails on the first forwarded call.
     */
    ToolbarOwner delegate;

    public SimpleToolbarOwner(ToolbarOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public void resetToolbar() {
        delegate.resetToolbar();
    }

    @Override
    public void hideRightButton() {
        delegate.hideRightButton();
    }

    @Override
    public void hideLeftButton() {
        delegate.hideLeftButton();
    }

    @Override
    public void hideSubtitle() {
        delegate.hideSubtitle();
    }

    /**
     * ToolbarPresenter reaches this through showEmptyToolbar and onLeftClick; when this wrapper is
     * the bound owner, those calls change nothing on the delegate.
     */
    @Override
    public void resetState() {

    }

    @Override
    public void showLeftButton() {
        delegate.showLeftButton();
    }

    @Override
    public void showRightButton() {
        delegate.showRightButton();
    }

    /**
     * ToolbarPresenter reaches this through showClearToolbar and onRightClick; through this
     * wrapper nothing reaches the delegate.
     */
    @Override
    public void clearIndicator() {

    }

    @Override
    public void showBackButton() {
        delegate.showBackButton();
    }

    @Override
    public void hideMenuButton() {
        delegate.hideMenuButton();
    }

    /**
     * selectIndicator, which IndicatorAdapter calls on each icon click, arrives here; the adapter
     * has already moved its own highlight by then.
     */
    @Override
    public void setIndicatorActive(int position) {

    }

    @Override
    public void showRightLabel() {
        delegate.showRightLabel();
    }

    @Override
    public void showTitle() {
        delegate.showTitle();
    }

    /**
     * Unlike setIndicatorActive, this one is forwarded; it is the path used by the presenter's
     * setIndicatorActivePosition.
     */
    @Override
    public void setActivePosition(int position) {
        delegate.setActivePosition(position);
    }

    @Override
    public void setIndicatorCount(int count) {
        delegate.setIndicatorCount(count);
    }

    @Override
    public void setLeftIcon(int icon) {
        delegate.setLeftIcon(icon);
    }

    /**
     * The Bitmap overload serves icons loaded by ImgManager, and the int overload serves resource
     * ids.
     */
    @Override
    public void setLeftIcon(Bitmap icon) {
        delegate.setLeftIcon(icon);
    }

    @Override
    public void setRightButtonText(int text) {
        delegate.setRightButtonText(text);
    }

    @Override
    public void setRightIcon(int icon) {
        delegate.setRightIcon(icon);
    }

    @Override
    public void setRightIcon(Bitmap bitmap) {
        delegate.setRightIcon(bitmap);
    }

    @Override
    public void setTitle(String title) {
        delegate.setTitle(title);
    }

    @Override
    public void setTitleColor(int color) {
        delegate.setTitleColor(color);
    }

    @Override
    public void setTitleTextSize(int value) {
        delegate.setTitleTextSize(value);
    }

    @Override
    public void setToolbarColor(int color) {
        delegate.setToolbarColor(color);
    }
}
