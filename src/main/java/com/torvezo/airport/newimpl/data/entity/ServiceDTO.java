/*
 * Holds the display data for one service entry: title, subtitle, image resource, service type and
 * background. The constructor sets them once and getters read them.
 */
package com.torvezo.airport.newimpl.data.entity;

public class ServiceDTO {

    /**
     * The no-argument constructor leaves these package-private fields unset, so the ints stay 0
     * and the strings stay null.
     */
    int background, imageRes, serviceType;
    String title, subtitle;

    public ServiceDTO() {
    }

    public ServiceDTO(String title, String subtitle, int imageRes,
                      int serviceType, int background) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageRes = imageRes;
        this.serviceType = serviceType;
        this.background = background;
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
}
