package com.melvirix.assistant.ui.orders.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;
import com.melvirix.assistant.ui.main.PageViewModel;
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
import org.robolectric.android.controller.ActivityController;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.HashRequest;
import unnamed.MiscUtils;
import unnamed.OrderListAdapter;
import unnamed.OrderListItem;
import unnamed.StoreLinkFactory;

/**
 * The main screen's orders tab: with a signed-in connection to the shop's connector (the stand-in of stubs/),
 * the tab lists the shop's orders, newest first, a page at a time (the next page loads when the list is scrolled to
 * its end), through OrdersViewModel, its paging data source and the store client.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTabTest {
    private static final String LOGIN = "demo@harborlane.test";
    private static final String PASSWORD = "harbor-demo-2024";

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
    private void storeSignedInConnection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        String token = new StoreLinkFactory(app).storeServer(server.url())
                .getSettings(new HashRequest(MiscUtils.hashString(LOGIN + passwordHash, "SHA-256"))).blockingGet().body().getToken();
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, token));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
        }).get();
        AppComponentHolder.appComponent.getComponents().getAppPreferences().putString("selected_connection_id", "c1");
    }

    @Test
    public void theOrdersTabListsTheShopsOrdersNewestFirst() throws Exception {
        storeSignedInConnection();
        // The main screen opens on the page stored last: the orders tab.
        AppComponentHolder.appComponent.getComponents().getUserPreferences().putInt("current_page", MainFragmentPage.ORDERS.ordinal());
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        activity.getNavController().navigate(R.id.mainFragment);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = null;
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            list = ordersList(activity);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                    && list.getLayoutManager().findViewByPosition(0) != null) {
                break;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The shop has more orders than one page holds; the list starts with the newest.
        int orders = server.data().root().getAsJsonArray("orders").size();
        assertTrue(orders > PageViewModel.PAGE_SIZE);
        assertTrue(list != null && list.getAdapter() instanceof OrderListAdapter);
        PagedList<OrderListItem> shown = ((OrderListAdapter) list.getAdapter()).getDiffer().getCurrentList();
        JsonObject newest = null;
        for (JsonElement order : server.data().root().getAsJsonArray("orders")) {
            if (newest == null || order.getAsJsonObject().get("date_add").getAsLong() > newest.get("date_add").getAsLong()) {
                newest = order.getAsJsonObject();
            }
        }
        assertEquals(newest.get("reference").getAsString(), shown.get(0).reference);
        // The list is on screen: its first row shows that order.
        View firstRow = list.getLayoutManager().findViewByPosition(0);
        assertEquals(newest.get("reference").getAsString(), ((TextView) firstRow.findViewById(R.id.referenceTextView)).getText().toString());

        // Reaching the end of the loaded page (binding its last rows) loads the next one: then every order is listed.
        shown.loadAround(shown.size() - 1);
        deadline = System.currentTimeMillis() + 20_000;
        while (list.getAdapter().getItemCount() < orders && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(orders, list.getAdapter().getItemCount());
    }

    private static RecyclerView ordersList(HostActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                if (shown instanceof MainFragment) {
                    for (Fragment page : shown.getChildFragmentManager().getFragments()) {
                        if (page instanceof OrdersFragment && page.getView() != null) {
                            return page.getView().findViewById(R.id.recyclerView);
                        }
                    }
                }
            }
        }
        return null;
    }
}
