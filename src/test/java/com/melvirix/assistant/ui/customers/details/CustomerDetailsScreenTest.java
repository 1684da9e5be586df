package com.melvirix.assistant.ui.customers.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.customers.details.tabs.addresses.CustomerDetailsAddressesFragment;
import com.melvirix.assistant.ui.customers.list.CustomersFragment;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.CustomerDetailsUi;
import unnamed.CustomerInList;
import unnamed.CustomerListAdapter;
import unnamed.HashRequest;
import unnamed.MiscUtils;
import unnamed.StoreLinkFactory;

/**
 * Opening a customer from the main screen's customers tab: the details screen asks the shop's connector (the
 * stand-in of stubs/) for the customer's details, saves the customer and its addresses and shows them from the
 * database: the header with the customer's name and e-mail, and the addresses tab with each of its addresses.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomerDetailsScreenTest {
    private static final String LOGIN = "demo@harborlane.test";
    private static final String PASSWORD = "harbor-demo-2024";

    private StoreServer server;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        StartApp.finishStarted();
        server.stop();
    }

    /** The connection "c1" to the stand-in, signed in with a token the connector issued, as the app stores it. */
    private void storeSignedInConnection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        String token = new StoreLinkFactory(app).storeServer(server.url())
                .getSettings(new HashRequest(MiscUtils.hashString(LOGIN + passwordHash, "SHA-256"))).blockingGet().body().getToken();
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // The app's connection selection reads the stored id when the connection tables change (ConnectionRowsMapper):
        // the id is stored first and the three rows go in one transaction, so the one change it sees gives the whole set.
        AppComponentHolder.appComponent.getComponents().getAppPreferences().putString("selected_connection_id", "c1");
        Executors.newSingleThreadExecutor().submit(() -> database.runInTransaction(() -> {
            database.connectionDao().insert(new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, token));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
        })).get();
        // That change is handled on a background thread: the screens start once the selection holds the connection.
        long deadline = System.currentTimeMillis() + 20_000;
        while (AppComponentHolder.appComponent.getComponents().getConnectionManager().getCurrentConnectionSet() == null) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    @Test
    public void openingACustomerFromTheCustomersTabShowsItsDetailsAndAddresses() throws Exception {
        storeSignedInConnection();
        // The main screen opens on the page stored last: the customers tab.
        AppComponentHolder.appComponent.getComponents().getUserPreferences().putInt("current_page", MainFragmentPage.CUSTOMERS.ordinal());
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        activity.getNavController().navigate(R.id.mainFragment);
        shadowOf(Looper.getMainLooper()).idle();

        // The customers tab lists the shop's customers; the first row of a customer with more than one address is tapped.
        RecyclerView.ViewHolder row = null;
        long deadline = System.currentTimeMillis() + 20_000;
        while (row == null && System.currentTimeMillis() < deadline) {
            row = rowWithAddresses(customersList(activity));
            if (row == null) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertNotNull(row);
        CustomerInList item = (CustomerInList) ((CustomerListAdapter) customersList(activity).getAdapter()).getDiffer()
                .getCurrentList().get(row.getAdapterPosition());
        long customerId = item.customerId;
        JsonObject shopCustomer = null;
        for (JsonElement c : server.data().root().getAsJsonArray("customers")) {
            if (c.getAsJsonObject().get("customer_id").getAsLong() == customerId) {
                shopCustomer = c.getAsJsonObject();
            }
        }
        assertNotNull(shopCustomer);
        String name = shopCustomer.get("first_name").getAsString() + " " + shopCustomer.get("last_name").getAsString();
        String email = shopCustomer.get("email").getAsString();
        int addresses = shopCustomer.getAsJsonArray("addresses").size();

        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.customerDetailsFragment, StartApp.currentDestinationId(activity));

        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        CustomerDetailsUi saved = null;
        RecyclerView addressesList = null;
        deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            saved = Executors.newSingleThreadExecutor().submit(() -> database.customerDaoBase().findCustomer("c1", customerId)).get();
            addressesList = addressesList(activity);
            if (saved != null && saved.isComplete && addressesList != null && addressesList.getAdapter() != null
                    && addressesList.getAdapter().getItemCount() == addresses && detailsFragment(activity) != null
                    && detailsFragment(activity).binding.viewPager.getVisibility() == View.VISIBLE) {
                break;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The shop's details of the customer are in the database, complete, with its addresses.
        assertNotNull(saved);
        assertTrue(saved.isComplete);
        assertEquals(addresses, saved.addressesCount);
        // The header shows the customer's name and e-mail.
        CustomerDetailsFragment details = detailsFragment(activity);
        assertEquals(name, details.binding.customerNameTextView.getText().toString());
        assertEquals(email, details.binding.emailTextView.getText().toString());
        assertEquals(View.VISIBLE, details.binding.viewPager.getVisibility());
        // The addresses tab lists each of the customer's addresses.
        assertNotNull(addressesList);
        assertEquals(addresses, addressesList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, addressesList.getVisibility());
        // A user reads the header and, on the addresses tab, each field of an address.
        Screens.draw(activity, "customer-details");
        for (View view : new View[]{details.binding.customerNameTextView, details.binding.emailTextView,
                details.binding.createdDateTextView, details.binding.totalTextView}) {
            Screens.assertReadable(view);
        }
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        details.binding.tabLayout.getTabAt(1).view.performClick();
        RecyclerView shownAddresses = addressesList;
        android.graphics.Rect listRect = new android.graphics.Rect();
        // the pager has turned to the tab: the list is in sight across its whole width
        waitFor(() -> Screens.drawFrame(shownAddresses) != null && shownAddresses.getGlobalVisibleRect(listRect)
                && listRect.width() == shownAddresses.getWidth() && shownAddresses.getChildCount() > 0);
        Screens.draw(activity, "customer-addresses");
        View address = addressesList.getChildAt(0);
        // the address names its person
        TextView person = address.findViewById(R.id.customerNameValueTextView);
        assertTrue(person.getText().toString().trim().length() > 0);
        for (int id : new int[]{R.id.customerNameValueTextView, R.id.addressTitleTextView, R.id.addressValueTextView, R.id.postCodeValueTextView,
                R.id.cityTitleTextView, R.id.cityValueTextView, R.id.countryValueTextView}) {
            Screens.assertReadable(address.findViewById(id));
        }
        controller.pause().stop().destroy();
    }

    /**
     * The row of the first listed customer with more than one address, or null while it is not listed or not laid
     * out yet (the list is then scrolled to it).
     */
    private static RecyclerView.ViewHolder rowWithAddresses(RecyclerView list) {
        if (list == null || !(list.getAdapter() instanceof CustomerListAdapter)) {
            return null;
        }
        CustomerListAdapter adapter = (CustomerListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            CustomerInList item = (CustomerInList) adapter.getDiffer().getCurrentList().get(i);
            if (item != null && item.addressesCount > 1) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder == null) {
                    list.scrollToPosition(i);
                }
                return holder;
            }
        }
        return null;
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            // time moves on, so the pager's scroll to a tapped tab runs
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    private static RecyclerView customersList(HostActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                if (shown instanceof MainFragment) {
                    for (Fragment page : shown.getChildFragmentManager().getFragments()) {
                        if (page instanceof CustomersFragment && page.getView() != null) {
                            return page.getView().findViewById(R.id.recyclerView);
                        }
                    }
                }
            }
        }
        return null;
    }

    private static CustomerDetailsFragment detailsFragment(HostActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                if (shown instanceof CustomerDetailsFragment) {
                    return (CustomerDetailsFragment) shown;
                }
            }
        }
        return null;
    }

    private static RecyclerView addressesList(HostActivity activity) {
        CustomerDetailsFragment details = detailsFragment(activity);
        if (details == null) {
            return null;
        }
        for (Fragment tab : details.getChildFragmentManager().getFragments()) {
            if (tab instanceof CustomerDetailsAddressesFragment && tab.getView() != null) {
                return tab.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }
}
