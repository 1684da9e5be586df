/*
 * Drives the order timeline screen end to end under Robolectric, against a store server started
 * afresh for each test. Each test stores a selected connection, starts the app, loads and saves
 * the first page of orders, navigates to an order's timeline, and then acts on the screen through
 * its view bindings. Results are checked on screen and also by querying the server directly with
 * the token obtained in setup; one check reads the local database. The server and token are
 * per-test state set by startServer and released by stopServer, and storeSelectedConnection relies
 * on both. Asynchronous work is awaited by polling with waitFor, which also advances the main
 * looper, so the assertions that follow read settled state.
 */
package com.melvirix.assistant.ui.orders.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;

import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.orders.messaging.sendMessage.view.SendOrderMessageFragment;
import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineForwardThreadFragment;
import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.dto.OrderMessageDto;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;
import com.melvirix.databaseSchema.types.CustomerThreadStatus;
import com.melvirix.databaseSchema.types.DateRange;

import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.schedulers.Schedulers;
import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.ConnectionSet;
import unnamed.GetOrderTimelineRequest;
import unnamed.HashRequest;
import unnamed.MessagingItem;
import unnamed.MiscUtils;
import unnamed.OrderMessagingAdapter;
import unnamed.OrderTimelineDeleteThreadDialog;
import unnamed.OrderTimelineEmployeesAdapter;
import unnamed.OrdersWithTotalsRepository;
import unnamed.StoreApiClient;
import unnamed.StoreLinkFactory;
import unnamed.ThreadStatusChangeBinding;
import unnamed.ThreadStatusChangeDialog;

/**
 * The order timeline: from the app's start, the timeline screen of an order that has a customer thread
 * loads the order's status history and messages from the store and lists them; a status chosen for the
 * thread is sent to the store and shown; a message written from the timeline is sent and listed; the thread
 * forwarded to an employee is sent and its note listed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderTimelineTest {
    /**
     * The setup hash and the stored connection are both derived from these two values, so the
     * token requested in startServer and the connection row written in storeSelectedConnection
     * refer to the same account.
     */
    private static final String LOGIN = "demo@harborlane.test";
    private static final String PASSWORD = "harbor-demo-2024";
    /** An order of the store stand-in's data with an open thread of one message and four status changes. */
    private static final long ORDER_ID = 6L;

    /**
     * A new server is started before each test and stopped after it, so changes a test makes on
     * the store, such as a deleted thread or a new message, never reach the next test.
     */
    private StoreServer server;
    /**
     * Set in startServer. It is written into the stored connection row and attached to every
     * direct request the tests send to the server to check results.
     */
    private String token;

    @Before
    public void startServer() {
        // Port 0 is passed, and the tests reach the server only through server.url(), so nothing
        // depends on a fixed port.
        server = StoreServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        StoreApiClient client = new StoreLinkFactory(context).storeServer(server.url());
        // The request hash is the SHA-256 of the login joined to the MD5 of the password.
        // storeSelectedConnection stores that same MD5 as the connection's password hash.
        String hash = MiscUtils.hashString(LOGIN + MiscUtils.hashString(PASSWORD, "MD5"), "SHA-256");
        // blockingGet makes setup wait for the response, so every test starts with the token
        // already known.
        token = client.getSettings(new HashRequest(hash)).blockingGet().body().getToken();
    }

    @After
    public void stopServer() {
        // The started app is finished before the server stops, while its address still answers.
        // This runs after every test, including failed ones.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void theTimelineOfAnOrderListsItsStatusChangesAndMessages() throws Exception {
        OrderTimelineFragment fragment = openTimeline();

        // Exactly five rows are required: the order's one message and its four status changes.
        List<MessagingItem> items = waitForItems(fragment, 5);
        // Counts message rows and checks the text of each one; every other row is a status change.
        int messages = 0;
        for (MessagingItem item : items) {
            if (item instanceof MessagingItem.MessageItem) {
                messages++;
                assertEquals("When will my parcel arrive?", ((MessagingItem.MessageItem) item).getText());
            }
        }
        assertEquals(1, messages);
        // newest first
        for (int i = 1; i < items.size(); i++) {
            // The check uses >= rather than >, so two rows with the same timestamp still pass as
            // newest first.
            assertTrue(items.get(i - 1).getTimestamp() >= items.get(i).getTimestamp());
        }
        // The thread status arrives after the rows, so the test waits for it before reading the
        // status text.
        waitFor(() -> fragment.getViewModel().status == CustomerThreadStatus.OPEN);
        // The expected text comes from the app's string resources, so the check follows the shown
        // language rather than a literal.
        assertEquals(fragment.getString(R.string.open), fragment.binding.threadStatusTextView.getText().toString());
        // The first page shows the list, not the placeholder.
        assertEquals(View.GONE, fragment.binding.placeholder.getVisibility());
        // The header and the rows are readable, no text lies on another.
        Screens.draw(fragment.requireActivity(), "order-timeline");
        // Overlap is checked on the whole decor view after drawing, so the toolbar, header and
        // list rows are all included.
        Screens.assertNoOverlappingTexts(fragment.requireActivity().getWindow().getDecorView());
        Screens.assertReadable(fragment.binding.customerNameTextView);
        Screens.assertReadable(fragment.binding.threadStatusTextView);
    }

    @Test
    public void theTimelineOfAnOrderTheShopDoesNotHaveShowsTheError() throws Exception {
        // The order id 999 is not in the server's data, so loading the timeline fails and the
        // placeholder takes the list's place.
        OrderTimelineFragment fragment = openTimeline(999L);
        // waitFor never fails on its own when time runs out; the assertions below report the
        // failure.
        waitFor(() -> fragment.binding.placeholder.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.binding.placeholder.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.placeholder.messageTextView.getVisibility());
    }

    @Test
    public void aChosenThreadStatusIsSentToTheStoreAndShown() throws Exception {
        OrderTimelineFragment fragment = openTimeline();
        waitForItems(fragment, 5);
        // The status, forward and delete flows all begin only after the view model's lastPageKey
        // reaches 6, so the timeline's loading has settled first.
        waitFor(() -> fragment.getViewModel().lastPageKey == 6L);

        // The status action opens the dialog: its four statuses and its buttons are readable; "Pending 1", then OK.
        fragment.binding.changeStatusTextView.performClick();
        // Idling the main looper commits the dialog's fragment transaction, so the dialog can be
        // found among the child fragments.
        shadowOf(Looper.getMainLooper()).idle();
        ThreadStatusChangeDialog dialog = null;
        // The loop keeps the last ThreadStatusChangeDialog in the list if there are several.
        for (androidx.fragment.app.Fragment shown : fragment.getChildFragmentManager().getFragments()) {
            if (shown instanceof ThreadStatusChangeDialog) {
                dialog = (ThreadStatusChangeDialog) shown;
            }
        }
        ThreadStatusChangeBinding statuses = dialog.binding;
        Screens.assertNoOverlappingTexts(statuses.root);
        for (View shown : new View[] {statuses.changeStatusTitleTextView, statuses.openStatusRadioButton,
                statuses.pending1StatusRadioButton, statuses.pending2StatusRadioButton, statuses.closeStatusRadioButton,
                statuses.cancelButton, statuses.okButton}) {
            Screens.assertReadable(shown);
        }
        // The Pending 1 choice only takes effect when OK is pressed.
        statuses.pending1StatusRadioButton.performClick();
        statuses.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The view model takes the new status only after the store call, so the test waits for it.
        waitFor(() -> fragment.getViewModel().status == CustomerThreadStatus.PENDING1);

        assertEquals(CustomerThreadStatus.PENDING1, fragment.getViewModel().status);
        assertEquals(fragment.getString(R.string.pending1), fragment.binding.threadStatusTextView.getText().toString());
        // A separate client asks the server for the thread, so the check proves the store itself
        // holds the new status and not only the screen. The server reports it in lowercase.
        GetOrderTimelineRequest request = new GetOrderTimelineRequest(ORDER_ID);
        request.token = token;
        StoreApiClient client = new StoreLinkFactory(RuntimeEnvironment.getApplication()).storeServer(server.url());
        assertEquals("pending1", client.getOrderTimeline(request).blockingGet().body().getTimeline().getStatus());
        // Room rejects queries on the main thread by default, so the read runs on another thread,
        // and get() blocks until it returns. "c1" is the connection id written by
        // storeSelectedConnection.
        AppDatabase database = AppComponentHolder.component.getComponents().getDatabaseMediator().database;
        DbOrderTimeline stored = Executors.newSingleThreadExecutor()
                .submit(() -> database.getOrderTimelineDao().getTimelineItem("c1", 6L)).get();
        assertEquals(CustomerThreadStatus.PENDING1, stored.status);
    }

    @Test
    public void aMessageWrittenFromTheTimelineIsSentToTheStoreAndListedFirst() throws Exception {
        String text = "Your parcel left our warehouse today.";
        OrderTimelineFragment timeline = openTimeline();
        HostActivity activity = (HostActivity) timeline.requireActivity();
        waitForItems(timeline, 5);

        // The mail button navigates to the send-message screen, which replaces the timeline as the
        // current screen.
        timeline.binding.mailButton.performClick();
        waitFor(() -> currentScreen(activity) instanceof SendOrderMessageFragment);
        SendOrderMessageFragment send = (SendOrderMessageFragment) currentScreen(activity);
        Screens.draw(activity, "send-order-message");
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        Screens.assertReadable(send.binding.isPrivateSwitch);
        Screens.assertReadable(send.binding.messageEditText);
        // An empty message is refused at its field.
        send.binding.toolbar.getMenu().performIdentifierAction(R.id.action_send, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // String.valueOf turns a missing error into the text "null", so the assertion fails
        // cleanly rather than throwing.
        assertEquals(send.getString(R.string.required), String.valueOf(send.binding.messageInputLayout.getError()));
        assertTrue(currentScreen(activity) instanceof SendOrderMessageFragment);
        Screens.assertReadable(send.binding.messageInputLayout);
        send.binding.messageEditText.setText(text);
        send.binding.toolbar.getMenu().performIdentifierAction(R.id.action_send, 0);
        // A successful send navigates back to the timeline, and the timeline then reloads.
        waitFor(() -> currentScreen(activity) instanceof OrderTimelineFragment);

        // Now six rows; because the list is newest first, the new message is at index 0.
        List<MessagingItem> items = waitForItems(timeline, 6);
        assertEquals(text, ((MessagingItem.MessageItem) items.get(0)).getText());
        GetOrderTimelineRequest request = new GetOrderTimelineRequest(ORDER_ID);
        request.token = token;
        StoreApiClient client = new StoreLinkFactory(RuntimeEnvironment.getApplication()).storeServer(server.url());
        // The server lists messages oldest first, so the new one is the last of the two, unlike
        // its place on screen.
        List<OrderMessageDto> messages = client.getOrderTimeline(request).blockingGet().body().getOrderMessages();
        assertEquals(2, messages.size());
        assertEquals(text, messages.get(messages.size() - 1).getMessage());
    }

    @Test
    public void aThreadForwardedToAnEmployeeIsSentToTheStoreAndNoted() throws Exception {
        OrderTimelineFragment timeline = openTimeline();
        HostActivity activity = (HostActivity) timeline.requireActivity();
        // The employees loaded and saved here are what the forward screen's spinner offers.
        // subscribeOn keeps the work off the main thread while blockingAwait holds the test until
        // it ends.
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set =
                AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet();
        // the connection's employees, as the connection sync stores them
        AppComponentHolder.component.getComponents().getConnectionsRepository().loadAndSaveExtraSettings(set)
                .subscribeOn(Schedulers.io()).blockingAwait();
        waitForItems(timeline, 5);
        waitFor(() -> timeline.getViewModel().lastPageKey == 6L);

        timeline.binding.forwardTextView.performClick();
        waitFor(() -> currentScreen(activity) instanceof OrderTimelineForwardThreadFragment);
        OrderTimelineForwardThreadFragment forward = (OrderTimelineForwardThreadFragment) currentScreen(activity);
        Screens.draw(activity, "forward-thread");
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        Screens.assertReadable(forward.binding.employeesSpinner);
        Screens.assertReadable(forward.binding.commentEditText);
        OrderTimelineEmployeesAdapter employees = (OrderTimelineEmployeesAdapter) forward.binding.employeesSpinner.getAdapter();
        // The spinner's adapter fills in after the screen opens, so the test waits for the four
        // employees.
        waitFor(() -> employees.getCount() == 4);
        // Stays -1 if the name is not found. Otherwise it holds the index of the last matching
        // row.
        int ines = -1;
        for (int i = 0; i < employees.getCount(); i++) {
            if ("Ines Carvalho".equals(employees.employees.get(i).name)) {
                ines = i;
            }
        }
        forward.binding.employeesSpinner.setSelection(ines);
        // Choosing the employee is confirmed by the view model's forwardCount reaching 3. The same
        // value 3 is what the server reports as the thread's employee id at the end.
        waitFor(() -> forward.getViewModel().forwardCount == 3L);
        forward.binding.commentEditText.setText("Please answer about the delivery date.");
        forward.binding.toolbar.getMenu().performIdentifierAction(R.id.action_forward, 0);
        // Forwarding returns to the timeline, which then lists a note row for the forward.
        waitFor(() -> currentScreen(activity) instanceof OrderTimelineFragment);

        List<MessagingItem> items = waitForItems(timeline, 6);
        // The note is the newest row and names the chosen employee.
        assertTrue(((MessagingItem.MessageItem) items.get(0)).getText().contains("Ines Carvalho"));
        GetOrderTimelineRequest request = new GetOrderTimelineRequest(ORDER_ID);
        request.token = token;
        StoreApiClient client = new StoreLinkFactory(RuntimeEnvironment.getApplication()).storeServer(server.url());
        assertEquals(3L, client.getOrderTimeline(request).blockingGet().body().getTimeline().getEmployeeId());
    }

    @Test
    public void aDeletedThreadIsDeletedOnTheStoreAndLeavesTheTimeline() throws Exception {
        OrderTimelineFragment timeline = openTimeline();
        waitForItems(timeline, 5);
        waitFor(() -> timeline.getViewModel().lastPageKey == 6L);

        // The toolbar's delete asks first; its Delete sends the thread's deletion.
        timeline.binding.toolbar.getMenu().performIdentifierAction(R.id.action_delete, 0);
        // The confirmation dialog is shown asynchronously from the menu action, so the test waits
        // for it to be added.
        waitFor(() -> deleteDialog(timeline) != null);
        OrderTimelineDeleteThreadDialog dialog = deleteDialog(timeline);
        dialog.getDeleteButton(dialog).performClick();
        // deleteDialog ignores dialogs that are no longer added, so this waits until the dialog
        // has been dismissed.
        waitFor(() -> deleteDialog(timeline) == null);

        assertEquals(null, deleteDialog(timeline));
        GetOrderTimelineRequest request = new GetOrderTimelineRequest(ORDER_ID);
        request.token = token;
        StoreApiClient client = new StoreLinkFactory(RuntimeEnvironment.getApplication()).storeServer(server.url());
        // After deletion the server returns no timeline for the order at all.
        assertEquals(null, client.getOrderTimeline(request).blockingGet().body().getTimeline());
        // The timeline drops the thread's message and keeps the order's status changes.
        waitFor(() -> shownItems(timeline).size() == 4);
        List<MessagingItem> items = shownItems(timeline);
        assertEquals(4, items.size());
        for (MessagingItem item : items) {
            assertTrue(item instanceof MessagingItem.StatusChangeItem);
        }
    }

    /**
     * The app left for a moment and come back (paused and resumed, the timeline's view kept): a thread deleted
     * then still leaves the list.
     */
    @Test
    public void aThreadDeletedAfterTheAppCameBackLeavesTheTimeline() throws Exception {
        // The same steps as openTimeline, written inline because the test needs the
        // ActivityController to pause and resume the activity.
        storeSelectedConnection();
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        waitFor(() -> AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet() != null);
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set =
                AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet();
        OrdersWithTotalsRepository orders = AppComponentHolder.component.getComponents().getOrdersRepository();
        orders.loadOrdersWithTotals(set, 1, 50).flatMapCompletable(orders::saveOrdersWithTotals)
                .subscribeOn(Schedulers.io()).blockingAwait();
        Bundle arguments = new Bundle();
        arguments.putLong("orderId", ORDER_ID);
        activity.getNavController().navigate(R.id.toOrderTimeline, arguments);
        waitFor(() -> currentScreen(activity) instanceof OrderTimelineFragment);
        OrderTimelineFragment timeline = (OrderTimelineFragment) currentScreen(activity);
        waitForItems(timeline, 5);
        waitFor(() -> timeline.getViewModel().lastPageKey == 6L);

        // A pause and resume without recreation. The identity check below makes sure the same
        // fragment, with its kept view, is still current.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(currentScreen(activity) == timeline);

        // The delete flow then runs exactly as in the test before, on the resumed screen.
        timeline.binding.toolbar.getMenu().performIdentifierAction(R.id.action_delete, 0);
        waitFor(() -> deleteDialog(timeline) != null);
        OrderTimelineDeleteThreadDialog dialog = deleteDialog(timeline);
        dialog.getDeleteButton(dialog).performClick();
        waitFor(() -> deleteDialog(timeline) == null);

        waitFor(() -> shownItems(timeline).size() == 4);
        List<MessagingItem> items = shownItems(timeline);
        assertEquals(4, items.size());
        for (MessagingItem item : items) {
            assertTrue(item instanceof MessagingItem.StatusChangeItem);
        }
    }

    /** The device turns on the send-message screen: it still offers the thread's message templates. */
    @Test
    public void theSendMessageScreenStillOffersItsTemplatesAfterTheScreenTurns() throws Exception {
        storeSelectedConnection();
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        waitFor(() -> AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet() != null);
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set =
                AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet();
        OrdersWithTotalsRepository orders = AppComponentHolder.component.getComponents().getOrdersRepository();
        orders.loadOrdersWithTotals(set, 1, 50).flatMapCompletable(orders::saveOrdersWithTotals)
                .subscribeOn(Schedulers.io()).blockingAwait();
        Bundle arguments = new Bundle();
        arguments.putLong("orderId", ORDER_ID);
        activity.getNavController().navigate(R.id.toOrderTimeline, arguments);
        waitFor(() -> currentScreen(activity) instanceof OrderTimelineFragment);
        OrderTimelineFragment timeline = (OrderTimelineFragment) currentScreen(activity);
        waitForItems(timeline, 5);
        timeline.binding.mailButton.performClick();
        waitFor(() -> currentScreen(activity) instanceof SendOrderMessageFragment);
        SendOrderMessageFragment send = (SendOrderMessageFragment) currentScreen(activity);
        // Templates load asynchronously, so their count is taken only once there is at least one.
        waitFor(() -> send.binding.predefinedMessagesSpinner.getAdapter().getCount() > 0);
        int templates = send.binding.predefinedMessagesSpinner.getAdapter().getCount();

        // recreate destroys the activity and builds a new one, as a configuration change does. The
        // new instance has to be taken from controller.get() again.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity turned = controller.get();
        waitFor(() -> currentScreen(turned) instanceof SendOrderMessageFragment);
        SendOrderMessageFragment turnedSend = (SendOrderMessageFragment) currentScreen(turned);
        // The recreated screen must offer the same number of templates as before it turned.
        waitFor(() -> turnedSend.binding.predefinedMessagesSpinner.getAdapter().getCount() == templates);
        assertEquals(templates, turnedSend.binding.predefinedMessagesSpinner.getAdapter().getCount());
    }

    /**
     * Unlike waitForItems, this neither waits nor asserts a count, and it returns an empty list
     * while the adapter has no list yet. Entries can be null where the paged list holds
     * placeholders.
     */
    private static List<MessagingItem> shownItems(OrderTimelineFragment fragment) {
        PagedList<MessagingItem> list = ((OrderMessagingAdapter) fragment.binding.recyclerView.getAdapter()).getDiffer().getCurrentList();
        List<MessagingItem> items = new ArrayList<>();
        for (int i = 0; list != null && i < list.size(); i++) {
            items.add(list.get(i));
        }
        return items;
    }

    /**
     * Only a dialog still added counts, so a dialog being removed but still in the fragment list
     * gives null.
     */
    private static OrderTimelineDeleteThreadDialog deleteDialog(OrderTimelineFragment timeline) {
        for (Fragment shown : timeline.getChildFragmentManager().getFragments()) {
            if (shown instanceof OrderTimelineDeleteThreadDialog && shown.isAdded()) {
                return (OrderTimelineDeleteThreadDialog) shown;
            }
        }
        return null;
    }

    /**
     * The app starts with a selected connection to the store stand-in whose orders are stored (as the
     * orders list stores them), then goes to the timeline of the order, as the order screen does.
     */
    private OrderTimelineFragment openTimeline() throws Exception {
        return openTimeline(ORDER_ID);
    }

    /**
     * Stores the connection, starts the app, waits for its current connection set, then loads the
     * first page of 50 orders and saves them. Only after that does it navigate with the "orderId"
     * argument.
     */
    private OrderTimelineFragment openTimeline(long orderId) throws Exception {
        storeSelectedConnection();
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        waitFor(() -> AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet() != null);
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set =
                AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet();
        OrdersWithTotalsRepository orders = AppComponentHolder.component.getComponents().getOrdersRepository();
        // subscribeOn moves the network and database work to the io scheduler, while blockingAwait
        // holds the test until the orders are saved, before navigating.
        orders.loadOrdersWithTotals(set, 1, 50).flatMapCompletable(orders::saveOrdersWithTotals)
                .subscribeOn(Schedulers.io()).blockingAwait();

        Bundle arguments = new Bundle();
        arguments.putLong("orderId", orderId);
        activity.getNavController().navigate(R.id.toOrderTimeline, arguments);
        waitFor(() -> currentScreen(activity) instanceof OrderTimelineFragment);
        OrderTimelineFragment fragment = (OrderTimelineFragment) currentScreen(activity);
        assertNotNull(fragment);
        return fragment;
    }

    /**
     * Needs startServer to have run first, because the connection row uses server.url() and token.
     */
    private void storeSelectedConnection() throws Exception {
        AppPreferences preferences = AppComponentHolder.component.getComponents().appPreferences();
        preferences.setShouldShowWizard(false);
        // The selected id "c1" matches the id of each row inserted below, and it is the connection
        // the app picks up at start.
        preferences.putString("selected_connection_id", "c1");
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        // The inserts run on another thread because Room refuses main-thread writes by default.
        // get() waits for them and rethrows any failure wrapped in an ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, token));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            // The last argument is the bit arithmetic (1 << 26) - 1 = 67108863, with bits 0 to 25
            // set. Subtracting 1 clears bit 0 and subtracting 64 clears bit 6, which gives
            // 67108798.
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
        }).get();
    }

    /**
     * The last child of the primary navigation fragment is taken as the screen shown; with no
     * children the result is null.
     */
    private static Fragment currentScreen(HostActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        List<Fragment> screens = host.getChildFragmentManager().getFragments();
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /** The rows the timeline's list shows, once it shows at least the given number. */
    private static List<MessagingItem> waitForItems(OrderTimelineFragment fragment, int count) throws InterruptedException {
        waitFor(() -> {
            OrderMessagingAdapter adapter = (OrderMessagingAdapter) fragment.binding.recyclerView.getAdapter();
            PagedList<MessagingItem> list = adapter.getDiffer().getCurrentList();
            // Requiring the item at count - 1 to be non-null means placeholder slots in the paged
            // list do not count as loaded rows.
            return list != null && list.size() >= count && list.get(count - 1) != null;
        });
        OrderMessagingAdapter adapter = (OrderMessagingAdapter) fragment.binding.recyclerView.getAdapter();
        PagedList<MessagingItem> list = adapter.getDiffer().getCurrentList();
        assertNotNull("the timeline shows no list", list);
        List<MessagingItem> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            items.add(list.get(i));
        }
        // The size must equal count exactly, so a list with more rows than expected fails here.
        assertEquals(count, items.size());
        return items;
    }

    /** Runs the main looper (with its clock, so animations end) until the condition holds, at most 15 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time, because the looper's clock is advanced by hand below.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // The real sleep lets background threads, such as the io scheduler and the server,
            // make progress. idleFor then runs due main-thread tasks and advances the looper clock
            // by the same 50 ms.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // A last idle runs whatever main-thread work is left, whether the condition was met or
        // time ran out. Nothing is thrown on timeout.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
