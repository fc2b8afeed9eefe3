/*
 * Value holder pairing an int subsection type with a title, with Lombok accessors, both
 * constructors and field-based equality.
 */
package com.torvezo.airport.view.main.model;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class SubsectionModel {

    int subsectionType;
    String title;
}
