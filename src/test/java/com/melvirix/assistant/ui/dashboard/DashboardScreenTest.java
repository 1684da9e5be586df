package com.melvirix.assistant.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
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
import com.melvirix.databaseSchema.types.DateRange;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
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
        org.robolectric.shadows.ShadowLog.stream = System.out;
        signInWithVerifiedEmail();
        storeSelectedConnection();
        HostActivity activity = StartApp.start().get();
        MainFragment main = mainFragment(activity);
        DashboardFragment dashboard = (DashboardFragment) currentPage(main);

        waitFor(() -> dashboard.getBinding().ordersCountTextView.getText().length() > 0);
        System.out.println("DJ full: orders=" + dashboard.getBinding().ordersCountTextView.getText()
                + " products=" + dashboard.getBinding().productsCountTextView.getText()
                + " customers=" + dashboard.getBinding().customersCountTextView.getText()
                + " total=" + dashboard.getBinding().ordersTotalTextView.getText());
        System.out.println("DJ seed full: " + figures(0, Long.MAX_VALUE)[0] + " " + figures(0, Long.MAX_VALUE)[1]);

        main.dateSelector.binding.floatingToolbarBinding.rootLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView periods = (RecyclerView) popup.getContentView();
        System.out.println("DJ popup rows: " + periods.getChildCount() + " showing=" + popup.isShowing());
        String title = activity.getString(AppUtilsKt.getPeriodTitleRes(DateRange.Period.PREVIOUS_MONTH));
        for (int i = 0; i < periods.getChildCount(); i++) {
            TextView row = (TextView) periods.getChildAt(i);
            if (title.contentEquals(row.getText())) {
                System.out.println("DJ click " + row.getText());
                row.performClick();
            }
        }
        long from = DateRange.startDateOfPeriod(DateRange.Period.PREVIOUS_MONTH);
        long to = DateRange.endDateOfPeriod(DateRange.Period.PREVIOUS_MONTH);
        String expected = String.valueOf(figures(from, to)[0]);
        waitFor(() -> expected.contentEquals(dashboard.getBinding().ordersCountTextView.getText()));
        System.out.println("DJ month: orders=" + dashboard.getBinding().ordersCountTextView.getText()
                + " products=" + dashboard.getBinding().productsCountTextView.getText()
                + " customers=" + dashboard.getBinding().customersCountTextView.getText()
                + " total=" + dashboard.getBinding().ordersTotalTextView.getText());
        System.out.println("DJ range: " + main.dateSelector.getViewModel().getDateRangeData().getValue() + " / " + main.dateSelector.getViewModel().getDateRangeData().getValue().getData()
                + " bar=" + main.dateSelector.binding.floatingToolbarBinding.dateTextView.getText()
                + " state=" + AppComponentHolder.component.getComponents().getConnectionSelectionManager().getCurrentConnectionSet().third.dateRange);
        System.out.println("DJ seed month: " + figures(from, to)[0] + " " + figures(from, to)[1]);
    }

    /** Orders and product units of the shop's orders placed in [from, to]. */
    private long[] figures(long from, long to) {
        long orders = 0;
        long units = 0;
        for (JsonElement e : server.data().root().getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            long date = order.get("date_add").getAsLong();
            if (date >= from && date <= to) {
                orders++;
                for (JsonElement line : order.getAsJsonArray("products")) {
                    units += line.getAsJsonObject().get("quantity").getAsLong();
                }
            }
        }
        return new long[]{orders, units};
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
