/*
 * Checks how DeprecationMapper reads the supported flag from a configuration response. An explicit
 * true or false is returned as is, and a body without data counts as supported.
 */
package com.torvezo.airport.newimpl.domain.mapper;

import static org.junit.Assert.assertEquals;

import com.torvezo.airport.model.ConfigurationData;
import com.torvezo.airport.model.api.TorvezoSingleResponse;

import org.junit.Test;

import retrofit2.Response;

public class DeprecationMapperTest {

    /**
     * Wraps the flag in a successful response with a body and data. The Boolean may be null,
     * though the tests here pass only true and false.
     */
    private static Response<TorvezoSingleResponse<ConfigurationData>> reply(Boolean supported) {
        TorvezoSingleResponse<ConfigurationData> body = new TorvezoSingleResponse<>();
        body.data = new ConfigurationData();
        body.data.supported = supported;
        return Response.success(body);
    }

    @Test
    public void theServersAnswerDecides() {
        assertEquals(Boolean.TRUE, new DeprecationMapper().isSupported(reply(true)));
        assertEquals(Boolean.FALSE, new DeprecationMapper().isSupported(reply(false)));
    }

    @Test
    public void noDataCountsAsSupported() {
        // The body exists but its data is null, and the mapper answers TRUE.
        assertEquals(Boolean.TRUE, new DeprecationMapper().isSupported(Response.success(new TorvezoSingleResponse<>())));
    }
}
