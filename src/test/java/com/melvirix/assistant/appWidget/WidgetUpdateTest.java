/*
 * Checks that the home-screen widget shows the shop's figures after an "update widget" broadcast.
 * A connection signed in with a server-issued token is written to the database, a widget is
 * created and given settings, and the broadcast is sent to AssistantAppWidgetProvider. The
 * provider's partial updates are replayed by the HostAppliesPartialUpdates shadow onto the view
 * Robolectric keeps for the widget, which lets the test poll its TextViews while idling the main
 * looper. The expected order count is computed from the same server data the connector answers
 * from. storeSignedInConnection is also called by WidgetSettingsTest.
 */
package com.melvirix.assistant.appWidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.HashRequest;
import unnamed.MiscUtils;
import unnamed.StoreLinkFactory;
import unnamed.WidgetDataSource;

/**
 * J17 home-screen widget: a widget set up for a connection shows, after its refresh icon is tapped, the
 * figures the shop's connector (the stand-in of stubs/) computes for the widget's period.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetUpdateTest.HostAppliesPartialUpdates.class)
public class WidgetUpdateTest {
    /**
     * The account used both to ask the server for a token and to store in the connection row.
     */
    private static final String LOGIN = "demo@harborlane.test";
    private static final String PASSWORD = "harbor-demo-2024";

    /**
     * The home screen's part: Robolectric drops partiallyUpdateAppWidget (no widget service), a launcher
     * merges the views into the shown widget on its main thread, as done here.
     */
    @Implements(AppWidgetManager.class)
    public static class HostAppliesPartialUpdates extends ShadowAppWidgetManager {
        /**
         * Robolectric's shadow ignores partial updates by default, so without this override the
         * widget's text fields would stay empty.
         */
        @Implementation
        protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
            // The reapply is posted, not run inline, so it takes effect on the main thread the
            // next time the test idles the looper. It merges the RemoteViews into the existing
            // widget view rather than replacing it.
            new Handler(Looper.getMainLooper()).post(() -> views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId)));
        }
    }

    private StoreServer server;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The connection "c1" to the stand-in, signed in with a token the connector issued, as the app stores it. */
    static void storeSignedInConnection(StoreServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The MD5 hash is both stored as the connection's password and fed into the SHA-256 hash
        // of login plus hash that the settings request sends.
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        // blockingGet waits for the server's answer, so the token is known before the rows are
        // written.
        String token = new StoreLinkFactory(app).storeServer(server.url())
                .getSettings(new HashRequest(MiscUtils.hashString(LOGIN + passwordHash, "SHA-256"))).blockingGet().body().getToken();
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // The inserts run on a separate executor thread, off the main thread. get() blocks until
        // they finish and rethrows any failure wrapped in an ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> {
            // The connection, its settings and its state all share the id "c1", which the tests
            // later select.
            database.connectionDao().insert(new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, token));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            // The state row starts on the full period with zeroed counters.
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
        }).get();
    }

    @Test
    public void theRefreshIconLoadsTheShopsFiguresOfTheWidgetsPeriod() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        storeSignedInConnection(server);

        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // Creates a widget bound to the provider with the app_widget layout and returns the id the
        // broadcast addresses.
        int widgetId = shadowOf(manager).createWidget(AssistantAppWidgetProvider.class, R.layout.app_widget);
        // What the widget's settings screen stores: all order statuses, the whole period.
        new WidgetDataSource(app, widgetId).save("c1", "Harbor Lane", 0xFF1E88E5, "", DateRange.Period.FULL_PERIOD);
        // Taken before the broadcast, so every order dated at or before this moment should be
        // counted by the widget.
        long now = System.currentTimeMillis();
        // The provider reads the target widget from the "widget_id" extra and the action string
        // selects the refresh.
        app.sendBroadcast(new Intent(app, AssistantAppWidgetProvider.class).setAction("update widget").putExtra("widget_id", widgetId));

        // The host view that the shadow reapplies partial updates onto.
        View widget = shadowOf(manager).getViewFor(widgetId);
        TextView orders = widget.findViewById(R.id.ordersValueTextView);
        long deadline = System.currentTimeMillis() + 20_000;
        // Polls for up to 20 s until the orders value appears, idling the looper so posted
        // reapplies run.
        while (orders.getText().length() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Counts the server's orders whose date_add is not after now. For example, orders dated
        // 100, 200 and now+5 give an expected count of 2.
        int expected = 0;
        for (JsonElement order : server.data().root().getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("date_add").getAsLong() <= now) {
                expected++;
            }
        }
        assertEquals(String.valueOf(expected), orders.getText().toString());
        assertEquals("Harbor Lane", ((TextView) widget.findViewById(R.id.widgetTitleTextView)).getText().toString());
        // The date label should be the full_period string, matching the period saved for the
        // widget.
        assertEquals(app.getString(R.string.full_period), ((TextView) widget.findViewById(R.id.dateFilterTextView)).getText().toString());
    }
}
