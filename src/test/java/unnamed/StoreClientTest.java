/*
 * Starts a local StoreServer before each test, stops it after, and talks to it through clients
 * made by StoreLinkFactory. Most tests first sign in with get_settings, sending a SHA-256 of the
 * login joined to the MD5 of the password, then put the returned token on each request. Other
 * tests go through RestCallWithTokenRetry, alone or inside a ConnectionOwner whose database holds
 * the connection. These check that a stale token is replaced by signing in again, and that a
 * refused sign-in marks the stored state and fails the call. The last test checks product type
 * mapping under a Turkish default locale.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProduct;
import com.melvirix.databaseSchema.entities.DbProductsTotals;
import com.melvirix.databaseSchema.types.DateRange;
import com.melvirix.network.rest.servers.store.components.NetworkException;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetConnectionSettingsResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrdersResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.dto.OrderDto;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductsResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;
import storeserver.StoreServer;

/**
 * The store client against the connector stand-in of stubs/: sign-in by login and password, a page of orders,
 * the token refresh after bad_token, and a refused call as a NetworkException with the connector's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreClientTest {
    private static final String LOGIN = "demo@harborlane.test";
    private static final String PASSWORD = "harbor-demo-2024";

    private StoreServer server;
    private StoreLinkFactory links;

    @Before
    public void setUp() {
        // Port 0 lets the server take any free port; url() gives the address that clients and
        // stored connections use.
        server = StoreServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        links = new StoreLinkFactory(context);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What the app stores for a typed password (ConnectAction: MD5 hex) and sends as hash (SHA-256 of login + it). */
    private static String credentialsHash(String passwordHash) {
        // The login is joined to the hex hash before hashing, so a change in either changes the
        // value sent.
        return MiscUtils.hashString(LOGIN + passwordHash, "SHA-256");
    }

    private static GetOrdersRequest firstPageOfOrders() {
        // Asks for up to 5 orders sorted by DATE_CREATED, descending; the page-size assertion
        // below relies on the 5.
        return new GetOrdersRequest(-1L, -1L, 0, 5, "DATE_CREATED", "DESC", "", 0L, 0L, true, true);
    }

    @Test
    public void signsInWithLoginAndPasswordAndLoadsAPageOfOrders() {
        StoreApiClient client = links.storeServer(server.url());
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");

        Response<GetConnectionSettingsResponse> settings =
                client.getSettings(new HashRequest(credentialsHash(passwordHash))).blockingGet();
        // Later requests must carry this token.
        String token = settings.body().getToken();
        assertFalse(token.isEmpty());

        GetOrdersRequest request = firstPageOfOrders();
        request.token = token;
        GetOrdersResponse orders = client.getOrders(request).blockingGet().body();

        assertFalse(orders.getOrders().isEmpty());
        assertTrue(orders.getOrders().size() <= 5);
        // ordersCount is the total across all pages, so it is never below the size of one page.
        assertTrue(orders.getOrdersCount() >= orders.getOrders().size());
    }

    @Test
    public void theConnectorsAnswersFollowItsData() {
        StoreApiClient client = links.storeServer(server.url());
        String token = client.getSettings(new HashRequest(credentialsHash(MiscUtils.hashString(PASSWORD, "MD5"))))
                .blockingGet().body().getToken();
        GetOrdersRequest page = firstPageOfOrders();
        page.token = token;
        OrderDto order = client.getOrders(page).blockingGet().body().getOrders().get(0);
        // Picks a status different from the current one: 2, unless it is already 2, then 1. This
        // makes the change visible.
        long newStatus = order.getStatusId() == 2L ? 1L : 2L;

        ChangeOrderStatusRequest change = new ChangeOrderStatusRequest(order.getOrderId(), newStatus);
        change.token = token;
        client.changeOrderStatus(change).blockingGet();

        // Re-reading the same page must show the same order with the new status.
        OrderDto after = client.getOrders(page).blockingGet().body().getOrders().get(0);
        assertEquals(order.getOrderId(), after.getOrderId());
        assertEquals(newStatus, after.getStatusId());
    }

    @Test
    public void aRefusedTokenIsRenewedAndTheCallSentAgain() {
        String passwordHash = MiscUtils.hashString(PASSWORD, "MD5");
        // The stale token makes the first call fail, which triggers the refresh.
        DbConnection connection = new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, "stale-token");
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set = new ConnectionSet<>(connection, null, null);
        // The factory lambda returns null; in this test the refresh comes from the
        // FetchTokenAction passed to the call.
        RestCallWithTokenRetry restCall = new RestCallWithTokenRetry(links, s -> null);

        GetOrdersRequest request = firstPageOfOrders();
        Single<Response<GetOrdersResponse>> call = restCall.callWithTokenRetry(set, request,
                ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA, new FetchTokenAction(connection, restCall),
                client -> client.getOrders(request));
        GetOrdersResponse orders = call.blockingGet().body();

        assertFalse(orders.getOrders().isEmpty());
        // The refresh writes the new token into both the connection and the request, and the
        // retried request uses it.
        assertNotEquals("stale-token", connection.token);
        assertEquals(connection.token, request.token);
    }

    @Test
    public void aRefusedCallBecomesANetworkExceptionWithTheConnectorsReason() {
        StoreApiClient client = links.storeServer(server.url());
        String token = client.getSettings(new HashRequest(credentialsHash(MiscUtils.hashString(PASSWORD, "MD5"))))
                .blockingGet().body().getToken();
        // No order with this id exists in the server's data, so the call is refused.
        GetOrderDetailsRequest request = new GetOrderDetailsRequest(987654321L, 0, 10, true, true);
        request.token = token;

        try {
            client.getOrderDetails(request).blockingGet();
            fail("an unknown order must be refused");
        } catch (NetworkException e) {
            // The server's reason string reaches NetworkException.reason, classified as a SERVER
            // error.
            assertEquals("order_not_found", e.reason);
            assertEquals(NetworkException.Type.SERVER, e.type);
        }

        try {
            // A wrong password hash at sign-in is refused with auth_error.
            client.getSettings(new HashRequest(credentialsHash(MiscUtils.hashString("wrong", "MD5")))).blockingGet();
            fail("a wrong password must be refused");
        } catch (NetworkException e) {
            assertEquals("auth_error", e.reason);
        }
    }

    /** The app's client: a bad_token refresh signs in again (get_settings) through LoadBundleTask and keeps the connection. */
    private ConnectionOwner repositoryWithStoredConnection(DbConnection connection,
                                                                 ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        // The one-element array lets the factory lambda refer to the ConnectionOwner, which is
        // only created on the next line.
        ConnectionOwner[] repository = new ConnectionOwner[1];
        RestCallWithTokenRetry restCall = new RestCallWithTokenRetry(links, s -> new LoadBundleTask(s, null, repository[0]));
        repository[0] = new ConnectionOwner(restCall, new DatabaseMediator(RuntimeEnvironment.getApplication()));
        // Stores the three rows on the io scheduler and waits, so they exist before any call reads
        // or updates them.
        repository[0].execute(db -> Completable.fromAction(() -> {
            db.connectionDao().insert(connection);
            db.connectionSettingsDao().insert(set.second);
            db.connectionStateDao().insert(set.third);
        })).subscribeOn(Schedulers.io()).blockingAwait();
        return repository[0];
    }

    private static ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> setOf(DbConnection connection) {
        DbConnectionSettings settings = new DbConnectionSettings(connection.id, "My shop", false, true, false, true, true, true,
                new LinkedHashSet<>(Arrays.asList(6L)), new HashMap<>(), true, false);
        // Defaults for everything but the connection id and the date range (all orders).
        int mask = (1 << 26) - 1 - 1 - 64;
        DbConnectionState state = new DbConnectionState(connection.id, null, 0L, null, null, null, new DateRange(DateRange.Period.FULL_PERIOD),
                null, null, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, mask);
        return new ConnectionSet<>(connection, settings, state);
    }

    @Test
    public void theDefaultRefreshSignsInAgainAndStoresTheNewToken() {
        DbConnection connection = new DbConnection("c1", server.url(), LOGIN, MiscUtils.hashString(PASSWORD, "MD5"), 5, "1.7.6", false, "stale-token");
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set = setOf(connection);
        ConnectionOwner repository = repositoryWithStoredConnection(connection, set);

        GetOrdersRequest request = firstPageOfOrders();
        // This is the Kotlin default-arguments entry point. The mask 12 = 0b1100 sets bits 2 and
        // 3, so the third and fourth arguments, passed as null, take their defaults.
        Single<Response<GetOrdersResponse>> call = RestCallWithTokenRetry.callWithTokenRetry$default(repository.restClient, set, request,
                null, null, (kotlin.jvm.functions.Function1<StoreApiClient, Single<Response<GetOrdersResponse>>>) client -> client.getOrders(request), 12);
        // Runs the call on Schedulers.io() and blocks the test thread until its result arrives.
        GetOrdersResponse orders = call.subscribeOn(Schedulers.io()).blockingGet().body();

        assertFalse(orders.getOrders().isEmpty());
        assertNotEquals("stale-token", connection.token);
        assertEquals(connection.token, request.token);
        // The new token must also be saved in the stored connection, not only in the object in
        // memory.
        DbConnection stored = repository.getSet("c1").subscribeOn(Schedulers.io()).blockingGet().value.first;
        assertEquals(connection.token, stored.token);
    }

    @Test
    public void aFailedSignInMarksTheConnectionAndEndsTheCall() {
        // The stored hash is for another password, so the repeated sign-in is refused.
        DbConnection connection = new DbConnection("c2", server.url(), LOGIN, MiscUtils.hashString("changed-password", "MD5"), 5, "1.7.6", false, "stale-token");
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set = setOf(connection);
        ConnectionOwner repository = repositoryWithStoredConnection(connection, set);

        GetOrdersRequest request = firstPageOfOrders();
        Single<Response<GetOrdersResponse>> call = RestCallWithTokenRetry.callWithTokenRetry$default(repository.restClient, set, request,
                null, null, (kotlin.jvm.functions.Function1<StoreApiClient, Single<Response<GetOrdersResponse>>>) client -> client.getOrders(request), 12);
        try {
            // blockingGet throws the error as a RuntimeException, wrapping it when it is checked.
            call.subscribeOn(Schedulers.io()).blockingGet();
            fail("the call must fail when the store refuses the credentials");
        } catch (RuntimeException expected) {
            // the store's refusal, as the call's error
        }

        DbConnectionState stored = repository.getSet("c2").subscribeOn(Schedulers.io()).blockingGet().value.third;
        // The refused sign-in is recorded in the stored state's issues, and the token stays the
        // stale one.
        assertTrue(stored.issues.contains(DbConnectionState.Issue.FAILED_TO_CONNECT));
        assertEquals("stale-token", connection.token);
    }

    @Test
    public void aPageOfProductsKeepsItsTypesOnADeviceInTurkish() {
        StoreApiClient client = links.storeServer(server.url());
        GetProductsRequest request = new GetProductsRequest(-1L, -1L, 0, 50, "NAME", "ASC");
        request.token = client.getSettings(new HashRequest(credentialsHash(MiscUtils.hashString(PASSWORD, "MD5"))))
                .blockingGet().body().getToken();
        GetProductsResponse page = client.getProducts(request).blockingGet().body();

        Locale device = Locale.getDefault();
        // Under tr-TR, toUpperCase turns i into dotted İ, so "virtual" would become VİRTUAL, which
        // is no enum name. Comparing against Locale.ROOT and requiring a virtual product checks
        // that the mapping does not depend on the locale.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            // the page as the products list stores it (GeneralProductsResponseMapper)
            List<DownloadRecord<DbProduct, ?, ?, ?>> stored = (List) AppUtilsKt.toDbProducts(
                    page, "c1", DbProductsTotals.ProductsTotalsType.GENERAL).first;
            // Each product on the page gives exactly one stored record, in the same order.
            assertEquals(page.getProducts().size(), stored.size());
            boolean virtual = false;
            for (int i = 0; i < stored.size(); i++) {
                String type = page.getProducts().get(i).getProductType();
                assertEquals(type.toUpperCase(Locale.ROOT), stored.get(i).first.productType.name());
                virtual |= "virtual".equals(type);
            }
            assertTrue(virtual);
        } finally {
            // Restores the device locale so later tests are not affected.
            Locale.setDefault(device);
        }
    }
}
