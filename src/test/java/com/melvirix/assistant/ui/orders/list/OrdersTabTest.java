package com.melvirix.assistant.ui.orders.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsFragment;
import com.melvirix.assistant.ui.customers.list.CustomersFragment;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;
import com.melvirix.assistant.ui.main.PageViewModel;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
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
import unnamed.AppUtilsKt;
import unnamed.SortDialogFragment;
import unnamed.HashRequest;
import unnamed.MiscUtils;
import unnamed.OrderListAdapter;
import unnamed.OrderListItem;
import unnamed.StoreLinkFactory;

/**
 * The main screen's orders tab: with a signed-in connection to the shop's connector (the stand-in of stubs/),
 * the tab lists the shop's orders, newest first, a page at a time (the next page loads when the list is scrolled to
 * its end), through OrdersViewModel, its paging data source and the store client; a new period in the date bar reloads
 * it (and the customers and carts pages), and the toolbar's search finds an order with its total as the list shows it.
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
        storeSignedInConnection(DateRange.Period.FULL_PERIOD, true);
    }

    /**
     * The same, with the given period chosen in the date bar and the orders' totals with or without tax (shipping
     * included); no list has been loaded yet.
     */
    private void storeSignedInConnection(DateRange.Period period, boolean taxIncl) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        String token = new StoreLinkFactory(app).storeServer(server.url())
                .getSettings(new HashRequest(MiscUtils.hashString(LOGIN + passwordHash, "SHA-256"))).blockingGet().body().getToken();
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, token));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), taxIncl, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(period), null, null, null, null, null, null, null, null, null, null,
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

    /**
     * The orders, customers and abandoned-carts pages, each loaded once for today (as a user visits them), show the
     * whole period's rows once "Full period" is chosen in the date bar: the new period reloads each of them from the
     * shop, no pull-to-refresh needed, also on the pages visited only after the change.
     */
    @Test
    public void aPeriodChosenInTheDateBarReloadsTheOrdersCustomersAndCartsPages() throws Exception {
        storeSignedInConnection(DateRange.Period.TODAY, true);
        AppComponentHolder.appComponent.getComponents().getUserPreferences().putInt("current_page", MainFragmentPage.ORDERS.ordinal());
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        activity.getNavController().navigate(R.id.mainFragment);
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment main = mainFragment(activity);
        long from = DateRange.startDateOfPeriod(DateRange.Period.TODAY);
        long to = DateRange.endDateOfPeriod(DateRange.Period.TODAY);
        int orders = server.data().root().getAsJsonArray("orders").size();
        int customers = server.data().root().getAsJsonArray("customers").size();
        int carts = server.data().root().getAsJsonArray("abandoned_carts").size();

        // Today's rows, each page loaded from the shop once (its update stamp set).
        int todayOrders = rowsOf("orders", from, to);
        waitFor(() -> state().lastOrdersUpdateTimestamp > 0 && rows(main, OrdersFragment.class) == todayOrders);
        assertEquals(todayOrders, rows(main, OrdersFragment.class));
        tab(main, MainFragmentPage.CUSTOMERS).performClick();
        int todayCustomers = rowsOf("customers", from, to);
        waitFor(() -> state().lastCustomersUpdateTimestamp > 0 && rows(main, CustomersFragment.class) == todayCustomers);
        assertEquals(todayCustomers, rows(main, CustomersFragment.class));
        tab(main, MainFragmentPage.ABANDONED_CARTS).performClick();
        int todayCarts = rowsOf("abandoned_carts", from, to);
        waitFor(() -> state().lastAbandonedCartsUpdateTimestamp > 0 && rows(main, AbandonedCartsFragment.class) == todayCarts);
        assertEquals(todayCarts, rows(main, AbandonedCartsFragment.class));

        // Back on the orders page, the date bar's list: the full period.
        tab(main, MainFragmentPage.ORDERS).performClick();
        waitFor(() -> page(main, OrdersFragment.class) != null);
        main.dateSelector.binding.floatingToolbarBinding.rootLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView periods = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String title = activity.getString(AppUtilsKt.getPeriodTitleRes(DateRange.Period.FULL_PERIOD));
        // The list is scrolled down to the period's row (the list shows only the first periods at once).
        View row = null;
        for (int scrolls = 0; row == null && scrolls < 10; scrolls++) {
            for (int i = 0; i < periods.getChildCount(); i++) {
                if (title.contentEquals(((TextView) periods.getChildAt(i)).getText())) {
                    row = periods.getChildAt(i);
                }
            }
            if (row == null) {
                periods.scrollBy(0, periods.getHeight() / 2);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertNotNull(row);
        row.performClick();
        String ordersCount = activity.getResources().getQuantityString(R.plurals.text_orders_count, orders, orders);
        TextView count = main.dateSelector.binding.floatingToolbarBinding.secondaryInfoTextView;
        waitFor(() -> rows(main, OrdersFragment.class) >= Math.min(orders, PageViewModel.PAGE_SIZE)
                && ordersCount.contentEquals(count.getText()));
        assertTrue(rows(main, OrdersFragment.class) >= Math.min(orders, PageViewModel.PAGE_SIZE));
        assertEquals(ordersCount, count.getText().toString());
        tab(main, MainFragmentPage.CUSTOMERS).performClick();
        waitFor(() -> rows(main, CustomersFragment.class) == customers);
        assertEquals(customers, rows(main, CustomersFragment.class));
        tab(main, MainFragmentPage.ABANDONED_CARTS).performClick();
        waitFor(() -> rows(main, AbandonedCartsFragment.class) == carts);
        assertEquals(carts, rows(main, AbandonedCartsFragment.class));
    }

    /**
     * With a connection whose totals leave the tax out, an order found by the toolbar's search shows the same total as
     * in the list: the search asks the shop for the totals as the connection's settings say, as the list does.
     */
    @Test
    public void aFoundOrderShowsItsTotalAsTheListDoes() throws Exception {
        storeSignedInConnection(DateRange.Period.FULL_PERIOD, false);
        AppComponentHolder.appComponent.getComponents().getUserPreferences().putInt("current_page", MainFragmentPage.ORDERS.ordinal());
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        activity.getNavController().navigate(R.id.mainFragment);
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment main = mainFragment(activity);
        waitFor(() -> rows(main, OrdersFragment.class) > 0 && ordersList(activity).getLayoutManager().findViewByPosition(0) != null);
        OrderListItem listed = firstOrder(activity);

        // The toolbar's search, the order's reference typed in.
        // (its button, or its entry in the overflow menu when the toolbar has no room)
        View search = main.getBinding().toolbar.findViewById(R.id.action_search);
        if (search != null) {
            search.performClick();
        } else {
            main.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
        main.getBinding().searchEditText.setText(listed.reference);
        waitFor(() -> rows(main, OrdersFragment.class) == 1
                && firstOrder(activity) != null && listed.reference.equals(firstOrder(activity).reference));
        OrderListItem found = firstOrder(activity);
        assertEquals(listed.reference, found.reference);
        assertEquals(listed.total, found.total);
    }

    /**
     * The toolbar's sort item on the orders tab opens the sort dialog; the customer name (ascending) chosen
     * there reaches the shop as the list's sort_field / sort_direction and the list shows the orders in that
     * order; the date ascending chosen next lists the oldest order first.
     */
    @Test
    public void theSortDialogSortsTheOrdersByTheChosenFieldAndDirection() throws Exception {
        storeSignedInConnection();
        AppComponentHolder.appComponent.getComponents().getUserPreferences().putInt("current_page", MainFragmentPage.ORDERS.ordinal());
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        activity.getNavController().navigate(R.id.mainFragment);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> firstShown(activity) != null);
        MainFragment main = mainFragment(activity);
        waitFor(() -> main.getBinding().toolbar.getMenu().findItem(R.id.action_sort) != null
                && main.getBinding().toolbar.getMenu().findItem(R.id.action_sort).isVisible());

        chooseSort(activity, main, R.string.sort_option_customer_name, true);
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement order : server.data().root().getAsJsonArray("orders")) {
            orders.add(order.getAsJsonObject());
        }
        orders.sort(Comparator.comparing((JsonObject o) -> customerName(o).toLowerCase(Locale.ROOT))
                .thenComparingLong(o -> o.get("order_id").getAsLong()));
        String byName = orders.get(0).get("reference").getAsString();
        waitFor(() -> byName.equals(firstShown(activity)));
        assertEquals(byName, firstShown(activity));
        DbConnectionState state = storedState();
        assertEquals(DbConnectionState.OrderSortType.CUSTOMER_NAME, state.orderSortType);
        assertEquals(DbConnectionState.SortDirection.ASC, state.orderSortDirection);

        chooseSort(activity, main, R.string.sort_option_date_created, true);
        orders.sort(Comparator.comparingLong((JsonObject o) -> o.get("date_add").getAsLong())
                .thenComparingLong(o -> o.get("order_id").getAsLong()));
        String oldest = orders.get(0).get("reference").getAsString();
        waitFor(() -> oldest.equals(firstShown(activity)));
        assertEquals(oldest, firstShown(activity));
        assertEquals(DbConnectionState.OrderSortType.DATE_CREATED, storedState().orderSortType);
    }

    /** Taps the toolbar's sort item, then in the dialog the ascending (or descending) button of the option. */
    private static void chooseSort(HostActivity activity, MainFragment main, int option, boolean ascending) throws Exception {
        // The item's button in the toolbar, or its entry in the overflow menu when the toolbar has no room.
        View sortButton = main.getBinding().toolbar.findViewById(R.id.action_sort);
        if (sortButton != null) {
            sortButton.performClick();
        } else {
            main.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_sort, 0);
        }
        waitFor(() -> sortDialog(main) != null);
        SortDialogFragment dialog = sortDialog(main);
        RecyclerView options = dialog.binding.getRecyclerView(dialog);
        View row = null;
        for (int i = 0; i < options.getChildCount(); i++) {
            View child = options.getChildAt(i);
            if (activity.getString(option).contentEquals(((TextView) child.findViewById(R.id.nameTextView)).getText())) {
                row = child;
            }
        }
        row.findViewById(ascending ? R.id.ascButton : R.id.descButton).performClick();
        waitFor(() -> sortDialog(main) == null);
    }

    private static SortDialogFragment sortDialog(MainFragment main) {
        for (Fragment child : main.getChildFragmentManager().getFragments()) {
            if (child instanceof SortDialogFragment && child.getView() != null) {
                return (SortDialogFragment) child;
            }
        }
        return null;
    }

    private String customerName(JsonObject order) {
        for (JsonElement customer : server.data().root().getAsJsonArray("customers")) {
            if (customer.getAsJsonObject().get("customer_id").getAsLong() == order.get("customer_id").getAsLong()) {
                return (customer.getAsJsonObject().get("first_name").getAsString() + " "
                        + customer.getAsJsonObject().get("last_name").getAsString()).trim();
            }
        }
        return "";
    }

    private static DbConnectionState storedState() throws Exception {
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        return Executors.newSingleThreadExecutor().submit(() -> database.connectionStateDao().getByConnectionId("c1")).get();
    }

    /** The reference of the first order the list shows, or null while it shows none. */
    private static String firstShown(HostActivity activity) {
        RecyclerView list = ordersList(activity);
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0
                || list.getLayoutManager().findViewByPosition(0) == null) {
            return null;
        }
        return ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.referenceTextView)).getText().toString();
    }
    private static OrderListItem firstOrder(HostActivity activity) {
        PagedList<OrderListItem> shown = ((OrderListAdapter) ordersList(activity).getAdapter()).getDiffer().getCurrentList();
        return shown == null || shown.isEmpty() ? null : shown.get(0);
    }

    /** How many of the shop's rows of the list were added in [from, to]. */
    private int rowsOf(String list, long from, long to) {
        int rows = 0;
        for (JsonElement row : server.data().root().getAsJsonArray(list)) {
            long date = row.getAsJsonObject().get("date_add").getAsLong();
            if (date >= from && date <= to) {
                rows++;
            }
        }
        return rows;
    }

    private static DbConnectionState state() {
        return AppComponentHolder.appComponent.getComponents().getConnectionManager().getCurrentConnectionSet().third;
    }

    private static MainFragment mainFragment(HostActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return (MainFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    private static Fragment page(MainFragment main, Class<? extends Fragment> type) {
        for (Fragment page : main.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page) && page.getView() != null) {
                return page;
            }
        }
        return null;
    }

    /** The rows the page's list holds (0 while it shows none). */
    private static int rows(MainFragment main, Class<? extends Fragment> type) {
        Fragment page = page(main, type);
        RecyclerView list = page == null ? null : page.getView().findViewById(R.id.recyclerView);
        return list == null || list.getAdapter() == null || !list.isShown() ? 0 : list.getAdapter().getItemCount();
    }

    /** The bottom bar's tab of the page (the tabs follow the pages' order). */
    private static View tab(MainFragment main, MainFragmentPage page) {
        List<TextView> titles = new ArrayList<>();
        collectTexts(main.getBinding().bottomNavigation, titles);
        return (View) titles.get(page.ordinal()).getParent();
    }

    private static void collectTexts(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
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
