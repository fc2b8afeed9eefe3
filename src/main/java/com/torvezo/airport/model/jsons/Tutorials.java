/*
 * Wraps the JSON list of Tutorial pages. The list stays null when the tutorial key is absent.
 */
package com.torvezo.airport.model.jsons;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Tutorials {

    @Expose
    private List<Tutorial> tutorial;

    public List<Tutorial> getTutorial() {
        return tutorial;
    }
}
