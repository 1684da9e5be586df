/*
 * Drives the app from sign-in to the related-products screen under Robolectric, against a
 * StoreServer whose JSON data the test reads and edits directly. Setup stores a Firebase user,
 * connection "c1" and a purchase before the app starts, so the app starts signed in with that
 * connection selected. Each screen is reached by clicking or navigating, then draining the main
 * looper. The test then compares the list, the server's "related" array for product 1 and database
 * counts before and after a delete and a pull-to-refresh. The helpers find the shown fragment
 * through the primary navigation fragments and poll conditions while idling the looper.
 */
package com.melvirix.assistant.ui.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthBackend;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.ui.products.edit.EditorListScreens;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.products.details.ProductDetailsArgs;
import com.melvirix.assistant.ui.products.details.ProductDetailsFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.view.RelatedProductsFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.assistant.ui.products.list.ProductsFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbLanguage;
import com.melvirix.databaseSchema.types.DateRange;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.MiscUtils;
import unnamed.ProductItem;
import unnamed.ProductRelatedAdapter;
import unnamed.PurchasesPreferences;
import unnamed.SkuLists;

/**
 * The editor's related products screen: from a product's editor (opened as ProductEditScreenTest opens it) the basic
 * tab's related-products row opens RelatedProductsFragment, which lists the product's related products as the shop's
 * connector (the stand-in of stubs/) serves them and stores them; a row's delete button removes that product from the
 * related ones on the shop, in the database (rows and the product's count) and in the shown list; pulling to refresh
 * lists the shop's related products anew.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RelatedProductsEditTest {
    /**
     * The address the Firebase account is created with; only signInWithVerifiedEmail uses it.
     */
    private static final String EMAIL = "owner@harborlane.test";

    /**
     * A new server for each test, so the deletion and re-add done below do not carry over; its
     * url() is what connection "c1" stores.
     */
    private StoreServer server;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        // The started app is finished first, while the server it talks to is still up.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void theRelatedProductsRowListsThemAndADeletedOneLeavesTheShopAndTheDatabase() throws Exception {
        // Sign-in, the stored connection and the purchase all have to exist before StartApp.start,
        // since the app reads them when it starts.
        signInWithVerifiedEmail();
        storeSelectedConnection();
        // Editing products is a paid feature: the test records its purchase.
        new PurchasesPreferences(RuntimeEnvironment.getApplication())
                .putPurchaseTimestamp(SkuLists.skusOf(SkuLists.EDIT_PRODUCTS).get(0), System.currentTimeMillis());
        HostActivity activity = StartApp.start().get();
        MainFragment main = mainFragment(activity);
        tabView(main, activity.getString(R.string.products)).performClick();
        // currentPage takes the newest child fragment, so the test waits until the products page
        // has been added on top.
        waitFor(() -> currentPage(main) instanceof ProductsFragment);
        ProductsFragment products = (ProductsFragment) currentPage(main);
        // Product details is opened directly through the nav controller rather than by tapping a
        // list row, with the arguments packed by hand under the keys "productDetails" and
        // "transitionName".
        Bundle arguments = new Bundle();
        arguments.putSerializable("productDetails", new ProductDetailsArgs(1L, 1L, null));
        arguments.putString("transitionName", null);
        NavHostFragment.findNavController(products).navigate(R.id.toProductDetails, arguments, null, null);
        // Runs the pending navigation so the details fragment is the primary navigation fragment
        // before shownFragment reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ProductDetailsFragment details = (ProductDetailsFragment) shownFragment(activity);
        // The edit button is clicked only once the details view model has a productUrl, that is
        // once the product has loaded.
        waitFor(() -> details.getViewModel().productUrl != null);
        details.binding.editProductButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProductEditFragment editor = (ProductEditFragment) shownFragment(activity);
        // getSecond() of the basic tab pair is the fragment whose binding holds the name field and
        // the related-products row.
        ProductEditBasicFragment basic = (ProductEditBasicFragment) editor.getBasicTab().getSecond();
        // The expected name is the one in the server's first language entry for product 1.
        String name = server.data().product(1).getAsJsonArray("languages").get(0).getAsJsonObject().get("name").getAsString();
        // Seeing that name in the field shows the editor has loaded product 1 before its
        // related-products row is tapped.
        waitFor(() -> basic.binding != null && name.contentEquals(basic.binding.nameEditText.getText()));
        // Taken from the server before the screen opens; the checks below expect either count or
        // count - 1.
        int count = server.data().product(1).getAsJsonArray("related").size();

        basic.binding.relatedProductsLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.relatedProductsFragment, StartApp.currentDestinationId(activity));
        RelatedProductsFragment screen = (RelatedProductsFragment) shownFragment(activity);
        ProductRelatedAdapter adapter = (ProductRelatedAdapter) screen.binding.recyclerView.getAdapter();
        // The adapter's list fills after loading, so the test polls until it holds count items.
        waitFor(() -> adapter.getDiffer().getCurrentList() != null && adapter.getDiffer().getCurrentList().size() == count);
        // Each related product of the shop is listed (the seed relates two to product 1).
        List<Long> shown = new ArrayList<>();
        for (Object item : adapter.getDiffer().getCurrentList()) {
            shown.add(((ProductItem) item).productItemId);
        }
        List<Long> related = new ArrayList<>();
        for (JsonElement e : server.data().product(1).getAsJsonArray("related")) {
            related.add(e.getAsLong());
        }
        // With more than one related product, one row still remains after the delete below, so the
        // later checks never run on an empty list.
        assertTrue(count > 1);
        // List equality is order-sensitive, so the rows must follow the server's "related" order.
        assertEquals(related, shown);
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // The query runs on its own single-thread executor, and get() blocks until it returns the
        // count and rethrows any failure.
        assertEquals(count, (int) Executors.newSingleThreadExecutor().submit(() ->
                database.relatedProductDao().countUnsyncedProducts("c1", 1L)).get());

        ProductItem first = (ProductItem) adapter.getDiffer().getCurrentList().get(0);
        // Checking the shop first means that relatedOnShop turning false later shows the delete
        // reached the server.
        assertTrue(relatedOnShop(first.productItemId));
        // On the phone's screen each related product shows as a row a user reads: name, reference and its delete button,
        // with the add button over the list's end.
        RecyclerView list = screen.binding.recyclerView;
        List<String> rows = new ArrayList<>();
        // Each of the count rows is rendered in turn by EditorListScreens.row, and its name is
        // read from the view.
        for (int i = 0; i < count; i++) {
            View row = EditorListScreens.row(list, i);
            rows.add(((TextView) row.findViewById(R.id.nameTextView)).getText().toString());
            Screens.assertReadable(row.findViewById(R.id.nameTextView));
            Screens.assertReadable(row.findViewById(R.id.referenceTextView));
            Screens.assertReadable(row.findViewById(R.id.deleteImageView));
        }
        List<String> names = new ArrayList<>();
        for (Object item : adapter.getDiffer().getCurrentList()) {
            names.add(((ProductItem) item).name);
        }
        // The shown names must match the adapter items' names in the same order.
        assertEquals(names, rows);
        EditorListScreens.assertSeen(activity, "related-products", screen.binding.toolbarTitleTextView, screen.binding.floatingActionButton);
        // Row 0 is the item held in first.
        EditorListScreens.row(list, 0).findViewById(R.id.deleteImageView).performClick();

        // A delete must have three effects: the shop drops the id, the list shrinks by one, and
        // both database counts fall by one; with two related products, one is left.
        waitFor(() -> !relatedOnShop(first.productItemId));
        waitFor(() -> adapter.getDiffer().getCurrentList() != null && adapter.getDiffer().getCurrentList().size() == count - 1);
        assertEquals(count - 1, (int) Executors.newSingleThreadExecutor().submit(() ->
                database.getProductEditDao().getRelatedProductsCount("c1", 1L)).get());
        assertEquals(count - 1, (int) Executors.newSingleThreadExecutor().submit(() ->
                database.relatedProductDao().countUnsyncedProducts("c1", 1L)).get());
        // No remaining item may still carry the deleted id.
        for (Object item : adapter.getDiffer().getCurrentList()) {
            assertTrue(((ProductItem) item).productItemId != first.productItemId);
        }

        // The shop relates the product again meanwhile: pulling to refresh lists the shop's related products anew.
        server.data().product(1).getAsJsonArray("related").add(first.productItemId);
        // SwipeRefreshLayout has no public getter for its listener, so the private field is read
        // by reflection to get the listener the screen registered.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing does not call the listener itself; it only shows the spinner a pull would
        // show, so its later clearing proves the screen finished the refresh.
        screen.binding.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.binding.swipeRefreshLayout)).onRefresh();
        // Both the restored row count and the stopped spinner are needed, so the test does not
        // pass while a stale list is still shown.
        waitFor(() -> adapter.getDiffer().getCurrentList() != null && adapter.getDiffer().getCurrentList().size() == count
                && !screen.binding.swipeRefreshLayout.isRefreshing());
        // The refresh stored the shop's list again, so the database count is back to count.
        assertEquals(count, (int) Executors.newSingleThreadExecutor().submit(() ->
                database.relatedProductDao().countUnsyncedProducts("c1", 1L)).get());
    }

    /**
     * Scans product 1's "related" array on the server, returning true when the id appears in it.
     */
    private boolean relatedOnShop(long productItemId) {
        for (JsonElement e : server.data().product(1).getAsJsonArray("related")) {
            if (e.getAsLong() == productItemId) {
                return true;
            }
        }
        return false;
    }

    /**
     * The activity's primary navigation fragment is the nav host, and its child manager's primary
     * navigation fragment is the current destination's fragment.
     */
    private static Fragment shownFragment(HostActivity activity) {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
                .getPrimaryNavigationFragment();
    }

    private static void signInWithVerifiedEmail() throws Exception {
        // The init provider is built only when no FirebaseApp exists yet, so a process that
        // already has one reuses it.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class)
                    .create("com.melvirix.assistant.prestashop.firebaseinitprovider");
        }
        AuthBackend.reset();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Account creation finishes asynchronously, so the test polls for a current user.
        auth.createUserWithEmailAndPassword(EMAIL, "harbor-2024");
        waitFor(() -> auth.getCurrentUser() != null);
        FirebaseUser user = auth.getCurrentUser();
        user.sendEmailVerification();
        // Verification must succeed before the profile is stored, so the stored user is a verified
        // one.
        assertTrue(AuthBackend.completeEmailVerification(EMAIL));
        StartApp.storeUserProfile();
    }

    /**
     * The selected connection "c1" to the stand-in with the seed account, with the shop's languages stored as connecting
     * the shop stores them.
     */
    private void storeSelectedConnection() throws Exception {
        // The id "c1" set here is the one every DAO call in the test passes.
        AppPreferences preferences = AppComponentHolder.component.getComponents().appPreferences();
        preferences.setShouldShowWizard(false);
        preferences.putString("selected_connection_id", "c1");
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // All inserts run in one task on another thread, and get() waits for them and rethrows any
        // failure.
        Executors.newSingleThreadExecutor().submit(() -> {
            // The password is stored as the hash MiscUtils.hashString returns, not as plain text.
            database.connectionDao().insert(new DbConnection("c1", server.url(), "demo@harborlane.test",
                    MiscUtils.hashString("harbor-demo-2024", "MD5"), 5, "1.7.6", false, ""));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
            List<DbLanguage> languages = new ArrayList<>();
            // One DbLanguage is built per entry of the server's root "languages" array, copying
            // its id, name, ISO code and default flag.
            for (JsonElement e : server.data().root().getAsJsonArray("languages")) {
                JsonObject language = e.getAsJsonObject();
                languages.add(new DbLanguage("c1", language.get("language_id").getAsLong(), language.get("name").getAsString(),
                        language.get("iso_code").getAsString(), language.get("is_default").getAsBoolean(), 0L));
            }
            database.languageDao().insert(languages);
        }).get();
    }

    private static MainFragment mainFragment(HostActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The host's first child fragment must be the MainFragment; the cast fails otherwise.
        return (MainFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    private static Fragment currentPage(MainFragment main) {
        List<Fragment> pages = main.getChildFragmentManager().getFragments();
        // Returns null when there is no page yet, so the instanceof check in waitFor just stays
        // false.
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    /** The bottom bar's tab whose title is the given text. */
    private static View tabView(MainFragment main, String title) {
        // TextViews are collected depth-first under the bottom bar, and the first one with
        // matching text gives its parent as the clickable tab; an AssertionError is thrown when
        // none matches.
        List<TextView> texts = new ArrayList<>();
        collectTexts(main.getBinding().bottomNavigation, texts);
        for (TextView text : texts) {
            if (title.contentEquals(text.getText())) {
                return (View) text.getParent();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /**
     * Walks the tree in pre-order, adding a view before visiting its children, so texts keep the
     * on-screen tree order.
     */
    private static void collectTexts(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Polls every 50 ms for up to 20 s, idling the main looper each round so posted work runs. A
     * timeout does not fail here; the assertion or cast that follows does.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The looper is idled once more even when the condition held at once, so work posted just
        // before is flushed.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
