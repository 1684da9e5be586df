/*
 * Drives the product editor through the running app under Robolectric and checks its effects on
 * the server's JSON, the Room database and drawn screens. Every test signs a Firebase user in with
 * a verified email, stores connection "c1" with its settings, state and the server's languages,
 * and records an edit-products purchase before StartApp.start(). The products tab is then opened,
 * and except when adding a product, a hand-built Bundle navigates to product details, whose edit
 * button opens ProductEditFragment. Work runs off the main thread, so the tests poll with waitFor,
 * which idles the main looper between checks, and read the database on separate executor threads.
 */
package com.melvirix.assistant.ui.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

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
import com.melvirix.assistant.ui.products.details.ProductDetailsArgs;
import com.melvirix.assistant.ui.products.details.ProductDetailsFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;
import com.melvirix.assistant.ui.products.edit.tabs.seo.view.ProductEditSeoFragment;
import com.melvirix.assistant.ui.products.edit.tabs.shipping.view.ProductEditShippingFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.assistant.ui.products.list.ProductsFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbLanguage;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.types.DateRange;

import java.time.Duration;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.MiscUtils;
import unnamed.PurchasesPreferences;
import unnamed.SkuLists;

/**
 * The product editor: from the products tab a product's details open, its edit button (the app's own click listener,
 * with editing unlocked by a recorded purchase) opens ProductEditFragment, whose basic tab shows the product's name as
 * the shop's connector (the stand-in of stubs/) serves it; a changed name saved from the editor's menu reaches the
 * shop and the product's stored edit rows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductEditScreenTest {
    /**
     * signInWithVerifiedEmail creates this account anew in each test after resetting AuthBackend.
     */
    private static final String EMAIL = "owner@harborlane.test";

    private StoreServer server;

    @Before
    public void startServer() {
        // Each test gets its own server, whose url() goes into the stored connection.
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        // The activity StartApp started is finished before the server stops; as an @After method
        // this also runs when a test fails.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void theEditorShowsTheProductsNameAndSavesAChangedOne() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        // Editing products is a paid feature: the test records its purchase.
        new PurchasesPreferences(RuntimeEnvironment.getApplication())
                .putPurchaseTimestamp(SkuLists.skusOf(SkuLists.EDIT_PRODUCTS).get(0), System.currentTimeMillis());
        HostActivity activity = StartApp.start().get();
        MainFragment main = mainFragment(activity);
        // The products tab is clicked like a user would, and the test waits until the main
        // fragment's last child page is the products list.
        tabView(main, activity.getString(R.string.products)).performClick();
        waitFor(() -> currentPage(main) instanceof ProductsFragment);
        ProductsFragment products = (ProductsFragment) currentPage(main);
        // The two keys are the arguments the toProductDetails action is given here;
        // ProductDetailsArgs takes the product id and then the shop id, so this opens product 1 in
        // shop 1.
        Bundle arguments = new Bundle();
        arguments.putSerializable("productDetails", new ProductDetailsArgs(1L, 1L, null));
        arguments.putString("transitionName", null);
        NavHostFragment.findNavController(products).navigate(R.id.toProductDetails, arguments, null, null);
        // Idling the main looper runs the navigation before the shown fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        ProductDetailsFragment details = (ProductDetailsFragment) shownFragment(activity);
        // The test waits until the details view model has set productUrl before it clicks edit.
        waitFor(() -> details.getViewModel().productUrl != null);

        details.binding.editProductButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.productEditFragment, StartApp.currentDestinationId(activity));
        ProductEditFragment editor = (ProductEditFragment) shownFragment(activity);
        // getBasicTab returns a kotlin Pair of the tab title and its page, and getSecond is the
        // fragment.
        ProductEditBasicFragment basic = (ProductEditBasicFragment) editor.getBasicTab().getSecond();
        // The expected name is the first language entry of product 1 on the server.
        String name = server.data().product(1).getAsJsonArray("languages").get(0).getAsJsonObject().get("name").getAsString();
        // contentEquals compares the String with the field's Editable text; the binding check
        // guards against the tab's view not being created yet.
        waitFor(() -> basic.binding != null && name.contentEquals(basic.binding.nameEditText.getText()));
        assertEquals(name, basic.binding.nameEditText.getText().toString());
        // The basic tab's form and rows are on screen or reached by scrolling, each text on its own.
        Screens.draw(activity, "product_edit_basic");
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        assertBasicTabReadable(basic);

        // The shipping and SEO tabs, reached from the tab bar, show their fields.
        ProductEditShippingFragment shipping = (ProductEditShippingFragment) selectTab(editor, editor.getShippingTab());
        Screens.draw(activity, "product_edit_shipping");
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        for (View view : new View[]{shipping.binding.widthEditText, shipping.binding.heightEditText, shipping.binding.depthEditText,
                shipping.binding.weightEditText, shipping.binding.deliveryTimeRadioGroup, shipping.binding.deliveryTimeInStockEditText,
                shipping.binding.shippingFeesEditText, shipping.binding.availableCarriersContainerLayout}) {
            Screens.assertReadable(view);
        }
        ProductEditSeoFragment seo = (ProductEditSeoFragment) selectTab(editor, editor.getSeoTab());
        Screens.draw(activity, "product_edit_seo");
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        for (View view : new View[]{seo.binding.searchEngineOptimizationTitleTextView, seo.binding.metaTitleEditText,
                seo.binding.metaDescriptionEditText, seo.binding.friendlyUrlEditText}) {
            Screens.assertReadable(view);
        }
        // The test goes back to the basic tab so its fields are the ones being typed into and
        // saved.
        selectTab(editor, editor.getBasicTab());

        // A blank name is refused: the save shows "Required" under the name field and the
        // shop keeps the name.
        Screens.assertReadable(basic.binding.productNameTextInputEditText);
        // A single space counts as a blank name in the check asserted below.
        basic.binding.productNameTextInputEditText.setText(" ");
        shadowOf(Looper.getMainLooper()).idle();
        // performIdentifierAction runs the save item's handler as a tap on the toolbar menu would.
        editor.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // getError returns a CharSequence, so String.valueOf turns it into a comparable String; a
        // null error becomes "null" and fails the check.
        assertEquals(activity.getString(R.string.required), String.valueOf(basic.binding.productNameTextInputLayout.getError()));
        Screens.assertReadable(basic.binding.productNameTextInputLayout);
        Screens.draw(activity, "product_edit_basic_name_required");
        // The server still has the original name, so the refused save sent nothing.
        assertEquals(name, productName(server.data().product(1)));

        // The name and the price, typed into the fields a user sees, reach the shop.
        basic.binding.productNameTextInputEditText.setText("Harbor Lane Mug, blue glaze");
        Screens.assertReadable(basic.binding.priceTextInputEditText);
        basic.binding.priceTextInputEditText.setText("17.5");
        shadowOf(Looper.getMainLooper()).idle();
        editor.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        // The save is asynchronous, so the test polls the server until the new name arrives.
        waitFor(() -> "Harbor Lane Mug, blue glaze".equals(productName(server.data().product(1))));

        assertEquals("Harbor Lane Mug, blue glaze", productName(server.data().product(1)));
        // shopRow picks shop 1's entry of product 1, where the typed price must land.
        assertEquals(17.5, shopRow(server.data().product(1), 1).get("price").getAsDouble(), 0.001);
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // Room is read on a new single-thread executor, and get() blocks until that read returns.
        assertEquals("Harbor Lane Mug, blue glaze", Executors.newSingleThreadExecutor().submit(() ->
                database.getProductEditLanguageValuesDao().findLanguageValues("c1", 1L, 1L, 1L).productName).get());
    }

    @Test
    public void theEditorStillShowsTheProductAfterTheScreenTurns() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        new PurchasesPreferences(RuntimeEnvironment.getApplication())
                .putPurchaseTimestamp(SkuLists.skusOf(SkuLists.EDIT_PRODUCTS).get(0), System.currentTimeMillis());
        // The controller is kept so the activity can be recreated later.
        org.robolectric.android.controller.ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        MainFragment main = mainFragment(activity);
        tabView(main, activity.getString(R.string.products)).performClick();
        waitFor(() -> currentPage(main) instanceof ProductsFragment);
        ProductsFragment products = (ProductsFragment) currentPage(main);
        Bundle arguments = new Bundle();
        arguments.putSerializable("productDetails", new ProductDetailsArgs(1L, 1L, null));
        arguments.putString("transitionName", null);
        NavHostFragment.findNavController(products).navigate(R.id.toProductDetails, arguments, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        ProductDetailsFragment details = (ProductDetailsFragment) shownFragment(activity);
        waitFor(() -> details.getViewModel().productUrl != null);
        details.binding.editProductButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProductEditFragment editor = (ProductEditFragment) shownFragment(activity);
        ProductEditBasicFragment basic = (ProductEditBasicFragment) editor.getBasicTab().getSecond();
        String name = productName(server.data().product(1));
        waitFor(() -> basic.binding != null && name.contentEquals(basic.binding.nameEditText.getText()));

        // The device turns: the activity and its screens are made anew, the editor shows the product again.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity turned = controller.get();
        assertEquals(R.id.productEditFragment, StartApp.currentDestinationId(turned));
        ProductEditFragment turnedEditor = (ProductEditFragment) shownFragment(turned);
        // shownBasicTab searches the new editor's child fragments, because the basic tab page may
        // be a restored fragment with its own binding.
        waitFor(() -> shownBasicTab(turnedEditor) != null && name.contentEquals(shownBasicTab(turnedEditor).binding.nameEditText.getText()));
        // The field takes its text back from the saved state at once; the content shows once the editor observes the
        // product again and has it loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The text alone can come from the saved state, so the check also waits for the field to
        // be shown.
        waitFor(() -> shownBasicTab(turnedEditor).binding.nameEditText.isShown());
        assertEquals(name, shownBasicTab(turnedEditor).binding.nameEditText.getText().toString());
        Screens.assertReadable(shownBasicTab(turnedEditor).binding.nameEditText);
    }

    /** The quantity takes digits, as many as are typed: more than a whole number holds keep the editor; the quantity is saved. */
    @Test
    public void aQuantityTooLongForAWholeNumberKeepsTheEditorAndTheQuantityTypedThenIsSaved() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        new PurchasesPreferences(RuntimeEnvironment.getApplication())
                .putPurchaseTimestamp(SkuLists.skusOf(SkuLists.EDIT_PRODUCTS).get(0), System.currentTimeMillis());
        HostActivity activity = StartApp.start().get();
        MainFragment main = mainFragment(activity);
        tabView(main, activity.getString(R.string.products)).performClick();
        waitFor(() -> currentPage(main) instanceof ProductsFragment);
        Bundle arguments = new Bundle();
        // Product 3 has no combinations: its quantity is the product's own.
        arguments.putSerializable("productDetails", new ProductDetailsArgs(3L, 1L, null));
        arguments.putString("transitionName", null);
        // The navigation starts from whatever page currentPage returns, which the previous wait
        // made sure is the products list.
        NavHostFragment.findNavController(currentPage(main)).navigate(R.id.toProductDetails, arguments, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        ProductDetailsFragment details = (ProductDetailsFragment) shownFragment(activity);
        waitFor(() -> details.getViewModel().productUrl != null);
        details.binding.editProductButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProductEditFragment editor = (ProductEditFragment) shownFragment(activity);
        ProductEditBasicFragment basic = (ProductEditBasicFragment) editor.getBasicTab().getSecond();
        String name = productName(server.data().product(3));
        waitFor(() -> basic.binding != null && name.contentEquals(basic.binding.nameEditText.getText()));

        Screens.assertReadable(basic.binding.quantityTextInputEditText);
        // Ten digits is more than an int holds, since Integer.MAX_VALUE is 2147483647; the check
        // after idling only asks that the editor is still the current destination.
        basic.binding.quantityTextInputEditText.setText("9999999999");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.productEditFragment, StartApp.currentDestinationId(activity));
        // A quantity that fits is then typed and saved, and the poll waits for shop 1's quantity
        // of product 3 to become 42.
        basic.binding.quantityTextInputEditText.setText("42");
        editor.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        waitFor(() -> shopRow(server.data().product(3), 1).get("quantity").getAsInt() == 42);
    }

    /** The editor's basic tab as its pager shows it. */
    private static ProductEditBasicFragment shownBasicTab(ProductEditFragment editor) {
        // Returns the first basic tab fragment among the editor's children that has both a view
        // and a binding, or null when none has yet; the caller's waitFor checks for null first.
        for (Fragment f : editor.getChildFragmentManager().getFragments()) {
            if (f instanceof ProductEditBasicFragment && f.getView() != null && ((ProductEditBasicFragment) f).binding != null) {
                return (ProductEditBasicFragment) f;
            }
        }
        return null;
    }

    @Test
    public void theEditorsDeleteRemovesTheProductFromTheShopAndTheDatabaseAndClosesTheEditor() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        new PurchasesPreferences(RuntimeEnvironment.getApplication())
                .putPurchaseTimestamp(SkuLists.skusOf(SkuLists.EDIT_PRODUCTS).get(0), System.currentTimeMillis());
        HostActivity activity = StartApp.start().get();
        MainFragment main = mainFragment(activity);
        tabView(main, activity.getString(R.string.products)).performClick();
        waitFor(() -> currentPage(main) instanceof ProductsFragment);
        ProductsFragment products = (ProductsFragment) currentPage(main);
        // A product of one shop: the editor's delete removes it from the shop.
        long productId = 0L;
        long shopId = 0L;
        for (long id = 1; id < 100 && productId == 0L; id++) {
            JsonObject candidate = server.data().product(id);
            if (candidate != null && candidate.getAsJsonArray("shops").size() == 1) {
                productId = id;
                shopId = candidate.getAsJsonArray("shops").get(0).getAsJsonObject().get("shop_id").getAsLong();
            }
        }
        // A local copy that is never reassigned, so the lambdas below can capture it.
        long deleted = productId;
        Bundle arguments = new Bundle();
        arguments.putSerializable("productDetails", new ProductDetailsArgs(deleted, shopId, null));
        arguments.putString("transitionName", null);
        NavHostFragment.findNavController(products).navigate(R.id.toProductDetails, arguments, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        ProductDetailsFragment details = (ProductDetailsFragment) shownFragment(activity);
        waitFor(() -> details.getViewModel().productUrl != null);
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // The test waits until the product's DbProduct row is stored, so the later count of 0
        // shows that the delete removed it.
        waitFor(() -> storedProductCount(database, deleted) == 1);
        assertEquals(1, storedProductCount(database, deleted));
        details.binding.editProductButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProductEditFragment editor = (ProductEditFragment) shownFragment(activity);
        ProductEditBasicFragment basic = (ProductEditBasicFragment) editor.getBasicTab().getSecond();
        waitFor(() -> basic.binding != null && basic.binding.nameEditText.getText().length() > 0);

        // The floating menu's delete item (its button takes the click).
        editor.binding.deleteFloatingActionButtonMenuItem.getBinding().button.performClick();
        // The server delete is checked first, then that the editor closed, then that the stored
        // row is gone.
        waitFor(() -> server.data().product(deleted) == null);
        assertNull(server.data().product(deleted));
        waitFor(() -> StartApp.currentDestinationId(activity) != R.id.productEditFragment);
        assertTrue(StartApp.currentDestinationId(activity) != R.id.productEditFragment);
        waitFor(() -> storedProductCount(database, deleted) == 0);
        assertEquals(0, storedProductCount(database, deleted));
    }

    /**
     * Counts the DbProduct rows for connection "c1" and the product on a new single-thread
     * executor, and returns 0 when the cursor is empty. Any exception, including an
     * ExecutionException from get(), becomes an AssertionError, so waitFor lambdas, which cannot
     * throw checked exceptions, can call it.
     */
    private static int storedProductCount(AppDatabase database, long productId) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                try (android.database.Cursor cursor = database.query(new androidx.sqlite.db.SimpleSQLiteQuery(
                        "SELECT COUNT(*) FROM DbProduct WHERE connectionId = ? AND productId = ?", new Object[]{"c1", productId}))) {
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                }
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aNewProductFromTheProductsTabIsSavedWithTheTypedValues() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        // storeShops is needed only here; the other tests open existing products through details
        // with a shop id given.
        storeShops();
        // Editing products is a paid feature: the test records its purchase.
        new PurchasesPreferences(RuntimeEnvironment.getApplication())
                .putPurchaseTimestamp(SkuLists.skusOf(SkuLists.EDIT_PRODUCTS).get(0), System.currentTimeMillis());
        HostActivity activity = StartApp.start().get();
        MainFragment main = mainFragment(activity);
        tabView(main, activity.getString(R.string.products)).performClick();
        waitFor(() -> currentPage(main) instanceof ProductsFragment);
        ProductsFragment products = (ProductsFragment) currentPage(main);
        // The count before adding lets the test find the product that opening the editor creates
        // on the server.
        int before = server.data().root().getAsJsonArray("products").size();

        // The floating menu is opened first, and then its add-product button is clicked.
        products.binding.productsFloatingActionButtonMenu.getBinding().menuButton.performClick();
        products.binding.addProductButton.binding.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.productEditFragment, StartApp.currentDestinationId(activity));
        ProductEditFragment editor = (ProductEditFragment) shownFragment(activity);
        // Opening the add flow creates a product on the server before anything is typed; the test
        // takes it to be appended at index before.
        waitFor(() -> server.data().root().getAsJsonArray("products").size() == before + 1);
        JsonObject created = server.data().root().getAsJsonArray("products").get(before).getAsJsonObject();
        long id = created.get("product_id").getAsLong();
        ProductEditBasicFragment basic = (ProductEditBasicFragment) editor.getBasicTab().getSecond();
        // A filled price field is taken as the sign that the new product's basic tab has loaded.
        waitFor(() -> basic.binding != null && basic.binding.priceEditText.getText().length() > 0);
        // The created product starts with an empty name in its first language.
        assertEquals("", productName(created));
        Screens.draw(activity, "product_add_basic");
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());

        Screens.assertReadable(basic.binding.productNameTextInputEditText);
        basic.binding.productNameTextInputEditText.setText("Driftwood Coaster Set");
        Screens.assertReadable(basic.binding.priceTextInputEditText);
        basic.binding.priceTextInputEditText.setText("24.5");
        Screens.assertReadable(basic.binding.referenceTextInputEditText);
        basic.binding.referenceTextInputEditText.setText("DRIFT-04");
        shadowOf(Looper.getMainLooper()).idle();
        editor.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        waitFor(() -> "Driftwood Coaster Set".equals(productName(server.data().product(id))));

        JsonObject saved = server.data().product(id);
        assertEquals("Driftwood Coaster Set", productName(saved));
        assertEquals("DRIFT-04", saved.get("reference").getAsString());
        // The typed price is checked on shop 1's row of the saved product.
        assertEquals(24.5, shopRow(saved, 1).get("price").getAsDouble(), 0.001);
    }

    /** Clicks the tab's title in the editor's tab bar and returns its page once the pager shows it. */
    private static Fragment selectTab(ProductEditFragment editor, kotlin.Pair<String, Fragment> tab) throws InterruptedException {
        // Every tab whose title matches the Pair's title is checked for readability and clicked.
        com.google.android.material.tabs.TabLayout tabs = editor.binding.tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tab.getFirst().contentEquals(tabs.getTabAt(i).getText())) {
                Screens.assertReadable(tabs.getTabAt(i).view);
                tabs.getTabAt(i).view.performClick();
            }
        }
        Fragment page = tab.getSecond();
        // the pager's turn to the page is over (its scroll advances as the pager is drawn)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        editor.binding.viewPager.computeScroll();
        // The page counts as shown once it is resumed and its view is a direct child of the pager;
        // scrollX equal to the view's left edge means the pager rests exactly on it.
        waitFor(() -> page.isResumed() && page.getView() != null && page.getView().getParent() == editor.binding.viewPager);
        assertEquals(page.getView().getLeft(), editor.binding.viewPager.getScrollX());
        return page;
    }

    /** The basic tab's fields and rows, as the code fills them, scrolled to one after the other. */
    private static void assertBasicTabReadable(ProductEditBasicFragment basic) {
        // Screens.assertReadable is called on each listed view in turn, covering the name, price,
        // quantity and reference fields and the section rows.
        unnamed.FragmentProductEditBasicBinding b = basic.binding;
        for (View view : new View[]{b.productNameTextInputEditText, b.priceTextInputEditText, b.priceWithAdditionalRuleTextView,
                b.editPriceImageView, b.quantityTextInputEditText, b.editQuantityImageView, b.referenceTextInputEditText,
                b.productStatusTextView, b.productStatusSwitch, b.imagesRecyclerView, b.categoriesTextView, b.brandTextView,
                b.descriptionTextView, b.descriptionSubTextTextView, b.shortDescriptionTextView, b.shortDescriptionSubtextTextView,
                b.featuresTextView, b.optionsTextView, b.optionsSubtextTextView, b.relatedProductsTextView}) {
            Screens.assertReadable(view);
        }
    }

    /**
     * The name is read from the first entry of the product's languages array.
     */
    private static String productName(JsonObject product) {
        return product.getAsJsonArray("languages").get(0).getAsJsonObject().get("name").getAsString();
    }

    /**
     * The activity's primary navigation fragment hosts the navigation graph, and its own primary
     * navigation fragment is the current destination.
     */
    private static Fragment shownFragment(HostActivity activity) {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
                .getPrimaryNavigationFragment();
    }

    /** The row of the given shop in a product's or combination's "shops". */
    private static JsonObject shopRow(JsonObject item, long shopId) {
        // The first row with a matching shop_id wins, and a missing shop fails the test with a
        // message.
        for (JsonElement row : item.getAsJsonArray("shops")) {
            if (row.getAsJsonObject().get("shop_id").getAsLong() == shopId) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no shop " + shopId);
    }

    private static void signInWithVerifiedEmail() throws Exception {
        // FirebaseInitProvider runs only when no FirebaseApp exists yet, so a later test does not
        // initialise Firebase twice.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class)
                    .create("com.melvirix.assistant.prestashop.firebaseinitprovider");
        }
        // The auth backend is reset before the account is created, so each test creates the same
        // account again.
        AuthBackend.reset();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(EMAIL, "harbor-2024");
        waitFor(() -> auth.getCurrentUser() != null);
        FirebaseUser user = auth.getCurrentUser();
        user.sendEmailVerification();
        // completeEmailVerification must return true for the account to count as verified before
        // the user profile is stored.
        assertTrue(AuthBackend.completeEmailVerification(EMAIL));
        StartApp.storeUserProfile();
    }

    /**
     * The selected connection "c1" to the stand-in with the seed account, with the shop's languages stored as connecting
     * the shop stores them.
     */
    private void storeSelectedConnection() throws Exception {
        // The wizard is turned off and "c1" is stored as the selected connection, the id also used
        // for the database rows below.
        AppPreferences preferences = AppComponentHolder.component.getComponents().appPreferences();
        preferences.setShouldShowWizard(false);
        preferences.putString("selected_connection_id", "c1");
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // All inserts run on one executor thread, and get() waits for them and rethrows a failure.
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(new DbConnection("c1", server.url(), "demo@harborlane.test",
                    MiscUtils.hashString("harbor-demo-2024", "MD5"), 5, "1.7.6", false, ""));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            // The state row's last argument is kept as it stands, as an int built from shifts and
            // subtractions.
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
            List<DbLanguage> languages = new ArrayList<>();
            // Each server language is copied with its id, name, ISO code and default flag, so the
            // app has the languages a connected shop would have.
            for (JsonElement e : server.data().root().getAsJsonArray("languages")) {
                JsonObject language = e.getAsJsonObject();
                languages.add(new DbLanguage("c1", language.get("language_id").getAsLong(), language.get("name").getAsString(),
                        language.get("iso_code").getAsString(), language.get("is_default").getAsBoolean(), 0L));
            }
            database.languageDao().insert(languages);
        }).get();
    }

    /** The shop's shops as connecting the shop stores them (a new product is edited for the default one). */
    private void storeShops() throws Exception {
        // Each server shop is copied with its group, id, currency, name, default flag and units.
        List<DbShop> shops = new ArrayList<>();
        for (JsonElement e : server.data().root().getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject();
            shops.add(new DbShop("c1", shop.get("shop_group_id").getAsLong(), shop.get("shop_id").getAsLong(),
                    shop.get("default_currency_id").getAsLong(), shop.get("name").getAsString(), shop.get("is_default").getAsBoolean(),
                    shop.get("dimension_unit").getAsString(), shop.get("weight_unit").getAsString(), 0L));
        }
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        Executors.newSingleThreadExecutor().submit(() -> database.getShopDao().insertAll(shops)).get();
    }

    private static MainFragment mainFragment(HostActivity activity) {
        // The main fragment is taken as the first child of the navigation host fragment.
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return (MainFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    private static Fragment currentPage(MainFragment main) {
        // The last child fragment is taken as the page on screen; with no children the result is
        // null, which the callers' instanceof checks treat as not yet shown.
        List<Fragment> pages = main.getChildFragmentManager().getFragments();
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    /** The bottom bar's tab whose title is the given text. */
    private static View tabView(MainFragment main, String title) {
        // All TextViews under the bottom navigation are collected, and the parent of the first one
        // whose text equals the title is returned as the clickable tab.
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
     * Walks the view tree depth-first and adds every TextView it meets, including TextViews nested
     * in groups.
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls the condition every 50 ms, running the main looper between checks, for at most 20
        // s from the call. It returns without failing when time runs out, so callers assert the
        // condition afterwards where the test depends on it.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle runs any main-thread work the condition's last change posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
