/*
 * Declares an empty public class with no fields, constants or methods.
 */
package com.torvezo.airport.logic.api;

public class ApiConst
{
}
