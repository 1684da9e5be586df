/*
 * Exercises the Room database in memory: each test opens a fresh database, writes rows through the
 * DAOs and reads them back to check what the queries return. The helpers build rows with fixed
 * values, so every expected result follows from the ids and dates the test passes in. Each test
 * calls storeConnection first and keys its other rows by the same connection id. Nothing is shared
 * between tests, because the database is built before each one and closed after it.
 */
package com.melvirix.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.melvirix.databaseSchema.entities.DbAddress;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbCountry;
import com.melvirix.databaseSchema.entities.DbCountryToLanguage;
import com.melvirix.databaseSchema.entities.DbCustomer;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrderStatus;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Country;
import unnamed.CustomerDetailsUi;
import unnamed.OrderListItem;

/** The connection cache: a connection with its settings and a page of its orders, through the app's DAOs. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * Replaced before every test, so no test can see rows written by another.
     */
    private AppDatabase database;

    @Before
    public void openDatabase() {
        // allowMainThreadQueries lets the DAO calls run synchronously on the test thread; without
        // it Room rejects queries made on the main thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void closeDatabase() {
        // Closing an in-memory Room database discards its contents.
        database.close();
    }

    /**
     * Writes one connection and its settings under the given id. The settings hold statuses 6 and
     * 8 in a set and one colour for status 3, and the first test reads these back.
     */
    private void storeConnection(String id) {
        database.connectionDao().insert(new DbConnection(id, "https://shop.example", "admin", "5f4dcc3b5aa765d61d8327deb882cf99", 5, "1.7.6", true, "token-1"));
        HashMap<Long, Integer> colors = new HashMap<>();
        colors.put(3L, 0xFF00FF00);
        database.connectionSettingsDao().insert(new DbConnectionSettings(id, "My shop", false, true, false, true, true, true,
                new LinkedHashSet<>(Arrays.asList(6L, 8L)), colors, true, false));
    }

    private DbOrder order(String connectionId, long orderId, long addDate) {
        return new DbOrder(connectionId, orderId, "REF" + orderId, 1L, 40L + orderId, "c" + orderId + "@example.com", "Ann", "Lee", 3L,
                10.5 * orderId, "$" + orderId, addDate, (int) orderId, 1, "Carrier", "2 days", false, false, null, 0L);
    }

    /**
     * The mask works out as 2^26 − 1 with bits 0 and 6 cleared: 67108863 − 1 − 64 = 67108798.
     */
    private DbConnectionState stateOf(String connectionId) {
        // Defaults for everything but the connection id and the date range (all orders).
        int mask = (1 << 26) - 1 - 1 - 64;
        return new DbConnectionState(connectionId, null, 0L, null, null, null, new DateRange(DateRange.Period.FULL_PERIOD),
                null, null, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, mask);
    }

    @Test
    public void connectionAndItsSettingsReadBackAsWritten() {
        storeConnection("c1");

        DbConnection connection = database.connectionDao().findById("c1");
        assertEquals("https://shop.example", connection.url);
        assertEquals("token-1", connection.token);
        assertEquals(5, connection.moduleVersion);
        // The Long set and the Long-to-Integer map must come back equal, so their stored form
        // keeps every element and the colour value.
        DbConnectionSettings settings = database.connectionSettingsDao().findById("c1");
        assertEquals("My shop", settings.getConnectionName());
        assertEquals(new LinkedHashSet<>(Arrays.asList(6L, 8L)), settings.getNotNotifiedOrderStatusIds());
        assertEquals(Integer.valueOf(0xFF00FF00), settings.getOrderStatusesColors().get(3L));
        assertTrue(settings.getTaxIncl());
        // An id with no row gives null, not an exception.
        assertNull(database.connectionDao().findById("other"));
    }

    @Test
    public void theConnectionStateKeepsItsSelectionsAndDateRange() {
        storeConnection("c1");
        DbConnectionState state = stateOf("c1");
        // These values differ from the defaults, so the equality check below covers more than
        // default fields.
        state.selectedOrderStatusesIds = new LinkedHashSet<>(Arrays.asList(2L, 5L));
        state.selectedShopId = 4L;
        state.dateRange = new DateRange(DateRange.Period.CUSTOM, 1000L, 2000L);
        database.connectionStateDao().insert(state);

        // The object read back must equal the one written, as DbConnectionState's equals decides,
        // so a field lost in storage fails here.
        assertEquals(state, database.connectionStateDao().getByConnectionId("c1"));
    }

    @Test
    public void aNewTokenIsStoredAndDeletingTheConnectionDropsItsCache() {
        storeConnection("c1");
        // A status and an order are cached first, so the delete below has rows of c1 to remove.
        database.getOrderStatusDao().insertOrderStatuses(Arrays.asList(new DbOrderStatus("c1", 3L, "Shipped", 0L)));
        database.orderDao().insertAll(Arrays.asList(order("c1", 1, 1000L)));

        database.connectionDao().updateToken("c1", "token-2");
        assertEquals("token-2", database.connectionDao().findById("c1").token);

        // The test expects the settings and the orders of c1 to be gone once the connection row is
        // deleted.
        database.connectionDao().deleteById("c1");
        assertNull(database.connectionSettingsDao().findById("c1"));
        assertEquals(0, database.orderDao().countOrdersByConnection("c1"));
    }

    @Test
    public void ordersArePagedNewestFirstWithTheirStatusName() throws Exception {
        storeConnection("c1");
        storeConnection("c2");
        database.getOrderStatusDao().insertOrderStatuses(Arrays.asList(new DbOrderStatus("c1", 3L, "Shipped", 0L)));
        List<DbOrder> orders = new ArrayList<>();
        // Orders 1 to 5 get addDate 1000 to 5000. The c2 order has the latest date, 99000, so it
        // would head the list if findOrders did not filter by connection.
        for (long id = 1; id <= 5; id++) {
            orders.add(order("c1", id, id * 1000L));
        }
        orders.add(order("c2", 9, 99000L));
        database.orderDao().insertAll(orders);

        // Page size 2: offset 0 must give ids 5 and 4 (dates 5000 and 4000), and offset 2 must
        // give ids 3 and 2.
        List<OrderListItem> firstPage = database.orderDao().findOrders("c1", stateOf("c1"), 2, 0, "");
        List<OrderListItem> secondPage = database.orderDao().findOrders("c1", stateOf("c1"), 2, 2, "");

        assertEquals(Arrays.asList(5L, 4L), Arrays.asList(firstPage.get(0).id, firstPage.get(1).id));
        assertEquals(Arrays.asList(3L, 2L), Arrays.asList(secondPage.get(0).id, secondPage.get(1).id));
        // statusName comes from the DbOrderStatus row with id 3. customerName joins the first and
        // last name with one space.
        assertEquals("Shipped", firstPage.get(0).statusName);
        assertEquals("Ann Lee", firstPage.get(0).customerName);
        // The count ignores the page limit and the c2 order, so it is 5, not 2 or 6.
        assertEquals(5, database.orderDao().countOrders("c1", stateOf("c1"), ""));
    }

    @Test
    public void aStoredCustomerReadsWithItsAddressesAndAnUnstoredOneAsNone() {
        storeConnection("c1");
        database.customerDaoBase().insert(new DbCustomer("c1", 7L, "Ann", "Lee", "ann@example.com", 1000L, 1L, 2, 0, 21f, "$21",
                true, 0L, 0));
        database.getAddressDao().insertAll(Arrays.asList(
                new DbAddress("c1", 1L, 7L, "Ann", "Lee", null, "1 Main St", null, null, "1000", "Town", "France", null, null, null, 0L),
                new DbAddress("c1", 2L, 7L, "Ann", "Lee", null, "2 Side St", null, null, "1000", "Town", "France", null, null, null, 0L)));

        CustomerDetailsUi stored = database.customerDaoBase().findCustomer("c1", 7L);
        assertEquals(7L, stored.customerId);
        assertEquals("Ann Lee", stored.customerName);
        // Both address rows carry customer id 7, so the count is 2.
        assertEquals(2, stored.addressesCount);
        // a customer the connection has not stored (e.g. one opened before its details are saved) is none
        assertNull(database.customerDaoBase().findCustomer("c1", 8L));
    }

    @Test
    public void aCountryWithoutANameInTheLanguageIsListedWithTheNamedOnes() {
        storeConnection("c1");
        // as the shop's countries are stored (InsertCountriesTask): country 8 has a name in language 1, country 21 only in 2
        database.countryDao().insert(new DbCountry("c1", 8L, 0L, 4));
        database.countryDao().insert(new DbCountry("c1", 21L, 0L, 4));
        database.countryToLanguageDao().insertAndReturnIds(Arrays.asList(new DbCountryToLanguage("c1", 1L, 8L, "France", 0L, 16),
                new DbCountryToLanguage("c1", 2L, 21L, "Estados Unidos", 0L, 16)));

        // Language 1 is asked for; country 21 has a name only in language 2.
        List<Country> countries = database.countryDao().findByConnection("c1", 1L);

        assertEquals(2, countries.size());
        // A country with no name in the requested language is still returned, with an empty name
        // rather than null, and the test expects it ahead of the named one.
        assertEquals(21L, countries.get(0).countryId);
        assertEquals("", countries.get(0).name);
        assertEquals(8L, countries.get(1).countryId);
        assertEquals("France", countries.get(1).name);
    }
}
