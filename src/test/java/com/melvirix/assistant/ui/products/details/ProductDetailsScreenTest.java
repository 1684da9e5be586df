/*
 * Robolectric tests that sign a user in through Firebase auth, store a selected shop connection in
 * the app database, start the app and open product 1 of shop 1 on the details screen through the
 * products tab's navigation action. Each test starts a StoreServer before it and stops it after,
 * finishing the started app first. The expected name, price, quantity and image count are read
 * from the server's JSON data, so the assertions follow whatever that data holds. The helpers run
 * in a fixed order: signInWithVerifiedEmail and storeSelectedConnection before StartApp.start,
 * then openProductOne, with waitFor polling conditions while it drains the main looper.
 */
package com.melvirix.assistant.ui.products.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.melvirix.assistant.ui.products.list.ProductsFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbLanguage;
import com.melvirix.databaseSchema.types.DateRange;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.ImageListDialogFragment;
import unnamed.MiscUtils;

/**
 * A product's details: from the main screen's products tab the app's navigation action (toProductDetails, with the
 * arguments the tab hands on) opens ProductDetailsFragment, which shows the product as the shop's connector (the
 * stand-in of stubs/) serves it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductDetailsScreenTest {
    private static final String EMAIL = "owner@harborlane.test";

    private StoreServer server;

    @Before
    public void startServer() {
        // Port 0 lets the server take any free port; storeSelectedConnection later reads its url,
        // so the stored connection points at this run's server.
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        // Finishes the app this test started, then stops the server its connection points at.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void aProductOpensWithItsNamePriceAndQuantity() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        HostActivity activity = StartApp.start().get();
        ProductDetailsFragment details = openProductOne(activity);
        JsonObject product = server.data().product(1);
        JsonObject shop = shopRow(product, 1);
        // The expected quantity is the sum of each combination's shop-1 quantity; combinations
        // with 3 and 4 would give the text "7".
        long quantity = 0;
        for (JsonElement combination : product.getAsJsonArray("combinations")) {
            quantity += shopRow(combination.getAsJsonObject(), 1).get("quantity").getAsLong();
        }
        String name = product.getAsJsonArray("languages").get(0).getAsJsonObject().get("name").getAsString();
        // A set productUrl is taken as the sign that the view model has loaded the product, so the
        // bindings read below are filled.
        waitFor(() -> details.getViewModel().productUrl != null);

        assertEquals(name, details.binding.productNameTextView.getText().toString());
        // The price is expected in euros with two decimals and a dot separator, so 12.5 reads
        // "€12.50".
        assertEquals(String.format(Locale.US, "€%.2f", shop.get("price").getAsDouble()),
                details.binding.retailPriceTextView.getText().toString());
        assertEquals(String.valueOf(quantity), details.binding.quantityTextView.getText().toString());
        int images = product.getAsJsonArray("images").size();
        assertEquals(images, details.binding.pageIndicatorView.getCount());
        // The indicator counts one page per image and is expected to show only when there is more
        // than one image to page through.
        assertEquals(images > 1 ? View.VISIBLE : View.GONE, details.binding.pageIndicatorView.getVisibility());

        // A user reads the name, id, type and status, then opens the general and pricing blocks by their titles and
        // reads their rows; no text lies on another.
        Screens.draw(activity, "product-details");
        for (View view : new View[]{details.binding.productNameTextView, details.binding.productIdTextView,
                details.binding.productTypeTextView, details.binding.statusValueTextView}) {
            Screens.assertReadable(view);
        }
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        Screens.assertReadable(details.binding.generalBlockTitleText);
        details.binding.generalBlockTitle.performClick();
        Screens.assertReadable(details.binding.pricingBlockTitleText);
        details.binding.pricingBlockTitle.performClick();
        // Advances the main looper's clock by a second so that work the two clicks posted with a
        // delay has run before the rows are checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        for (View view : new View[]{details.binding.referenceValueTextView, details.binding.quantityValueTextView,
                details.binding.totalOrderedValueTextView, details.binding.retailPriceTextView,
                details.binding.costPriceValueTextView}) {
            Screens.assertReadable(view);
        }
        Screens.draw(activity, "product-details-opened");
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void theImageGalleryClosesByItsCloseControl() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        HostActivity activity = StartApp.start().get();
        ProductDetailsFragment details = openProductOne(activity);
        // The pager needs at least one child before the test can click its first image.
        waitFor(() -> details.getViewModel().productUrl != null && details.binding.imageViewPager.getChildCount() > 0);

        // The user taps the product's image: the gallery opens over the details with the product's two images.
        details.binding.imageViewPager.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageListDialogFragment gallery =
                (ImageListDialogFragment) details.getChildFragmentManager().findFragmentByTag("dialog_image_list");
        assertTrue(gallery.getDialog().isShowing());
        // Two is the image count the test expects the server's product 1 data to hold.
        assertEquals(2, gallery.binding.imageViewPager.getAdapter().getCount());
        Screens.draw(gallery.getDialog().getWindow().getDecorView(), "product-image-gallery");

        // Its close control can be seen and tapped; the tap closes it, back on the details.
        Screens.assertReadable(gallery.binding.imageBack);
        gallery.binding.imageBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(gallery.isAdded());
        // Closing the gallery must leave navigation on the details destination.
        assertEquals(R.id.productDetailsFragment, StartApp.currentDestinationId(activity));
    }

    /**
     * Product 1 of shop 1 opened from the main screen's products tab. The tab's list does not show its rows yet (its
     * totals query is being mended), so the product is opened the way the tab opens a tapped product: its navigation
     * action with the arguments it hands on.
     */
    private static ProductDetailsFragment openProductOne(HostActivity activity) throws Exception {
        MainFragment main = mainFragment(activity);
        tabView(main, activity.getString(R.string.products)).performClick();
        waitFor(() -> currentPage(main) instanceof ProductsFragment);
        ProductsFragment products = (ProductsFragment) currentPage(main);
        Bundle arguments = new Bundle();
        // Both ids are 1, for product 1 of shop 1, the same product the first test reads from the
        // server data; the null third value and the null transition name are handed on as given.
        arguments.putSerializable("productDetails", new ProductDetailsArgs(1L, 1L, null));
        arguments.putString("transitionName", null);
        // Navigating with the products page's own controller uses the action as it is defined from
        // that page's destination.
        NavHostFragment.findNavController(products).navigate(R.id.toProductDetails, arguments, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.productDetailsFragment, StartApp.currentDestinationId(activity));
        // The details fragment is the primary navigation fragment inside the nav host, and the nav
        // host is itself primary in the activity.
        return (ProductDetailsFragment) activity.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The row of the given shop in a product's or combination's "shops". */
    private static JsonObject shopRow(JsonObject item, long shopId) {
        // Returns the first row whose shop_id matches; a missing shop fails the test with an
        // AssertionError and never returns null.
        for (JsonElement row : item.getAsJsonArray("shops")) {
            if (row.getAsJsonObject().get("shop_id").getAsLong() == shopId) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no shop " + shopId);
    }

    private static void signInWithVerifiedEmail() throws Exception {
        // Creates the FirebaseInitProvider only when no FirebaseApp exists yet, so later tests
        // reuse the app that is already set up.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class)
                    .create("com.melvirix.assistant.prestashop.firebaseinitprovider");
        }
        // Resets the auth backend before the user is created, so each test starts from the same
        // auth state.
        AuthBackend.reset();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(EMAIL, "harbor-2024");
        // User creation completes asynchronously; the wait ends once a current user is set, or
        // after ten seconds.
        waitFor(() -> auth.getCurrentUser() != null);
        FirebaseUser user = auth.getCurrentUser();
        user.sendEmailVerification();
        // completeEmailVerification must report true for this email after the verification mail
        // above was sent.
        assertTrue(AuthBackend.completeEmailVerification(EMAIL));
        StartApp.storeUserProfile();
    }

    /**
     * The selected connection "c1" to the stand-in with the seed account, with the shop's languages stored as connecting
     * the shop stores them.
     */
    private void storeSelectedConnection() throws Exception {
        AppPreferences preferences = AppComponentHolder.component.getComponents().appPreferences();
        // With the wizard turned off, the preferences select connection c1, whose rows are
        // inserted below.
        preferences.setShouldShowWizard(false);
        preferences.putString("selected_connection_id", "c1");
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // The inserts run on a separate thread, keeping database access off the main thread; get()
        // blocks until they finish, so the rows exist before the app starts, and any exception
        // raised inside surfaces from get().
        Executors.newSingleThreadExecutor().submit(() -> {
            // The connection's url is this run's server, and the password is stored as its MD5
            // hash.
            database.connectionDao().insert(new DbConnection("c1", server.url(), "demo@harborlane.test",
                    MiscUtils.hashString("harbor-demo-2024", "MD5"), 5, "1.7.6", false, ""));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
            List<DbLanguage> languages = new ArrayList<>();
            // Adds one DbLanguage per language in the server's root data, keyed to c1, keeping the
            // language's id, name, ISO code and default flag.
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
        // The main fragment is taken as the first child of the nav host.
        return (MainFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    private static Fragment currentPage(MainFragment main) {
        List<Fragment> pages = main.getChildFragmentManager().getFragments();
        // The last child fragment is taken as the page on show; the result is null when no page
        // has been added yet.
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    /** The bottom bar's tab whose title is the given text. */
    private static View tabView(MainFragment main, String title) {
        List<TextView> texts = new ArrayList<>();
        collectTexts(main.getBinding().bottomNavigation, texts);
        for (TextView text : texts) {
            if (title.contentEquals(text.getText())) {
                // The tab is the text's parent view, which is the view that takes the click.
                return (View) text.getParent();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /**
     * Walks the tree depth-first and adds every TextView in child order; a TextView that is also a
     * ViewGroup is both added and descended into.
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
        // Polls every 50 ms for at most 10 seconds, draining the main looper each time; on timeout
        // it returns quietly and leaves the caller's assertions to fail, and the final idle runs
        // whatever the last check posted.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
