/*
 * Robolectric tests for the find-my-car screen, each opened from the dashboard row of that name.
 * One test saves a typed note with a chosen car park, reads it back after a later start, then
 * clears it from the toolbar. Another grants camera permission, writes a JPEG where the capture
 * intent asked, returns the result, and then deletes the photo. A third feeds a GPS fix before
 * start and checks the coordinates, the map card and its 640-pixel-wide image. The AppRun rule
 * gives each test a fresh server.
 */
package com.torvezo.airport.view.car;

import static com.torvezo.airport.AppRun.click;
import static com.torvezo.airport.AppRun.dialogShowing;
import static com.torvezo.airport.AppRun.runFor;
import static com.torvezo.airport.AppRun.start;
import static com.torvezo.airport.AppRun.tap;
import static com.torvezo.airport.AppRun.tapDashboard;
import static com.torvezo.airport.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvezo.airport.AppRun;
import com.torvezo.airport.R;
import com.torvezo.airport.newimpl.app.main.MainActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WheresMyCarTest {

    @Rule
    public final AppRun app = new AppRun();

    /**
     * The main activity's fragment container, where the car screen is shown.
     */
    private static View screen(MainActivity_ main) {
        return main.findViewById(R.id.container);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the id is
     * not under the container.
     */
    private static String text(MainActivity_ main, int id) {
        return ((TextView) screen(main).findViewById(id)).getText().toString();
    }

    @Test
    public void aNoteWithItsCarParkIsSavedShownAndKeptForTheNextStart() {
        MainActivity_ main = start();
        tapDashboard(main, "Find my car");
        tap(screen(main), "Add a note of where you parked");
        // Tapping the car park name opens a choice of car parks, from which "North Long stay" is
        // then tapped.
        click(screen(main).findViewById(R.id.carParkNameView));
        runFor(Duration.ofSeconds(1));
        tap(screen(main), "North Long stay");
        ((EditText) screen(main).findViewById(R.id.zoneInput)).setText("B");
        ((EditText) screen(main).findViewById(R.id.rowInput)).setText("12");
        click(screen(main).findViewById(R.id.saveButton));
        waitFor(() -> text(main, R.id.headerTitleText).equals("North Long stay"));

        assertEquals("North Long stay", text(main, R.id.headerTitleText));
        // The subtitle is built from the typed zone B and row 12 and may carry more text after
        // them.
        assertTrue(text(main, R.id.headerSubtitleText).startsWith("Zone B Row 12"));

        // A second start in the same process, so the header can only come from the stored note.
        MainActivity_ again = start();
        tapDashboard(again, "Find my car");
        waitFor(() -> text(again, R.id.headerTitleText).equals("North Long stay"));
        assertEquals("North Long stay", text(again, R.id.headerTitleText));

        // The title is no button: a tap on it asks nothing.
        click(screen(again).findViewById(R.id.titleArea));
        // A null latest dialog means no dialog has been shown in this test.
        assertNull(ShadowDialog.getLatestDialog());

        // Clear all, from the toolbar's right icon.
        click(screen(again).findViewById(R.id.toolbar_right_image));
        // Waits for a dialog showing "Clear all", then taps its button of the same text.
        tap(dialogShowing("Clear all").getWindow().getDecorView(), "Clear all");
        waitFor(() -> screen(again).findViewById(R.id.emptyLayoutText).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen(again).findViewById(R.id.emptyLayoutText).getVisibility());
        assertEquals(View.GONE, screen(again).findViewById(R.id.takePictureContentLayout).getVisibility());
    }

    @Test
    public void aPhotoTakenWithTheCameraIsShownAndDeleted() throws Exception {
        // With the permission already granted, the tap goes straight to the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity_ main = start();
        tapDashboard(main, "Find my car");
        click(screen(main).findViewById(R.id.takePictureAddPhotoLayout));
        runFor(Duration.ofSeconds(1));

        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera writes the photo where the app asked.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the camera: it takes the file name from the output Uri's last segment and
        // writes into the app's external pictures directory.
        File photo = new File(main.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a 40 by 30 ARGB bitmap as a JPEG at quality 90.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers RESULT_OK for the capture intent, as the camera app would on return.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        runFor(Duration.ofSeconds(1));
        tap(screen(main), "Use photo");

        TakePictureView picture = screen(main).findViewById(R.id.takePictureView);
        assertTrue(picture.isSetup());
        click(screen(main).findViewById(R.id.takePictureDeleteLayout));
        // Waits for the dialog showing that string resource's text, then taps the button with the
        // same text.
        tap(dialogShowing(main.getString(2131558735)).getWindow().getDecorView(), main.getString(2131558735));
        assertFalse(picture.isSetup());
        // Deleting the photo also removes its file from disk.
        assertFalse(photo.exists());
    }

    @Test
    public void theCarsPositionIsMarkedFromTheLocationFixAndShownAsAMapCard() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.156);
        fix.setLongitude(-0.162);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The fix is simulated before start, so it is already the provider's location when the
        // screen asks for one.
        shadowOf(location).simulateLocation(fix);
        MainActivity_ main = start();
        tapDashboard(main, "Find my car");
        tap(screen(main), "Mark your car on the map");
        // Five decimals: 51.156 shows as 51.15600 and -0.162 as -0.16200.
        waitFor(() -> text(main, R.id.map).equals("Map: 51.15600, -0.16200"));
        assertEquals("Map: 51.15600, -0.16200", text(main, R.id.map));

        click(screen(main).findViewById(R.id.button));
        waitFor(() -> screen(main).findViewById(R.id.card_view).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, screen(main).findViewById(R.id.card_view).getVisibility());
        assertEquals(View.GONE, screen(main).findViewById(R.id.takePictureTakeNoteText).getVisibility());
        // The card's static map image, from the server's stand-in for the image service.
        ImageView map = screen(main).findViewById(R.id.takePicturePhotoImage);
        // Until the image loads, the cast or the null drawable throws a RuntimeException, which
        // waitFor counts as not yet.
        waitFor(() -> ((BitmapDrawable) map.getDrawable()).getBitmap().getWidth() == 640);
        assertEquals(640, ((BitmapDrawable) map.getDrawable()).getBitmap().getWidth());
    }
}
