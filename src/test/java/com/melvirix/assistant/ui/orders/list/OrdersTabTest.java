package com.melvirix.assistant.ui.orders.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.Screens;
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
import com.melvirix.databaseSchema.entities.DbOrderStatus;
import com.melvirix.databaseSchema.types.DateRange;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.AppUtilsKt;
import unnamed.SortDialogFragment;
import unnamed.HashRequest;
import unnamed.MiscUtils;
import unnamed.OrderListAdapter;
import unnamed.OrderListItem;
import unnamed.OrderStatusSelectorAdapter;
import unnamed.StoreLinkFactory;

/**
 * The main screen's orders tab: with a signed-in connection to the shop's connector (the stand-in of stubs/),
 * the tab lists the shop's orders, newest first, a page at a time (the next page loads when the list is scrolled to
 * its end), through OrdersViewModel, its paging data source and the store client; a new period in the date bar reloads
 * it (and the customers and carts pages), and the toolbar's search finds an order with its total as the list shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        StartApp.finishStarted();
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
        // The colour the user chose for the newest order's status (the connection settings' status colours).
        JsonObject newestOrder = null;
        for (JsonElement order : server.data().root().getAsJsonArray("orders")) {
            if (newestOrder == null || order.getAsJsonObject().get("date_add").getAsLong() > newestOrder.get("date_add").getAsLong()) {
                newestOrder = order.getAsJsonObject();
            }
        }
        long newestStatus = newestOrder.get("status_id").getAsLong();
        int chosenColour = 0xFF1E88E5;
        AppDatabase settingsDatabase = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        Executors.newSingleThreadExecutor().submit(() -> {
            DbConnectionSettings settings = settingsDatabase.connectionSettingsDao().findById("c1");
            settings.getOrderStatusesColors().put(newestStatus, chosenColour);
            settingsDatabase.connectionSettingsDao().update(settings);
        }).get();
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
        // Its status shows in the colour chosen for it.
        assertEquals(chosenColour, firstRow.findViewById(R.id.statusTextView).getBackgroundTintList().getDefaultColor());
        // The tax header and the first row's texts are readable, none lies on another.
        Screens.draw(activity, "orders-tab");
        Screens.assertReadable(activity.findViewById(R.id.taxExcludedTextView));
        for (int id : new int[] {R.id.referenceTextView, R.id.dateTimeTextView, R.id.nameTextView,
                R.id.totalTextView, R.id.statusTextView}) {
            Screens.assertReadable(firstRow.findViewById(id));
        }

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
     * The app left for a moment and come back (paused and resumed, the tab's view kept): pulled to refresh, the
     * orders tab lists the shop's orders again (its newest order, gone from the shop meanwhile, is not listed).
     */
    @Test
    public void aPullToRefreshAfterTheAppCameBackListsTheShopsOrders() throws Exception {
        storeSignedInConnection();
        AppComponentHolder.appComponent.getComponents().getUserPreferences().putInt("current_page", MainFragmentPage.ORDERS.ordinal());
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        activity.getNavController().navigate(R.id.mainFragment);
        shadowOf(Looper.getMainLooper()).idle();
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement order : server.data().root().getAsJsonArray("orders")) {
            orders.add(order.getAsJsonObject());
        }
        orders.sort(Comparator.comparingLong((JsonObject o) -> o.get("date_add").getAsLong()).reversed());
        String newest = orders.get(0).get("reference").getAsString();
        // The list as loaded from the shop (its update stamp set) and shown again from the stored rows.
        waitFor(() -> state().lastOrdersUpdateTimestamp > 0 && newest.equals(firstShown(activity))
                && !firstOrderSource(activity).isInvalid());
        assertEquals(newest, firstShown(activity));

        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        server.data().root().getAsJsonArray("orders").remove(orders.get(0));
        String next = orders.get(1).get("reference").getAsString();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout pull = (SwipeRefreshLayout) ordersList(activity).getParent().getParent();
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        waitFor(() -> next.equals(firstShown(activity)) && !pull.isRefreshing());
        assertEquals(next, firstShown(activity));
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

        // The icon beside the field clears the reference, then (the field empty) leaves the search: the tab
        // lists the orders again, its toolbar without the search field.
        main.getBinding().searchImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", main.getBinding().searchEditText.getText().toString());
        main.getBinding().searchImageView.performClick();
        waitFor(() -> main.getBinding().searchEditText.getVisibility() == View.GONE && rows(main, OrdersFragment.class) > 1);
        assertEquals(View.GONE, main.getBinding().searchEditText.getVisibility());
        assertTrue(rows(main, OrdersFragment.class) > 1);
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

    /**
     * The toolbar's order status filter on the orders tab: its popup lists the connection's statuses by name, none
     * chosen; the status chosen there is stored as the popup closes, the filter icon shows a filter is set and the
     * list shows only the orders in that status; reopened, the popup shows that status checked, and its select-all
     * (then closing it) chooses every status.
     */
    @Test
    public void theStatusFilterListsTheOrdersOfTheChosenStatus() throws Exception {
        storeSignedInConnection();
        storeOrderStatuses();
        AppComponentHolder.appComponent.getComponents().getUserPreferences().putInt("current_page", MainFragmentPage.ORDERS.ordinal());
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        activity.getNavController().navigate(R.id.mainFragment);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> firstShown(activity) != null);
        MainFragment main = mainFragment(activity);
        waitFor(() -> main.getBinding().toolbar.getMenu().findItem(R.id.action_order_status_filter) != null
                && main.getBinding().toolbar.getMenu().findItem(R.id.action_order_status_filter).isVisible());

        List<String> names = new ArrayList<>();
        for (JsonElement status : server.data().root().getAsJsonArray("order_statuses")) {
            names.add(status.getAsJsonObject().get("name").getAsString());
        }
        Collections.sort(names);
        PopupWindow popup = openStatusFilter(main);
        RecyclerView rows = popup.getContentView().findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == names.size() && rows.getChildCount() > 0);
        List<String> shownNames = new ArrayList<>();
        for (Object row : ((OrderStatusSelectorAdapter) rows.getAdapter()).items) {
            OrderStatusSelectorAdapter.OrderStatusItem item = (OrderStatusSelectorAdapter.OrderStatusItem) row;
            shownNames.add(item.orderStatus.name);
            assertTrue(!item.isSelected);
        }
        assertEquals(names, shownNames);
        // The popup's title and its rows are readable, each row laid out with its name.
        Screens.assertNoOverlappingTexts(popup.getContentView());
        Screens.assertReadable(popup.getContentView().findViewById(R.id.titleTextView));
        assertTrue(rows.getChildCount() > 1);
        for (int i = 0; i < rows.getChildCount(); i++) {
            Screens.assertReadable(rows.getChildAt(i));
        }

        // "Shipped" chosen; the popup closed.
        statusRow(rows, "Shipped").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) statusRow(rows, "Shipped").findViewById(R.id.checkBox)).isChecked());
        popup.dismiss();
        long shippedId = 0;
        for (JsonElement status : server.data().root().getAsJsonArray("order_statuses")) {
            if ("Shipped".equals(status.getAsJsonObject().get("name").getAsString())) {
                shippedId = status.getAsJsonObject().get("id").getAsLong();
            }
        }
        long shipped = shippedId;
        waitFor(() -> Collections.singleton(shipped).equals(stateOrNull().selectedOrderStatusesIds));
        assertEquals(Collections.singleton(shipped), storedState().selectedOrderStatusesIds);
        List<JsonObject> shippedOrders = new ArrayList<>();
        for (JsonElement order : server.data().root().getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("status_id").getAsLong() == shipped) {
                shippedOrders.add(order.getAsJsonObject());
            }
        }
        assertTrue(!shippedOrders.isEmpty() && shippedOrders.size() < server.data().root().getAsJsonArray("orders").size());
        waitFor(() -> ordersList(activity).getAdapter().getItemCount() == shippedOrders.size());
        PagedList<OrderListItem> shown = ((OrderListAdapter) ordersList(activity).getAdapter()).getDiffer().getCurrentList();
        assertEquals(shippedOrders.size(), shown.size());
        for (OrderListItem order : shown) {
            assertEquals(shipped, order.statusId);
        }
        assertEquals(R.drawable.ic_filter_custom,
                shadowOf(main.getBinding().toolbar.getMenu().findItem(R.id.action_order_status_filter).getIcon()).getCreatedFromResId());

        // Reopened: the choice is checked; select-all chooses every status.
        PopupWindow again = openStatusFilter(main);
        RecyclerView rowsAgain = again.getContentView().findViewById(R.id.recyclerView);
        waitFor(() -> rowsAgain.getAdapter() != null && rowsAgain.getAdapter().getItemCount() == names.size() && rowsAgain.getChildCount() > 0);
        assertTrue(((CheckBox) statusRow(rowsAgain, "Shipped").findViewById(R.id.checkBox)).isChecked());
        again.getContentView().findViewById(R.id.selectAllButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        again.dismiss();
        waitFor(() -> stateOrNull().selectedOrderStatusesIds.size() == names.size());
        assertEquals(names.size(), storedState().selectedOrderStatusesIds.size());
        waitFor(() -> ordersList(activity).getAdapter().getItemCount() > shippedOrders.size());
        assertTrue(ordersList(activity).getAdapter().getItemCount() > shippedOrders.size());
    }

    /** Taps the toolbar's order status filter and returns the popup it opens. */
    private static PopupWindow openStatusFilter(MainFragment main) throws Exception {
        View filterButton = main.getBinding().toolbar.findViewById(R.id.action_order_status_filter);
        if (filterButton != null) {
            filterButton.performClick();
        } else {
            main.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_order_status_filter, 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        return popup;
    }

    /** The popup's row of the status, scrolled into view. */
    private static View statusRow(RecyclerView rows, String name) {
        List<?> items = ((OrderStatusSelectorAdapter) rows.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(((OrderStatusSelectorAdapter.OrderStatusItem) items.get(i)).orderStatus.name)) {
                rows.scrollToPosition(i);
                rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
                rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
            }
        }
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.nameTextView)).getText())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The shop's order statuses stored for the connection, as adding the connection stores them. */
    private void storeOrderStatuses() throws Exception {
        List<DbOrderStatus> statuses = new ArrayList<>();
        for (JsonElement status : server.data().root().getAsJsonArray("order_statuses")) {
            statuses.add(new DbOrderStatus("c1", status.getAsJsonObject().get("id").getAsLong(),
                    status.getAsJsonObject().get("name").getAsString(), 0L));
        }
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        Executors.newSingleThreadExecutor().submit(() -> database.getOrderStatusDao().insertOrderStatuses(statuses)).get();
    }

    private static DbConnectionState stateOrNull() {
        try {
            return storedState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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

    /** The source of the list the tab shows. */
    private static androidx.paging.DataSource<?, ?> firstOrderSource(HostActivity activity) {
        return ((OrderListAdapter) ordersList(activity).getAdapter()).getDiffer().getCurrentList().getDataSource();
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
