/*
 * Drives the app under Robolectric against a local store server that is started for each test.
 * Setup logs in with a hashed login to get a token. openPicking stores a selected connection
 * carrying that token, starts the app, loads and saves the orders, and navigates to the picking
 * screen of order 1. Each test then works the screens through their bindings, using waitFor to run
 * the main looper until a condition on the shown screen holds, and found/products to read the
 * adapter's current paged list. currentScreen takes the last child fragment of the navigation
 * host, so the dialog, the scanner and the list are all reached through it.
 */
package com.melvirix.assistant.ui.orders.picking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.orders.picking.transitions.search.view.BarcodeScannerOrderPickingFragment;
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
import me.dm7.barcodescanner.zbar.ZBarScannerView;
import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.ConnectionSet;
import unnamed.HashRequest;
import unnamed.MiscUtils;
import unnamed.OrderPickingAdapter;
import unnamed.OrderPickingProduct;
import unnamed.OrdersWithTotalsRepository;
import unnamed.StoreApiClient;
import unnamed.StoreLinkFactory;
import unnamed.TakenQuantityFragment;

/**
 * Barcode picking: from the picking screen of an order the scan button opens the barcode scanner; the
 * scanner (the ZBar stand-in) reads a product's EAN-13, the screen lists that product of the order, and
 * "pick all" on it counts it as picked (all of its quantity taken); back on the list, the counts set there and in the
 * scanner both stand.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarcodePickingTest {
    /**
     * Sent to the server only in hashed form: setup sends it inside the settings request, and the
     * connection row stores the MD5 hash of the password.
     */
    private static final String LOGIN = "demo@harborlane.test";
    private static final String PASSWORD = "harbor-demo-2024";
    /** An order of the store stand-in's data with two products (3 pieces of product 9, 1 of product 5). */
    private static final long ORDER_ID = 1L;
    /** The EAN-13 of product 9 in the store stand-in's data. */
    private static final String PRODUCT_9_EAN13 = "4000001001233";
    /** An EAN-13 of the store's catalogue that no product of order 1 carries. */
    private static final String OTHER_EAN13 = "4000001000137";
    /** The EAN-13 of product 5 (the bottle, 1 piece in order 1). */
    private static final String PRODUCT_5_EAN13 = "4000001000685";

    /**
     * Started anew before each test and stopped after it, so no state carries over between tests.
     */
    private StoreServer server;
    private HostActivity activity;
    /**
     * Set together with activity by openPicking; kept so a test can pause and resume the activity.
     */
    private ActivityController<HostActivity> controller;
    /**
     * Token from the server's settings answer, stored with the connection in
     * storeSelectedConnection.
     */
    private String token;

    @Before
    public void startServer() {
        // Port 0 lets the server pick a free port; url() then gives the address that both the
        // client here and the stored connection use.
        server = StoreServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        StoreApiClient client = new StoreLinkFactory(context).storeServer(server.url());
        // The login hash is SHA-256 over the login followed by the MD5 hash of the password; that
        // same MD5 hash is what storeSelectedConnection stores as passwordHash.
        String hash = MiscUtils.hashString(LOGIN + MiscUtils.hashString(PASSWORD, "MD5"), "SHA-256");
        // blockingGet waits on this thread, so the token is set before any test body runs; a
        // failed call fails the setup here.
        token = client.getSettings(new HashRequest(hash)).blockingGet().body().getToken();
    }

    @After
    public void stopServer() {
        // The scanner stops its camera with its view, so a later test's scanner gets the next code.
        StartApp.finishStarted();
        // Stopped after the app is finished; the next test starts its own server, whose url() is
        // read again.
        server.stop();
    }

    @Test
    public void scannedProductIsCountedAsPicked() throws Exception {
        OrderPickingFragment picking = openPicking();
        // Order 1 has two products, so a size of 2 means the list loaded before the scan button is
        // pressed.
        waitFor(() -> products(picking.binding.recyclerView) != null && products(picking.binding.recyclerView).size() == 2);

        // The code is set before the button is pressed, so it is in place by the time the scanner
        // opens.
        ZBarScannerView.setNextScan(PRODUCT_9_EAN13);
        picking.binding.fab.performClick();
        waitFor(() -> currentScreen(activity) instanceof BarcodeScannerOrderPickingFragment
                && found((BarcodeScannerOrderPickingFragment) currentScreen(activity)) != null
                // The order's list may show before the scanned code's search answers.
                && found((BarcodeScannerOrderPickingFragment) currentScreen(activity)).size() == 1);
        // found() returns null until the scanner's list is visible with a first item, so after the
        // wait it holds the one matching product.
        BarcodeScannerOrderPickingFragment scanner = (BarcodeScannerOrderPickingFragment) currentScreen(activity);
        List<OrderPickingProduct> found = found(scanner);
        assertEquals(1, found.size());
        assertEquals(9L, found.get(0).productId);
        // 3 ordered and none taken yet, so the pick-all click below should move taken from 0 to 3.
        assertEquals(3, found.get(0).quantity);
        assertEquals(0, found.get(0).taken);

        RecyclerView recyclerView = scanner.binding.recyclerView;
        // The list is measured and laid out by hand at 1080x1920 so that position 0 gets a view
        // holder; findViewHolderForAdapterPosition returns null for rows that are not laid out.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        TextView pickAll = recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pickAllTextView);
        pickAll.performClick();

        // The new count arrives as a new list in the adapter, so the test waits until taken equals
        // the ordered 3.
        waitFor(() -> found(scanner) != null && found(scanner).get(0).taken == 3);
        assertEquals(3, found(scanner).get(0).taken);
        // Laid out again so the row is bound to the updated item before its label is read.
        recyclerView.layout(0, 0, 1080, 1920);
        TextView checkedOff = recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pickAllTextView);
        // Once all 3 pieces are taken, the pick-all label shows the picked-all text.
        assertEquals(scanner.getString(R.string.picked_all), checkedOff.getText().toString());
    }

    /** The app left for a moment and come back (paused and resumed) while the scanner shows: it still scans. */
    @Test
    public void theScannerStillScansAfterTheAppCameBack() throws Exception {
        OrderPickingFragment picking = openPicking();
        waitFor(() -> products(picking.binding.recyclerView) != null && products(picking.binding.recyclerView).size() == 2);
        picking.binding.fab.performClick();
        // Waiting for isScanning, not just for the screen, makes sure the pause and resume hit a
        // scanner that had already started.
        waitFor(() -> currentScreen(activity) instanceof BarcodeScannerOrderPickingFragment
                && ((BarcodeScannerOrderPickingFragment) currentScreen(activity)).getViewModel().isScanning);
        BarcodeScannerOrderPickingFragment scanner = (BarcodeScannerOrderPickingFragment) currentScreen(activity);

        // Pausing and resuming the activity takes the scanner fragment through the same states;
        // the idle lets the resume callbacks run before the checks.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The same fragment instance came back, not a new scanner.
        assertSame(scanner, currentScreen(activity));

        // The code is set only after the resume, so a result shows that the scanner that came back
        // still reads codes.
        ZBarScannerView.setNextScan(PRODUCT_9_EAN13);
        waitFor(() -> found(scanner) != null && found(scanner).size() == 1);
        List<OrderPickingProduct> found = found(scanner);
        assertNotNull(found);
        assertEquals(9L, found.get(0).productId);
    }

    /**
     * A count typed on the list (the beanie at 2 of 3 in the taken-quantity dialog) outlives a visit to the scanner
     * where another product (the bottle) is picked: back on the list, the beanie is still at 2 and the bottle at 1 of 1.
     */
    @Test
    public void aCountSetOnTheListOutlivesTheScanner() throws Exception {
        OrderPickingFragment picking = openPicking();
        RecyclerView list = picking.binding.recyclerView;
        // Both products must be listed before their rows are looked up, because the test does not
        // fix the order of the rows.
        waitFor(() -> products(list) != null && products(list).size() == 2 && indexOf(products(list), 9L) >= 0
                && indexOf(products(list), 5L) >= 0);
        // The increment icon on product 9's row opens the taken-quantity dialog, which
        // currentScreen sees as the newest child fragment.
        row(list, indexOf(products(list), 9L)).findViewById(R.id.incrementImageView).performClick();
        // getView() != null waits until the dialog's view exists, so its binding can be read.
        waitFor(() -> currentScreen(activity) instanceof TakenQuantityFragment && currentScreen(activity).getView() != null);
        TakenQuantityFragment dialog = (TakenQuantityFragment) currentScreen(activity);
        // Renders the dialog under native graphics before its texts are checked for readability
        // and overlap.
        Screens.draw(activity, "taken-quantity-dialog");
        for (View shown : new View[] {dialog.binding.titleTextView, dialog.binding.takenEditText, dialog.binding.quantityTextView,
                dialog.binding.positiveButton, dialog.binding.negativeButton}) {
            Screens.assertReadable(shown);
        }
        Screens.assertNoOverlappingTexts(dialog.binding.root);
        // 2 of 3 leaves the beanie short of fully picked, so its count cannot be mistaken for a
        // pick-all.
        dialog.binding.takenEditText.setText("2");
        dialog.binding.positiveButton.performClick();
        waitFor(() -> currentScreen(activity) instanceof OrderPickingFragment && taken(products(list), 9L) == 2);
        assertEquals(2, taken(products(list), 9L));

        // The bottle is scanned this time; its single piece makes the pick-all below set taken to
        // 1.
        ZBarScannerView.setNextScan(PRODUCT_5_EAN13);
        picking.binding.fab.performClick();
        waitFor(() -> currentScreen(activity) instanceof BarcodeScannerOrderPickingFragment
                && found((BarcodeScannerOrderPickingFragment) currentScreen(activity)) != null
                && found((BarcodeScannerOrderPickingFragment) currentScreen(activity)).size() == 1);
        BarcodeScannerOrderPickingFragment scanner = (BarcodeScannerOrderPickingFragment) currentScreen(activity);
        assertEquals(5L, found(scanner).get(0).productId);
        Screens.draw(activity, "picking-barcode-scanner");
        Screens.assertNoOverlappingTexts(scanner.binding.getRoot());
        // row() lays out the scanner's list until position 0 exists.
        row(scanner.binding.recyclerView, 0).findViewById(R.id.pickAllTextView).performClick();
        waitFor(() -> found(scanner) != null && found(scanner).get(0).taken == 1);

        // Clicks every ImageButton child of the toolbar, which includes its navigation icon, to go
        // back to the list.
        Toolbar toolbar = scanner.binding.getRoot().findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The list fragment is read again through currentScreen after returning, because its
        // binding may be a new one.
        waitFor(() -> currentScreen(activity) instanceof OrderPickingFragment
                && ((OrderPickingFragment) currentScreen(activity)).binding != null
                && taken(products(((OrderPickingFragment) currentScreen(activity)).binding.recyclerView), 5L) == 1);
        RecyclerView back = ((OrderPickingFragment) currentScreen(activity)).binding.recyclerView;
        assertEquals(1, taken(products(back), 5L));
        // 2 for product 9 shows the scanner's visit did not overwrite the dialog count, and 1 for
        // product 5 shows the scanner's pick reached the list.
        assertEquals(2, taken(products(back), 9L));
    }

    /** The row at the position, once the list has laid it out (laid out again after the looper ran). */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // Up to 20 rounds, each a full waitFor of up to 15 s, so a row that never appears fails
        // the assertNotNull only after about 300 s.
        RecyclerView.ViewHolder row = null;
        for (int tries = 0; row == null && tries < 20; tries++) {
            waitFor(() -> {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                return list.findViewHolderForAdapterPosition(position) != null;
            });
            // Laid out once more because the final idle inside waitFor may have changed the items
            // and dropped the holder.
            list.layout(0, 0, 1080, 1920);
            row = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull(row);
        return row.itemView;
    }

    /**
     * Linear search by product id; null entries (paged placeholders) are skipped, and -1 means no
     * match.
     */
    private static int indexOf(List<OrderPickingProduct> products, long productId) {
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i) != null && products.get(i).productId == productId) {
                return i;
            }
        }
        return -1;
    }

    /** The taken count the list shows for the product (-1 while it is not listed). */
    private static int taken(List<OrderPickingProduct> products, long productId) {
        // A null list and an unlisted product both give -1, which never equals a count the wait
        // conditions expect.
        int i = products == null ? -1 : indexOf(products, productId);
        return i < 0 ? -1 : products.get(i).taken;
    }

    @Test
    public void barcodeOfNoOrderedProductShowsNotFound() throws Exception {
        OrderPickingFragment picking = openPicking();
        waitFor(() -> products(picking.binding.recyclerView) != null && products(picking.binding.recyclerView).size() == 2);

        // The EAN-13 of product 1 of the store's catalogue, which order 1 does not contain.
        ZBarScannerView.setNextScan(OTHER_EAN13);
        picking.binding.fab.performClick();
        // The hint becoming visible shows that the search answered with no product of the order.
        waitFor(() -> currentScreen(activity) instanceof BarcodeScannerOrderPickingFragment
                && ((BarcodeScannerOrderPickingFragment) currentScreen(activity)).binding.hintTextView.getVisibility() == View.VISIBLE);
        BarcodeScannerOrderPickingFragment scanner = (BarcodeScannerOrderPickingFragment) currentScreen(activity);
        assertEquals(View.VISIBLE, scanner.binding.hintTextView.getVisibility());
        // With the list gone, found() would return null for this screen.
        assertEquals(View.GONE, scanner.binding.recyclerView.getVisibility());
        // The hint is the not-found text, a space, then the scanned code in double quotes.
        assertEquals(scanner.getString(R.string.product_not_found_with_barcode) + " \"" + OTHER_EAN13 + "\"",
                scanner.binding.hintTextView.getText().toString());
    }

    @Test
    public void flashIconTurnsTheFlashOnAndOffAndTheBackArrowLeaves() throws Exception {
        OrderPickingFragment picking = openPicking();
        waitFor(() -> products(picking.binding.recyclerView) != null && products(picking.binding.recyclerView).size() == 2);

        picking.binding.fab.performClick();
        waitFor(() -> currentScreen(activity) instanceof BarcodeScannerOrderPickingFragment);
        BarcodeScannerOrderPickingFragment scanner = (BarcodeScannerOrderPickingFragment) currentScreen(activity);
        // The flash starts off.
        assertFalse(scanner.binding.scannerView.getFlash());

        scanner.binding.flashImageView.performClick();
        // A back action would have left within the navigation's animation time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Still the scanner after a second, so the flash click did not navigate anywhere.
        assertSame(scanner, currentScreen(activity));
        assertTrue(scanner.binding.scannerView.getFlash());
        scanner.binding.flashImageView.performClick();
        // A second click turns the flash off again, so the icon toggles it.
        assertFalse(scanner.binding.scannerView.getFlash());

        Toolbar toolbar = scanner.binding.getRoot().findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        waitFor(() -> currentScreen(activity) instanceof OrderPickingFragment);
        assertTrue(currentScreen(activity) instanceof OrderPickingFragment);
    }

    /** The products the scanner lists once its search ran (null while nothing is listed). */
    private static List<OrderPickingProduct> found(BarcodeScannerOrderPickingFragment scanner) {
        // binding is null before the view exists or after it is destroyed; a hidden list means the
        // not-found hint is shown instead.
        if (scanner.binding == null || scanner.binding.recyclerView.getVisibility() != View.VISIBLE) {
            return null;
        }
        List<OrderPickingProduct> list = products(scanner.binding.recyclerView);
        // An empty list or a null first item (a placeholder) counts as nothing found yet.
        return list == null || list.isEmpty() || list.get(0) == null ? null : list;
    }

    private static List<OrderPickingProduct> products(RecyclerView recyclerView) {
        // Both screens' lists are cast to OrderPickingAdapter; getCurrentList is null until a
        // first list is submitted, which is why callers check for null.
        OrderPickingAdapter adapter = (OrderPickingAdapter) recyclerView.getAdapter();
        PagedList<OrderPickingProduct> list = adapter.getDiffer().getCurrentList();
        return list;
    }

    /**
     * The app starts with a selected connection to the store stand-in whose orders are stored (as the
     * orders list stores them), then opens the picking of the order, as the order screens do.
     */
    private OrderPickingFragment openPicking() throws Exception {
        // The connection must be in the database before the start, so the app comes up with it
        // selected.
        storeSelectedConnection();
        controller = StartApp.start();
        activity = controller.get();
        // The connection manager sets its current set asynchronously, so the test waits for it
        // before use.
        waitFor(() -> AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet() != null);
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set =
                AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet();
        OrdersWithTotalsRepository orders = AppComponentHolder.component.getComponents().getOrdersRepository();
        // Orders are loaded from the server and saved before navigating, blocking until both
        // finish, so the picking screen finds order 1 stored.
        orders.loadOrdersWithTotals(set, 1, 50).flatMapCompletable(orders::saveOrdersWithTotals)
                .subscribeOn(Schedulers.io()).blockingAwait();

        Bundle arguments = new Bundle();
        // The picking screen takes an array of order ids under the key orderIds; only order 1 is
        // given here.
        arguments.putLongArray("orderIds", new long[]{ORDER_ID});
        activity.getNavController().navigate(R.id.orderPickingFragment, arguments);
        waitFor(() -> currentScreen(activity) instanceof OrderPickingFragment);
        OrderPickingFragment fragment = (OrderPickingFragment) currentScreen(activity);
        assertNotNull(fragment);
        return fragment;
    }

    private void storeSelectedConnection() throws Exception {
        AppPreferences preferences = AppComponentHolder.component.getComponents().appPreferences();
        // Turns off the wizard and selects c1, the id under which the three rows below are
        // inserted.
        preferences.setShouldShowWizard(false);
        preferences.putString("selected_connection_id", "c1");
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        // get() blocks until all three inserts have run on the separate thread and rethrows any
        // failure wrapped in ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> {
            // The connection carries the server's address, the MD5 password hash and the token
            // from setup.
            database.connectionDao().insert(new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, token));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
        }).get();
    }

    private static Fragment currentScreen(HostActivity activity) {
        // The primary navigation fragment is the nav host; its child fragments are the screens,
        // and the last one, dialogs included, is taken as current, or null when there is none.
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        List<Fragment> screens = host.getChildFragmentManager().getFragments();
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /** Runs the main looper (with its clock, so animations end) until the condition holds, at most 15 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Wall-clock deadline of 15 000 ms; each round sleeps 50 ms of real time and advances the
        // looper clock by 50 ms, so delayed posts and animations move forward.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // This final idle runs whatever is due even after the deadline; waitFor never fails by
        // itself, so callers assert afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
