/*
 * Robolectric tests that drive the order details screen against a StoreServer started fresh for
 * each test and read back through its data(). Each test first stores connection "c1" in the app
 * database, either directly with a token fetched from the server or through the connections
 * repository, marks it selected in preferences, then navigates HostActivity to the order details
 * destination with the server's first order. Loading runs off the test thread, so the tests poll
 * the database and views in loops with a deadline and idle the main looper between checks so
 * posted UI work runs. What the screen and database show is then compared with the server's data,
 * and changes the app sends are checked on the server.
 */
package com.melvirix.assistant.ui.orders.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsShipmentFragment;
import com.melvirix.assistant.ui.customers.details.CustomerDetailsFragment;
import com.melvirix.assistant.ui.orders.details.tabs.general.OrderDetailsGeneralFragment;
import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsAdapter;
import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsFragment;
import com.melvirix.assistant.ui.products.details.ProductDetailsArgs;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderStatus;
import com.melvirix.databaseSchema.types.DateRange;

import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import storeserver.StoreServer;
import unnamed.AddBundleTask;
import unnamed.AppComponentHolder;
import unnamed.OrderDetailsEditShipmentFragment;
import unnamed.HashRequest;
import unnamed.MiscUtils;
import unnamed.OrderDetails;
import unnamed.OrderGeneralBinding;
import unnamed.OrderStatusSelectorAdapter;
import unnamed.ConnectionOwner;
import unnamed.StoreLinkFactory;

/**
 * Opening an order: the details screen shows the header it was opened with, asks the shop's connector (the
 * stand-in of stubs/) for the order, saves it and shows it from the database: the header with the order's
 * reference and the products tab with the order's products; a tap on a product opens its details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailsScreenTest {
    /**
     * Credentials sent to the server: the settings request uses a SHA-256 of the login joined with
     * the password's MD5, and both setup methods store only that MD5 as the password.
     */
    private static final String LOGIN = "demo@harborlane.test";
    private static final String PASSWORD = "harbor-demo-2024";

    /**
     * Holds the server for the current test; url() becomes the connection's address and data()
     * gives the expected order, shop and customer values.
     */
    private StoreServer server;

    @Before
    public void startServer() {
        // Port 0 lets the server choose a free port, so the address is only known through url()
        // after start.
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        // StartApp is finished before the server stops, the reverse of the order in which the test
        // set them up.
        StartApp.finishStarted();
        server.stop();
    }

    /** The connection "c1" to the stand-in, signed in with a token the connector issued, as the app stores it. */
    private void storeSignedInConnection() throws Exception {
        // The token is obtained by a real settings request; blockingGet waits for the single
        // response, so the token is known before any row is written.
        Application app = RuntimeEnvironment.getApplication();
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        String token = new StoreLinkFactory(app).storeServer(server.url())
                .getSettings(new HashRequest(MiscUtils.hashString(LOGIN + passwordHash, "SHA-256"))).blockingGet().body().getToken();
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // The inserts run on their own executor thread and get() blocks until all three are done,
        // rethrowing any failure, so the preference below is set only after the rows exist.
        Executors.newSingleThreadExecutor().submit(() -> {
            // The same id "c1" ties this row to the settings and state rows below and to the
            // selected_connection_id preference.
            database.connectionDao().insert(new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, token));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
        }).get();
        // Set last, once all rows are written, so the app finds a complete connection under the
        // selected id.
        AppComponentHolder.appComponent.getComponents().getAppPreferences().putString("selected_connection_id", "c1");
    }

    /**
     * The connection "c1" to the stand-in as the wizard adds it: the shop's settings are loaded with the login
     * and stored with the connection (its carriers, shops and languages among them).
     */
    private void storeConnectionAsTheWizardDoes() throws Exception {
        // addConnection loads the shop's settings with the login and emits a bundle;
        // flatMapCompletable writes it through AddBundleTask inside connections.execute, so the
        // chain completes only once the bundle is stored.
        ConnectionOwner connections = AppComponentHolder.component.getComponents().getConnectionsRepository();
        connections.addConnection("c1", server.url(), LOGIN, MiscUtils.hashString(PASSWORD, "MD5"),
                        new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                                new LinkedHashSet<>(), new HashMap<>(), true, true),
                        new DbConnectionState("c1", null, 0L, null, null, null,
                                new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64))
                .flatMapCompletable(bundle -> connections.execute(db -> Completable.fromCallable(new AddBundleTask(db, bundle))))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // blockingAwait above has already returned, so the connection's rows are in place when it
        // is selected.
        AppComponentHolder.appComponent.getComponents().getAppPreferences().putString("selected_connection_id", "c1");
    }

    @Test
    public void openingAnOrderLoadsItFromTheShopAndShowsItsProducts() throws Exception {
        // The repository path is used because the product tap at the end compares against the
        // server's default shop, which this setup stores with the connection.
        storeConnectionAsTheWizardDoes();
        // Expected values are read from the server's first order, so the test follows whatever
        // data the server holds.
        JsonObject order = server.data().root().getAsJsonArray("orders").get(0).getAsJsonObject();
        long orderId = order.get("order_id").getAsLong();
        String reference = order.get("reference").getAsString();
        int products = order.getAsJsonArray("products").size();

        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        Bundle arguments = new Bundle();
        // The arguments carry only the id, reference and product count, as the orders list would;
        // the rest are empty, zero or null, so anything else on screen must come from the load.
        arguments.putSerializable("orderDetails", new OrderDetailsArgs(orderId, reference, "", "", null, 0L, "", products, 0));
        arguments.putString("transitionName", null);
        activity.getNavController().navigate(R.id.toOrderDetails, arguments);
        // Idling runs the navigation's posted work so the destination check sees the details
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.orderDetailsFragment, StartApp.currentDestinationId(activity));

        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        OrderDetails saved = null;
        RecyclerView productsList = null;
        // Polls for up to 20 seconds; unlike the other loops it does not fail at the deadline,
        // leaving the assertions below to report what was missing.
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            // Each query runs on a new executor thread and get() waits for its result, which stays
            // null until the order is saved.
            saved = Executors.newSingleThreadExecutor().submit(() -> database.orderDao().findOrderDetails("c1", orderId)).get();
            productsList = productsList(activity);
            // More items than products means the list is filled, because the adapter also holds a
            // header row: for 3 products it reports 4 items.
            if (saved != null && saved.isComplete && productsList != null && productsList.getAdapter() != null
                    && productsList.getAdapter().getItemCount() > products) {
                break;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The shop's order is in the database, complete, and the screen shows it.
        assertNotNull(saved);
        assertTrue(saved.isComplete);
        assertEquals(reference, saved.reference);
        OrderDetailsFragment details = detailsFragment(activity);
        // The header joins id and reference: order 12 with reference ABC shows "#12 (ABC)".
        assertEquals(String.format("#%d (%s)", orderId, reference), details.binding.orderIdTextView.getText().toString());
        // The status shows in its colour (the connection's colour of the status, else the theme's text colour).
        assertNotNull(details.binding.orderStatusColorImageView.getImageTintList());
        // The products tab lists every product of the order under its tax header row.
        assertNotNull(productsList);
        // One extra item for the tax header row above the products.
        assertEquals(products + 1, productsList.getAdapter().getItemCount());

        // The header and each tab show what the code filled, each text readable on its own.
        Screens.draw(activity, "order-details-products");
        // Overlap is checked over the whole decor view, so the tab content and header are checked
        // together.
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        for (View filled : new View[] {details.binding.orderIdTextView, details.binding.orderStatusNameTextView,
                details.binding.customerNameTextView, details.binding.createdDateTextView, details.binding.totalTextView}) {
            Screens.assertReadable(filled);
        }
        // The floating menu opens onto its two actions, each shown whole with its label.
        details.binding.orderFloatingActionButtonMenu.binding.menuButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.draw(activity, "order-details-menu");
        for (com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenuItem item
                : new com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenuItem[] {
                details.binding.messagingFloatingActionButtonMenuItem, details.binding.orderPickingFloatingActionButtonMenuItem}) {
            for (View part : new View[] {item.binding.title, item.binding.button}) {
                android.graphics.Rect rect = new android.graphics.Rect();
                // A visible rect as wide as the view means the title or button is not clipped
                // sideways; the message names the view and rect when it fails.
                assertTrue(part + " " + rect, part.isShown() && part.getGlobalVisibleRect(rect) && rect.width() == part.getWidth());
            }
            assertTrue(item.binding.title.getText().length() > 0);
        }
        // A second click on the same button, with another second of idling, before the tabs are
        // switched.
        details.binding.orderFloatingActionButtonMenu.binding.menuButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The general tab: a tap on each block's title unfolds it; its fields are readable.
        details.binding.viewPager.setCurrentItem(1, false);
        OrderDetailsGeneralFragment general = null;
        // The tab fragment is found among the details fragment's children; if several match, the
        // last one is kept.
        for (Fragment tab : details.getChildFragmentManager().getFragments()) {
            if (tab instanceof OrderDetailsGeneralFragment) {
                general = (OrderDetailsGeneralFragment) tab;
            }
        }
                OrderGeneralBinding generalViews = general.binding;
        // A filled total shows the general tab has bound the order's data before its blocks are
        // clicked.
        waitFor(() -> generalViews.orderTotal.totalValueView.getText().length() > 0);
        // Scrolling up the tab folds the header away, as a user's swipe does.
        details.binding.appBarLayout.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (View title : new View[] {generalViews.customerBlockTitle, generalViews.billingAddressBlockTitle,
                generalViews.shippingAddressBlockTitle, generalViews.orderTotalBlockTitle}) {
            Screens.assertReadable(title);
            // Each title is checked before its click; half a second of idling lets each block
            // unfold before the next title is clicked.
            title.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        Screens.draw(activity, "order-details-general");
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        // These fields are checked only after all four blocks were unfolded above.
        for (View filled : new View[] {generalViews.customer.countView, generalViews.customer.titleView,
                generalViews.billingAddress.customerNameView, generalViews.billingAddress.address1View,
                generalViews.billingAddress.cityView, generalViews.shippingAddress.customerNameView,
                generalViews.shippingAddress.address1View, generalViews.orderTotal.productsValueView,
                generalViews.orderTotal.totalValueView, generalViews.orderTotal.paidValueView}) {
            Screens.assertReadable(filled);
        }
        Screens.draw(activity, "order-details-general-end");
        // The shipping and payments tabs.
        for (int tab = 2; tab <= 3; tab++) {
            details.binding.viewPager.setCurrentItem(tab, false);
            shadowOf(Looper.getMainLooper()).idle();
            Screens.draw(activity, "order-details-tab" + tab);
            Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        }
        // Back to page 0 so the products list is the attached page when its item is tapped.
        details.binding.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();

        // A tap on a product of the order opens its details (the products page was never visited), in the
        // connection's default shop, which carries the product.
        long tapped = order.getAsJsonArray("products").get(0).getAsJsonObject().get("product_id").getAsLong();
        RecyclerView list = productsList;
        // Measure and layout are called on each round with a fixed 1080 by 1920 size so the list
        // creates its view holders; the wait ends once position 1, the first product below the
        // header at 0, has one.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(1) != null;
        });
        // The differ's list has no header row, so its item 0 is the product shown at adapter
        // position 1.
        long shown = ((OrderDetailsProductsAdapter) list.getAdapter()).getDiffer().getItem(0).productId;
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> StartApp.currentDestinationId(activity) == R.id.productDetailsFragment);
        assertEquals(R.id.productDetailsFragment, StartApp.currentDestinationId(activity));
        // The opened destination's arguments are read back from the current back stack entry under
        // "productDetails".
        ProductDetailsArgs opened = (ProductDetailsArgs) activity.getNavController().getCurrentBackStackEntry()
                .getArguments().getSerializable("productDetails");
        assertEquals(shown, opened.productId);
        // The product must open in the shop the server marks as default.
        assertEquals(defaultShopId(), opened.shopId);
        // Tears the activity down in lifecycle order, pause then stop then destroy.
        controller.pause().stop().destroy();
    }

    /**
     * Scans the server's shops in order and returns the id of the first marked is_default; throws
     * so a missing default fails the test instead of yielding a made-up id.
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
     * Polls every 20 ms for up to 20 seconds, idling the main looper each round so UI work
     * advances; when time runs out it returns quietly, so the caller's next step must check the
     * result.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void choosingAnotherStatusChangesItInTheShopAndInTheCachedOrder() throws Exception {
        // This test needs only the signed-in rows, not the wizard's bundle.
        storeSignedInConnection();
        JsonObject order = server.data().root().getAsJsonArray("orders").get(0).getAsJsonObject();
        long orderId = order.get("order_id").getAsLong();
        HostActivity activity = openOrder(order);
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        long deadline = System.currentTimeMillis() + 20_000;
        // Waits for both the screen and the saved order; the assertion in the loop fails the test
        // once 20 seconds have passed.
        while (detailsFragment(activity) == null || loaded(database, orderId) == null) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Picks a status other than the current one: 1 becomes 2, any other id becomes 1, so a
        // current 5 becomes 1.
        long newStatusId = loaded(database, orderId).orderStatusId == 1 ? 2 : 1;

        // The status selector hands the chosen status to the screen.
        detailsFragment(activity).onStatusClicked(
                new OrderStatusSelectorAdapter.OrderStatusItem(new DbOrderStatus("c1", newStatusId, "", 0L), null, false));
        deadline = System.currentTimeMillis() + 20_000;
        // Waits until the cached order holds the new status, and only then reads the shop's order.
        while (loaded(database, orderId).orderStatusId != newStatusId) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The shop has the order in the new status too.
        assertEquals(newStatusId, server.data().root().getAsJsonArray("orders").get(0).getAsJsonObject().get("status_id").getAsLong());
    }

    @Test
    public void tappingTheCustomerOpensTheCustomersDetails() throws Exception {
        storeSignedInConnection();
        JsonObject order = server.data().root().getAsJsonArray("orders").get(0).getAsJsonObject();
        long orderId = order.get("order_id").getAsLong();
        long customerId = order.get("customer_id").getAsLong();
        // The customer's expected name, id and e-mail come from the server's own record.
        JsonObject customer = server.data().customer(customerId);
        HostActivity activity = openOrder(order);
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        long deadline = System.currentTimeMillis() + 20_000;
        // The loop also waits for the view model to hold the order's customer id, so the tap below
        // has a customer to open.
        while (detailsFragment(activity) == null || loaded(database, orderId) == null
                || detailsFragment(activity).getViewModel().customerId != customerId) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        detailsFragment(activity).binding.customerNameTextView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A single idle is enough for the navigation to land on the customer destination.
        assertEquals(R.id.customerDetailsFragment, StartApp.currentDestinationId(activity));

        // The customer's details come from the shop: the header shows its name and e-mail.
        String name = customer.get("first_name").getAsString() + " " + customer.get("last_name").getAsString();
        deadline = System.currentTimeMillis() + 20_000;
        // Polls until the customer screen exists and its header shows the server's name, failing
        // after 20 seconds.
        while (customerDetails(activity) == null
                || !name.equals(customerDetails(activity).binding.customerNameTextView.getText().toString())) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        CustomerDetailsFragment shown = customerDetails(activity);
        // The id is shown after a hash sign: customer 7 shows "#7".
        assertEquals(String.format("#%d", customerId), shown.binding.customerIdTextView.getText().toString());
        assertEquals(customer.get("email").getAsString(), shown.binding.emailTextView.getText().toString());
    }

    @Test
    public void theTrackingDialogStartsAtTheOrdersCarrierAndSavesTheNewNumberWithIt() throws Exception {
        // The carriers the dialog's spinner lists come with the connection stored this way.
        storeConnectionAsTheWizardDoes();
        JsonObject order = server.data().root().getAsJsonArray("orders").get(0).getAsJsonObject();
        long orderId = order.get("order_id").getAsLong();
        long carrierId = order.get("carrier_id").getAsLong();
        HostActivity activity = openOrder(order);
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        long deadline = System.currentTimeMillis() + 20_000;
        // Waits for the complete order, so the shipping tab has the carrier to show.
        while (detailsFragment(activity) == null || loaded(database, orderId) == null || !loaded(database, orderId).isComplete) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The shipping tab's edit button opens the dialog.
        detailsFragment(activity).binding.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        OrderDetailsShipmentFragment shipment = null;
        for (Fragment tab : detailsFragment(activity).getChildFragmentManager().getFragments()) {
            if (tab instanceof OrderDetailsShipmentFragment) {
                shipment = (OrderDetailsShipmentFragment) tab;
            }
        }
        assertNotNull(shipment);
        // The dialog is shown as a child of the shipment fragment, so it is searched for among
        // that fragment's children on each round.
        shipment.binding.editTrackingNumberButton.performClick();
        OrderDetailsEditShipmentFragment dialog = null;
        deadline = System.currentTimeMillis() + 20_000;
        while (dialog == null) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment shown : shipment.getChildFragmentManager().getFragments()) {
                if (shown instanceof OrderDetailsEditShipmentFragment) {
                    dialog = (OrderDetailsEditShipmentFragment) shown;
                }
            }
        }
        Spinner carriers = dialog.binding.carriersSpinner;
        deadline = System.currentTimeMillis() + 20_000;
        // Ready once the spinner holds at least 3 carriers and the update button is enabled.
        while (carriers.getAdapter().getCount() < 3 || !dialog.binding.updateButton.isEnabled()) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The dialog's fields and buttons are readable, in the form's order.
        Screens.assertNoOverlappingTexts(dialog.binding.root);
        for (View shown : new View[] {dialog.binding.titleTextView, carriers, dialog.binding.trackingNumberEditText,
                dialog.binding.scanBarcodeButton, dialog.binding.notifyCustomerCheckBox, dialog.binding.cancelButton,
                dialog.binding.updateButton}) {
            Screens.assertReadable(shown);
        }
        // The spinner shows the order's carrier, not the first one.
        assertEquals(carrierId, carriers.getSelectedItemId());
        assertEquals(carrierId, dialog.getViewModel().carrierId);

        // A new tracking number saved keeps the order's carrier on the shop.
        dialog.binding.trackingNumberEditText.setText("PX0000000001");
        // Waits until the server stores the typed number and the dialog is no longer added, so the
        // save and the dismissal are both finished.
        dialog.binding.updateButton.performClick();
        deadline = System.currentTimeMillis() + 20_000;
        while (!"PX0000000001".equals(server.data().order(orderId).get("tracking_number").getAsString()) || dialog.isAdded()) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Saving the number must leave the order's carrier on the server unchanged.
        assertEquals(carrierId, server.data().order(orderId).get("carrier_id").getAsLong());
    }

    /**
     * Looks one level down, in the children of each top fragment, and returns the first match or
     * null while the screen is not there.
     */
    private static CustomerDetailsFragment customerDetails(HostActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                if (shown instanceof CustomerDetailsFragment) {
                    return (CustomerDetailsFragment) shown;
                }
            }
        }
        return null;
    }

    /**
     * Runs the query on its own executor thread and waits; returns null while the order is not yet
     * saved.
     */
    private static OrderDetails loaded(AppDatabase database, long orderId) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> database.orderDao().findOrderDetails("c1", orderId)).get();
    }

    /** Starts the app and opens the order's details, as the orders list does. */
    private static HostActivity openOrder(JsonObject order) throws InterruptedException {
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        Bundle arguments = new Bundle();
        arguments.putSerializable("orderDetails", new OrderDetailsArgs(order.get("order_id").getAsLong(),
                order.get("reference").getAsString(), "", "", null, 0L, "", order.getAsJsonArray("products").size(), 0));
        arguments.putString("transitionName", null);
        activity.getNavController().navigate(R.id.toOrderDetails, arguments);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Same one-level search as customerDetails; null until the details screen is attached.
     */
    private static OrderDetailsFragment detailsFragment(HostActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                if (shown instanceof OrderDetailsFragment) {
                    return (OrderDetailsFragment) shown;
                }
            }
        }
        return null;
    }

    /**
     * Returns null until the details screen exists and its products tab has a view, so callers
     * poll it; the list is found by R.id.recyclerView in that view.
     */
    private static RecyclerView productsList(HostActivity activity) {
        OrderDetailsFragment details = detailsFragment(activity);
        if (details == null) {
            return null;
        }
        for (Fragment tab : details.getChildFragmentManager().getFragments()) {
            if (tab instanceof OrderDetailsProductsFragment && tab.getView() != null) {
                return tab.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }
}
