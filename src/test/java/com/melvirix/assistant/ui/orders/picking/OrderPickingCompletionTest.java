/*
 * Drives the whole app under Robolectric against a local StoreServer to check what happens once
 * every product of an order is picked. Before each test, startServer starts the server and asks it
 * for a token. openPicking then does the following in order: it stores connection "c1" with that
 * token, starts the app, waits for the connection manager's current set, loads the orders and
 * order statuses into the database, and navigates to the picking screen. pickEverything taps each
 * row's "pick all" and returns the completion dialog that follows. Every wait goes through
 * waitFor, which pumps the main looper, and stopServer finishes the app before it stops the
 * server.
 */
package com.melvirix.assistant.ui.orders.picking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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
import org.robolectric.shadows.ShadowToast;

import io.reactivex.schedulers.Schedulers;
import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.ConnectionSet;
import unnamed.HashRequest;
import unnamed.MiscUtils;
import unnamed.OrderPickingAdapter;
import unnamed.OrderPickingCompletedFragment;
import unnamed.OrderPickingProduct;
import unnamed.OrderStatusAdapter;
import unnamed.OrderStatusRepository;
import unnamed.OrdersWithTotalsRepository;
import unnamed.StoreApiClient;
import unnamed.StoreLinkFactory;

/**
 * Order picking's completion: from the app's start, once every product of the picked order is picked
 * the completion dialog asks for the orders' new status; completing moves the order to it on the shop
 * and in the stored orders, and the picking screen leaves. A status the shop refuses keeps the dialog
 * and the picking open with an error toast.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderPickingCompletionTest {
    /**
     * Account the test server accepts; the login and the password's MD5 are hashed together in
     * startServer, and the same MD5 goes into the stored connection row.
     */
    private static final String LOGIN = "demo@harborlane.test";
    private static final String PASSWORD = "harbor-demo-2024";
    /** An order of the store stand-in's data (status 5, Delivered) with two products (3 of product 9, 1 of product 5). */
    private static final long ORDER_ID = 1L;
    /** The stand-in's "Shipped" status. */
    private static final long SHIPPED = 4L;

    /**
     * A new server for each test, so order statuses changed by one test never carry over to the
     * next.
     */
    private StoreServer server;
    /**
     * Issued by the server in startServer and written into the DbConnection row, so the app's
     * connection carries the token this server gave out.
     */
    private String token;

    @Before
    public void startServer() {
        // Port argument 0; the tests never assume a port and always read the address back through
        // server.url().
        server = StoreServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        StoreApiClient client = new StoreLinkFactory(context).storeServer(server.url());
        // SHA-256 of the login followed by the MD5 of the password; the MD5 alone is what
        // storeSelectedConnection keeps as the connection's password hash.
        String hash = MiscUtils.hashString(LOGIN + MiscUtils.hashString(PASSWORD, "MD5"), "SHA-256");
        // blockingGet holds the test thread until the server answers, so the token is set before
        // any test method runs.
        token = client.getSettings(new HashRequest(hash)).blockingGet().body().getToken();
    }

    @After
    public void stopServer() {
        // The started app is finished before the server stops, so none of its screens outlive the
        // server they talk to.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void completingThePickedOrderMovesItToTheChosenStatus() throws Exception {
        OrderPickingFragment picking = openPicking();
        HostActivity activity = (HostActivity) picking.requireActivity();
        OrderPickingCompletedFragment completion = pickEverything(picking);

        OrderStatusAdapter statuses = (OrderStatusAdapter) completion.binding.statusSpinner.getAdapter();
        // The spinner's rows arrive asynchronously; the count is waited for, and the next line
        // checks that row 0 is the "choose a value" placeholder rather than a real status.
        waitFor(() -> statuses.getCount() == 7);
        assertEquals(completion.getString(R.string.choose_value), statuses.items.get(0).orderStatus.name);
        // Stays -1 if no row carries status 4; if several rows do, the loop keeps the last one.
        int shipped = -1;
        for (int i = 0; i < statuses.getCount(); i++) {
            if (statuses.items.get(i).orderStatus.orderStatusId == SHIPPED) {
                shipped = i;
            }
        }
        // The dialog's texts, its status choice and its buttons are readable.
        Screens.assertNoOverlappingTexts(completion.binding.root);
        Screens.assertReadable(completion.binding.statusSpinner);
        Screens.assertReadable(completion.binding.completeButton);
        Screens.assertReadable(completion.binding.cancelButton);
        // Selection reaches the view model through the spinner's listener, so the wait below
        // confirms selectedStatusId before Complete is clicked; without it Complete would send the
        // placeholder, as the second test shows.
        completion.binding.statusSpinner.setSelection(shipped);
        waitFor(() -> Long.valueOf(SHIPPED).equals(completion.getViewModel().selectedStatusId));
        completion.binding.completeButton.performClick();

        // currentScreen skips completion dialogs, so this holds only once the picking screen
        // itself has left the back stack.
        waitFor(() -> !(currentScreen(activity) instanceof OrderPickingFragment));
        assertTrue(!(currentScreen(activity) instanceof OrderPickingFragment));
        // The dialog shares the nav host's child manager with the screens; zero there means it was
        // dismissed, not just hidden behind another screen.
        assertEquals(0, completionDialogs(activity));
        // Both sides are checked: the server's order record and the app's own stored order details
        // for connection "c1".
        assertEquals(SHIPPED, server.data().order(ORDER_ID).get("status_id").getAsLong());
        assertEquals(SHIPPED, storedStatus());
    }

    @Test
    public void aStatusTheShopRefusesKeepsTheDialogWithAnError() throws Exception {
        OrderPickingFragment picking = openPicking();
        HostActivity activity = (HostActivity) picking.requireActivity();
        OrderPickingCompletedFragment completion = pickEverything(picking);
        OrderStatusAdapter statuses = (OrderStatusAdapter) completion.binding.statusSpinner.getAdapter();
        waitFor(() -> statuses.getCount() == 7);

        // No status chosen: the first row ("choose a value", status 0) goes to the shop, which refuses it.
        completion.binding.completeButton.performClick();
        // The refusal only becomes visible as a toast, so the test waits for one to be recorded by
        // ShadowToast.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        // The toast uses a custom view, and its message is read from messageTextView; an empty
        // text would mean the shop's error reached no one.
        assertFalse(((TextView) toast.getView().findViewById(R.id.messageTextView)).getText().toString().isEmpty());
        assertTrue(completion.isAdded());
        // After the failed request the button is enabled again, so the user can pick a status and
        // retry without reopening the dialog.
        assertTrue(completion.binding.completeButton.isEnabled());
        assertTrue(currentScreen(activity) instanceof OrderPickingFragment);
        // 5 is the order's status before the test; both copies stay unchanged when the shop
        // refuses.
        assertEquals(5L, server.data().order(ORDER_ID).get("status_id").getAsLong());
        assertEquals(5L, storedStatus());
    }

    /**
     * The picking of order 1 left with nothing picked, then order 5 (2 pieces of one product) picked: its own
     * counts show Save and the completion dialog.
     */
    @Test
    public void anOrderPickedAfterAnotherOrdersPickingWasLeftShowsItsCompletionDialog() throws Exception {
        OrderPickingFragment first = openPicking();
        HostActivity activity = (HostActivity) first.requireActivity();
        // Two rows and a non-null second row mean the paged list has finished loading; before
        // that, unloaded entries are null placeholders.
        waitFor(() -> products(first) != null && products(first).size() == 2 && products(first).get(1) != null);
        // Leaves the first order's picking with nothing taken, so any picking state it leaves
        // behind must not decide the next order's dialog.
        activity.getNavController().popBackStack();
        waitFor(() -> !(currentScreen(activity) instanceof OrderPickingFragment));

        Bundle arguments = new Bundle();
        // Order 5 has one product, so a single "pick all" completes it.
        arguments.putLongArray("orderIds", new long[]{5L});
        activity.getNavController().navigate(R.id.orderPickingFragment, arguments);
        // The check against first keeps the wait from passing on the old fragment instance before
        // the new one replaces it.
        waitFor(() -> currentScreen(activity) instanceof OrderPickingFragment && currentScreen(activity) != first);
        OrderPickingFragment second = (OrderPickingFragment) currentScreen(activity);
        waitFor(() -> products(second) != null && products(second).size() == 1 && products(second).get(0) != null);
        assertEquals(4L, products(second).get(0).productId);
        RecyclerView recyclerView = second.binding.recyclerView;
        // Robolectric does not lay out the list by itself; without a measure and layout pass,
        // findViewHolderForAdapterPosition returns null for row 0.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        // With 2 of 2 pieces taken the order is fully picked, which is what should trigger the
        // dialog and the Save action.
        recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pickAllTextView).performClick();

        waitFor(() -> completion(second) != null);
        assertNotNull(completion(second));
        assertTrue(second.getToolbar(second).getMenu().findItem(R.id.action_save).isVisible());
    }

    /** Picks all of each product of the order (its "pick all"), then waits for the completion dialog. */
    private OrderPickingCompletedFragment pickEverything(OrderPickingFragment fragment) throws Exception {
        // Both products of order 1 must be loaded first, and the assert makes sure no dialog was
        // open before anything was picked.
        waitFor(() -> products(fragment) != null && products(fragment).size() == 2 && products(fragment).get(1) != null);
        assertNull(completion(fragment));
        // The rows are picked one after the other; the dialog may appear only after the second
        // product is taken.
        for (long productId : new long[]{9L, 5L}) {
            // products() reads the differ's current list on each call, so the row index is looked
            // up fresh on every pass instead of being reused from an earlier list.
            waitFor(() -> products(fragment) != null && indexOf(products(fragment), productId) >= 0);
            RecyclerView recyclerView = fragment.binding.recyclerView;
            // The list is laid out again for each product, so the target row has a bound view
            // holder before its pick-all text is clicked.
            recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            recyclerView.layout(0, 0, 1080, 1920);
            int row = indexOf(products(fragment), productId);
            TextView pickAll = recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.pickAllTextView);
            pickAll.performClick();
            waitFor(() -> {
                int index = indexOf(products(fragment), productId);
                OrderPickingProduct product = index < 0 ? null : products(fragment).get(index);
                // A product is fully picked when taken equals quantity, for example 3 of 3 for
                // product 9 and 1 of 1 for product 5.
                return product != null && product.taken == product.quantity;
            });
        }
        // A non-null binding means the dialog's view exists, so callers can reach its spinner and
        // buttons at once.
        waitFor(() -> completion(fragment) != null && completion(fragment).binding != null);
        OrderPickingCompletedFragment completion = completion(fragment);
        assertNotNull(completion);
        return completion;
    }

    /** The completion dialog shown over the picking screen, the latest if several. */
    private static OrderPickingCompletedFragment completion(OrderPickingFragment fragment) {
        // Dialogs are added to the same manager as the picking screen; the loop keeps the last one
        // found, which is the latest added, or returns null if there is none.
        OrderPickingCompletedFragment shown = null;
        for (Fragment f : fragment.getParentFragmentManager().getFragments()) {
            if (f instanceof OrderPickingCompletedFragment) {
                shown = (OrderPickingCompletedFragment) f;
            }
        }
        return shown;
    }

    private static int completionDialogs(HostActivity activity) {
        int count = 0;
        // Looks in the nav host's child manager, the same manager completion() scans through the
        // picking fragment's parent manager.
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof OrderPickingCompletedFragment) {
                count++;
            }
        }
        return count;
    }

    private long storedStatus() throws Exception {
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // Room rejects queries on the main thread by default, so the lookup runs on its own thread
        // while get() blocks the test until the row comes back.
        return Executors.newSingleThreadExecutor().submit(() -> database.orderDao().findOrderDetails("c1", ORDER_ID)).get().orderStatusId;
    }

    private static List<OrderPickingProduct> products(OrderPickingFragment fragment) {
        OrderPickingAdapter adapter = (OrderPickingAdapter) fragment.binding.recyclerView.getAdapter();
        // Null until the adapter receives its first list; once it has one, entries not yet loaded
        // are null placeholders.
        PagedList<OrderPickingProduct> list = adapter.getDiffer().getCurrentList();
        return list;
    }

    private static int indexOf(List<OrderPickingProduct> products, long productId) {
        for (int i = 0; i < products.size(); i++) {
            // Null placeholders are skipped; -1 means the product is not, or not yet, in the
            // loaded part of the list.
            if (products.get(i) != null && products.get(i).productId == productId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The app starts with a selected connection to the store stand-in whose orders and order statuses are
     * stored (as the orders list and the connection's status refresh store them), then opens the picking
     * of the order, as the order screens do.
     */
    private OrderPickingFragment openPicking() throws Exception {
        // This must happen before StartApp.start so the app finds a selected connection at launch.
        storeSelectedConnection();
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        // The connection manager builds its current set asynchronously after start, and the
        // repositories below need that set.
        waitFor(() -> AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet() != null);
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set =
                AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet();
        OrdersWithTotalsRepository orders = AppComponentHolder.component.getComponents().getOrdersRepository();
        // Page 1 with up to 50 orders; the network and database work runs on the io scheduler
        // while blockingAwait holds the test thread until the orders are stored.
        orders.loadOrdersWithTotals(set, 1, 50).flatMapCompletable(orders::saveOrdersWithTotals)
                .subscribeOn(Schedulers.io()).blockingAwait();
        OrderStatusRepository orderStatuses = AppComponentHolder.component.getComponents().getOrderStatusRepository();
        // The stored statuses are what the completion dialog's spinner lists; without them the
        // count of 7 would never be reached.
        orderStatuses.fetchOrderStatuses(set).flatMapCompletable(orderStatuses::insertOrderStatuses)
                .subscribeOn(Schedulers.io()).blockingAwait();

        Bundle arguments = new Bundle();
        // The picking screen takes an array of order ids; here it holds only order 1.
        arguments.putLongArray("orderIds", new long[]{ORDER_ID});
        activity.getNavController().navigate(R.id.orderPickingFragment, arguments);
        waitFor(() -> currentScreen(activity) instanceof OrderPickingFragment);
        OrderPickingFragment fragment = (OrderPickingFragment) currentScreen(activity);
        assertNotNull(fragment);
        return fragment;
    }

    private void storeSelectedConnection() throws Exception {
        AppPreferences preferences = AppComponentHolder.component.getComponents().appPreferences();
        // The preference key "selected_connection_id" must match the "c1" used in all three rows
        // inserted below.
        preferences.setShouldShowWizard(false);
        preferences.putString("selected_connection_id", "c1");
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        Executors.newSingleThreadExecutor().submit(() -> {
            // The connection, its settings and its state are inserted together on a worker thread,
            // and get() waits for all of them before the app starts.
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
        // The loop walks back from the newest fragment and skips completion dialogs, because they
        // sit in the same list as the screens; it returns null if only dialogs are there.
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!(screens.get(i) instanceof OrderPickingCompletedFragment)) {
                return screens.get(i);
            }
        }
        return null;
    }

    /** Runs the main looper (with its clock, so animations end) until the condition holds, at most 15 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 15 s of wall-clock time. Each pass sleeps 50 ms so io threads can
        // progress, runs the main-thread tasks already due, then advances the looper clock 50 ms
        // so delayed posts fire. A timeout does not fail here; the caller's assertions do.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // One more idle after the condition holds, so work it queued (a dismissal, a list update)
        // has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
