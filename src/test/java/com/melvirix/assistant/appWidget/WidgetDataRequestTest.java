/*
 * Builds requests through JoinedIdsCallable.call and reads them back as a Gson JSON tree, so the
 * checks cover the serialized field names as well as their values.
 */
package com.melvirix.assistant.appWidget;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;

import unnamed.GetWidgetDataRequest;
import unnamed.JoinedIdsCallable;

/** J17 widget data: the get_widget_data body built from the widget's order statuses and period. */
public class WidgetDataRequestTest {

    @Test
    public void statusesTravelCommaJoinedWithThePeriodBounds() {
        // Ids 2, 5 and 11 are expected to join in list order with no spaces, and both period
        // bounds to pass through unchanged.
        GetWidgetDataRequest request = (GetWidgetDataRequest) new JoinedIdsCallable(Arrays.asList(2L, 5L, 11L), 1600000000000L, 1600086399999L).call();

        JsonObject body = new Gson().toJsonTree(request).getAsJsonObject();

        assertEquals("2,5,11", body.get("order_statuses").getAsString());
        assertEquals(1600000000000L, body.get("date_from").getAsLong());
        assertEquals(1600086399999L, body.get("date_to").getAsLong());
    }

    @Test
    public void noStatusChosenSendsAnEmptyList() {
        // An empty id list must still produce the field as an empty string, since a missing field
        // or a JSON null would make getAsString fail.
        GetWidgetDataRequest request = (GetWidgetDataRequest) new JoinedIdsCallable(Arrays.asList(), 0L, 0L).call();

        assertEquals("", new Gson().toJsonTree(request).getAsJsonObject().get("order_statuses").getAsString());
    }
}
