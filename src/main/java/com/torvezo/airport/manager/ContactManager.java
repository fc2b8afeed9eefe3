/*
 * Builds a mail intent for one address with the subject prefilled. It wraps the intent in a
 * chooser with the given title and hands it to thirdPartApplicationOpener to launch from the
 * activity.
 */
package com.torvezo.airport.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.torvezo.airport.view.base.ThirdPartApplicationOpener;

/** Opens the user's e-mail app on a new message. */
public class ContactManager {

    ThirdPartApplicationOpener thirdPartApplicationOpener;

    public void sendEmail(String address, String chooserTitle, String subject, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        thirdPartApplicationOpener.launchIntent(Intent.createChooser(intent, chooserTitle), activity);
    }
}
