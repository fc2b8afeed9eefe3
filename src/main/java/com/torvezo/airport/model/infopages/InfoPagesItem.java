package com.torvezo.airport.model.infopages;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * No no-argument constructor exists, so anything creating this class has to supply both content
 * and links.
 */
public class InfoPagesItem {

    public InfoPagesItem(List<InfoPageContentItem> content, InfoPagesLinks links) {
        // The list is stored by reference, not copied, so later changes to the caller's list show
        // up here.
        this.content = content;
        this.links = links;
    }

    /**
     * Unlike the fields in InfoPages, these carry no SerializedName name, so the field names themselves must
     * match the incoming keys.
     */
    @Expose
    private List<InfoPageContentItem> content;

    @Expose
    private InfoPagesLinks links;

    /**
     * Returns the same list held internally; callers editing it change this item.
     */
    public List<InfoPageContentItem> getContent() {
        return content;
    }

    public InfoPagesLinks getLinks() {
        return links;
    }

    public void setContent(List<InfoPageContentItem> content) {
        this.content = content;
    }

    public void setLinks(InfoPagesLinks links) {
        this.links = links;
    }
}
