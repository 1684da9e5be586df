/*
 * Checks that a customer's orders tab loads that customer's orders from a store server started
 * before each test. The test gets a token from the server's settings call and picks the customer
 * with the most orders in the server's data. It then stores connection c1 plus a customer row
 * holding that count, and selects c1. Next it attaches the orders fragment directly to the
 * activity's content with the customer id and calls refreshOrders. Finally it polls the saved
 * order count and the list's item count until both reach the expected number.
 */
package com.melvirix.assistant.ui.customers.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.customers.details.tabs.orders.CustomerDetailsOrdersFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbCustomer;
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

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.HashRequest;
import unnamed.MiscUtils;
import unnamed.StoreLinkFactory;

/**
 * The orders tab of a customer's details: with the customer known from the customers list (its orders
 * count stored), the tab asks the shop's connector (the stand-in of stubs/) for the customer's orders,
 * saves them and lists them from the database.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerOrdersTabTest {
    /**
     * The connection row stores these credentials, and the hash sent to getSettings is built from
     * them.
     */
    private static final String LOGIN = "demo@harborlane.test";
    private static final String PASSWORD = "harbor-demo-2024";

    private StoreServer server;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        // The started activity is finished before the server stops.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void ordersTabLoadsTheCustomersOrdersFromTheShop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        // The request hash is the SHA-256 of the login followed by its MD5 password hash.
        // blockingGet waits for the reply, whose token goes into the connection row.
        String token = new StoreLinkFactory(app).storeServer(server.url())
                .getSettings(new HashRequest(MiscUtils.hashString(LOGIN + passwordHash, "SHA-256"))).blockingGet().body().getToken();
        // The customer with the most orders.
        long customerId = 0;
        // Only a strictly greater count replaces the pick, so ties keep the earlier customer. For
        // counts 3, 5, 5 the second customer is chosen with 5. With no orders at all, customerId
        // stays 0 and the assertion below fails.
        int orders = 0;
        for (JsonElement c : server.data().root().getAsJsonArray("customers")) {
            long id = c.getAsJsonObject().get("customer_id").getAsLong();
            int count = 0;
            for (JsonElement o : server.data().root().getAsJsonArray("orders")) {
                if (o.getAsJsonObject().get("customer_id").getAsLong() == id) {
                    count++;
                }
            }
            if (count > orders) {
                customerId = id;
                orders = count;
            }
        }
        assertTrue(orders > 0);
        // Effectively final copies, needed because the lambdas below capture them.
        long customer = customerId;
        int expected = orders;
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // Inserts run on a separate executor because Room rejects main-thread queries by default;
        // get() waits for them and rethrows failures.
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, token));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
            // The customer row carries the expected orders count as a customer known from the list
            // would.
            database.customerDaoBase().insert(new DbCustomer("c1", customer, "", "", "", 0L, 1L, expected, 0, 0f, "", false, 0L, 0));
        }).get();
        AppComponentHolder.appComponent.getComponents().getAppPreferences().putString("selected_connection_id", "c1");

        HostActivity activity = StartApp.start().get();
        CustomerDetailsOrdersFragment tab = new CustomerDetailsOrdersFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("customer_id", customer);
        tab.setArguments(arguments);
        // commitNow creates the fragment's view synchronously, so refreshOrders is called on a
        // fragment that is already attached.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The details screen asks its tabs to load once the customer's details are in.
        tab.refreshOrders();

        int saved = 0;
        RecyclerView list = null;
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            // A fresh executor is used for each read so the count query stays off the main thread.
            saved = Executors.newSingleThreadExecutor().submit(() -> database.orderDao().countOrdersByCustomerId("c1", customer)).get();
            list = tab.getView() == null ? null : tab.getView().findViewById(R.id.recyclerView);
            // The loop breaks only when the database and the adapter both hold the expected count.
            // Otherwise it sleeps and idles the main looper so pending list updates are delivered;
            // after 20 s it falls through to the assertions.
            if (saved == expected && list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == expected) {
                break;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The customer's orders are in the database and the tab lists each of them.
        assertEquals(expected, saved);
        assertEquals(expected, list.getAdapter().getItemCount());
    }
}
