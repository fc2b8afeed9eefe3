/*
 * Checks that the terminal map reached from the terminal screens is fetched from the server into a
 * file in the activity's cache, then read back as a PDF, and that the viewer's close button
 * returns to the terminal details screen.
 */
package com.torvezo.airport.view.inairport.map;

import static com.torvezo.airport.AppRun.click;
import static com.torvezo.airport.AppRun.start;
import static com.torvezo.airport.AppRun.tap;
import static com.torvezo.airport.AppRun.tapDashboard;
import static com.torvezo.airport.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.torvezo.airport.AppRun;
import com.torvezo.airport.R;
import com.torvezo.airport.newimpl.app.main.MainActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    @Rule
    public final AppRun app = new AppRun();

    private static Fragment shown(MainActivity_ main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void theTerminalMapDownloadsFromTheServerIntoTheViewersFileAndItsCloseLeaves() throws Exception {
        MainActivity_ main = start();
        tapDashboard(main, "Which terminal");
        tap(main.findViewById(R.id.container), "North Sky");
        tap(main.findViewById(R.id.container), "Terminal map");

        PdfViewer viewer = (PdfViewer) shown(main);
        // downloadedFile stays null until the download finishes; the test reads the field directly
        // from this package.
        waitFor(() -> viewer.downloadedFile != null);
        File map = viewer.downloadedFile;
        assertEquals(new File(main.getCacheDir(), "south-terminal-up-to-date-maps.pdf"), map);
        String pdf = new String(Files.readAllBytes(map.toPath()), StandardCharsets.US_ASCII);
        // Decoding as US-ASCII is enough to find the PDF header and the literal text of the map's
        // title.
        assertTrue(pdf.startsWith("%PDF-") && pdf.contains("(South terminal map)"));

        click(main.findViewById(R.id.container).findViewById(R.id.toolbar_right_image));
        assertEquals("WhichTerminalDetailsFragment_", shown(main).getClass().getSimpleName());
    }
}
