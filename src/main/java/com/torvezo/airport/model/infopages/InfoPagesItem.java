package com.torvezo.airport.model.infopages;

import h8.a_2;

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
     * Unlike the fields in InfoPages, these carry no c_2 name, so the field names themselves must
     * match the incoming keys.
     */
    @a_2
    private List<InfoPageContentItem> content;

    @a_2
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
