/*
 * Describes one service entry: a title, subtitle, image resource, ServiceType code, background
 * value and url, with accessors and a toString. The fields stay package-private because
 * Service$$Parcelable reads and assigns them directly.
 */
package com.torvezo.airport.newimpl.domain.entity.bookandorder.services;

public class Service {
    String title;

    String subtitle;

    int imageRes;

    /**
     * The annotation is kept only in source, so nothing at runtime prevents a value outside the
     * ServiceType constants from being stored here.
     */
    @ServiceType
    int serviceType;

    int background;

    String url;

    /**
     * Used by Service$$Parcelable.read, which fills the fields after construction.
     */
    public Service() {
    }

    public Service(String title, String subtitle, int imageRes, int serviceType, int background, String url) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageRes = imageRes;
        this.serviceType = serviceType;
        this.background = background;
        this.url = url;
    }

    public int getBackground() {
        return background;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setServiceType(@ServiceType int serviceType) {
        this.serviceType = serviceType;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "Service(title=" + this.getTitle() + ", subtitle=" + this.getSubtitle() + ", imageRes=" + this.getImageRes() + ", serviceType=" + this.getServiceType() + ", background=" + this.getBackground() + ", url=" + this.getUrl() + ")";
    }
}
