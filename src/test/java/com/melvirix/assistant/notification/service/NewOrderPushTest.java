/*
 * Robolectric tests that feed data messages and new device tokens to
 * FirebaseCloudMessagingService, then check what reaches the notification manager, the stored
 * connection state, the push settings the shop server recorded and, once a notification's content
 * intent is started, the navigation of HostActivity. Every test first writes connection "c1" to
 * the app's database, pointed at the StoreServer started for it, and builds its messages from the
 * server's fixture orders and customers. Work the app does asynchronously is awaited by polling
 * with a deadline while idling the main looper; checks that nothing happened wait a fixed time
 * instead. Only the tests that open screens sign a Firebase user in, and the auth and Firestore
 * backends are reset after every test.
 */
package com.melvirix.assistant.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthBackend;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirestoreBackend;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.repositories.firestore.entities.FsUser;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.customers.details.CustomerDetailsArgs;
import com.melvirix.assistant.ui.orders.details.OrderDetailsArgs;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderStatus;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.HashRequest;
import unnamed.MiscUtils;
import unnamed.StoreLinkFactory;

/**
 * J18 push notifications: a "new order" message of the shop's connector reaches the app's messaging
 * service and shows the new-order notification of its connection.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrderPushTest {
    /**
     * A new server is started before each test and stopped after it; the tests use its URL for the
     * stored connection and read its fixture data (orders, customers, credentials, recorded push
     * settings) through server.data().
     */
    private StoreServer server;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        // Activities a test started through StartApp are finished before the server they talk to
        // is stopped.
        StartApp.finishStarted();
        server.stop();
        // The stand-ins of Firebase Auth and Firestore live as long as the process: the next test starts signed out.
        if (!FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseAuth.getInstance().signOut();
        }
        // Both backends are reset on every teardown, whether or not the test signed in.
        AuthBackend.reset();
        FirestoreBackend.reset();
    }

    private static AppDatabase database() {
        // Every read or write of this database in the class is submitted to a new single-thread
        // executor and joined with get(), so the test thread waits for it and a failing DAO call
        // surfaces there as an ExecutionException.
        return AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
    }

    /** A connection that asks for new-order notifications, with the shop's order statuses cached. */
    private void storeConnection(long statusId, String statusName) throws Exception {
        // The connection row holds the fixture login with an empty password hash and the token
        // "t"; tests that push settings to the shop replace it afterwards with the MD5 password
        // hash and a token the server issued.
        AppDatabase database = database();
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(new DbConnection("c1", server.url(), "demo@harborlane.test", "", 5, "1.7.6", false, "t"));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
            // One status row is enough: callers pass the status_id of the order they send, and the
            // tests that send a second order force that same status id onto it.
            database.getOrderStatusDao().insertOrderStatuses(Collections.singletonList(new DbOrderStatus("c1", statusId, statusName, 0L)));
        }).get();
    }

    @Test
    public void aNewTokenIsSentToTheShopAndClearsTheConnectionsFailedPush() throws Exception {
        JsonObject order = server.data().order(1);
        storeConnection(order.get("status_id").getAsLong(), "Awaiting bank wire");
        AppDatabase database = database();
        // The connection holds a token the shop issued, and its last push of the settings failed.
        String passwordHash = MiscUtils.hashString(server.data().password(), "MD5");
        String token = new StoreLinkFactory(RuntimeEnvironment.getApplication()).storeServer(server.url())
                .getSettings(new HashRequest(MiscUtils.hashString(server.data().login() + passwordHash, "SHA-256"))).blockingGet().body().getToken();
        Executors.newSingleThreadExecutor().submit(() -> {
            // update replaces c1's row with the real login, hash and issued token, keeping the
            // state row written by storeConnection.
            database.connectionDao().update(new DbConnection("c1", server.url(), server.data().login(), passwordHash, 5, "1.7.6", false, token));
            DbConnectionState state = database.connectionStateDao().getByConnectionId("c1");
            // The old token and the failed-settings issue are set first, so the assertions below
            // can only pass if handling the new token changed both.
            state.lastPushedFcmToken = "old-device-token";
            state.issues.add(DbConnectionState.Issue.FAILED_TO_SEND_NOTIFICATIONS_SETTINGS);
            database.connectionStateDao().update(state);
        }).get();

        // Firebase hands the app a new token: it goes to the shop of every connection.
        FirebaseCloudMessagingService service = Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();
        service.onNewToken("new-device-token");

        // Polls up to 20 s: each round sleeps 50 ms, runs what is queued on the main looper and
        // rereads the state row; on timeout the loop just ends and the assertions below report the
        // last state read.
        long deadline = System.currentTimeMillis() + 20_000;
        DbConnectionState state = storedState(database);
        while (!"new-device-token".equals(state.lastPushedFcmToken) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            state = storedState(database);
        }
        assertEquals("new-device-token", state.lastPushedFcmToken);
        assertFalse(state.issues.contains(DbConnectionState.Issue.FAILED_TO_SEND_NOTIFICATIONS_SETTINGS));
        // The last recorded push config is taken as the one this token caused; it must name
        // connection c1 and carry the new token as registration_id.
        JsonObject config = server.data().pushConfigs().get(server.data().pushConfigs().size() - 1).getAsJsonObject();
        assertEquals("c1", config.get("app_connection_id").getAsString());
        assertEquals("new-device-token", config.get("registration_id").getAsString());
    }

    private static DbConnectionState storedState(AppDatabase database) throws Exception {
        // Reads c1's state row on another thread and returns it, so each call sees what the app
        // has written so far.
        return Executors.newSingleThreadExecutor().submit(() -> database.connectionStateDao().getByConnectionId("c1")).get();
    }

    @Test
    public void aNewOrderMessageShowsTheNewOrderNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject order = server.data().order(1);
        JsonObject customer = server.data().customer(order.get("customer_id").getAsLong());
        long statusId = order.get("status_id").getAsLong();
        storeConnection(statusId, "Awaiting bank wire");

        // The data message the connector sends for a new order (FCM data keys).
        Bundle data = new Bundle();
        // The keys follow the connector's new-order message; total and formatted_total are fixed
        // and not taken from the order, which is why the text is checked against "$129.90" below.
        data.putString("notification_type", "new_order");
        data.putString("app_connection_id", "c1");
        data.putString("shop_id", order.get("shop_id").getAsString());
        data.putString("customer_id", customer.get("customer_id").getAsString());
        data.putString("customer_first_name", customer.get("first_name").getAsString());
        data.putString("customer_last_name", customer.get("last_name").getAsString());
        data.putString("customer_email", customer.get("email").getAsString());
        data.putString("date_add", order.get("date_add").getAsString());
        data.putString("order_id", order.get("order_id").getAsString());
        data.putString("reference", order.get("reference").getAsString());
        data.putString("status_id", String.valueOf(statusId));
        data.putString("total", "129.9");
        data.putString("formatted_total", "$129.90");
        data.putString("products_count", "2");
        // "from" is the sender field RemoteMessage reads in getFrom(); the other message builders
        // in this class leave it out.
        data.putString("from", "sender");

        FirebaseCloudMessagingService service = Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();
        // The message is built straight from the bundle and handed over on the test thread; the
        // notification is posted later, hence the poll below.
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        long deadline = System.currentTimeMillis() + 20_000;
        // Stops at the first posted notification or after 20 s.
        while (shadowOf(manager).getAllNotifications().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one: the single new_order message posts one notification and nothing else is
        // posted.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("order_creation_channel_id", notification.getChannelId());
        assertEquals(app.getString(R.string.title_notification_new_order), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The subtext is the connection's name from the settings row written in storeConnection;
        // the message itself carries no shop name, only app_connection_id "c1".
        assertEquals("Harbor Lane", notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // Passing text as the failure message shows the whole text when the expected part is
        // missing; for a customer with first name A and last name B the text must contain "A B:
        // $129.90".
        assertTrue(text, text.contains(customer.get("first_name").getAsString() + " " + customer.get("last_name").getAsString() + ": $129.90"));
    }

    @Test
    public void tappingANotificationOpensItsOrderOnAFreshStartAndItsCustomerWithTheAppOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject order = server.data().order(1);
        storeConnection(order.get("status_id").getAsLong(), "Awaiting bank wire");
        // Opening screens here starts from the signed-in, verified user that signIn sets up, with
        // the wizard flag off.
        signIn();
        AppComponentHolder.component.getComponents().appPreferences().setShouldShowWizard(false);
        // The notification's PendingIntent is read back through its Robolectric shadow as the
        // Intent it wraps; starting a copy of that intent plays the part of the user's tap.
        Intent orderTap = shadowOf(newOrderNotification(order).contentIntent).getSavedIntent();

        // A fresh start: the tap starts the app, the splash screen routes on to the main screen, then the order opens.
        ActivityController<HostActivity> first = StartApp.start(new Intent(orderTap));
        // waitForDetails also requires mainFragment right under the details screen, the back stack
        // a fresh start has to build.
        waitForDetails(first.get(), R.id.orderDetailsFragment);
        Bundle arguments = first.get().getNavController().getCurrentBackStackEntry().getArguments();
        // The order id in the navigation arguments is the id of order 1, sent in the message as
        // order_id.
        assertEquals(1L, ((OrderDetailsArgs) arguments.getSerializable("orderDetails")).orderId);

        // With the app open: a new customer's notification; its tap starts the activity again (a new task).
        JsonObject customer = server.data().customer(2);
        // The new-customer message uses first_name, last_name and email without the customer_
        // prefix of order messages.
        Bundle data = new Bundle();
        data.putString("notification_type", "new_customer");
        data.putString("app_connection_id", "c1");
        data.putString("shop_id", customer.get("shop_id").getAsString());
        data.putString("customer_id", customer.get("customer_id").getAsString());
        data.putString("first_name", customer.get("first_name").getAsString());
        data.putString("last_name", customer.get("last_name").getAsString());
        data.putString("email", customer.get("email").getAsString());
        data.putString("date_add", "1700000000");
        data.putString("orders_count", "1");
        data.putString("orders_total", "42.0");
        data.putString("formatted_orders_total", "$42.00");
        // shownNotification picks, among all notifications now posted, the one whose text contains
        // the given name, since the new-order notification from above is still posted.
        Intent customerTap = shadowOf(shownNotification(data, "Jonas Keller").contentIntent).getSavedIntent();
        // The first activity is destroyed before the customer's intent starts a new one, so the
        // second destination is read from a fresh activity.
        first.pause().stop().destroy();
        ActivityController<HostActivity> again = StartApp.start(new Intent(customerTap));
        waitForDetails(again.get(), R.id.customerDetailsFragment);
        arguments = again.get().getNavController().getCurrentBackStackEntry().getArguments();
        // Customer id 2 travels from customer_id in the message to the CustomerDetailsArgs of the
        // opened screen.
        assertEquals(2L, ((CustomerDetailsArgs) arguments.getSerializable("customerDetails")).customerId);
        again.pause().stop().destroy();

        // A start from the launcher, without a notification's extras, opens no details.
        ActivityController<HostActivity> launcher = StartApp.start(new Intent(app, HostActivity.class));
        // An absence cannot be polled for, so the main looper is idled for a fixed 3 s before the
        // destination is read once.
        long until = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < until) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(R.id.mainFragment, StartApp.currentDestinationId(launcher.get()));
    }

    @Test
    public void theOlderOfTwoOrderNotificationsOpensItsOwnOrder() throws Exception {
        JsonObject older = server.data().order(1);
        long statusId = older.get("status_id").getAsLong();
        storeConnection(statusId, "Awaiting bank wire");
        signIn();
        AppComponentHolder.component.getComponents().appPreferences().setShouldShowWizard(false);
        // Two new orders of two customers come in one after the other; both notifications stay.
        JsonObject newer = server.data().order(2).deepCopy();
        newer.addProperty("status_id", statusId);
        // Both notifications are posted before either is tapped, so posting the second must leave
        // the first's content intent as it was.
        Notification first = newOrderNotification(older);
        Notification second = newOrderNotification(newer);

        // The older one is tapped: its own order opens.
        ActivityController<HostActivity> controller = StartApp.start(new Intent(shadowOf(first.contentIntent).getSavedIntent()));
        waitForDetails(controller.get(), R.id.orderDetailsFragment);
        Bundle arguments = controller.get().getNavController().getCurrentBackStackEntry().getArguments();
        assertEquals(1L, ((OrderDetailsArgs) arguments.getSerializable("orderDetails")).orderId);
        // After the first was opened, the second notification's saved intent still carries order 2
        // in its "order_details" extra.
        assertEquals(2L, ((OrderDetailsArgs) shadowOf(second.contentIntent).getSavedIntent().getSerializableExtra("order_details")).orderId);
        controller.pause().stop().destroy();
    }

    @Test
    public void eachStatusChangeAndNewCustomerNotificationOpensItsOwnOrderOrCustomer() throws Exception {
        JsonObject older = server.data().order(5);
        long statusId = older.get("status_id").getAsLong();
        storeConnection(statusId, "Shipped");
        JsonObject newer = server.data().order(12).deepCopy();
        newer.addProperty("status_id", statusId);
        // Each name given must occur in its notification's text, so it has to match the customer
        // of that fixture order; with a wrong name shownNotification fails after 20 s.
        Notification firstChange = shownNotification(orderMessage(older, "order_status_changed"), "Jonas Keller");
        Notification secondChange = shownNotification(orderMessage(newer, "order_status_changed"), "Sofia Martin");
        // Each status-change notification keeps its own order, 5 and 12, rather than both pointing
        // at the later one.
        assertEquals(5L, ((OrderDetailsArgs) shadowOf(firstChange.contentIntent).getSavedIntent().getSerializableExtra("order_details")).orderId);
        assertEquals(12L, ((OrderDetailsArgs) shadowOf(secondChange.contentIntent).getSavedIntent().getSerializableExtra("order_details")).orderId);

        // The same holds for new-customer notifications, with customer ids 3 and 6.
        Notification firstCustomer = shownNotification(customerMessage(server.data().customer(3)), "Amelie Fischer");
        Notification secondCustomer = shownNotification(customerMessage(server.data().customer(6)), "Noah Olsen");
        assertEquals(3L, ((CustomerDetailsArgs) shadowOf(firstCustomer.contentIntent).getSavedIntent().getSerializableExtra("customer_details")).customerId);
        assertEquals(6L, ((CustomerDetailsArgs) shadowOf(secondCustomer.contentIntent).getSavedIntent().getSerializableExtra("customer_details")).customerId);
    }

    /** The connector's data message of an order event (new_order or order_status_changed). */
    private Bundle orderMessage(JsonObject order, String type) {
        // The customer fields come from the server's customer of the order; the money and
        // product-count fields are the same fixed values as in the other order messages.
        JsonObject customer = server.data().customer(order.get("customer_id").getAsLong());
        Bundle data = new Bundle();
        data.putString("notification_type", type);
        data.putString("app_connection_id", "c1");
        data.putString("shop_id", order.get("shop_id").getAsString());
        data.putString("customer_id", customer.get("customer_id").getAsString());
        data.putString("customer_first_name", customer.get("first_name").getAsString());
        data.putString("customer_last_name", customer.get("last_name").getAsString());
        data.putString("customer_email", customer.get("email").getAsString());
        data.putString("date_add", order.get("date_add").getAsString());
        data.putString("order_id", order.get("order_id").getAsString());
        data.putString("reference", order.get("reference").getAsString());
        // status_id is the order's own, so callers that send a second order override it to the
        // cached status first.
        data.putString("status_id", order.get("status_id").getAsString());
        data.putString("total", "129.9");
        data.putString("formatted_total", "$129.90");
        data.putString("products_count", "2");
        return data;
    }

    /** The connector's data message of a new customer. */
    private static Bundle customerMessage(JsonObject customer) {
        Bundle data = new Bundle();
        // date_add and the order figures are fixed strings; only the identity fields come from the
        // customer passed in.
        data.putString("notification_type", "new_customer");
        data.putString("app_connection_id", "c1");
        data.putString("shop_id", customer.get("shop_id").getAsString());
        data.putString("customer_id", customer.get("customer_id").getAsString());
        data.putString("first_name", customer.get("first_name").getAsString());
        data.putString("last_name", customer.get("last_name").getAsString());
        data.putString("email", customer.get("email").getAsString());
        data.putString("date_add", "1700000000");
        data.putString("orders_count", "1");
        data.putString("orders_total", "42.0");
        data.putString("formatted_orders_total", "$42.00");
        return data;
    }

    /** A user signed in with a verified e-mail, as the app keeps one between starts. */
    private static void signIn() throws InterruptedException {
        // FirebaseInitProvider initialises the default FirebaseApp as it does at app start; it is
        // created only when no FirebaseApp exists yet in this process.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class)
                    .create("com.melvirix.assistant.prestashop.firebaseinitprovider");
        }
        // The auth backend is reset first, so each test creates its user on an empty backend.
        AuthBackend.reset();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The call returns a Task and the current user appears only once it completes, which the
        // loop below waits for up to 10 s.
        auth.createUserWithEmailAndPassword("owner@harborlane.test", "harbor-2024");
        long deadline = System.currentTimeMillis() + 10_000;
        while (auth.getCurrentUser() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Sending the verification and then completing it on the backend leaves the user verified;
        // the assertion requires the backend to confirm it.
        auth.getCurrentUser().sendEmailVerification();
        assertTrue(AuthBackend.completeEmailVerification("owner@harborlane.test"));
        // The user's document, as signing up stores it.
        FirestoreBackend.reset();
        FirestoreBackend.writeFromOtherDevice("users/" + auth.getCurrentUser().getUid(), new FsUser("", ""));
    }

    /** Waits (at most 20 s) for the details screen, the main screen under it. */
    private static void waitForDetails(HostActivity activity, int destinationId) throws InterruptedException {
        // Polls every 50 ms for up to 20 s while idling the main looper; on timeout the first
        // assertion below fails with the destination actually shown.
        long deadline = System.currentTimeMillis() + 20_000;
        while (StartApp.currentDestinationId(activity) != destinationId && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(destinationId, StartApp.currentDestinationId(activity));
        assertEquals(R.id.mainFragment, activity.getNavController().getPreviousBackStackEntry().getDestination().getId());
    }

    /** The new-order notification the connector's message for the order shows. */
    private Notification newOrderNotification(JsonObject order) throws Exception {
        JsonObject customer = server.data().customer(order.get("customer_id").getAsLong());
        Bundle data = new Bundle();
        data.putString("notification_type", "new_order");
        data.putString("app_connection_id", "c1");
        data.putString("shop_id", order.get("shop_id").getAsString());
        data.putString("customer_id", customer.get("customer_id").getAsString());
        data.putString("customer_first_name", customer.get("first_name").getAsString());
        data.putString("customer_last_name", customer.get("last_name").getAsString());
        data.putString("customer_email", customer.get("email").getAsString());
        data.putString("date_add", order.get("date_add").getAsString());
        data.putString("order_id", order.get("order_id").getAsString());
        data.putString("reference", order.get("reference").getAsString());
        data.putString("status_id", order.get("status_id").getAsString());
        data.putString("total", "129.9");
        data.putString("formatted_total", "$129.90");
        data.putString("products_count", "2");
        // Only the first name is matched, which tells notifications apart as long as the
        // customers' first names differ.
        return shownNotification(data, customer.get("first_name").getAsString());
    }

    /** The notification the connector's data message shows (the one whose text names the given name). */
    private static Notification shownNotification(Bundle data, String name) throws InterruptedException {
        // Each call builds a new service instance and sends one message; notifications posted
        // earlier in the test stay in the manager and are searched too.
        FirebaseCloudMessagingService service = Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            for (Notification shown : shadowOf(manager).getAllNotifications()) {
                // String.valueOf turns a missing text into "null", so a notification without text
                // is skipped rather than throwing.
                if (String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)).contains(name)) {
                    return shown;
                }
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After 20 s without a match the test fails, naming the text it looked for.
        throw new AssertionError("no notification for " + name);
    }

    @Test
    public void aNewDeviceTokenIsRegisteredWithEachConnectionsShop() throws Exception {
        // The status id and name play no part here: no message is sent, only a new token.
        storeConnection(1L, "Awaiting bank wire");
        // The connection signed in as the app stores it (its password hash and a token the connector issued).
        String passwordHash = MiscUtils.hashString("harbor-demo-2024", "MD5");
        String token = new StoreLinkFactory(RuntimeEnvironment.getApplication()).storeServer(server.url())
                .getSettings(new HashRequest(MiscUtils.hashString("demo@harborlane.test" + passwordHash, "SHA-256"))).blockingGet().body().getToken();
        AppDatabase db = database();
        Executors.newSingleThreadExecutor().submit(() -> db.connectionDao().update(
                new DbConnection("c1", server.url(), "demo@harborlane.test", passwordHash, 5, "1.7.6", false, token))).get();

        // The messaging service hands the app a new token; the app pushes it to the shop of each
        // stored connection (push_notification_settings) and keeps it as the connection's pushed token.
        FirebaseCloudMessagingService service = Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();
        service.onNewToken("device-token-7");

        long deadline = System.currentTimeMillis() + 20_000;
        // The shop side and the stored state are awaited one after the other, so neither assertion
        // depends on which of the two is updated first.
        while (pushedToken() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("device-token-7", pushedToken());
        AppDatabase database = database();
        deadline = System.currentTimeMillis() + 20_000;
        // This second wait only sleeps and rereads the row; it does not idle the main looper.
        while (!"device-token-7".equals(storedPushedToken(database)) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals("device-token-7", storedPushedToken(database));
    }

    /** The device token the shop holds for connection c1, null when none. */
    private String pushedToken() {
        // Unlike the last-element read in the first token test, this returns the first recorded
        // config for c1 that has a registration_id, so with two pushes for c1 it reports the
        // earlier token.
        for (com.google.gson.JsonElement e : server.data().pushConfigs()) {
            JsonObject config = e.getAsJsonObject();
            if (config.has("app_connection_id") && "c1".equals(config.get("app_connection_id").getAsString())
                    && config.has("registration_id")) {
                return config.get("registration_id").getAsString();
            }
        }
        return null;
    }

    private static String storedPushedToken(AppDatabase database) throws Exception {
        // Reads only the lastPushedFcmToken field of c1's state row, on another thread.
        return Executors.newSingleThreadExecutor().submit(() -> database.connectionStateDao().getByConnectionId("c1").lastPushedFcmToken).get();
    }

    @Test
    public void aConnectionThatDoesNotAskForNewOrdersGetsNoNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject order = server.data().order(1);
        storeConnection(order.get("status_id").getAsLong(), "Awaiting bank wire");
        AppDatabase database = database();
        Executors.newSingleThreadExecutor().submit(() -> {
            // The settings row is read, changed and written back on the executor; turning
            // new-order notifications off is the only change from the row storeConnection wrote.
            DbConnectionSettings settings = database.connectionSettingsDao().findById("c1");
            settings.setNotifyNewOrderCreation(false);
            database.connectionSettingsDao().update(settings);
        }).get();

        Bundle data = new Bundle();
        data.putString("notification_type", "new_order");
        data.putString("app_connection_id", "c1");
        // Every key the order message uses is present, filled with placeholders: "1" for the id,
        // date and count fields and "x" for the text fields, since no notification text is checked
        // here.
        for (String key : new String[]{"shop_id", "customer_id", "date_add", "order_id", "products_count"}) {
            data.putString(key, "1");
        }
        for (String key : new String[]{"customer_first_name", "customer_last_name", "customer_email", "reference", "formatted_total"}) {
            data.putString(key, "x");
        }
        data.putString("status_id", order.get("status_id").getAsString());
        data.putString("total", "1.0");

        FirebaseCloudMessagingService service = Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        // The message is handled on the io scheduler: give it time, then nothing may have been posted.
        long until = System.currentTimeMillis() + 1_500;
        // A fixed 1.5 s of sleeping and idling the main looper, after which the manager is read
        // once.
        while (System.currentTimeMillis() < until) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Nothing at all may have been posted, not just no new-order notification.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
