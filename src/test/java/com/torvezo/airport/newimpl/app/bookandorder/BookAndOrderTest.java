/*
 * Drives the main screen into the "Book & order" section and checks that its six services each
 * start a view intent with the expected address. Both the row itself and its action button are
 * checked. The first service's link carries the device's unique ID as its app parameter.
 */
package com.torvezo.airport.newimpl.app.bookandorder;

import static com.torvezo.airport.AppRun.click;
import static com.torvezo.airport.AppRun.runFor;
import static com.torvezo.airport.AppRun.start;
import static com.torvezo.airport.AppRun.tapDashboard;
import static com.torvezo.airport.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.AppRun;
import com.torvezo.airport.R;
import com.torvezo.airport.manager.DeviceManager_;
import com.torvezo.airport.newimpl.app.main.MainActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BookAndOrderTest {

    @Rule
    public final AppRun app = new AppRun();

    @Test
    public void theSixServicesShowAndEachOpensItsLinkWithTheDeviceInIt() {
        MainActivity_ main = start();
        tapDashboard(main, "Book & order");
        RecyclerView services = main.findViewById(R.id.container).findViewById(R.id.recyclerView);
        // The list fills asynchronously, so the count is only asserted once it has reached six.
        waitFor(() -> services.getAdapter().getItemCount() == 6);

        assertEquals(6, services.getAdapter().getItemCount());
        // The order here has to follow the adapter order, because index i is used both for the row
        // position and for the expected link.
        String[] links = {"order-food?app=" + DeviceManager_.getInstance(RuntimeEnvironment.getApplication()).getDeviceUniqueID(),
                "order-currency", "reserve-and-collect", "book-parking", "book-lounges", "book-hotels"};
        for (int i = 0; i < links.length; i++) {
            // Off-screen rows have no view holder. Scrolling and then running the looper for 200
            // ms lets the row be laid out, so findViewHolderForAdapterPosition returns it.
            services.scrollToPosition(i);
            runFor(Duration.ofMillis(200));
            RecyclerView.ViewHolder row = services.findViewHolderForAdapterPosition(i);
            click(row.itemView.findViewById(R.id.container));
            // The row's title is the failure message, so a mismatch names the service.
            // getNextStartedActivity takes the intent off the queue, so the button check below
            // only sees its own intent.
            assertEquals(((TextView) row.itemView.findViewById(R.id.titleView)).getText().toString(),
                    "https://www.torvezo-airport.example/" + links[i], shadowOf(main).getNextStartedActivity().getDataString());
            // Its Open button leads to the same service.
            click(row.itemView.findViewById(R.id.actionButton));
            assertEquals("https://www.torvezo-airport.example/" + links[i], shadowOf(main).getNextStartedActivity().getDataString());
        }
    }
}
