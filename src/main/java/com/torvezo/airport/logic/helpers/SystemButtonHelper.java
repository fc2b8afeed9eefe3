/*
 * Declares an empty public class with no fields, constants or methods.
 */
package com.torvezo.airport.logic.helpers;

public class SystemButtonHelper
{
}
