/*
 * Robolectric test that checks the dashboard's figures against values recomputed from the
 * StoreServer's JSON data, first for the whole period, then for the previous month, then for one
 * order status of that month. Each test gets its own server, signs a user in through AuthBackend,
 * and seeds preferences and the database with connection "c1" pointing at server.url(); only then
 * does StartApp.start() open the app. figures() recomputes the expected order count, product
 * units, new customers and euro total from the same data the server serves. The UI loads on other
 * threads, so every check first goes through waitFor(), which keeps idling the main looper until
 * the shown text matches.
 */
package com.melvirix.assistant.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthBackend;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopup;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderStatus;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.AppUtilsKt;
import unnamed.DashboardFragmentBinding;
import unnamed.MiscUtils;
import unnamed.OrderStatusSelectorAdapter;

/**
 * The dashboard: with a signed-in user and a connection to the shop's connector (the stand-in of stubs/), the main
 * screen opens on the dashboard with the figures the shop computes from its orders for the chosen period; choosing
 * another period in the date bar's list reloads them, and so does an order status chosen in the toolbar's filter.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardScreenTest {
    private static final String EMAIL = "owner@harborlane.test";

    private StoreServer server;

    @Before
    public void startServer() {
        // The connection stored later takes server.url(), so the app reaches whatever address this
        // instance reports.
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        // Runs after every test, even a failed one, so the next test does not start with the
        // previous activity still open.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void theDashboardShowsTheShopsFiguresOfTheChosenPeriod() throws Exception {
        // Both steps must come before StartApp.start(), because the dashboard shown at start
        // depends on the signed-in user and the selected connection.
        signInWithVerifiedEmail();
        storeSelectedConnection();
        HostActivity activity = StartApp.start().get();
        MainFragment main = mainFragment(activity);
        // currentPage() returns the last child fragment, so this cast assumes the main screen
        // opens on the dashboard.
        DashboardFragment dashboard = (DashboardFragment) currentPage(main);

        // The whole period: every order of the shop counts.
        String[] all = figures(0, System.currentTimeMillis());
        // With from = 0, figures() takes the first order's date as the start for counting
        // customers, just as the shop's whole period does.
        waitFor(() -> all[0].contentEquals(dashboard.getBinding().ordersCountTextView.getText()));
        assertFigures(all, dashboard);
        // What the page shows: each figure under its label, the chart and the per-status rows, one below the
        // other under the date bar; what does not fit is reached by scrolling.
        Screens.draw(activity, "dashboard");
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        DashboardFragmentBinding page = dashboard.getBinding();
        Screens.assertReadable(main.dateSelector.binding.floatingToolbarBinding.dateTextView);
        for (TextView figure : new TextView[]{page.ordersTotalHintTextView, page.ordersTotalTextView,
                page.ordersTotalSecondHintTextView, page.ordersCountHintTextView, page.ordersCountTextView,
                page.customersCountHintTextView, page.customersCountTextView, page.productsCountHintTextView,
                page.productsCountTextView, page.ordersTotalPerTimeUnitHintTextView, page.ordersTotalPerTimeUnitTextView,
                page.ordersCountPerTimeUnitHintTextView, page.ordersCountPerTimeUnitTextView,
                page.customersCountPerTimeUnitHintTextView, page.customersCountPerTimeUnitTextView,
                page.ordersTotalPerCustomerHintTextView, page.ordersTotalPerCustomerTextView,
                page.ordersTotalByNewCustomerHintTextView, page.ordersTotalByNewCustomerTextView}) {
            Screens.assertReadable(figure);
        }
        Screens.assertReadable(page.lineChart);
        assertTrue(page.recyclerView.getChildCount() > 0);
        // The last per-status row must be readable too, so the bottom of the page can be reached
        // by scrolling.
        Screens.assertReadable(page.recyclerView.getChildAt(page.recyclerView.getChildCount() - 1));
        Screens.draw(activity, "dashboard-end");
        page.nestedScrollView.scrollTo(0, 0);

        // The date bar's list: the previous month.
        main.dateSelector.binding.floatingToolbarBinding.rootLayout.performClick();
        // Idling lets the click's popup appear before the application's latest popup window is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The period list must be the popup's content view itself, or this cast fails.
        RecyclerView periods = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String title = activity.getString(AppUtilsKt.getPeriodTitleRes(DateRange.Period.PREVIOUS_MONTH));
        Screens.draw(periods, "date-selector-popup");
        // When no row carries the title, nothing is clicked, and the wait and assertion on the
        // month's figures below fail.
        for (int i = 0; i < periods.getChildCount(); i++) {
            TextView row = (TextView) periods.getChildAt(i);
            if (title.contentEquals(row.getText())) {
                Screens.assertReadable(row);
                row.performClick();
            }
        }
        String[] month = figures(DateRange.startDateOfPeriod(DateRange.Period.PREVIOUS_MONTH),
                DateRange.endDateOfPeriod(DateRange.Period.PREVIOUS_MONTH));
        // Both the count and the total must match, so a page with only some figures refreshed does
        // not end the wait.
        waitFor(() -> month[0].contentEquals(dashboard.getBinding().ordersCountTextView.getText())
                && month[3].contentEquals(dashboard.getBinding().ordersTotalTextView.getText()));
        assertFigures(month, dashboard);

        // The toolbar's order-status filter: one status checked in its list, the list closed (a tap outside it).
        // Only that status's orders of the month count.
        long from = DateRange.startDateOfPeriod(DateRange.Period.PREVIOUS_MONTH);
        long to = DateRange.endDateOfPeriod(DateRange.Period.PREVIOUS_MONTH);
        View filter = main.getBinding().toolbar.findViewById(R.id.action_order_status_filter);
        // The filter item is looked up once, then polled until it is shown, because it may only
        // appear after the page has loaded.
        waitFor(filter::isShown);
        filter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DashboardOrderStatusSelectorPopup popup =
                (DashboardOrderStatusSelectorPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView statuses = popup.binding.recyclerView;
        // The status list fills from the database asynchronously, so rows are looked up only once
        // the adapter has items.
        waitFor(() -> statuses.getAdapter() != null && statuses.getAdapter().getItemCount() > 0);
        // A popup under Robolectric is not laid out by a window, so the list is measured and laid
        // out by hand; otherwise findViewHolderForAdapterPosition returns null.
        statuses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        statuses.layout(0, 0, 1080, 1920);
        OrderStatusSelectorAdapter adapter = (OrderStatusSelectorAdapter) statuses.getAdapter();
        String[] chosen = null;
        // Takes the first status whose count differs from the month's, so the reload is visible;
        // e.g. month 7 orders, status A 7 (skipped), status B 3 (chosen).
        for (int i = 0; chosen == null && i < adapter.getItemCount(); i++) {
            long status = ((OrderStatusSelectorAdapter.OrderStatusItem) adapter.getItem(i)).orderStatus.orderStatusId;
            String[] byStatus = figures(from, to, status);
            if (!byStatus[0].equals(month[0])) {
                statuses.findViewHolderForAdapterPosition(i).itemView.performClick();
                chosen = byStatus;
            }
        }
        // Fails when every status gives the same count as the whole month.
        assertNotNull(chosen);
        // The reload is awaited only after this dismissal, not after the row click.
        popup.dismiss();
        String[] filtered = chosen;
        waitFor(() -> filtered[0].contentEquals(dashboard.getBinding().ordersCountTextView.getText())
                && filtered[3].contentEquals(dashboard.getBinding().ordersTotalTextView.getText()));
        assertFigures(filtered, dashboard);
    }

    /**
     * The indices follow figures(): 0 orders, 1 product units, 2 customers, 3 formatted total.
     */
    private static void assertFigures(String[] expected, DashboardFragment dashboard) {
        assertEquals(expected[0], dashboard.getBinding().ordersCountTextView.getText().toString());
        assertEquals(expected[1], dashboard.getBinding().productsCountTextView.getText().toString());
        assertEquals(expected[2], dashboard.getBinding().customersCountTextView.getText().toString());
        assertEquals(expected[3], dashboard.getBinding().ordersTotalTextView.getText().toString());
    }

    /**
     * What the shop's orders placed in [from, to] come to: orders, product units, customers registered then, and the
     * orders' total paid (taxes and shipping included, as the connection's settings ask) in euros.
     */
    private String[] figures(long from, long to) {
        // A null status means no status filter.
        return figures(from, to, null);
    }

    /** The same, counting only the orders of the given status (all orders when null). */
    private String[] figures(long from, long to, Long status) {
        JsonObject root = server.data().root();
        Map<Long, Double> rates = new HashMap<>();
        // Maps each currency code to its rate; an order whose currency is missing here makes the
        // unboxing in the total fail with a NullPointerException.
        for (JsonElement e : root.getAsJsonArray("currencies")) {
            rates.put(e.getAsJsonObject().get("code").getAsLong(), e.getAsJsonObject().get("rate").getAsDouble());
        }
        long orders = 0;
        long units = 0;
        double total = 0;
        for (JsonElement e : root.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            long date = order.get("date_add").getAsLong();
            // Both bounds are inclusive; status is a Long compared with a long, so it is unboxed
            // and compared by value.
            if (date >= from && date <= to && (status == null || status == order.get("status_id").getAsLong())) {
                orders++;
                // Each order's total_paid is divided by its currency's rate; e.g. 110.00 at rate
                // 1.1 adds 100.00.
                total += order.get("total_paid").getAsDouble() / rates.get(order.get("currency_id").getAsLong());
                for (JsonElement line : order.getAsJsonArray("products")) {
                    units += line.getAsJsonObject().get("quantity").getAsLong();
                }
            }
        }
        // Without a start date the shop's period begins with its first order.
        long start = from;
        // A start of 0 or less means the whole period, so the start becomes the earliest order
        // date among all orders, capped at to; e.g. orders at 1000 and 5000 give start 1000.
        if (start <= 0) {
            start = to;
            for (JsonElement e : root.getAsJsonArray("orders")) {
                start = Math.min(start, e.getAsJsonObject().get("date_add").getAsLong());
            }
        }
        // Customers are counted by registration date only, so the status argument never changes
        // this figure.
        long customers = 0;
        for (JsonElement e : root.getAsJsonArray("customers")) {
            long date = e.getAsJsonObject().get("date_add").getAsLong();
            if (date >= start && date <= to) {
                customers++;
            }
        }
        // Locale.US with no grouping gives, e.g., 1234.5 → "€1234.50", the text the dashboard is
        // compared against.
        return new String[]{String.valueOf(orders), String.valueOf(units), String.valueOf(customers),
                String.format(Locale.US, "€%.2f", total)};
    }

    private static void signInWithVerifiedEmail() throws Exception {
        // FirebaseApp may already exist in this process from an earlier test; the provider is then
        // not created again.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class)
                    .create("com.melvirix.assistant.prestashop.firebaseinitprovider");
        }
        // Clearing the backend first lets the same e-mail be created again in every test.
        AuthBackend.reset();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(EMAIL, "harbor-2024");
        // Account creation completes asynchronously, so the current user is polled for before it
        // is used.
        waitFor(() -> auth.getCurrentUser() != null);
        FirebaseUser user = auth.getCurrentUser();
        user.sendEmailVerification();
        assertTrue(AuthBackend.completeEmailVerification(EMAIL));
        StartApp.storeUserProfile();
    }

    /**
     * The selected connection "c1" to the stand-in with the seed account and the shop's order statuses; the dashboard
     * has not been loaded yet.
     */
    private void storeSelectedConnection() throws Exception {
        // The preferences are written before the rows they refer to; both must be in place before
        // the app starts.
        AppPreferences preferences = AppComponentHolder.component.getComponents().appPreferences();
        preferences.setShouldShowWizard(false);
        preferences.putString("selected_connection_id", "c1");
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // The database is written on a background thread and get() blocks until it is done,
        // rethrowing any failure from the inserts.
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(new DbConnection("c1", server.url(), "demo@harborlane.test",
                    MiscUtils.hashString("harbor-demo-2024", "MD5"), 5, "1.7.6", false, ""));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            // The state's FULL_PERIOD date range is why the first figures are compared with
            // figures(0, now).
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
            // The shop's order statuses, as the connection's settings from the shop bring them.
            List<DbOrderStatus> statuses = new ArrayList<>();
            // The statuses are copied from the server's own data, so the filter's status ids are
            // the ones figures() filters on.
            for (JsonElement e : server.data().root().getAsJsonArray("order_statuses")) {
                statuses.add(new DbOrderStatus("c1", e.getAsJsonObject().get("id").getAsLong(),
                        e.getAsJsonObject().get("name").getAsString(), 0L));
            }
            database.getOrderStatusDao().insertOrderStatuses(statuses);
        }).get();
    }

    private static MainFragment mainFragment(HostActivity activity) {
        // The primary navigation fragment hosts the screens; its first child is taken as the
        // MainFragment.
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return (MainFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    private static Fragment currentPage(MainFragment main) {
        List<Fragment> pages = main.getChildFragmentManager().getFragments();
        // The last child fragment is treated as the page shown; null when there is none.
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The wait ends after 10 seconds without failing; the assertion after it reports the
        // mismatch.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            // Each pass runs the main-thread work posted since the last check, such as results
            // delivered to the views.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle runs UI work posted just as the condition became true, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
