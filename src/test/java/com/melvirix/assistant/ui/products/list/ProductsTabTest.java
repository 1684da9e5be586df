package com.melvirix.assistant.ui.products.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;
import com.melvirix.assistant.ui.qr.SearchBarcodeScannerActivity;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductsTotals;
import com.melvirix.databaseSchema.types.DateRange;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import me.dm7.barcodescanner.zbar.ZBarScannerView;
import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.BundleWrapper;
import unnamed.HashRequest;
import unnamed.MiscUtils;
import unnamed.PagedProductListAdapter;
import unnamed.ProductSummary;
import unnamed.Result2;
import unnamed.StoreLinkFactory;

/**
 * The main screen's products tab: with a signed-in connection to the shop's connector (the stand-in of stubs/), the
 * tab lists the shop's products through ProductsViewModel, its data source and the products repository that the
 * object graph (Components) hands out; its scan button's barcode scanner keeps a scanned product in its history.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductsTabTest {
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
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(new DbConnection("c1", server.url(), LOGIN, passwordHash, 5, "1.7.6", false, token));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            // The shop chosen at sign-in: the connector's default shop (1).
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, 1L, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 8 - 64));
        }).get();
        AppComponentHolder.appComponent.getComponents().getAppPreferences().putString("selected_connection_id", "c1");
    }

    @Test
    public void theProductsTabListsTheShopsProducts() throws Exception {
        storeSignedInConnection();
        // The main screen opens on the page stored last: the products tab.
        AppComponentHolder.appComponent.getComponents().getUserPreferences().putInt("current_page", MainFragmentPage.PRODUCTS.ordinal());
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        activity.getNavController().navigate(R.id.mainFragment);
        shadowOf(Looper.getMainLooper()).idle();

        // The products of the selected shop, as the connector lists them.
        Set<Long> shopProducts = new HashSet<>();
        for (JsonElement product : server.data().root().getAsJsonArray("products")) {
            for (JsonElement shop : product.getAsJsonObject().getAsJsonArray("shops")) {
                if (shop.getAsJsonObject().get("shop_id").getAsLong() == 1L) {
                    shopProducts.add(product.getAsJsonObject().get("product_id").getAsLong());
                }
            }
        }
        RecyclerView list = null;
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            list = productsList(activity);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == shopProducts.size()) {
                break;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The list holds every product of the shop, each once.
        assertTrue(list != null && list.getAdapter() instanceof PagedProductListAdapter);
        PagedProductListAdapter adapter = (PagedProductListAdapter) list.getAdapter();
        assertEquals(shopProducts.size(), adapter.getItemCount());
        Set<Long> shown = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            shown.add(((ProductSummary) adapter.getDiffer().getCurrentList().get(i)).id);
        }
        assertEquals(shopProducts, shown);
        // The tab's totals (read from the database for each change of the stored totals) count the same products.
        Result2<?> totals = null;
        deadline = System.currentTimeMillis() + 20_000;
        while (!(totals instanceof Result2.Success) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            totals = productsPage(activity).getViewModel().getTotalsData().getValue();
        }
        assertTrue(String.valueOf(totals), totals instanceof Result2.Success);
        assertEquals(shopProducts.size(), ((DbProductsTotals) ((BundleWrapper<?>) totals.getData()).value).count);
        assertEquals(MainFragmentPage.PRODUCTS, mainFragment(activity).getCurrentPage());
    }

    /** A search by a combination's reference lists the product the shop finds for it. */
    @Test
    public void aSearchListsTheProductTheShopFindsForIt() throws Exception {
        storeSignedInConnection();
        AppComponentHolder.appComponent.getComponents().getUserPreferences().putInt("current_page", MainFragmentPage.PRODUCTS.ordinal());
        HostActivity activity = StartApp.start().get();
        activity.getNavController().navigate(R.id.mainFragment);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> shownProducts(activity).size() > 1);

        android.widget.EditText search = mainFragment(activity).requireView().findViewById(R.id.searchEditText);
        search.setText("HL-TEE-2");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> shownProducts(activity).equals(java.util.Collections.singleton(1L)));
        assertEquals(java.util.Collections.singleton(1L), shownProducts(activity));
    }

    /** The ids of the products the tab's list shows. */
    private static Set<Long> shownProducts(HostActivity activity) {
        Set<Long> shown = new HashSet<>();
        RecyclerView list = productsList(activity);
        if (list != null && list.getAdapter() instanceof PagedProductListAdapter
                && ((PagedProductListAdapter) list.getAdapter()).getDiffer().getCurrentList() != null) {
            for (Object item : ((PagedProductListAdapter) list.getAdapter()).getDiffer().getCurrentList()) {
                if (item != null) {
                    shown.add(((ProductSummary) item).id);
                }
            }
        }
        return shown;
    }

    /**
     * The tab's scan button opens the barcode scanner (camera allowed); a scanned product's EAN-13 is looked up in the
     * shop and kept in the scan history under the product's name in the shop's language (the default one); its row's delete
     * takes it out of the history.
     */
    @Test
    public void aScannedProductIsNamedInTheShopsLanguageInTheScanHistory() throws Exception {
        storeSignedInConnection();
        AppComponentHolder.appComponent.getComponents().getUserPreferences().putInt("current_page", MainFragmentPage.PRODUCTS.ordinal());
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        activity.getNavController().navigate(R.id.mainFragment);
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject product = server.data().root().getAsJsonArray("products").get(8).getAsJsonObject();
        long defaultLanguage = 0;
        for (JsonElement language : server.data().root().getAsJsonArray("languages")) {
            if (language.getAsJsonObject().get("is_default").getAsBoolean()) {
                defaultLanguage = language.getAsJsonObject().get("language_id").getAsLong();
            }
        }
        String name = null;
        for (JsonElement language : product.getAsJsonArray("languages")) {
            if (language.getAsJsonObject().get("language_id").getAsLong() == defaultLanguage) {
                name = language.getAsJsonObject().get("name").getAsString();
            }
        }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        waitFor(() -> productsPage(activity) != null);
        // The page's add menu, then its scan button.
        // The menu button and, once it is open, its two items sit above the bottom bar, each with its label.
        ProductsFragment page = productsPage(activity);
        View bottomBar = mainFragment(activity).getBinding().bottomNavigation;
        assertAboveBottomBar(page.binding.productsFloatingActionButtonMenu.binding.menuButton, bottomBar);
        page.binding.productsFloatingActionButtonMenu.binding.menuButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.draw(activity, "products-menu");
        for (unnamed.FloatingActionButtonMenuItemBinding item : new unnamed.FloatingActionButtonMenuItemBinding[]{
                page.binding.addProductButton.binding, page.binding.scanBarcodeButton.binding}) {
            // Its label is shown whole; the page's cover dims the list's texts under it.
            assertAboveBottomBar(item.button, bottomBar);
            assertAboveBottomBar(item.title, bottomBar);
        }
        page.binding.scanBarcodeButton.binding.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchBarcodeScannerActivity.class.getName(), scan.getComponent().getClassName());
        ZBarScannerView.setNextScan(product.get("ean13").getAsString());
        ActivityController<SearchBarcodeScannerActivity> scannerController =
                Robolectric.buildActivity(SearchBarcodeScannerActivity.class, scan).setup();
        SearchBarcodeScannerActivity scanner = scannerController.get();
        waitFor(() -> !scanner.searchHistory.isEmpty());
        assertEquals(1, scanner.searchHistory.size());
        assertEquals(product.get("product_id").getAsLong(), scanner.searchHistory.get(0).productId);
        assertEquals(name, scanner.searchHistory.get(0).productName);
        // The history row's delete removes the product from the history and from the stored rows.
        assertEquals(1, storedScans().size());
        RecyclerView history = scanner.binding.recyclerView;
        waitFor(() -> history.findViewHolderForAdapterPosition(0) != null);
        // The row reads the product's name and its code, with its delete button.
        Screens.draw(scanner, "scan-history");
        View scanned = history.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertReadable(scanned.findViewById(R.id.nameTextView));
        Screens.assertReadable(scanned.findViewById(R.id.barcodeTextView));
        Screens.assertReadable(scanned.findViewById(R.id.deleteImageView));
        scanned.findViewById(R.id.deleteImageView).performClick();
        waitFor(() -> scanner.searchHistory.isEmpty());
        assertTrue(scanner.searchHistory.isEmpty());
        assertTrue(storedScans().isEmpty());
        // The scanner stops its camera, so a later test's scanner gets the next code.
        scannerController.pause().stop().destroy();
    }

    /**
     * The view is shown where a user can tap it: drawn whole (its parents clip none of it) and over none of the bottom
     * bar.
     */
    private static void assertAboveBottomBar(View view, View bottomBar) {
        android.graphics.Rect rect = new android.graphics.Rect();
        assertTrue(view.isShown() && view.getGlobalVisibleRect(rect));
        assertEquals(view.getWidth(), rect.width());
        assertEquals(view.getHeight(), rect.height());
        android.graphics.Rect bar = new android.graphics.Rect();
        bottomBar.getGlobalVisibleRect(bar);
        assertTrue(rect + " above the bars " + bar, rect.bottom <= bar.top);
    }

    /** The connection's scan history as stored. */
    private static java.util.List<unnamed.ProductViaBarcode> storedScans() throws Exception {
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        return Executors.newSingleThreadExecutor().submit(() -> database.getBarcodeSearchDao().getProducts("c1")).get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainFragment mainFragment(HostActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                if (shown instanceof MainFragment) {
                    return (MainFragment) shown;
                }
            }
        }
        return null;
    }

    private static ProductsFragment productsPage(HostActivity activity) {
        MainFragment main = mainFragment(activity);
        if (main == null) {
            return null;
        }
        for (Fragment page : main.getChildFragmentManager().getFragments()) {
            if (page instanceof ProductsFragment && page.getView() != null) {
                return (ProductsFragment) page;
            }
        }
        return null;
    }

    private static RecyclerView productsList(HostActivity activity) {
        ProductsFragment page = productsPage(activity);
        return page == null ? null : page.getView().findViewById(R.id.recyclerView);
    }
}
