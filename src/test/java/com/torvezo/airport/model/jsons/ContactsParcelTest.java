/*
 * Round-trips a Contacts object through an Android Parcel by way of Parceler's generated
 * Contacts$$Parcelable, and checks that a string read through its getter, a field read directly
 * and an int field all come back unchanged.
 */
package com.torvezo.airport.model.jsons;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactsParcelTest {

    @Test
    public void contactsSurviveAParcel() {
        Contacts contacts = new Contacts();
        contacts.email = "help@airport.example";
        contacts.twitterUrl = "https://social.example/airport";
        contacts.faqImagePath = 7;

        Parcelable wrapped = Parcels.wrap(contacts);
        Parcel parcel = Parcel.obtain();
        wrapped.writeToParcel(parcel, 0);
        // Rewinds the parcel after writing. Without it the read would start at the end of the
        // written data.
        parcel.setDataPosition(0);
        Contacts copy = Parcels.unwrap(Contacts$$Parcelable.CREATOR.createFromParcel(parcel));

        assertEquals("help@airport.example", copy.getEmail());
        assertEquals("https://social.example/airport", copy.twitterUrl);
        assertEquals(7, copy.getFaqImagePath());
    }
}
