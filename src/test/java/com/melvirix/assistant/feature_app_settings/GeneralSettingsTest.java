/*
 * Drives the app from its real start through StartApp and checks the settings area: the in-app
 * products list, each product's details page, the about page, the general settings with the
 * language dialog, and the purchase pages' connector-version checks. signInWithConnection prepares
 * a verified Firebase user and a selected connection "c1" pointing at a local StoreServer.
 * shownFragment digs through the navigation host to the fragment of the current destination.
 * waitFor polls with the main looper idled, and finishStarted after each test ends what StartApp
 * launched. Tests that need the shop start and stop their own server in a try/finally.
 */
package com.melvirix.assistant.feature_app_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthBackend;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.melvirix.assistant.PlayStoreBilling;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.appSettings.inAppProducts.details.view.InAppProductDetailsFragment;
import com.melvirix.assistant.ui.appSettings.inAppProducts.view.InAppProductsFragment;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;
import com.melvirix.assistant.ui.products.list.ProductsFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;
import com.melvirix.extensions_kotlin.components.Language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.DbConnectionDao;
import unnamed.DialogViews;
import unnamed.InAppProductItem;
import unnamed.InAppProductsAdapter;
import unnamed.LanguageAdapter;
import unnamed.LanguageSelectorDialogFragment;
import unnamed.MiscUtils;
import unnamed.PurchaseRepository;
import unnamed.SkuLists;

/**
 * J: general settings. The settings screen's "general" row opens them; the interface language picked in
 * the language dialog is stored and taken by the app's resources. J21: the settings screen's in-app products.
 * Each screen, drawn on the default phone screen, shows what its code fills where a user reads and reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeneralSettingsTest {

    /**
     * Casts the current destination's fragment, so it throws ClassCastException unless the
     * products list is the page shown. Callers check the destination first.
     */
    private static RecyclerView productList(HostActivity activity) {
        return ((InAppProductsFragment) shownFragment(activity)).binding.recyclerView;
    }

    /**
     * Measures at exactly 1080 px wide and at most 4000 px tall, then lays out, so that
     * RecyclerView binds holders for its rows. Without this, findViewHolderForAdapterPosition can
     * return null for rows never laid out.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
    }

    @After
    public void finishStarted() {
        // Ends the activities StartApp started, so one test's app does not carry over into the
        // next.
        StartApp.finishStarted();
    }

    /** A signed-in user (verified e-mail) whose selected connection reaches the store server stand-in. */
    private static void signInWithConnection(StoreServer server) throws Exception {
        // The default Firebase app is created through its init provider only when none exists yet,
        // so a second test in the same process does not initialise it twice.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class)
                    .create("com.melvirix.assistant.prestashop.firebaseinitprovider");
        }
        // The auth backend is reset before the same e-mail is registered again.
        AuthBackend.reset();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Account creation finishes asynchronously, hence the wait for getCurrentUser before
        // verification is sent.
        auth.createUserWithEmailAndPassword("owner@harborlane.test", "harbor-2024");
        waitFor(() -> auth.getCurrentUser() != null);
        auth.getCurrentUser().sendEmailVerification();
        // Must succeed, or the user would stay unverified and the app would not treat them as
        // signed in.
        assertTrue(AuthBackend.completeEmailVerification("owner@harborlane.test"));
        StartApp.storeUserProfile();
        AppPreferences preferences = AppComponentHolder.component.getComponents().appPreferences();
        // With the wizard off and "c1" selected, launching the app lands on mainFragment, which
        // the products test asserts.
        preferences.setShouldShowWizard(false);
        preferences.putString("selected_connection_id", "c1");
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // Same three rows as in the widget tests but with an empty token; they are written off the
        // main thread and get() waits for them.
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

    /**
     * Polls every 50 ms for up to 10 s, then idles the looper once more, so work posted by
     * whatever satisfied the condition also runs before the caller asserts.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shownFragment(HostActivity activity) {
        // The activity's primary navigation fragment is the NavHost; its own primary child is the
        // fragment of the current destination.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The settings screen's "In-app products" row lists the products the Play Store sells, with nothing
     * bought (billing unpaid); each row opens its details page with the product's unpaid offers.
     */
    @Test
    public void inAppProductsAreListedUnpaidAndEachOpensItsDetails() throws Exception {
        // Billing is installed before the app starts.
        PlayStoreBilling.install();
        StoreServer server = StoreServer.start(0);
        try {
            signInWithConnection(server);
            HostActivity activity = StartApp.start().get();
            // The sign-in state and the disabled wizard put the app on the main screen.
            assertEquals(R.id.mainFragment, StartApp.currentDestinationId(activity));
            activity.getNavController().navigate(R.id.appSettingsFragment);
            shadowOf(Looper.getMainLooper()).idle();
            shownFragment(activity).requireView().findViewById(R.id.inAppProductsTextView).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.inAppProductsFragment, StartApp.currentDestinationId(activity));
            waitFor(() -> productList(activity).getAdapter().getItemCount() > 0);

            List<String> titles = new ArrayList<>();
            // The titles are collected in adapter order; the assertion fixes both the four
            // products and their order.
            for (InAppProductItem item : ((InAppProductsAdapter) productList(activity).getAdapter()).getItems()) {
                titles.add(item.title);
            }
            assertEquals(Arrays.asList(activity.getString(R.string.order_and_messages_timeline), activity.getString(R.string.order_picking),
                    activity.getString(R.string.products_editing), activity.getString(R.string.removing_ads)), titles);
            PurchaseRepository purchases = AppComponentHolder.component.getComponents().getPurchaseRepository();
            // Nothing has been bought yet, so neither the ads nor the product-editing SKUs count
            // as recently purchased.
            assertFalse(purchases.isRecentlyPurchased(SkuLists.getDisableAdsSkus()));
            assertFalse(purchases.isRecentlyPurchased(SkuLists.getEditProductsSkus()));

            Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
            Screens.draw(activity, "in-app-products");
            // The list is fetched again on each pass because navigating back rebuilds the products
            // fragment's view, and a RecyclerView from an earlier pass would be stale.
            for (int row = 0; row < titles.size(); row++) {
                RecyclerView list = productList(activity);
                View productRow = list.findViewHolderForAdapterPosition(row).itemView;
                Screens.assertReadable(productRow);
                productRow.performClick();
                waitFor(() -> StartApp.currentDestinationId(activity) == R.id.inAppProductDetailsFragment);
                assertEquals(R.id.inAppProductDetailsFragment, StartApp.currentDestinationId(activity));
                InAppProductDetailsFragment details = (InAppProductDetailsFragment) shownFragment(activity);
                RecyclerView offers = (RecyclerView) details.requireView().findViewById(R.id.recyclerView);
                // Each product page has exactly three offers once loaded; the adapter may still be
                // null right after navigation.
                waitFor(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() == 3);
                assertEquals(titles.get(row), ((Toolbar) details.requireView().findViewById(R.id.toolbar)).getTitle().toString());
                shadowOf(Looper.getMainLooper()).idle();
                // the versions are right: both version boxes stay gone, the page shows its description and offers
                assertFalse(details.requireView().findViewById(R.id.cartErrorContainer).isShown());
                assertFalse(details.requireView().findViewById(R.id.connectorErrorContainer).isShown());
                Screens.assertReadable(details.requireView().findViewById(R.id.descriptionTextView));
                Screens.draw(activity, "in-app-product-details-" + row);
                List<String> terms = new ArrayList<>();
                for (int offer = 0; offer < 3; offer++) {
                    // each offer is shown as one to buy (the not-purchased row, with its price and term)
                    View item = offers.findViewHolderForAdapterPosition(offer).itemView;
                    TextView price = item.findViewById(R.id.priceTextView);
                    Screens.assertReadable(price);
                    // Accepts either decimal separator, for example "USD 4.99" or "USD 4,99". The
                    // failing text is passed as the assertion message.
                    assertTrue(price.getText().toString(), price.getText().toString().matches("USD \\d+[.,]\\d\\d"));
                    Screens.assertReadable(item.findViewById(R.id.monthTextView));
                    TextView term = item.findViewById(R.id.durationTextView);
                    Screens.assertReadable(term);
                    terms.add(term.getText().toString());
                }
                String perMonth = activity.getString(R.string.per_month).toLowerCase();
                // Two monthly offers followed by one one-time purchase; per_month is lower-cased
                // before comparison.
                assertEquals(Arrays.asList(perMonth, perMonth, activity.getString(R.string.one_time_purchase)), terms);
                // By the title assertion above, the last row is "Removing ads".
                if (row == titles.size() - 1) {
                    // "Removing ads": a tap on the first offer starts the Play Store's billing flow, which buys nothing
                    offers.findViewHolderForAdapterPosition(0).itemView.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    // The billing flow opens its proxy activity. The details fragment is queued as
                    // a pending request, nothing is marked purchased, and the page stays on the
                    // details destination.
                    assertEquals("com.android.billingclient.api.ProxyBillingActivity",
                            shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
                    assertTrue(purchases.pendingRequests.contains(details));
                    assertFalse(purchases.isRecentlyPurchased(SkuLists.getDisableAdsSkus()));
                    assertEquals(R.id.inAppProductDetailsFragment, StartApp.currentDestinationId(activity));
                }
                // Navigates back, then waits until the products fragment has a view again and its
                // adapter holds all four rows before the next pass looks up a row.
                activity.getNavController().navigateUp();
                waitFor(() -> shownFragment(activity) instanceof InAppProductsFragment && shownFragment(activity).getView() != null
                        && productList(activity).getAdapter().getItemCount() == 4);
                assertEquals(R.id.inAppProductsFragment, StartApp.currentDestinationId(activity));
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void thePickedInterfaceLanguageIsStoredAndApplied() throws Exception {
        // No sign-in and no server here; the settings and about pages do not need a connection.
        HostActivity activity = StartApp.start().get();
        activity.getNavController().navigate(R.id.appSettingsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        View settings = shownFragment(activity).requireView();
        Screens.draw(activity, "app-settings");
        // Each settings row must have text and be readable on the drawn screen.
        for (int row : new int[] {R.id.generalSettingsTextView, R.id.inAppProductsTextView, R.id.featureRequestTextView,
                R.id.feedbackTextView, R.id.aboutTextView}) {
            assertTrue(((TextView) settings.findViewById(row)).getText().length() > 0);
            Screens.assertReadable(settings.findViewById(row));
        }
        // "About the app": the names, the version and the copyright, each readable
        settings.findViewById(R.id.aboutTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View about = shownFragment(activity).requireView();
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        Screens.draw(activity, "about");
        for (int id : new int[] {R.id.appNameTextView, R.id.storeNameTextView, R.id.versionTextView, R.id.copyrightTextView,
                R.id.facebookImageView, R.id.twitterImageView, R.id.developedByImageView, R.id.logoImageView}) {
            Screens.assertReadable(about.findViewById(id));
        }
        ImageView logo = about.findViewById(R.id.logoImageView);
        // The drawable must have a real height, and the logo's bottom edge may not go below the
        // top of the app name.
        assertTrue("the logo shows above the app's name", logo.getDrawable() != null && logo.getDrawable().getIntrinsicHeight() > 0
                && logo.getBottom() <= about.findViewById(R.id.appNameTextView).getTop());
        assertTrue(((TextView) about.findViewById(R.id.versionTextView)).getText().toString().contains("1.2.1"));
        activity.getNavController().navigateUp();
        shadowOf(Looper.getMainLooper()).idle();

        shownFragment(activity).requireView().findViewById(R.id.generalSettingsTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.generalSettingsFragment, StartApp.currentDestinationId(activity));

        Fragment general = shownFragment(activity);
        // the toolbar has its title and each switch says what it is
        TextView title = general.requireView().findViewById(R.id.toolbarTitleTextView);
        assertEquals(activity.getString(R.string.general_settings), title.getText().toString());
        Screens.assertReadable(title);
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        Screens.draw(activity, "general-settings");
        for (int id : new int[] {R.id.signInAutomaticallySwitch, R.id.fingerprintsSwitch, R.id.loggingSwitch}) {
            Switch toggle = general.requireView().findViewById(id);
            assertTrue(toggle.getText().length() > 0);
            Screens.assertReadable(toggle);
        }
        Screens.assertReadable(general.requireView().findViewById(R.id.fileSizeTextView));
        Screens.assertReadable(general.requireView().findViewById(R.id.interfaceLanguageTextView));
        general.requireView().findViewById(R.id.interfaceLanguageLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The language dialog is shown as the first child fragment of the general settings
        // fragment.
        LanguageSelectorDialogFragment dialog = (LanguageSelectorDialogFragment) general.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = new DialogViews().getRecyclerView(dialog);
        // Same measure and layout as layout(), so that holders exist for every language row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        int french = -1;
        // Keeps the index of the row whose language is FRENCH; its holder is clicked below.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).language == Language.FRENCH) {
                french = i;
            }
        }
        list.findViewHolderForAdapterPosition(french).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The choice is stored as the enum's name, and the application's resources now use the
        // "fr" locale.
        assertEquals("FRENCH", AppComponentHolder.component.getComponents().getUserPreferences().getInterfaceLanguage());
        assertEquals("fr", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // After a pick the dialog is either being removed or already detached.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    /**
     * The paid features' purchase pages, nothing bought, tell the connection's versions right: the products tab's "Add
     * product" opens Products editing's offers on the stand-in's connector and cart; with its connector at module 4 that
     * page, and Products editing and the order timeline opened from Settings > In-app products, ask for version 5 instead
     * of offering anything.
     */
    @Test
    public void thePurchasePagesTellTheConnectionsVersions() throws Exception {
        // Billing is installed before each app start in the loop.
        PlayStoreBilling.install();
        StoreServer server = StoreServer.start(0);
        try {
            signInWithConnection(server);
            JsonObject store = server.data().root().getAsJsonObject("store");
            // The first pass uses the server's own module version; the second pass sets it to 4
            // and also walks the Settings route.
            for (boolean oldConnector : new boolean[] {false, true}) {
                if (oldConnector) {
                    store.addProperty("module_version", 4);
                }
                // the connection carries the versions the stand-in's get_settings reports
                DbConnectionDao connections = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database.connectionDao();
                // Copies the server's module and cart versions into the stored connection off the
                // main thread. Returning update's result makes this a Callable, and get() waits
                // for it.
                Executors.newSingleThreadExecutor().submit(() -> {
                    DbConnection connection = connections.findById("c1");
                    connection.moduleVersion = store.get("module_version").getAsInt();
                    connection.cartVersion = store.get("cart_version").getAsString();
                    return connections.update(connection);
                }).get();
                // Each pass starts the app fresh, so it reads the connection row just updated.
                HostActivity activity = StartApp.start().get();
                MainFragment main = (MainFragment) shownFragment(activity);
                ((ViewGroup) main.getBinding().bottomNavigation.getChildAt(0)).getChildAt(MainFragmentPage.PRODUCTS.ordinal()).performClick();
                waitFor(() -> main.getChildFragmentManager().findFragmentById(R.id.contentLayout) instanceof ProductsFragment);
                ProductsFragment products = (ProductsFragment) main.getChildFragmentManager().findFragmentById(R.id.contentLayout);
                // The floating menu has to be opened before its "add product" button is clicked.
                products.binding.productsFloatingActionButtonMenu.getBinding().menuButton.performClick();
                products.binding.addProductButton.binding.button.performClick();
                assertPurchasePage(activity, R.string.products_editing, oldConnector);
                // With the current connector only the products tab's route is checked.
                if (!oldConnector) {
                    continue;
                }
                activity.getNavController().navigate(R.id.appSettingsFragment);
                shadowOf(Looper.getMainLooper()).idle();
                shownFragment(activity).requireView().findViewById(R.id.inAppProductsTextView).performClick();
                // In the second pass, both paid features are opened from Settings > In-app
                // products and each must show the connector error.
                for (int title : new int[] {R.string.products_editing, R.string.order_and_messages_timeline}) {
                    waitFor(() -> shownFragment(activity) instanceof InAppProductsFragment && shownFragment(activity).getView() != null
                            && productList(activity).getAdapter().getItemCount() == 4);
                    RecyclerView list = productList(activity);
                    // Lays out the list so the holder of the row found below exists.
                    layout(list);
                    List<InAppProductItem> items = ((InAppProductsAdapter) list.getAdapter()).getItems();
                    int row = 0;
                    // Linear search for the row with this title; it runs past the end if the title
                    // is absent.
                    while (!items.get(row).title.equals(activity.getString(title))) {
                        row++;
                    }
                    list.findViewHolderForAdapterPosition(row).itemView.performClick();
                    assertPurchasePage(activity, title, true);
                    // Back returns to the products list, which the next iteration waits for.
                    activity.onBackPressed();
                }
            }
        } finally {
            server.stop();
        }
    }

    /** The purchase page of title that opens: its three offers, or with an old connector only the connector's error. */
    private static void assertPurchasePage(HostActivity activity, int title, boolean oldConnector) throws Exception {
        // First waits for the details destination, then for either the connector error (old
        // connector) or three loaded offers.
        waitFor(() -> StartApp.currentDestinationId(activity) == R.id.inAppProductDetailsFragment);
        View details = shownFragment(activity).requireView();
        RecyclerView offers = details.findViewById(R.id.recyclerView);
        waitFor(() -> oldConnector ? details.findViewById(R.id.connectorErrorContainer).isShown()
                : offers.getAdapter() != null && offers.getAdapter().getItemCount() == 3);
        // The drawn screen's name joins the title's resource entry name with an "-old-connector"
        // suffix when that case applies.
        Screens.draw(activity, "purchase-page-" + activity.getResources().getResourceEntryName(title) + (oldConnector ? "-old-connector" : ""));
        assertEquals(activity.getString(title), ((Toolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
        assertFalse(details.findViewById(R.id.cartErrorContainer).isShown());
        assertEquals(oldConnector, details.findViewById(R.id.connectorErrorContainer).isShown());
        assertEquals(!oldConnector, offers.isShown());
        // An old connector leaves the offers list empty and hidden; the current one shows exactly
        // three offers. The cart error stays hidden either way.
        assertEquals(oldConnector ? 0 : 3, offers.getAdapter().getItemCount());
        if (oldConnector) {
            TextView message = details.findViewById(R.id.connectorVersionMessageTextView);
            // The message is the update_connector_message string followed by the literal " to 5
            // version and higher".
            assertEquals(activity.getString(R.string.update_connector_message) + " to 5 version and higher", message.getText().toString());
            Screens.assertReadable(message);
        }
    }
}
