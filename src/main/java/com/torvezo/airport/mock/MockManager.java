package com.torvezo.airport.mock;

/** Holder of mock data for the car screens; none of it is read. */
public class MockManager {
}
