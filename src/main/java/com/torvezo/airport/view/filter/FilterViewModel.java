/*
 * Holds the filter screen's texts and category options, filled by FilterPresenter.initViewModel
 * and handed to the view. Fields are package-private, and the Parcelable wrapper in the same
 * package reads and writes them directly, bypassing the getters and setters.
 */
package com.torvezo.airport.view.filter;

import com.torvezo.airport.model.FilterCategory;

import java.util.ArrayList;
import java.util.List;

public class FilterViewModel {
    String terminalLabel;
    String terminalNorth;
    String terminalAll;
    String areaLabel;
    String categoryLabel;
    String areaAll;
    String areaBefore;
    String areaAfter;
    String terminalSouth;
    String doneLabel;

    /**
     * Starts as an empty list, so addCategory works without setCategories. After
     * setCategories(null), addCategory throws a NullPointerException and the parcel writes the
     * list as -1.
     */
    List<FilterCategory> categories = new ArrayList<>();


    public String getAreaAfter() {
        return areaAfter;
    }

    public String getAreaAll() {
        return areaAll;
    }

    public String getAreaBefore() {
        return areaBefore;
    }

    public String getAreaLabel() {
        return areaLabel;
    }

    /**
     * Returns the live list, so changes made through it show in the model.
     */
    public List<FilterCategory> getCategories() {
        return categories;
    }

    public String getCategoryLabel() {
        return categoryLabel;
    }

    /**
     * The getDone and setDone pair maps to the doneLabel field.
     */
    public String getDone() {
        return doneLabel;
    }


    public String getTerminalAll() {
        return terminalAll;
    }

    public String getTerminalLabel() {
        return terminalLabel;
    }

    public String getTerminalNorth() {
        return terminalNorth;
    }


    public String getTerminalSouth() {
        return terminalSouth;
    }

    public void setAreaAfter(String areaAfter) {
        this.areaAfter = areaAfter;
    }

    public void setAreaAll(String areaAll) {
        this.areaAll = areaAll;
    }

    public void setAreaBefore(String areaBefore) {
        this.areaBefore = areaBefore;
    }

    public void setAreaLabel(String areaLabel) {
        this.areaLabel = areaLabel;
    }

    /**
     * Keeps the given list itself, so later addCategory calls append to the caller's list.
     */
    public void setCategories(List<FilterCategory> categories) {
        this.categories = categories;
    }

    public void setCategoryLabel(String categoryLabel) {
        this.categoryLabel = categoryLabel;
    }

    public void setDone(String doneLabel) {
        this.doneLabel = doneLabel;
    }

    public void setTerminalAll(String terminalAll) {
        this.terminalAll = terminalAll;
    }

    public void setTerminalLabel(String terminalLabel) {
        this.terminalLabel = terminalLabel;
    }

    public void setTerminalNorth(String terminalNorth) {
        this.terminalNorth = terminalNorth;
    }

    public void setTerminalSouth(String terminalSouth) {
        this.terminalSouth = terminalSouth;
    }

    /**
     * Appends at the end, so options keep insertion order; duplicates are not checked.
     */
    public void addCategory(FilterCategory category) {
        categories.add(category);
    }

}
