/*
 * Turns an InfoPagesLinks object into a Contacts object that holds a description, a url and an
 * image path for each of three entries: faq, email and twitter. Every check throws
 * IllegalArgumentException, so a missing entry or an empty value never yields a partly filled
 * Contacts to the caller.
 */
package com.torvezo.airport.logic.usecase.contact;

import android.text.TextUtils;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPagesLinks;
import com.torvezo.airport.model.jsons.Contacts;

public class ContactsMapper {

    /**
     * All three entries are checked for null first. Then each entry's value goes to its
     * description setter and its url goes to the matching url setter; for email the url goes to
     * setEmail. For example, an email entry with value "Write to us" and an empty url throws at
     * the email url check.
     */
    public Contacts buildContacts(InfoPagesLinks links) {
        Contacts toBeDone = new Contacts();

        // A null links object and a null faq entry share this one check, so both fail before any
        // getter on an entry is read.
        if (links == null || links.getFaq() == null) {
            throw new IllegalArgumentException("Passed ContactDetails list is null or have not enough amount of items");
        }

        if (links.getEmail() == null) {
            throw new IllegalArgumentException("Passed ContactDetails list is null or have not enough amount of items");
        }

        if (links.getTwitter() == null) {
            throw new IllegalArgumentException("Passed ContactDetails list is null or have not enough amount of items");
        }

        InfoPageContentItem faq = links.getFaq();
        // The image path of each entry is set before its strings are checked; on a throw the local
        // object is dropped, so this order has no outside effect.
        toBeDone.setFaqImagePath(2131165442);
        if (TextUtils.isEmpty(faq.getValue())) {
            throw new IllegalArgumentException("Email description is null or empty!");
        } else {
            toBeDone.setFaqDescription(faq.getValue());
        }

        if (TextUtils.isEmpty(faq.getUrl())) {
            throw new IllegalArgumentException("Email number is null or empty!");
        } else {
            toBeDone.setFaqUrl(faq.getUrl());
        }

        InfoPageContentItem email = links.getEmail();
        toBeDone.setEmailImagePath(2131165409);
        if (TextUtils.isEmpty(email.getValue())) {
            throw new IllegalArgumentException("Email description is null or empty!");
        } else {
            toBeDone.setEmailDescription(email.getValue());
        }

        if (TextUtils.isEmpty(email.getUrl())) {
            throw new IllegalArgumentException("Email number is null or empty!");
        } else {
            toBeDone.setEmail(email.getUrl());
        }

        InfoPageContentItem twitter = links.getTwitter();
        toBeDone.setTwitterImagePath(2131165436);
        if (TextUtils.isEmpty(twitter.getValue())) {
            throw new IllegalArgumentException("Email description is null or empty!");
        } else {
            toBeDone.setTwitterDescription(twitter.getValue());
        }

        if (TextUtils.isEmpty(twitter.getUrl())) {
            throw new IllegalArgumentException("Email number is null or empty!");
        } else {
            toBeDone.setTwitterUrl(twitter.getUrl());
        }

        return toBeDone;
    }

}
