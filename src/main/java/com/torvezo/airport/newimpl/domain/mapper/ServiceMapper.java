/*
 * Turns service DTOs into Service objects, giving each one the URL of the info page keyed by its
 * service type. A second pass then puts the device unique ID into each URL. The result keeps the
 * order of the input DTOs.
 */
package com.torvezo.airport.newimpl.domain.mapper;

import android.util.Pair;

import com.torvezo.airport.manager.DeviceManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.newimpl.data.entity.ServiceDTO;
import com.torvezo.airport.newimpl.domain.entity.bookandorder.services.Service;

import java.util.ArrayList;
import java.util.List;

public class ServiceMapper {

    /**
     * Must be set before toServices meets a non-null URL; ServiceMapper_ fills it in init.
     */
    DeviceManager deviceManager;

    public List<Service> toServices(List<ServiceDTO> serviceDTOS, List<Pair<Integer, InfoPageContentItem>> infopages) {
        List<Service> services = new ArrayList<>();
        for (ServiceDTO serviceDTO : serviceDTOS) {
            String url = null;
            // Only the first info page whose key equals the service type is used; if none matches,
            // the URL stays null.
            for (Pair<Integer, InfoPageContentItem> infopage : infopages) {
                if (serviceDTO.getServiceType() == infopage.first) {
                    url = infopage.second.getUrl();
                    break;
                }
            }

            services.add(new Service(serviceDTO.getTitle(), serviceDTO.getSubtitle(), serviceDTO.getImageRes(),
                    serviceDTO.getServiceType(), serviceDTO.getBackground(), url));
        }
        // Put the device id in place of the app id placeholder in service urls
        for (Service s : services) {
            // Services without a URL are skipped; for example, "a?id=###APPID###" with device ID
            // "x1" becomes "a?id=x1".
            if (s.getUrl() != null) {
                s.setUrl(s.getUrl().replace("###APPID###", deviceManager.getDeviceUniqueID()));
            }
        }
        return services;
    }
}
