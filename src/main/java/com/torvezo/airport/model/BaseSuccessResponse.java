package com.torvezo.airport.model;

/** The API's reply to a request that returns no data. */
public class BaseSuccessResponse {
}
