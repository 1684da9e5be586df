/*
 * Runs the order picking screen end to end under Robolectric against a local StoreServer. Before
 * each test, startServer fetches a token; openPicking then stores connection "c1", starts the app,
 * loads the orders into the database and navigates to the picking of order 1. The tests drive the
 * screen's own views and read the resulting products from the adapter's current paged list. All
 * waiting goes through waitFor, which advances the main looper's clock, and stopServer finishes
 * the app before it stops the server.
 */
package com.melvirix.assistant.ui.orders.picking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.schedulers.Schedulers;
import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.ConnectionSet;
import unnamed.HashRequest;
import unnamed.MiscUtils;
import unnamed.OrderPickingAdapter;
import unnamed.OrderPickingProduct;
import unnamed.OrdersWithTotalsRepository;
import unnamed.SortDialogFragment;
import unnamed.StoreApiClient;
import unnamed.StoreLinkFactory;

/**
 * Order picking: from the app's start, the picking screen of an order loads the order's products from
 * the store and lists them; "pick all" on a product checks it off (all of its quantity taken), the toolbar's clear takes it back; the sort dialog lists
 * them by location.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderPickingTest {
    /**
     * Account the test server accepts; it is used both for the token request and for the stored
     * connection row.
     */
    private static final String LOGIN = "demo@harborlane.test";
    private static final String PASSWORD = "harbor-demo-2024";
    /** An order of the store stand-in's data with two products (3 pieces of product 9, 1 of product 5). */
    private static final long ORDER_ID = 1L;

    /**
     * A new server for each test, so picks saved in one test do not reach the next.
     */
    private StoreServer server;
    /**
     * Set in startServer and written into the DbConnection row, so the app talks to the server
     * with the token it issued.
     */
    private String token;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        StoreApiClient client = new StoreLinkFactory(context).storeServer(server.url());
        // SHA-256 of the login followed by the password's MD5; storeSelectedConnection stores that
        // MD5 as the password hash.
        String hash = MiscUtils.hashString(LOGIN + MiscUtils.hashString(PASSWORD, "MD5"), "SHA-256");
        token = client.getSettings(new HashRequest(hash)).blockingGet().body().getToken();
    }

    @After
    public void stopServer() {
        // The app is finished before the server stops, so its screens are gone while the server
        // can still answer.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void pickAllChecksTheProductOff() throws Exception {
        OrderPickingFragment fragment = openPicking();
        // Two rows and a loaded second row mean the paged list is complete; unloaded entries are
        // null.
        waitFor(() -> products(fragment) != null && products(fragment).size() == 2 && products(fragment).get(1) != null);
        // The row is looked up by product id rather than by position, since the list's order
        // depends on the sort.
        int row = indexOf(products(fragment), 9L);
        assertEquals(3, products(fragment).get(row).quantity);
        assertEquals(0, products(fragment).get(row).taken);

        RecyclerView recyclerView = fragment.binding.recyclerView;
        // Each row's texts and pick controls are readable on the phone's screen.
        waitFor(() -> recyclerView.findViewHolderForAdapterPosition(row) != null);
        // The drawn screen is saved under the name "order-picking", the same window whose texts
        // are then checked for overlap.
        Screens.draw(fragment.requireActivity(), "order-picking");
        Screens.assertNoOverlappingTexts(fragment.requireActivity().getWindow().getDecorView());
        View shownRow = recyclerView.findViewHolderForAdapterPosition(row).itemView;
        for (int id : new int[] {R.id.productNameTextView, R.id.takenTextView, R.id.quantityTextView, R.id.pickAllTextView,
                R.id.incrementImageView}) {
            Screens.assertReadable(shownRow.findViewById(id));
        }
        // Laid out again at full phone size so the row is bound before its pick-all text is
        // clicked.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        TextView pickAll = recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.pickAllTextView);
        pickAll.performClick();

        // The index is recomputed inside the lambda because each pick delivers a new current list;
        // 3 means all 3 pieces of product 9 are taken.
        waitFor(() -> products(fragment) != null && products(fragment).get(indexOf(products(fragment), 9L)) != null
                && products(fragment).get(indexOf(products(fragment), 9L)).taken == 3);
        assertEquals(3, products(fragment).get(indexOf(products(fragment), 9L)).taken);
        // A second layout pass rebinds the row from the new list, so the text and enabled state
        // read below are the checked-off ones.
        recyclerView.layout(0, 0, 1080, 1920);
        TextView checkedOff = recyclerView.findViewHolderForAdapterPosition(indexOf(products(fragment), 9L))
                .itemView.findViewById(R.id.pickAllTextView);
        // Once a row is fully picked its pick-all text changes to "picked all" and becomes
        // disabled, so the same product cannot be picked twice.
        assertEquals(fragment.getString(R.string.picked_all), checkedOff.getText().toString());
        assertFalse(checkedOff.isEnabled());

        // The toolbar's clear sets every taken quantity back to 0.
        fragment.getToolbar(fragment).getMenu().performIdentifierAction(R.id.action_clear, 0);
        waitFor(() -> products(fragment) != null && products(fragment).get(indexOf(products(fragment), 9L)) != null
                && products(fragment).get(indexOf(products(fragment), 9L)).taken == 0);
        assertEquals(0, products(fragment).get(indexOf(products(fragment), 9L)).taken);
    }

    /**
     * The toolbar's sort, "Location" ascending in its dialog: the products are listed by their location in the store
     * (the beanie at A-07 before the bottle at C-03), not by name (the bottle first).
     */
    @Test
    public void sortByLocationListsTheProductsByLocation() throws Exception {
        OrderPickingFragment fragment = openPicking();
        waitFor(() -> products(fragment) != null && products(fragment).size() == 2 && products(fragment).get(1) != null);
        // Before sorting, product 5 (the bottle) is first, because the default order is by name.
        assertEquals(5L, products(fragment).get(0).productId);

        fragment.getToolbar(fragment).findViewById(R.id.action_sort).performClick();
        // The dialog is a child of the picking fragment; its view is waited for because its
        // options list is read next.
        waitFor(() -> sortDialog(fragment) != null && sortDialog(fragment).getView() != null);
        RecyclerView options = sortDialog(fragment).getView().findViewById(R.id.recyclerView);
        // Laid out at full size so every option row exists as a child of the list.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 1920);
        View location = null;
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView name = options.getChildAt(i).findViewById(R.id.nameTextView);
            // Options are matched by their shown name, since the list exposes no ids; if several
            // match, the last one found is used.
            if (fragment.getString(R.string.sort_option_location_name).contentEquals(name.getText())) {
                location = options.getChildAt(i);
            }
        }
        assertNotNull(location);
        location.findViewById(R.id.ascButton).performClick();

        // After ascending by location, product 9 (location A-07) must come before product 5
        // (location C-03).
        waitFor(() -> products(fragment) != null && products(fragment).size() == 2 && products(fragment).get(0) != null
                && products(fragment).get(0).productId == 9L);
        assertEquals(9L, products(fragment).get(0).productId);
        assertEquals(5L, products(fragment).get(1).productId);
    }

    /** The app left for a moment and come back (paused and resumed, the list's view kept): a product picked then shows its count. */
    @Test
    public void aProductPickedAfterTheAppCameBackShowsItsCount() throws Exception {
        // Built step by step instead of through openPicking, so the ActivityController stays at
        // hand for the pause and resume below.
        storeSelectedConnection();
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        waitFor(() -> AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet() != null);
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set =
                AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet();
        OrdersWithTotalsRepository orders = AppComponentHolder.component.getComponents().getOrdersRepository();
        // Only the orders are stored; the statuses do not matter to this test, which never shows
        // the completion dialog.
        orders.loadOrdersWithTotals(set, 1, 50).flatMapCompletable(orders::saveOrdersWithTotals)
                .subscribeOn(Schedulers.io()).blockingAwait();
        Bundle arguments = new Bundle();
        arguments.putLongArray("orderIds", new long[]{ORDER_ID});
        activity.getNavController().navigate(R.id.orderPickingFragment, arguments);
        waitFor(() -> currentScreen(activity) instanceof OrderPickingFragment);
        OrderPickingFragment fragment = (OrderPickingFragment) currentScreen(activity);
        waitFor(() -> products(fragment) != null && products(fragment).size() == 2 && products(fragment).get(1) != null);

        // pause() and then resume() keep the fragment and its RecyclerView, so the same binding is
        // used afterwards; the idle runs the callbacks queued by the resume.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView recyclerView = fragment.binding.recyclerView;
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        int row = indexOf(products(fragment), 9L);
        // The click comes after the resume, so the test shows that the pick handler survives the
        // lifecycle change.
        recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.pickAllTextView).performClick();

        waitFor(() -> products(fragment) != null && products(fragment).get(indexOf(products(fragment), 9L)) != null
                && products(fragment).get(indexOf(products(fragment), 9L)).taken == 3);
        assertEquals(3, products(fragment).get(indexOf(products(fragment), 9L)).taken);
    }

    private static SortDialogFragment sortDialog(OrderPickingFragment fragment) {
        // Returns the first SortDialogFragment among the picking fragment's children, or null if
        // the dialog is not shown yet.
        for (Fragment shown : fragment.getChildFragmentManager().getFragments()) {
            if (shown instanceof SortDialogFragment) {
                return (SortDialogFragment) shown;
            }
        }
        return null;
    }

    private static List<OrderPickingProduct> products(OrderPickingFragment fragment) {
        OrderPickingAdapter adapter = (OrderPickingAdapter) fragment.binding.recyclerView.getAdapter();
        // Null before the adapter receives its first list; entries not yet loaded are null
        // placeholders.
        PagedList<OrderPickingProduct> list = adapter.getDiffer().getCurrentList();
        return list;
    }

    private static int indexOf(List<OrderPickingProduct> products, long productId) {
        for (int i = 0; i < products.size(); i++) {
            // Null placeholders are skipped; -1 means the product is not in the loaded part of the
            // list.
            if (products.get(i) != null && products.get(i).productId == productId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The app starts with a selected connection to the store stand-in whose orders are stored (as the
     * orders list stores them), then opens the picking of the order, as the order screens do.
     */
    private OrderPickingFragment openPicking() throws Exception {
        // This must come before StartApp.start so the app finds a selected connection at launch.
        storeSelectedConnection();
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        // The connection manager builds its current set asynchronously, and loadOrdersWithTotals
        // needs it.
        waitFor(() -> AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet() != null);
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set =
                AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet();
        OrdersWithTotalsRepository orders = AppComponentHolder.component.getComponents().getOrdersRepository();
        // Page 1 with up to 50 orders, run on the io scheduler while the test thread blocks until
        // the orders are saved.
        orders.loadOrdersWithTotals(set, 1, 50).flatMapCompletable(orders::saveOrdersWithTotals)
                .subscribeOn(Schedulers.io()).blockingAwait();

        Bundle arguments = new Bundle();
        arguments.putLongArray("orderIds", new long[]{ORDER_ID});
        activity.getNavController().navigate(R.id.orderPickingFragment, arguments);
        waitFor(() -> currentScreen(activity) instanceof OrderPickingFragment);
        OrderPickingFragment fragment = (OrderPickingFragment) currentScreen(activity);
        assertNotNull(fragment);
        return fragment;
    }

    private void storeSelectedConnection() throws Exception {
        AppPreferences preferences = AppComponentHolder.component.getComponents().appPreferences();
        // The preference id "c1" must match the key of the three rows inserted below.
        preferences.setShouldShowWizard(false);
        preferences.putString("selected_connection_id", "c1");
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        // Room rejects queries on the main thread by default, so the inserts run on a worker
        // thread and get() waits for them.
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, token));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
        }).get();
    }

    private static Fragment currentScreen(HostActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        List<Fragment> screens = host.getChildFragmentManager().getFragments();
        // Returns the newest fragment in the nav host's child manager. Unlike the completion test,
        // it does not skip dialogs, because these tests never open one there.
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /** Runs the main looper (with its clock, so animations end) until the condition holds, at most 15 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 15 s of wall-clock time. Each pass sleeps 50 ms for the io threads, then
        // advances the main looper clock 50 ms, which also runs tasks that come due. A timeout
        // does not fail here; the caller's asserts do.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // A final idle runs anything the last pass queued before the caller reads the list.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
