package com.melvirix.assistant.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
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
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderStatus;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.ArrayList;
import java.util.Collections;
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

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.AppUtilsKt;
import unnamed.MiscUtils;
import unnamed.OrderStatusAdapter3;

/**
 * The dashboard: with a signed-in user and a connection to the shop's connector (the stand-in of stubs/), the main
 * screen opens on the dashboard with the figures the shop computes from its orders for the chosen period; choosing
 * another period in the date bar's list reloads them.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardScreenTest {
    private static final String EMAIL = "owner@harborlane.test";

    private StoreServer server;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theDashboardShowsTheShopsFiguresOfTheChosenPeriod() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        HostActivity activity = StartApp.start().get();
        MainFragment main = mainFragment(activity);
        DashboardFragment dashboard = (DashboardFragment) currentPage(main);

        // The whole period: every order of the shop counts.
        String[] all = figures(0, System.currentTimeMillis());
        waitFor(() -> all[0].contentEquals(dashboard.getBinding().ordersCountTextView.getText()));
        assertFigures(all, dashboard);

        // The date bar's list: the previous month.
        main.dateSelector.binding.floatingToolbarBinding.rootLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView periods = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String title = activity.getString(AppUtilsKt.getPeriodTitleRes(DateRange.Period.PREVIOUS_MONTH));
        for (int i = 0; i < periods.getChildCount(); i++) {
            TextView row = (TextView) periods.getChildAt(i);
            if (title.contentEquals(row.getText())) {
                row.performClick();
            }
        }
        String[] month = figures(DateRange.startDateOfPeriod(DateRange.Period.PREVIOUS_MONTH),
                DateRange.endDateOfPeriod(DateRange.Period.PREVIOUS_MONTH));
        waitFor(() -> month[0].contentEquals(dashboard.getBinding().ordersCountTextView.getText())
                && month[3].contentEquals(dashboard.getBinding().ordersTotalTextView.getText()));
        assertFigures(month, dashboard);
    }

    /**
     * The dashboard's order status filter: its popup lists the connection's statuses by name, none chosen; the
     * status chosen there is stored as the popup closes and the dashboard counts only the orders in that status.
     */
    @Test
    public void theDashboardCountsTheOrdersOfTheChosenStatuses() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        storeOrderStatuses();
        HostActivity activity = StartApp.start().get();
        MainFragment main = mainFragment(activity);
        DashboardFragment dashboard = (DashboardFragment) currentPage(main);
        String[] all = figures(0, System.currentTimeMillis());
        waitFor(() -> all[0].contentEquals(dashboard.getBinding().ordersCountTextView.getText()));
        waitFor(() -> main.getBinding().toolbar.getMenu().findItem(R.id.action_order_status_filter) != null
                && main.getBinding().toolbar.getMenu().findItem(R.id.action_order_status_filter).isVisible());

        View filterButton = main.getBinding().toolbar.findViewById(R.id.action_order_status_filter);
        if (filterButton != null) {
            filterButton.performClick();
        } else {
            main.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_order_status_filter, 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        RecyclerView rows = popup.getContentView().findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (JsonElement status : server.data().root().getAsJsonArray("order_statuses")) {
            names.add(status.getAsJsonObject().get("name").getAsString());
        }
        Collections.sort(names);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == names.size() && rows.getChildCount() > 0);
        List<String> shown = new ArrayList<>();
        for (Object row : ((OrderStatusAdapter3) rows.getAdapter()).items) {
            shown.add(((OrderStatusAdapter3.OrderStatusItem) row).orderStatus.name);
            assertTrue(!((OrderStatusAdapter3.OrderStatusItem) row).isSelected);
        }
        assertEquals(names, shown);

        // "Delivered" chosen (the first row: "Awaiting bank wire", "Canceled", "Delivered", ...); the popup closed.
        View delivered = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("Delivered".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.nameTextView)).getText())) {
                delivered = rows.getChildAt(i);
            }
        }
        delivered.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
        rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
        assertTrue(((CheckBox) rows.findViewHolderForAdapterPosition(names.indexOf("Delivered")).itemView.findViewById(R.id.checkBox)).isChecked());
        popup.dismiss();
        long deliveredId = 0;
        for (JsonElement status : server.data().root().getAsJsonArray("order_statuses")) {
            if ("Delivered".equals(status.getAsJsonObject().get("name").getAsString())) {
                deliveredId = status.getAsJsonObject().get("id").getAsLong();
            }
        }
        long count = 0;
        for (JsonElement order : server.data().root().getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("status_id").getAsLong() == deliveredId) {
                count++;
            }
        }
        String expected = String.valueOf(count);
        assertTrue(!expected.equals(all[0]));
        waitFor(() -> expected.contentEquals(dashboard.getBinding().ordersCountTextView.getText()));
        assertEquals(expected, dashboard.getBinding().ordersCountTextView.getText().toString());
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        DbConnectionState state = Executors.newSingleThreadExecutor().submit(() -> database.connectionStateDao().getByConnectionId("c1")).get();
        assertEquals(Collections.singleton(deliveredId), state.selectedDashboardOrderStatusesIds);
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
        JsonObject root = server.data().root();
        Map<Long, Double> rates = new HashMap<>();
        for (JsonElement e : root.getAsJsonArray("currencies")) {
            rates.put(e.getAsJsonObject().get("code").getAsLong(), e.getAsJsonObject().get("rate").getAsDouble());
        }
        long orders = 0;
        long units = 0;
        double total = 0;
        for (JsonElement e : root.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            long date = order.get("date_add").getAsLong();
            if (date >= from && date <= to) {
                orders++;
                total += order.get("total_paid").getAsDouble() / rates.get(order.get("currency_id").getAsLong());
                for (JsonElement line : order.getAsJsonArray("products")) {
                    units += line.getAsJsonObject().get("quantity").getAsLong();
                }
            }
        }
        // Without a start date the shop's period begins with its first order.
        long start = from;
        if (start <= 0) {
            start = to;
            for (JsonElement e : root.getAsJsonArray("orders")) {
                start = Math.min(start, e.getAsJsonObject().get("date_add").getAsLong());
            }
        }
        long customers = 0;
        for (JsonElement e : root.getAsJsonArray("customers")) {
            long date = e.getAsJsonObject().get("date_add").getAsLong();
            if (date >= start && date <= to) {
                customers++;
            }
        }
        return new String[]{String.valueOf(orders), String.valueOf(units), String.valueOf(customers),
                String.format(Locale.US, "€%.2f", total)};
    }

    private static void signInWithVerifiedEmail() throws Exception {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class)
                    .create("com.melvirix.assistant.prestashop.firebaseinitprovider");
        }
        AuthBackend.reset();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(EMAIL, "harbor-2024");
        waitFor(() -> auth.getCurrentUser() != null);
        FirebaseUser user = auth.getCurrentUser();
        user.sendEmailVerification();
        assertTrue(AuthBackend.completeEmailVerification(EMAIL));
    }

    /** The selected connection "c1" to the stand-in with the seed account; the dashboard has not been loaded yet. */
    private void storeSelectedConnection() throws Exception {
        AppPreferences preferences = AppComponentHolder.component.getComponents().appPreferences();
        preferences.setShouldShowWizard(false);
        preferences.putString("selected_connection_id", "c1");
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(new DbConnection("c1", server.url(), "demo@harborlane.test",
                    MiscUtils.hashString("harbor-demo-2024", "MD5"), 5, "1.7.6", false, ""));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
        }).get();
    }

    private static MainFragment mainFragment(HostActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return (MainFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    private static Fragment currentPage(MainFragment main) {
        List<Fragment> pages = main.getChildFragmentManager().getFragments();
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
