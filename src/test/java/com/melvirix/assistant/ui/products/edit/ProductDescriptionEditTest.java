package com.melvirix.assistant.ui.products.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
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
import com.melvirix.assistant.ui.products.edit.tabs.basic.description.view.ProductDescriptionEditFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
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
 * The product editor's description screen: opened as the basic tab opens it (its destination with
 * isShortDescription), it loads the product's description of the editor's shop and language from the shop's
 * connector (the stand-in of stubs/), and saving an edited text stores it on the shop and in the database.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDescriptionEditTest {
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
    public void theDescriptionLoadsFromTheShopAndAnEditIsSavedToTheShopAndTheDatabase() throws Exception {
        long languageId = defaultLanguage().get("language_id").getAsLong();
        ProductDescriptionEditFragment screen = openDescriptionEditor(false);
        String served = textOnShop(languageId, "description");
        waitFor(() -> screen.getViewModel().draftText != null);
        assertEquals(served, screen.getViewModel().draftText);
        assertEquals(served, screen.binding.htmlEditText.getText().toString());

        screen.binding.htmlEditText.setText("<p>Hand-thrown stoneware, 300 ml.</p>");
        assertTrue(screen.getViewModel().isDescriptionChanged());
        screen.saveDescription();
        waitFor(() -> "<p>Hand-thrown stoneware, 300 ml.</p>".equals(textOnShop(languageId, "description")));

        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        waitFor(() -> "<p>Hand-thrown stoneware, 300 ml.</p>".equals(storedDescription(database, languageId)));
        assertTrue(!screen.getViewModel().isDescriptionChanged());
    }

    @Test
    public void theShortDescriptionIsEditedOnItsOwnAndLeavesTheDescriptionAlone() throws Exception {
        long languageId = defaultLanguage().get("language_id").getAsLong();
        String description = textOnShop(languageId, "description");
        ProductDescriptionEditFragment screen = openDescriptionEditor(true);
        waitFor(() -> screen.getViewModel().draftText != null);
        assertEquals(textOnShop(languageId, "short_description"), screen.getViewModel().draftText);

        screen.binding.htmlEditText.setText("<p>Stoneware mug.</p>");
        screen.saveDescription();
        waitFor(() -> "<p>Stoneware mug.</p>".equals(textOnShop(languageId, "short_description")));
        assertEquals(description, textOnShop(languageId, "description"));
    }

    private JsonObject defaultLanguage() {
        for (JsonElement e : server.data().root().getAsJsonArray("languages")) {
            if (e.getAsJsonObject().get("is_default").getAsBoolean()) {
                return e.getAsJsonObject();
            }
        }
        return server.data().root().getAsJsonArray("languages").get(0).getAsJsonObject();
    }

    /**
     * Starts the app signed in on the stand-in's shop, lets the editor hold product 1 of shop 1 in the default language
     * (as the editor's root sets them on opening) and opens the description screen as the basic tab does: its
     * destination with isShortDescription.
     */
    private ProductDescriptionEditFragment openDescriptionEditor(boolean isShortDescription) throws Exception {
        signInWithVerifiedEmail();
        storeSelectedConnection();
        HostActivity activity = StartApp.start().get();
        JsonObject language = defaultLanguage();
        ProductEditSharedViewModel shared = new ViewModelProvider(activity).get(ProductEditSharedViewModel.class);
        shared.setProductId(1L);
        shared.getSelectedIdLive().setValue(new Result2.Success<>(new BundleWrapper<>(1L), null, 2));
        shared.setLanguage(new Language2(language.get("language_id").getAsLong(), language.get("iso_code").getAsString()));

        Bundle arguments = new Bundle();
        arguments.putBoolean("isShortDescription", isShortDescription);
        NavHostFragment.findNavController(activity.getSupportFragmentManager().getPrimaryNavigationFragment())
                .navigate(R.id.productDescriptionEditFragment, arguments);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.productDescriptionEditFragment, StartApp.currentDestinationId(activity));
        return (ProductDescriptionEditFragment) activity.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The product 1 text (description or short_description) the shop holds for the language. */
    private String textOnShop(long languageId, String field) {
        for (JsonElement e : server.data().product(1).getAsJsonArray("languages")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("language_id").getAsLong() == languageId) {
                return l.has(field) ? l.get(field).getAsString() : "";
            }
        }
        return "";
    }

    private static String storedDescription(AppDatabase database, long languageId) {
        try {
            return Executors.newSingleThreadExecutor()
                    .submit(() -> database.getProductDescriptionLanguageDao().findDescription("c1", 1L, languageId, 1L)).get();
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

    /** The selected connection "c1" to the stand-in with the seed account and the shop's languages. */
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
            List<DbLanguage> languages = new ArrayList<>();
            for (JsonElement e : server.data().root().getAsJsonArray("languages")) {
                JsonObject l = e.getAsJsonObject();
                languages.add(new DbLanguage("c1", l.get("language_id").getAsLong(), l.get("name").getAsString(),
                        l.get("iso_code").getAsString(), l.get("is_default").getAsBoolean(), 0L));
            }
            database.languageDao().insert(languages);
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
