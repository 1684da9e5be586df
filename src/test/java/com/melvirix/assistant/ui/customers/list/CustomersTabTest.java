package com.melvirix.assistant.ui.customers.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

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
import unnamed.CustomerFilterDialog;
import unnamed.CustomerInList;
import unnamed.CustomerListAdapter;
import unnamed.StoreLinkFactory;

/**
 * The main screen's customers tab: with a signed-in connection to the shop's connector (the stand-in of stubs/),
 * the tab lists the shop's customers through CustomersViewModel, its paging data source and the store client; the
 * toolbar's filter narrows the list to the customers with orders, and its search to the customers the shop finds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomersTabTest {
    private static final String LOGIN = "demo@harborlane.test";
    private static final String PASSWORD = "harbor-demo-2024";

    private StoreServer server;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        StartApp.finishStarted();
        server.stop();
    }

    /** The connection "c1" to the stand-in, signed in with a token the connector issued, as the app stores it. */
    private void storeSignedInConnection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        String token = new StoreLinkFactory(app).storeServer(server.url())
                .getSettings(new HashRequest(MiscUtils.hashString(LOGIN + passwordHash, "SHA-256"))).blockingGet().body().getToken();
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // The app's connection selection reads the stored id when the connection tables change (ConnectionRowsMapper):
        // the id is stored first and the three rows go in one transaction, so the one change it sees gives the whole set.
        AppComponentHolder.appComponent.getComponents().getAppPreferences().putString("selected_connection_id", "c1");
        Executors.newSingleThreadExecutor().submit(() -> database.runInTransaction(() -> {
            database.connectionDao().insert(new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, token));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
        })).get();
        // That change is handled on a background thread: the screens start once the selection holds the connection.
        long deadline = System.currentTimeMillis() + 20_000;
        while (AppComponentHolder.appComponent.getComponents().getConnectionManager().getCurrentConnectionSet() == null) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    @Test
    public void theCustomersTabListsTheShopsCustomers() throws Exception {
        storeSignedInConnection();
        // The main screen opens on the page stored last: this tab.
        AppComponentHolder.appComponent.getComponents().getUserPreferences().putInt("current_page", MainFragmentPage.CUSTOMERS.ordinal());
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        activity.getNavController().navigate(R.id.mainFragment);
        shadowOf(Looper.getMainLooper()).idle();

        Set<Long> shopItems = new HashSet<>();
        for (JsonElement item : server.data().root().getAsJsonArray("customers")) {
            shopItems.add(item.getAsJsonObject().get("customer_id").getAsLong());
        }
        RecyclerView list = null;
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            list = tabList(activity);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == shopItems.size()) {
                break;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The list holds every one of the shop's rows, each once.
        assertTrue(list != null && list.getAdapter() instanceof CustomerListAdapter);
        CustomerListAdapter adapter = (CustomerListAdapter) list.getAdapter();
        Set<Long> shown = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            shown.add(((CustomerInList) adapter.getDiffer().getCurrentList().get(i)).customerId);
        }
        assertEquals(shopItems, shown);
        assertEquals(shopItems.size(), adapter.getItemCount());
        // Each shown row reads its customer's name, date, orders count and total, with the e-mail button.
        Screens.draw(activity, "customers");
        RecyclerView rows = list;
        waitFor(() -> rows.getChildCount() > 0);
        for (int id : new int[]{R.id.nameTextView, R.id.addDateTextView, R.id.ordersCountTextView, R.id.ordersTotalTextView,
                R.id.emailImageView}) {
            Screens.assertReadable(rows.getChildAt(0).findViewById(id));
        }
        Screens.assertNoOverlappingTexts(rows);

        // The toolbar's filter: "only customers with orders". The list shows just those, no pull-to-refresh needed.
        Set<Long> withOrders = new HashSet<>();
        for (JsonElement order : server.data().root().getAsJsonArray("orders")) {
            withOrders.add(order.getAsJsonObject().get("customer_id").getAsLong());
        }
        assertTrue(withOrders.size() < shopItems.size());
        MainFragment main = mainFragment(activity);
        View filter = main.getBinding().toolbar.findViewById(R.id.action_customer_filter);
        waitFor(() -> filter.isShown());
        filter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CustomerFilterDialog dialog = null;
        for (Fragment shownFragment : main.getChildFragmentManager().getFragments()) {
            if (shownFragment instanceof CustomerFilterDialog) {
                dialog = (CustomerFilterDialog) shownFragment;
            }
        }
        assertNotNull(dialog);
        Screens.draw(dialog.getDialog().getWindow().getDecorView(), "customers-filter");
        Screens.assertReadable(dialog.binding.allRadioButton);
        Screens.assertReadable(dialog.binding.withOrdersRadioButton);
        dialog.binding.withOrdersRadioButton.performClick();
        waitFor(() -> tabList(activity) != null && tabList(activity).getAdapter() != null
                && tabList(activity).getAdapter().getItemCount() == withOrders.size());
        CustomerListAdapter filtered = (CustomerListAdapter) tabList(activity).getAdapter();
        Set<Long> shownWithOrders = new HashSet<>();
        for (int i = 0; i < filtered.getItemCount(); i++) {
            shownWithOrders.add(((CustomerInList) filtered.getDiffer().getCurrentList().get(i)).customerId);
        }
        assertEquals(withOrders, shownWithOrders);

        // The toolbar's search (its button, or its entry in the overflow menu when the toolbar has no room): "er"
        // typed in lists as many customers with orders as the shop finds for it; pulled to refresh, the list is the
        // shop's: one of them, gone from the shop since the list was loaded, is not listed any more (the search's
        // page replaces the stored rows it covers).
        String phrase = "er";
        Set<Long> found = new HashSet<>();
        JsonElement gone = null;
        for (JsonElement item : server.data().root().getAsJsonArray("customers")) {
            JsonObject customer = item.getAsJsonObject();
            String name = customer.get("first_name").getAsString() + " " + customer.get("last_name").getAsString();
            if (withOrders.contains(customer.get("customer_id").getAsLong())
                    && (name.toLowerCase(Locale.ROOT).contains(phrase) || customer.get("email").getAsString().contains(phrase))) {
                found.add(customer.get("customer_id").getAsLong());
                gone = item;
            }
        }
        assertTrue(found.size() > 2 && found.size() < withOrders.size());
        server.data().root().getAsJsonArray("customers").remove(gone);
        found.remove(gone.getAsJsonObject().get("customer_id").getAsLong());
        View search = main.getBinding().toolbar.findViewById(R.id.action_search);
        if (search != null) {
            search.performClick();
        } else {
            main.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
        main.getBinding().searchEditText.setText(phrase);
        waitFor(() -> shownCustomers(activity).size() == found.size());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout pull = (SwipeRefreshLayout) tabList(activity).getRootView().findViewById(R.id.swipeRefreshLayout);
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> found.equals(shownCustomers(activity)));
        assertEquals(found, shownCustomers(activity));
    }

    /**
     * The app left for a moment and come back (paused and stopped, then started and resumed, the tab's view kept)
     * after the connection's "tax incl." setting was turned off: the tab syncs its customers with the shop again, and
     * the list then shows the shop's customers (one gone from the shop meanwhile is not listed) under the new tax note.
     */
    @Test
    public void aTaxSettingChangedWhileTheAppWasAwayReloadsTheListOnItsReturn() throws Exception {
        storeSignedInConnection();
        AppComponentHolder.appComponent.getComponents().getUserPreferences().putInt("current_page", MainFragmentPage.CUSTOMERS.ordinal());
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        activity.getNavController().navigate(R.id.mainFragment);
        shadowOf(Looper.getMainLooper()).idle();
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // The list as synced with the shop (its update stamp set) and shown from the stored rows.
        waitFor(() -> storedState(database).lastCustomersUpdateTimestamp > 0 && !shownCustomers(activity).isEmpty()
                && !((CustomerListAdapter) tabList(activity).getAdapter()).getDiffer().getCurrentList().getDataSource().isInvalid());
        long first = ((CustomerInList) ((CustomerListAdapter) tabList(activity).getAdapter()).getDiffer().getCurrentList().get(0)).customerId;

        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        JsonElement gone = null;
        for (JsonElement item : server.data().root().getAsJsonArray("customers")) {
            if (item.getAsJsonObject().get("customer_id").getAsLong() == first) {
                gone = item;
            }
        }
        server.data().root().getAsJsonArray("customers").remove(gone);
        Executors.newSingleThreadExecutor().submit(() -> {
            DbConnectionSettings settings = database.connectionSettingsDao().findById("c1");
            settings.setTaxIncl(false);
            database.connectionSettingsDao().update(settings);
        }).get();
        long deadline = System.currentTimeMillis() + 20_000;
        while (AppComponentHolder.appComponent.getComponents().getConnectionManager().getCurrentConnectionSet().second.getTaxIncl()) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        TextView taxNote = tabList(activity).getRootView().findViewById(R.id.taxExcludedTextView);
        waitFor(() -> !shownCustomers(activity).isEmpty() && !shownCustomers(activity).contains(first)
                && taxNote.getText().toString().contains(activity.getString(R.string.tax_excl)));
        assertTrue(!shownCustomers(activity).isEmpty() && !shownCustomers(activity).contains(first));
        assertTrue(taxNote.getText().toString().contains(activity.getString(R.string.tax_excl)));
        Screens.draw(activity, "customers-after-return");
    }

    private static DbConnectionState storedState(AppDatabase database) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> database.connectionStateDao().getByConnectionId("c1")).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The customers the tab's list shows (empty while it has none). */
    private static Set<Long> shownCustomers(HostActivity activity) {
        Set<Long> shown = new HashSet<>();
        RecyclerView list = tabList(activity);
        if (list != null && list.getAdapter() instanceof CustomerListAdapter
                && ((CustomerListAdapter) list.getAdapter()).getDiffer().getCurrentList() != null) {
            for (Object customer : ((CustomerListAdapter) list.getAdapter()).getDiffer().getCurrentList()) {
                if (customer != null) {
                    shown.add(((CustomerInList) customer).customerId);
                }
            }
        }
        return shown;
    }

    private static MainFragment mainFragment(HostActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return (MainFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView tabList(HostActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                if (shown instanceof MainFragment) {
                    for (Fragment page : shown.getChildFragmentManager().getFragments()) {
                        if (page instanceof CustomersFragment && page.getView() != null) {
                            return page.getView().findViewById(R.id.recyclerView);
                        }
                    }
                }
            }
        }
        return null;
    }
}
