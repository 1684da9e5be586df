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
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductPricingSettingsToShop;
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
import unnamed.MiscUtils;
import unnamed.Result2;

/**
 * The product editor's pricing settings screen: opened as the basic tab opens it (its destination, the
 * editor's product and shop in the shared view model), it loads the product's prices of the shop from the
 * shop's connector (the stand-in of stubs/) into the database and shows them; a changed price is saved to
 * the shop and the database with the toolbar's Save.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPricingEditTest {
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
    public void thePriceLoadsFromTheShopAndAChangedPriceIsSavedToTheShopAndTheDatabase() throws Exception {
        ProductPricingSettingsEditFragment screen = openPricingOfProduct1InShop1();
        float served = priceOnShop(1);
        waitFor(() -> String.valueOf(served).equals(screen.binding.priceEditText.getText().toString()));

        screen.binding.priceEditText.setText("19.9");
        assertTrue(screen.getViewModel().hasChanges());
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        waitFor(() -> priceOnShop(1) == 19.9f);
        assertEquals(served, priceOnShop(2), 0f);

        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        waitFor(() -> storedPrice(database, 1L) == 19.9f);
        waitFor(() -> !screen.getViewModel().hasChanges());
    }

    /** Signs in, opens the app and the pricing screen as the basic tab opens it, for product 1 of shop 1. */
    private ProductPricingSettingsEditFragment openPricingOfProduct1InShop1() throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        HostActivity activity = StartApp.start().get();

        // The editor holds product 1 of shop 1, as its root sets them on opening.
        ProductEditSharedViewModel shared = new ViewModelProvider(activity).get(ProductEditSharedViewModel.class);
        shared.setProductId(1L);
        shared.getSelectedIdLive().setValue(new Result2.Success<>(new BundleWrapper<>(1L), null, 2));

        NavHostFragment.findNavController(activity.getSupportFragmentManager().getPrimaryNavigationFragment())
                .navigate(R.id.productPricingSettingsEditFragment);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.productPricingSettingsEditFragment, StartApp.currentDestinationId(activity));
        return (ProductPricingSettingsEditFragment) activity.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void editsTheShopRefusesAreKeptAndNothingIsStored() throws Exception {
        ProductPricingSettingsEditFragment screen = openPricingOfProduct1InShop1();
        float served = priceOnShop(1);
        waitFor(() -> String.valueOf(served).equals(screen.binding.priceEditText.getText().toString()));
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;

        // A tax rules group the shop does not know (the screen offers the groups the app stored for the shop).
        screen.binding.priceEditText.setText("19.9");
        screen.getViewModel().getEditedShopSettings().setTaxRulesGroupId(99L);
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        // Saving: Save is off until the shop answers.
        assertTrue(!screen.binding.toolbar.getMenu().findItem(R.id.action_save).isEnabled());
        waitFor(() -> screen.binding.progressView.getVisibility() == android.view.View.GONE
                && screen.binding.toolbar.getMenu().findItem(R.id.action_save).isEnabled());

        assertEquals(served, priceOnShop(1), 0f);
        assertEquals(served, storedPrice(database, 1L), 0f);
        assertTrue(screen.getViewModel().hasChanges());
        assertEquals(19.9f, screen.getViewModel().getEditedShopSettings().getPrice(), 0f);
    }

    private float priceOnShop(long shopId) {
        for (JsonElement e : server.data().product(1).getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (shop.get("shop_id").getAsLong() == shopId) {
                return shop.get("price").getAsFloat();
            }
        }
        return -1f;
    }

    private static float storedPrice(AppDatabase database, long shopId) {
        try {
            DbProductPricingSettingsToShop row = Executors.newSingleThreadExecutor()
                    .submit(() -> database.productPricingSettingsToShopDao().getSettings("c1", shopId, 1L)).get();
            return row == null ? -1f : row.price;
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
