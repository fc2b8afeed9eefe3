/*
 * Declares an empty mapper type with no fields or methods.
 */
package com.torvezo.airport.newimpl.domain.mapper;

public class ChangePasswordMapper {
}
