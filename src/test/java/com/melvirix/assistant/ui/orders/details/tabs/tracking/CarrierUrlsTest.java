/*
 * Checks that the carrier list from CarrierUrls holds no entry twice and pairs the UPS and Nova
 * Poshta names with their tracking pages.
 */
package com.melvirix.assistant.ui.orders.details.tabs.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvirix.assistant.prestashop.R;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import unnamed.CarrierUrl;

/** J10 track parcel: the carriers offered for tracking an order's parcel. */
public class CarrierUrlsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void carrierListHasEachCarrierOnceWithItsTrackingPage() {
        List<CarrierUrl> carriers = (List<CarrierUrl>) CarrierUrls.INSTANCE.invoke();

        // A HashSet drops equal elements, so equal sizes mean no two carriers are equal under
        // CarrierUrl's equals.
        assertEquals(carriers.size(), new HashSet<>(carriers).size());
        // contains compares by equals, so both the name resource and the URL must match.
        assertTrue(carriers.contains(new CarrierUrl(R.string.ups, "https://wwwapps.ups.com/WebTracking/track")));
        assertTrue(carriers.contains(new CarrierUrl(R.string.nova_poshta, "https://novaposhta.ua/tracking")));
    }
}
