/*
 * Declares an empty public class with no fields or methods.
 */
package com.torvezo.airport.utils;

public class Const {
}
