/*
 * Drives the app under Robolectric against a StoreServer started for each test, checking the path
 * from the main screen's abandoned-carts tab to a cart's details screen and on to a product's
 * details. Every test first stores a signed-in connection "c1" and its shops in the app database,
 * then selects the carts tab through user preferences, starts HostActivity and navigates to the
 * main fragment. Work happens on real background threads while the Robolectric main looper stays
 * paused, so the helpers poll: they sleep, advance the looper and recheck until a condition holds
 * or a wall-clock deadline passes. Fragments and lists are found by walking the nested child
 * fragment managers down from the activity.
 */
package com.melvirix.assistant.ui.abandonedCarts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsFragment;
import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsFragment;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;
import com.melvirix.assistant.ui.products.details.ProductDetailsArgs;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.types.DateRange;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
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
import unnamed.AbandonedCart;
import unnamed.AbandonedCartAdapter;
import unnamed.AbandonedCartDetails;
import unnamed.AbandonedCartProductInList;
import unnamed.AbandonedCartProductsAdapter;
import unnamed.AppComponentHolder;
import unnamed.HashRequest;
import unnamed.MiscUtils;
import unnamed.StoreLinkFactory;

/**
 * Opening an abandoned cart from the main screen's carts tab: a tap on the cart's row goes to the cart's details
 * screen, which asks the shop's connector (the stand-in of stubs/) for the cart, stores it with its products and
 * shows the customer and, in its products tab, the cart's products; a tap on one of them opens its details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AbandonedCartDetailsScreenTest {
    /**
     * Credentials the server accepts; storeSignedInConnection hashes them the same way both for
     * the token request and for the stored connection row.
     */
    private static final String LOGIN = "demo@harborlane.test";
    private static final String PASSWORD = "harbor-demo-2024";

    /**
     * A new server is started before each test with port 0, and its url() is both what the
     * connection row stores and what the link factory calls.
     */
    private StoreServer server;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        // The app started by StartApp is finished first, while the server is still running.
        StartApp.finishStarted();
        server.stop();
    }

    /** The connection "c1" to the stand-in, signed in with a token the connector issued, as the app stores it. */
    private void storeSignedInConnection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The stored password is its MD5 hash; the settings request carries the SHA-256 of the
        // login followed by that hash, and the token in the response body is what the connection
        // row is given.
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        String token = new StoreLinkFactory(app).storeServer(server.url())
                .getSettings(new HashRequest(MiscUtils.hashString(LOGIN + passwordHash, "SHA-256"))).blockingGet().body().getToken();
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // The inserts run on a single-thread executor, and the get() at the end blocks until all
        // of them are done, rethrowing any insert failure wrapped in an ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> {
            // "c1" is the id every later lookup uses: the selected_connection_id preference and
            // the findCart queries.
            database.connectionDao().insert(new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, token));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
            // The connection's shops, as the app stores them when it takes the shop groups.
            List<DbShop> shops = new ArrayList<>();
            // Each shop in the server's data becomes one DbShop row under c1 with its group, id,
            // default currency, name, default flag and dimension and weight units; the last
            // argument is always 0.
            for (JsonElement e : server.data().root().getAsJsonArray("shops")) {
                JsonObject shop = e.getAsJsonObject();
                shops.add(new DbShop("c1", shop.get("shop_group_id").getAsLong(), shop.get("shop_id").getAsLong(),
                        shop.get("default_currency_id").getAsLong(), shop.get("name").getAsString(), shop.get("is_default").getAsBoolean(),
                        shop.get("dimension_unit").getAsString(), shop.get("weight_unit").getAsString(), 0L));
            }
            database.getShopDao().insertAll(shops);
        }).get();
        // Selecting c1 here, after the rows exist, lets the started app pick up this connection.
        AppComponentHolder.appComponent.getComponents().getAppPreferences().putString("selected_connection_id", "c1");
    }

    @Test
    public void tappingACartOpensItsDetailsWithTheCustomerAndTheProducts() throws Exception {
        // The connection must be stored before StartApp.start runs below.
        storeSignedInConnection();
        // The shop's cart with more than one product, and its customer.
        JsonObject cart = null;
        // The cart == null check keeps the first matching cart rather than the last; carts with a
        // single product line are passed over.
        for (JsonElement item : server.data().root().getAsJsonArray("abandoned_carts")) {
            if (cart == null && item.getAsJsonObject().getAsJsonArray("products").size() > 1) {
                cart = item.getAsJsonObject();
            }
        }
        assertNotNull(cart);
        long cartId = cart.get("cart_id").getAsLong();
        Set<Long> productIds = new HashSet<>();
        // A set, so the comparison with the shown products later ignores their order.
        for (JsonElement line : cart.getAsJsonArray("products")) {
            productIds.add(line.getAsJsonObject().get("product_id").getAsLong());
        }
        // The expected name and email come from the server's record for the cart's customer_id.
        JsonObject customer = server.data().customer(cart.get("customer_id").getAsLong());

        // The page is stored as the enum's ordinal and must be in place before the activity
        // starts.
        AppComponentHolder.appComponent.getComponents().getUserPreferences().putInt("current_page", MainFragmentPage.ABANDONED_CARTS.ordinal());
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        activity.getNavController().navigate(R.id.mainFragment);
        // idle() runs the tasks the navigation posted to the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();

        // The carts tab lists the cart; its row is tapped.
        RecyclerView.ViewHolder row = null;
        // Polls for up to 20 seconds of wall-clock time; each pass looks for the cart in the
        // adapter's current list and asks for the view holder bound to its position, which is null
        // until that row is laid out.
        long deadline = System.currentTimeMillis() + 20_000;
        while (row == null && System.currentTimeMillis() < deadline) {
            RecyclerView list = tabList(activity);
            if (list != null && list.getAdapter() instanceof AbandonedCartAdapter) {
                List<?> shown = ((AbandonedCartAdapter) list.getAdapter()).getDiffer().getCurrentList();
                for (int i = 0; shown != null && i < shown.size(); i++) {
                    // Null entries are skipped before the cast, and a row is taken only when its
                    // cartId matches.
                    if (shown.get(i) != null && ((AbandonedCart) shown.get(i)).cartId == cartId) {
                        row = list.findViewHolderForAdapterPosition(i);
                        if (row == null) {
                            // The row is further down the list than the screen shows.
                            list.scrollToPosition(i);
                        }
                    }
                }
            }
            // The sleep gives the background loading real time to run, since the main looper only
            // advances when told to.
            Thread.sleep(50);
            // Time moves on so the list gets laid out (frames) and its rows bound.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // On failure the message from describe tells whether the list existed and how many rows it
        // had against how many were laid out.
        assertNotNull("cart " + cartId + " in the tab: " + describe(tabList(activity)), row);
        row.itemView.performClick();
        // The click's navigation runs only once the looper is idled, so the destination is checked
        // after that.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.abandonedCartDetailsFragment, StartApp.currentDestinationId(activity));

        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        AbandonedCartDetails stored = null;
        RecyclerView productsList = null;
        deadline = System.currentTimeMillis() + 20_000;
        // Waits until both the stored cart is complete and the products tab shows one row per
        // distinct product; with three distinct product ids, the loop ends once the adapter
        // reports three items. When the deadline passes the loop just ends and the assertions
        // below report the failure.
        while (System.currentTimeMillis() < deadline) {
            // Each query runs off the main thread on its own single-thread executor, and get()
            // waits for its result.
            stored = Executors.newSingleThreadExecutor().submit(() -> database.getAbandonedCartDao().findCart("c1", cartId)).get();
            productsList = productsList(activity);
            if (stored != null && stored.isComplete && productsList != null && productsList.getAdapter() != null
                    && productsList.getAdapter().getItemCount() == productIds.size()) {
                break;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        // The cart's details are stored, complete, and the header shows its customer.
        assertNotNull(stored);
        assertTrue(stored.isComplete);
        AbandonedCartDetailsFragment details = detailsFragment(activity);
        // The header's name is the customer's first and last names joined by one space.
        assertEquals(customer.get("first_name").getAsString() + " " + customer.get("last_name").getAsString(),
                details.binding.customerNameTextView.getText().toString());
        assertEquals(customer.get("email").getAsString(), details.binding.emailValueTextView.getText().toString());
        // The products tab lists each of the cart's products.
        assertNotNull(productsList);
        AbandonedCartProductsAdapter adapter = (AbandonedCartProductsAdapter) productsList.getAdapter();
        Set<Long> shownProducts = new HashSet<>();
        // Only the product ids of the adapter's current list are collected, so the check is on
        // which products are shown, not their order or count.
        for (AbandonedCartProductInList product : adapter.getDiffer().getCurrentList()) {
            shownProducts.add(product.productId);
        }
        assertEquals(productIds, shownProducts);

        // A tap on a product of the cart opens its details (the products page was never visited), in the connection's
        // default shop, which carries the product.
        AbandonedCartProductInList tapped = adapter.getDiffer().getCurrentList().get(0);
        RecyclerView products = productsList;
        // Row 0 must be bound before the screen is drawn and the row is read or clicked.
        waitFor(() -> products.findViewHolderForAdapterPosition(0) != null);
        // A user reads the cart's header and its first product, each text in its own place.
        Screens.draw(activity, "cart-details");
        for (View view : new View[]{details.binding.cartIdTextView, details.binding.customerNameTextView,
                details.binding.emailValueTextView, details.binding.createdDateValueTextView, details.binding.totalValueTextView}) {
            Screens.assertReadable(view);
        }
        View productRow = products.findViewHolderForAdapterPosition(0).itemView;
        for (int id : new int[]{R.id.productNameTextView, R.id.quantityTextView, R.id.totalPriceWithoutTaxTextView}) {
            Screens.assertReadable(productRow.findViewById(id));
        }
        // Checked over the whole window's view tree, so header and list texts are tested against
        // each other.
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        productRow.performClick();
        waitFor(() -> StartApp.currentDestinationId(activity) == R.id.productDetailsFragment);
        assertEquals(R.id.productDetailsFragment, StartApp.currentDestinationId(activity));
        // The product details destination receives a ProductDetailsArgs serialized under the
        // "productDetails" key of its back stack entry.
        ProductDetailsArgs opened = (ProductDetailsArgs) activity.getNavController().getCurrentBackStackEntry()
                .getArguments().getSerializable("productDetails");
        assertEquals(tapped.productId, opened.productId);
        // The opened shop must be the one marked is_default in the server's shops.
        assertEquals(defaultShopId(), opened.shopId);
        // Takes the activity through pause, stop and destroy so it does not outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void theCartsHeaderShowsItsTotalInTheTotalsPlace() throws Exception {
        storeSignedInConnection();
        JsonObject cart = null;
        for (JsonElement item : server.data().root().getAsJsonArray("abandoned_carts")) {
            if (cart == null && item.getAsJsonObject().getAsJsonArray("products").size() > 1) {
                cart = item.getAsJsonObject();
            }
        }
        assertNotNull(cart);
        long cartId = cart.get("cart_id").getAsLong();
        AppComponentHolder.appComponent.getComponents().getUserPreferences().putInt("current_page", MainFragmentPage.ABANDONED_CARTS.ordinal());
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        activity.getNavController().navigate(R.id.mainFragment);
        shadowOf(Looper.getMainLooper()).idle();
        openCart(activity, cartId);

        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // A one-element array lets the lambda below assign the result, since captured locals must
        // be effectively final.
        AbandonedCartDetails[] stored = new AbandonedCartDetails[1];
        waitFor(() -> {
            try {
                stored[0] = Executors.newSingleThreadExecutor().submit(() -> database.getAbandonedCartDao().findCart("c1", cartId)).get();
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so a failed query becomes an
                // AssertionError.
                throw new AssertionError(e);
            }
            return stored[0] != null && stored[0].isComplete;
        });
        AbandonedCartDetailsFragment details = detailsFragment(activity);
        // The total the shop gives the cart is shown once, in the total's place beside its hint.
        String total = unnamed.AppUtilsKt.toSpannedHtml(stored[0].formattedCartTotal).toString();
        assertEquals(total, details.binding.totalValueTextView.getText().toString());
        // The tax-excluded label must stay empty, so the total appears only in its own place.
        assertEquals("", details.binding.taxExcludedTextView.getText().toString());
        Screens.assertReadable(details.binding.totalValueTextView);
        controller.pause().stop().destroy();
    }

    @Test
    public void aProductTappedAfterAnotherThatCannotOpenOpensAlone() throws Exception {
        storeSignedInConnection();
        JsonObject cart = null;
        for (JsonElement item : server.data().root().getAsJsonArray("abandoned_carts")) {
            if (cart == null && item.getAsJsonObject().getAsJsonArray("products").size() > 1) {
                cart = item.getAsJsonObject();
            }
        }
        assertNotNull(cart);
        long cartId = cart.get("cart_id").getAsLong();
        // The id of the cart's first product line, in the server's order.
        long unassigned = cart.getAsJsonArray("products").get(0).getAsJsonObject().get("product_id").getAsLong();
        // The shop took the cart's first product out of every shop: it cannot open.
        server.data().product(unassigned).add("shops", new com.google.gson.JsonArray());

        AppComponentHolder.appComponent.getComponents().getUserPreferences().putInt("current_page", MainFragmentPage.ABANDONED_CARTS.ordinal());
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        activity.getNavController().navigate(R.id.mainFragment);
        shadowOf(Looper.getMainLooper()).idle();
        openCart(activity, cartId);
        // Rows are counted per product line here, not per distinct product.
        int lines = cart.getAsJsonArray("products").size();
        waitFor(() -> productsList(activity) != null && productsList(activity).getAdapter() != null
                && productsList(activity).getAdapter().getItemCount() == lines);
        RecyclerView products = productsList(activity);
        AbandonedCartProductsAdapter adapter = (AbandonedCartProductsAdapter) products.getAdapter();
        int first = -1;
        int other = -1;
        // Finds the first row holding the edited product and the first holding any other; with
        // rows [edited, B, C] this gives first 0 and other 1. Both stay -1 if no such row exists.
        for (int i = 0; i < adapter.getDiffer().getCurrentList().size(); i++) {
            long id = adapter.getDiffer().getCurrentList().get(i).productId;
            if (id == unassigned && first < 0) {
                first = i;
            } else if (id != unassigned && other < 0) {
                other = i;
            }
        }
        // Effectively final copies for the lambdas below.
        int firstRow = first;
        int otherRow = other;
        long otherId = adapter.getDiffer().getCurrentList().get(other).productId;
        waitFor(() -> products.findViewHolderForAdapterPosition(firstRow) != null && products.findViewHolderForAdapterPosition(otherRow) != null);

        // The product that cannot open is tapped: the cart stays.
        products.findViewHolderForAdapterPosition(firstRow).itemView.performClick();
        // The condition is never true, so this only lets about 1.5 seconds pass with the looper
        // advancing, time for any navigation from the tap to happen.
        waitFor(() -> false, 1_500);
        assertEquals(R.id.abandonedCartDetailsFragment, StartApp.currentDestinationId(activity));
        // Then another product: its details open, once, right above the cart.
        products.findViewHolderForAdapterPosition(otherRow).itemView.performClick();
        waitFor(() -> StartApp.currentDestinationId(activity) == R.id.productDetailsFragment);
        // The same pause after the product screen appears gives time for a second, unwanted
        // navigation to show up.
        waitFor(() -> false, 1_500);
        assertEquals(R.id.productDetailsFragment, StartApp.currentDestinationId(activity));
        ProductDetailsArgs opened = (ProductDetailsArgs) activity.getNavController().getCurrentBackStackEntry()
                .getArguments().getSerializable("productDetails");
        assertEquals(otherId, opened.productId);
        // The entry right below the product details is the cart, which rules out the first tap
        // having pushed a screen of its own.
        assertEquals(R.id.abandonedCartDetailsFragment, activity.getNavController().getPreviousBackStackEntry().getDestination().getId());
        controller.pause().stop().destroy();
    }

    /** Taps the cart's row in the carts tab (scrolled to it) and waits for its details screen. */
    private static void openCart(HostActivity activity, long cartId) throws InterruptedException {
        RecyclerView.ViewHolder row = null;
        long deadline = System.currentTimeMillis() + 20_000;
        // Same polling as the first test: up to 20 seconds, scrolling to the cart's position when
        // it is listed but its row is not yet laid out.
        while (row == null && System.currentTimeMillis() < deadline) {
            RecyclerView list = tabList(activity);
            if (list != null && list.getAdapter() instanceof AbandonedCartAdapter) {
                List<?> shown = ((AbandonedCartAdapter) list.getAdapter()).getDiffer().getCurrentList();
                for (int i = 0; shown != null && i < shown.size(); i++) {
                    if (shown.get(i) != null && ((AbandonedCart) shown.get(i)).cartId == cartId) {
                        row = list.findViewHolderForAdapterPosition(i);
                        if (row == null) {
                            list.scrollToPosition(i);
                        }
                    }
                }
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull("cart " + cartId + " in the tab: " + describe(tabList(activity)), row);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.abandonedCartDetailsFragment, StartApp.currentDestinationId(activity));
    }

    /**
     * Returns quietly when time runs out; callers assert afterwards. The final idle() runs
     * whatever the last pass left queued on the main looper.
     */
    private static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first shop in the server's data marked as default and fails the test when there
     * is none.
     */
    private long defaultShopId() {
        for (JsonElement e : server.data().root().getAsJsonArray("shops")) {
            if (e.getAsJsonObject().get("is_default").getAsBoolean()) {
                return e.getAsJsonObject().get("shop_id").getAsLong();
            }
        }
        throw new AssertionError("no default shop");
    }

    /**
     * Same as the two-argument form with a 20-second limit.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Goes from the activity's fragments to their children, finds the MainFragment, then its page
     * fragments; returns null until the carts page exists and has a view, which the polling loops
     * treat as not ready yet.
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

    private static String describe(RecyclerView list) {
        if (list == null || list.getAdapter() == null) {
            return "no list";
        }
        // For example "12 rows, 7 laid out" means the cart may be further down the list than what
        // has been laid out.
        return list.getAdapter().getItemCount() + " rows, " + list.getChildCount() + " laid out";
    }

    /**
     * Looks two levels down, among the children of the activity's fragments, and returns null
     * while the details screen is not shown.
     */
    private static AbandonedCartDetailsFragment detailsFragment(HostActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                if (shown instanceof AbandonedCartDetailsFragment) {
                    return (AbandonedCartDetailsFragment) shown;
                }
            }
        }
        return null;
    }

    /**
     * The products tab is the details fragment's child with id productsFragment; null is returned
     * when the details screen, that child or its view is not there yet.
     */
    private static RecyclerView productsList(HostActivity activity) {
        AbandonedCartDetailsFragment details = detailsFragment(activity);
        if (details == null) {
            return null;
        }
        Fragment products = details.getChildFragmentManager().findFragmentById(R.id.productsFragment);
        return products == null || products.getView() == null ? null : products.getView().findViewById(R.id.recyclerView);
    }
}
