/*
 * Runs the abandoned-carts tab against a store server started fresh for each test, so `url()` and
 * `data()` always refer to that test's own server. `storeSignedInConnection` fetches a real token
 * from the server and writes the connection rows and the selected-connection preference before the
 * app is started. The test then opens the main screen on this tab and polls the tab's
 * `RecyclerView` until its adapter count matches the cart ids in the server's data. Finally it
 * checks the adapter's rows against those ids one by one and checks that the first drawn row is
 * readable.
 */
package com.melvirix.assistant.ui.abandonedCarts.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.HashRequest;
import unnamed.MiscUtils;
import unnamed.AbandonedCart;
import unnamed.AbandonedCartAdapter;
import unnamed.StoreLinkFactory;

/**
 * The main screen's abandoned-carts tab: with a signed-in connection to the shop's connector (the stand-in of
 * stubs/), the tab lists the shop's abandoned carts through AbandonedCartsViewModel, its paging data source and the
 * store client.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AbandonedCartsTabTest {
    /**
     * The password's MD5 hash is sent inside the SHA-256 of the login plus that hash, and it is
     * also stored on the connection row.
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
        // Runs after every test, failed or not, so the started activity and this test's server do
        // not carry over into the next test.
        StartApp.finishStarted();
        server.stop();
    }

    /** The connection "c1" to the stand-in, signed in with a token the connector issued, as the app stores it. */
    private void storeSignedInConnection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The hash is computed once and used for both the settings request and the stored row, so
        // the two agree.
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        String token = new StoreLinkFactory(app).storeServer(server.url())
                .getSettings(new HashRequest(MiscUtils.hashString(LOGIN + passwordHash, "SHA-256"))).blockingGet().body().getToken();
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // `get()` blocks until all three inserts have run and rethrows any insert failure, so the
        // rows exist before the preference is set and the app starts.
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, token));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            // The state row starts on the full date range; the other fields are left null or zero.
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
        }).get();
        // Must name the same id as the rows above, or the app would select a connection that has
        // no settings or state.
        AppComponentHolder.appComponent.getComponents().getAppPreferences().putString("selected_connection_id", "c1");
    }

    @Test
    public void theAbandonedCartsTabListsTheShopsCarts() throws Exception {
        storeSignedInConnection();
        // The main screen opens on the page stored last: this tab.
        AppComponentHolder.appComponent.getComponents().getUserPreferences().putInt("current_page", MainFragmentPage.ABANDONED_CARTS.ordinal());
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        // Idling the main looper runs the pending navigation, so the main fragment and its pages
        // get created.
        activity.getNavController().navigate(R.id.mainFragment);
        shadowOf(Looper.getMainLooper()).idle();

        // The expected ids come from the server's own data rather than a fixed count; because this
        // is a set, duplicate ids in the data collapse into one.
        Set<Long> shopItems = new HashSet<>();
        for (JsonElement item : server.data().root().getAsJsonArray("abandoned_carts")) {
            shopItems.add(item.getAsJsonObject().get("cart_id").getAsLong());
        }
        RecyclerView list = null;
        // Paging loads asynchronously, so each pass sleeps 50 ms and idles the looper to deliver
        // posted results. With three carts on the server, the loop stops once the adapter reports
        // 3. On timeout it just falls through, and the assertions below fail.
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            // Looked up again on each pass, because the page fragment or its view may not exist
            // yet.
            list = tabList(activity);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == shopItems.size()) {
                break;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The list holds every one of the shop's rows, each once.
        assertTrue(list != null && list.getAdapter() instanceof AbandonedCartAdapter);
        AbandonedCartAdapter adapter = (AbandonedCartAdapter) list.getAdapter();
        // Equal sets plus an equal count prove that each cart is shown exactly once. Two rows for
        // one cart would make the count exceed the set's size.
        Set<Long> shown = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            shown.add(((AbandonedCart) adapter.getDiffer().getCurrentList().get(i)).cartId);
        }
        assertEquals(shopItems, shown);
        assertEquals(shopItems.size(), adapter.getItemCount());
        // Each shown row reads its customer, date, products count and total.
        RecyclerView rows = list;
        // The adapter can hold items before the list has laid out any children, and
        // `getChildAt(0)` below needs one.
        deadline = System.currentTimeMillis() + 20_000;
        while (rows.getChildCount() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Screens.draw(activity, "carts");
        for (int id : new int[]{R.id.customerNameTextView, R.id.addDateTextView, R.id.productsCountTextView, R.id.cartTotalTextView}) {
            Screens.assertReadable(rows.getChildAt(0).findViewById(id));
        }
        Screens.assertNoOverlappingTexts(rows);
    }

    /**
     * Walks three fragment levels: the activity's hosts, their shown children looking for
     * `MainFragment`, then its pages. It returns null until the carts page exists and has a view,
     * and the caller treats that null as not ready yet.
     */
    private static RecyclerView tabList(HostActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                if (shown instanceof MainFragment) {
                    for (Fragment page : shown.getChildFragmentManager().getFragments()) {
                        if (page instanceof AbandonedCartsFragment && page.getView() != null) {
                            return page.getView().findViewById(R.id.recyclerView);
                        }
                    }
                }
            }
        }
        return null;
    }
}
