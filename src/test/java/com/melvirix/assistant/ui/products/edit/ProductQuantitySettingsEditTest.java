package com.melvirix.assistant.ui.products.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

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
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettingsToShop;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.HashMap;
import java.util.LinkedHashSet;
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
import unnamed.BundleWrapper;
import unnamed.Language2;
import unnamed.MiscUtils;
import unnamed.Result2;

/**
 * The product editor's quantity settings screen: opened as the basic tab opens it (its destination, the
 * editor's product, shop and language in the shared view model), it loads the product's stock settings of
 * the shop from the shop's connector (the stand-in of stubs/) into the database and shows them; a changed
 * minimal quantity is saved to the shop and the database with the toolbar's Save.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductQuantitySettingsEditTest {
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
    public void theMinimalQuantityLoadsFromTheShopAndAChangedOneIsSavedToTheShopAndTheDatabase() throws Exception {
        ProductQuantitySettingsEditFragment screen = openQuantitySettingsOfProduct1InShop1();
        long served = minimalQuantityOnShop(1);
        waitFor(() -> String.valueOf(served).equals(screen.binding.minQuantityForSaleEditText.getText().toString()));
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        assertEquals(served, storedMinimalQuantity(database, 1L));

        screen.binding.minQuantityForSaleEditText.setText(String.valueOf(served + 4));
        assertTrue(screen.getViewModel().hasChanges());
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        waitFor(() -> minimalQuantityOnShop(1) == served + 4);

        waitFor(() -> storedMinimalQuantity(database, 1L) == served + 4);
        waitFor(() -> !screen.getViewModel().hasChanges());
        assertEquals(String.valueOf(served + 4), screen.binding.minQuantityForSaleEditText.getText().toString());
    }

    /** Signs in, opens the app and the quantity settings screen as the basic tab opens it, for product 1 of shop 1. */
    private ProductQuantitySettingsEditFragment openQuantitySettingsOfProduct1InShop1() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        HostActivity activity = StartApp.start().get();

        // The editor holds product 1 of shop 1 in the default language, as its root sets them on opening.
        JsonObject language = server.data().root().getAsJsonArray("languages").get(0).getAsJsonObject();
        ProductEditSharedViewModel shared = new ViewModelProvider(activity).get(ProductEditSharedViewModel.class);
        shared.setProductId(1L);
        shared.getSelectedIdLive().setValue(new Result2.Success<>(new BundleWrapper<>(1L), null, 2));
        shared.setLanguage(new Language2(language.get("language_id").getAsLong(), language.get("iso_code").getAsString()));

        NavHostFragment.findNavController(activity.getSupportFragmentManager().getPrimaryNavigationFragment())
                .navigate(R.id.productQuantitySettingsEditFragment);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.productQuantitySettingsEditFragment, StartApp.currentDestinationId(activity));
        return (ProductQuantitySettingsEditFragment) activity.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private long minimalQuantityOnShop(long shopId) {
        for (JsonElement e : server.data().product(1).getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (shop.get("shop_id").getAsLong() == shopId) {
                return shop.has("min_quantity_for_sale") ? shop.get("min_quantity_for_sale").getAsLong() : 1L;
            }
        }
        return -1L;
    }

    private static long storedMinimalQuantity(AppDatabase database, long shopId) {
        try {
            DbProductQuantitySettingsToShop row = Executors.newSingleThreadExecutor()
                    .submit(() -> database.productQuantitySettingsDao3().getSettings("c1", shopId, 1L)).get();
            return row == null ? -1L : row.minQuantityForSale;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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

    /** The selected connection "c1" to the stand-in with the seed account. */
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
