/*
 * Checks that the info pages manager serves the pages bundled with the app until a file named
 * "infoPages" is written to storage, after which it serves that file. The bundled copy is read
 * before the write, so the order of the two reads matters.
 */
package com.torvezo.airport.manager;

import static org.junit.Assert.assertEquals;

import com.torvezo.airport.model.infopages.InfoPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoPagesManagerTest {

    @Test
    public void theCachedCopyWinsOverTheBundledPages() {
        // Both managers come from getInstance on the same application, so the file written below
        // is visible to this instance.
        InfoPagesManager pages = InfoPagesManager_.getInstance(RuntimeEnvironment.getApplication());
        InfoPages bundled = pages.getLastInfoPages().blockingFirst();

        // The JSON holds one body entry, which is why the cached value is looked up at index 0
        // while the bundled one sits at index 1.
        StorageManager_.getInstance(RuntimeEnvironment.getApplication()).writeFile("infoPages",
                "{\"vatRefunds\":{\"content\":[{\"type\":\"body\",\"value\":\"Cached\"}]}}");
        InfoPages cached = pages.getLastInfoPages().blockingFirst();

        assertEquals("Information about vat refunds at Torvezo Airport.", bundled.getVatRefunds().getContent().get(1).getValue());
        assertEquals("Cached", cached.getVatRefunds().getContent().get(0).getValue());
    }
}
