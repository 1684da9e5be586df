package com.melvirix.assistant.ui.products.edit;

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

import com.google.android.material.tabs.TabLayout;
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
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.assistant.ui.products.list.ProductsFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbCurrency;
import com.melvirix.databaseSchema.entities.DbLanguage;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.MiscUtils;
import unnamed.PurchasesPreferences;
import unnamed.SkuLists;

/**
 * The way a user reaches the product editor's screens, shared by the editor's tab tests: signed in on the stand-in's
 * shop (stubs/), the products tab, a product's details and its edit button open ProductEditFragment; its tab bar and
 * the basic tab's rows lead on.
 */
final class ProductEditorSteps {
    private static final String EMAIL = "owner@harborlane.test";

    final StoreServer server;
    HostActivity activity;

    ProductEditorSteps(StoreServer server) {
        this.server = server;
    }

    /** Opens the editor on the product of shop 1 as ProductEditScreenTest does, once it shows the product. */
    ProductEditFragment openEditor(long productId) throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        // Editing products is a paid feature: the test records its purchase.
        new PurchasesPreferences(RuntimeEnvironment.getApplication())
                .putPurchaseTimestamp(SkuLists.skusOf(SkuLists.EDIT_PRODUCTS).get(0), System.currentTimeMillis());
        activity = StartApp.start().get();
        MainFragment main = mainFragment(activity);
        tabView(main, activity.getString(R.string.products)).performClick();
        waitFor(() -> currentPage(main) instanceof ProductsFragment);
        ProductsFragment products = (ProductsFragment) currentPage(main);
        // The tab stores the shop's products it loads; the details are opened once the list shows them (opened before,
        // their product would be stored again under them, as the list knows it, and reloaded).
        waitFor(() -> products.binding.recyclerView.getAdapter() != null && products.binding.recyclerView.getAdapter().getItemCount() > 0);
        Bundle arguments = new Bundle();
        arguments.putSerializable("productDetails", new ProductDetailsArgs(productId, 1L, null));
        arguments.putString("transitionName", null);
        NavHostFragment.findNavController(products).navigate(R.id.toProductDetails, arguments, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        ProductDetailsFragment details = (ProductDetailsFragment) shownFragment();
        waitFor(() -> details.getViewModel().productUrl != null);

        details.binding.editProductButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.productEditFragment, StartApp.currentDestinationId(activity));
        ProductEditFragment editor = (ProductEditFragment) shownFragment();
        ProductEditBasicFragment basic = (ProductEditBasicFragment) editor.getBasicTab().getSecond();
        waitFor(() -> basic.binding != null && basic.binding.nameEditText.getText().length() > 0);
        return editor;
    }

    /** The editor's basic tab, shown with the product. */
    ProductEditBasicFragment basicTab(ProductEditFragment editor) {
        return (ProductEditBasicFragment) editor.getBasicTab().getSecond();
    }

    /** Clicks the editor's tab of the given tab (title, page) in its tab bar and returns the page once the pager shows it. */
    Fragment selectTab(ProductEditFragment editor, kotlin.Pair<String, Fragment> tab) throws InterruptedException {
        TabLayout tabs = editor.binding.tabLayout;
        String title = tab.getFirst();
        waitFor(() -> tabIndex(tabs, title) >= 0);
        int index = tabIndex(tabs, title);
        tabs.getTabAt(index).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(index, editor.binding.viewPager.getCurrentItem());
        Fragment page = tab.getSecond();
        waitFor(() -> page.isResumed() && page.getView() != null && page.getView().getParent() == editor.binding.viewPager);
        return page;
    }

    private static int tabIndex(TabLayout tabs, String title) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                return i;
            }
        }
        return -1;
    }

    /** Clicks the view (a row or button of a screen) and returns the screen it leads to, at the given destination. */
    Fragment clickTo(View view, int destinationId) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(destinationId, StartApp.currentDestinationId(activity));
        return shownFragment();
    }

    /**
     * What a user sees of the shown screen once its data has loaded: drawn (as a PNG under screens.dir), no text lies on
     * another, and each given view is reached (scrolled to) and readable.
     */
    void assertReadable(String screenName, View... views) throws java.io.IOException {
        EditorListScreens.assertSeen(activity, screenName, views);
    }

    Fragment shownFragment() {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
                .getPrimaryNavigationFragment();
    }

    JsonObject defaultLanguage() {
        for (JsonElement e : server.data().root().getAsJsonArray("languages")) {
            if (e.getAsJsonObject().get("is_default").getAsBoolean()) {
                return e.getAsJsonObject();
            }
        }
        return server.data().root().getAsJsonArray("languages").get(0).getAsJsonObject();
    }

    static AppDatabase database() {
        return AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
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
        StartApp.storeUserProfile();
    }

    /** The selected connection "c1" to the stand-in with the seed account, with its shops and the shop's languages stored. */
    private void storeSelectedConnection() throws Exception {
        AppPreferences preferences = AppComponentHolder.component.getComponents().appPreferences();
        preferences.setShouldShowWizard(false);
        preferences.putString("selected_connection_id", "c1");
        AppDatabase database = database();
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(new DbConnection("c1", server.url(), "demo@harborlane.test",
                    MiscUtils.hashString("harbor-demo-2024", "MD5"), 5, "1.7.6", false, ""));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, System.currentTimeMillis(), 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64 - (1 << 20)));
            // The connection's shops, as the app stores them when it takes the shop groups (the products list reads
            // the default shop's products); its products count as just loaded, so the list does not store them twice.
            List<DbShop> shops = new ArrayList<>();
            for (JsonElement e : server.data().root().getAsJsonArray("shops")) {
                JsonObject shop = e.getAsJsonObject();
                shops.add(new DbShop("c1", shop.get("shop_group_id").getAsLong(), shop.get("shop_id").getAsLong(),
                        shop.get("default_currency_id").getAsLong(), shop.get("name").getAsString(), shop.get("is_default").getAsBoolean(),
                        shop.get("dimension_unit").getAsString(), shop.get("weight_unit").getAsString(), 0L));
            }
            database.getShopDao().insertAll(shops);
            List<DbLanguage> languages = new ArrayList<>();
            for (JsonElement e : server.data().root().getAsJsonArray("languages")) {
                JsonObject language = e.getAsJsonObject();
                languages.add(new DbLanguage("c1", language.get("language_id").getAsLong(), language.get("name").getAsString(),
                        language.get("iso_code").getAsString(), language.get("is_default").getAsBoolean(), 0L));
            }
            database.languageDao().insert(languages);
            List<DbCurrency> currencies = new ArrayList<>();
            for (JsonElement e : server.data().root().getAsJsonArray("currencies")) {
                JsonObject currency = e.getAsJsonObject();
                currencies.add(new DbCurrency("c1", currency.get("code").getAsLong(), currency.get("symbol").getAsString(),
                        currency.get("name").getAsString(), currency.get("is_default_for_all_shops").getAsBoolean(), 0L));
            }
            database.currencyDao().insertAll(currencies);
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

    /** The bottom bar's tab whose title is the given text. */
    private static View tabView(MainFragment main, String title) {
        List<TextView> texts = new ArrayList<>();
        collectTexts(main.getBinding().bottomNavigation, texts);
        for (TextView text : texts) {
            if (title.contentEquals(text.getText())) {
                return (View) text.getParent();
            }
        }
        throw new AssertionError("no tab " + title);
    }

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
     * The app sent to the background and brought back, as a user switching to another app and back: the activity is
     * paused and stopped, then restarted and resumed (the calls ActivityController makes).
     */
    void toBackgroundAndBack() {
        org.robolectric.shadows.ActivityReflector lifecycle =
                org.robolectric.util.reflector.Reflector.reflector(org.robolectric.shadows.ActivityReflector.class, activity);
        shadowOf(Looper.getMainLooper()).idle();
        lifecycle.performPause();
        lifecycle.performStop(true, "stop()");
        shadowOf(Looper.getMainLooper()).idle();
        lifecycle.performRestart(true);
        lifecycle.performResume(true, "resume()");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects, from now on until the returned list's owner calls {@code RxJavaPlugins.setErrorHandler(null)}, the
     * errors that no subscriber of the app takes (OnErrorNotImplementedException): RxJava hands them to its error
     * handler, which on a device ends the app.
     */
    static List<Throwable> collectUnhandledErrors() {
        List<Throwable> unhandled = new java.util.concurrent.CopyOnWriteArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof io.reactivex.exceptions.OnErrorNotImplementedException) {
                unhandled.add(e);
            }
        });
        return unhandled;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
