package com.torvezo.airport.model.jsons;

import h8.a_2;

import java.util.List;

/**
 * Tutorial pages in source order. The list is null if the key is missing.
 */
public class Tutorials {

    @a_2
    private List<Tutorial> tutorial;

    public List<Tutorial> getTutorial() {
        return tutorial;
    }
}
