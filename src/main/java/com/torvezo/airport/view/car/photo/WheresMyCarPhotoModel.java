/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.torvezo.airport.view.car.photo;

public class WheresMyCarPhotoModel {
}
