package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductPricingSettingsToShop;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroup;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroupToShop;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import storeserver.StoreServer;
import unnamed.PrioritiesAdapter;
import unnamed.TaxRulesGroupsAdapter;

/**
 * The product editor's pricing settings screen: opened from the editor's basic tab (its edit-price button), it
 * loads the product's prices of the shop from the shop's connector (the stand-in of stubs/) into the database and
 * shows them; a changed price is saved to the shop and the database with the toolbar's Save.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductPricingEditTest {
    private StoreServer server;
    private ProductEditorSteps steps;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
        steps = new ProductEditorSteps(server);
    }

    @After
    public void stopServer() {
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void thePriceLoadsFromTheShopAndAChangedPriceIsSavedToTheShopAndTheDatabase() throws Exception {
        ProductPricingSettingsEditFragment screen = openPricingOfProduct1InShop1();
        float served = priceOnShop(1);
        waitFor(() -> String.valueOf(served).equals(screen.binding.priceEditText.getText().toString()));
        // The price's currency is the shop's default currency, as stored with the connection's currencies.
        assertEquals("\u20ac", screen.binding.currencyPriceTextView.getText().toString());
        steps.assertReadable("product_pricing_settings", screen.binding.retailPriceTitleTextView, screen.binding.currencyPriceTextView,
                screen.binding.priceEditText, screen.binding.taxRulesSpinner, screen.binding.pricePerUnitEditText,
                screen.binding.unityEditText, screen.binding.onSaleCheckBox, screen.binding.onSaleTitleTextView,
                screen.binding.wholesalePriceEditText, screen.binding.specificPricesTextView, screen.binding.priority1Spinner,
                screen.binding.priority4Spinner, screen.binding.applyToAllProductsTextView);

        Screens.assertReadable(screen.binding.priceEditText);
        screen.binding.priceEditText.setText("19.9");
        assertTrue(screen.getViewModel().hasChanges());
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        waitFor(() -> priceOnShop(1) == 19.9f);
        assertEquals(served, priceOnShop(2), 0f);

        AppDatabase database = ProductEditorSteps.database();
        waitFor(() -> storedPrice(database, 1L) == 19.9f);
        waitFor(() -> !screen.getViewModel().hasChanges());
    }

    @Test
    public void editsTheShopRefusesAreKeptAndNothingIsStored() throws Exception {
        ProductPricingSettingsEditFragment screen = openPricingOfProduct1InShop1();
        float served = priceOnShop(1);
        waitFor(() -> String.valueOf(served).equals(screen.binding.priceEditText.getText().toString()));
        AppDatabase database = ProductEditorSteps.database();

        // The spinner offers the tax rules groups the app stored for the shop; one the product does not use is
        // deleted in the shop meanwhile, and then chosen.
        TaxRulesGroupsAdapter taxRules = (TaxRulesGroupsAdapter) screen.binding.taxRulesSpinner.getAdapter();
        int chosen = -1;
        for (int i = 0; i < taxRules.items.size(); i++) {
            long id = taxRules.items.get(i).taxRulesGroupId;
            if (id > 0 && id != taxRules.selectedId) {
                chosen = i;
            }
        }
        assertTrue(chosen >= 0);
        long deleted = taxRules.items.get(chosen).taxRulesGroupId;
        JsonArray groups = server.data().root().getAsJsonArray("tax_rules_groups");
        for (int i = groups.size() - 1; i >= 0; i--) {
            if (groups.get(i).getAsJsonObject().get("tax_rule_group_id").getAsLong() == deleted) {
                groups.remove(i);
            }
        }
        screen.binding.priceEditText.setText("19.9");
        screen.binding.taxRulesSpinner.setSelection(chosen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(deleted, (long) screen.getViewModel().getEditedShopSettings().getTaxRulesGroupId());
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        // Saving: Save is off until the shop answers.
        assertTrue(!screen.binding.toolbar.getMenu().findItem(R.id.action_save).isEnabled());
        waitFor(() -> screen.binding.progressView.getVisibility() == View.GONE
                && screen.binding.toolbar.getMenu().findItem(R.id.action_save).isEnabled());

        assertEquals(served, priceOnShop(1), 0f);
        assertEquals(served, storedPrice(database, 1L), 0f);
        assertTrue(screen.getViewModel().hasChanges());
        assertEquals(19.9f, screen.getViewModel().getEditedShopSettings().getPrice(), 0f);
    }

    /** Another shop connection stores tax rules groups with the same ids: the spinner offers only this shop's groups. */
    @Test
    public void theTaxRulesOfferedAreOnlyThoseOfTheSelectedConnection() throws Exception {
        ProductEditFragment editor = steps.openEditor(1L);
        AppDatabase database = ProductEditorSteps.database();
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(new com.melvirix.databaseSchema.entities.DbConnection("c2", "http://127.0.0.1:1",
                    "other@shop.test", "x", 5, "1.7.6", false, ""));
            for (long id = 1; id <= 3; id++) {
                database.taxRulesGroupDao().insertGroup(new DbTaxRulesGroup("c2", id, "Other shop's rate " + id, 0L, 8));
            }
        }).get();
        storeTaxRulesGroups();
        ProductPricingSettingsEditFragment screen = (ProductPricingSettingsEditFragment) steps.clickTo(
                steps.basicTab(editor).binding.editPriceImageView, R.id.productPricingSettingsEditFragment);
        float served = priceOnShop(1);
        waitFor(() -> String.valueOf(served).equals(screen.binding.priceEditText.getText().toString()));

        TaxRulesGroupsAdapter taxRules = (TaxRulesGroupsAdapter) screen.binding.taxRulesSpinner.getAdapter();
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < taxRules.items.size(); i++) {
            if (taxRules.items.get(i).taxRulesGroupId > 0) {
                offered.add(taxRules.items.get(i).name);
            }
        }
        List<String> names = new ArrayList<>();
        for (JsonElement e : server.data().root().getAsJsonArray("tax_rules_groups")) {
            names.add(e.getAsJsonObject().get("name").getAsString());
        }
        java.util.Collections.sort(names);
        java.util.Collections.sort(offered);
        assertEquals(names, offered);
    }

    /**
     * The screen keeps the edits in entries per shop; on the screen opened again, the fourth priority and the other
     * fields each make their entry, and the one made second must keep the first.
     */
    @Test
    public void onTheScreenOpenedAgainTheFourthPriorityIsSavedWithThePricesChosenBeforeOrAfterIt() throws Exception {
        ProductEditFragment editor = steps.openEditor(1L);
        storeTaxRulesGroups();
        ProductPricingSettingsEditFragment first = (ProductPricingSettingsEditFragment) steps.clickTo(
                steps.basicTab(editor).binding.editPriceImageView, R.id.productPricingSettingsEditFragment);
        float served = priceOnShop(1);
        waitFor(() -> String.valueOf(served).equals(first.binding.priceEditText.getText().toString()));
        // Left unchanged with the toolbar's back arrow, the screen is opened again, now on the stored settings.
        navigationButton(first.binding.toolbar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProductPricingSettingsEditFragment screen = (ProductPricingSettingsEditFragment) steps.clickTo(
                steps.basicTab(editor).binding.editPriceImageView, R.id.productPricingSettingsEditFragment);
        waitFor(() -> String.valueOf(served).equals(screen.binding.priceEditText.getText().toString()));

        // A price, then the fourth priority; the product's other shops keep theirs.
        String other = onShop(2, "priority4");
        screen.binding.priceEditText.setText("19.9");
        String priority = chooseAnotherPriority4(screen);
        Object shown = save(screen);
        assertEquals(19.9f, priceOnShop(1), 0f);
        assertEquals(priority, onShop(1, "priority4"));
        assertEquals(other, onShop(2, "priority4"));
        waitForStoredSettings(screen, shown);

        // The fourth priority, then the price; then the wholesale price; then the tax rules group.
        priority = chooseAnotherPriority4(screen);
        screen.binding.priceEditText.setText("21.5");
        shown = save(screen);
        assertEquals(21.5f, priceOnShop(1), 0f);
        assertEquals(priority, onShop(1, "priority4"));
        waitForStoredSettings(screen, shown);

        priority = chooseAnotherPriority4(screen);
        screen.binding.wholesalePriceEditText.setText("8.25");
        shown = save(screen);
        assertEquals("8.25", onShop(1, "wholesale_price"));
        assertEquals(priority, onShop(1, "priority4"));
        waitForStoredSettings(screen, shown);

        priority = chooseAnotherPriority4(screen);
        TaxRulesGroupsAdapter taxRules = (TaxRulesGroupsAdapter) screen.binding.taxRulesSpinner.getAdapter();
        int chosen = -1;
        for (int i = 0; i < taxRules.items.size(); i++) {
            long id = taxRules.items.get(i).taxRulesGroupId;
            if (id > 0 && id != taxRules.selectedId) {
                chosen = i;
            }
        }
        long group = taxRules.items.get(chosen).taxRulesGroupId;
        screen.binding.taxRulesSpinner.setSelection(chosen);
        shadowOf(Looper.getMainLooper()).idle();
        save(screen);
        assertEquals(String.valueOf(group), onShop(1, "tax_rules_group_id"));
        assertEquals(priority, onShop(1, "priority4"));
    }

    /** The price fields take a decimal point: one typed first, before its digits, keeps the screen; the prices are saved. */
    @Test
    public void aPointTypedFirstIntoThePriceFieldsKeepsTheScreenAndThePricesAreSaved() throws Exception {
        ProductPricingSettingsEditFragment screen = openPricingOfProduct1InShop1();
        float served = priceOnShop(1);
        waitFor(() -> String.valueOf(served).equals(screen.binding.priceEditText.getText().toString()));

        for (android.widget.EditText field : new android.widget.EditText[]{screen.binding.priceEditText,
                screen.binding.pricePerUnitEditText, screen.binding.wholesalePriceEditText}) {
            Screens.assertReadable(field);
            field.setText(".");
            field.append("5");
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.productPricingSettingsEditFragment, StartApp.currentDestinationId(steps.activity));
        save(screen);
        assertEquals(0.5f, priceOnShop(1), 0f);
        assertEquals("0.5", onShop(1, "price_per_unit"));
        assertEquals("0.5", onShop(1, "wholesale_price"));
    }

    /** Chooses, in the fourth priority's spinner, an entry neither shown nor held by shop 1 on the shop; gives its value. */
    private String chooseAnotherPriority4(ProductPricingSettingsEditFragment screen) {
        PrioritiesAdapter priorities = (PrioritiesAdapter) screen.binding.priority4Spinner.getAdapter();
        int shown = screen.binding.priority4Spinner.getSelectedItemPosition();
        int next = shown;
        while (next == shown || priorities.getItems().get(next).getFirst().equals(onShop(1, "priority4"))) {
            next = (next + 1) % priorities.getCount();
        }
        screen.binding.priority4Spinner.setSelection(next);
        shadowOf(Looper.getMainLooper()).idle();
        return priorities.getItems().get(next).getFirst();
    }

    /** The toolbar's Save, until the shop has answered; gives the settings the screen showed before. */
    private static Object save(ProductPricingSettingsEditFragment screen) throws InterruptedException {
        Object shown = screen.getViewModel().getPricingSettingsLiveData().getValue();
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        waitFor(() -> screen.binding.progressView.getVisibility() == View.GONE);
        return shown;
    }

    /** Waits until the screen shows the settings stored by the last save instead of the ones it showed before. */
    private static void waitForStoredSettings(ProductPricingSettingsEditFragment screen, Object shown) throws InterruptedException {
        waitFor(() -> screen.getViewModel().getPricingSettingsLiveData().getValue() != shown);
    }

    /** The toolbar's navigation button (its back arrow), the one image button among its own children. */
    private static View navigationButton(androidx.appcompat.widget.Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** Opens the editor on product 1 of shop 1 and, from its basic tab's edit-price button, the pricing screen. */
    private ProductPricingSettingsEditFragment openPricingOfProduct1InShop1() throws Exception {
        ProductEditFragment editor = steps.openEditor(1L);
        storeTaxRulesGroups();
        return (ProductPricingSettingsEditFragment) steps.clickTo(steps.basicTab(editor).binding.editPriceImageView,
                R.id.productPricingSettingsEditFragment);
    }

    /** The shop's tax rules groups with their shops, stored as syncing the connection stores them. */
    private void storeTaxRulesGroups() throws Exception {
        AppDatabase database = ProductEditorSteps.database();
        Executors.newSingleThreadExecutor().submit(() -> {
            for (JsonElement e : server.data().root().getAsJsonArray("tax_rules_groups")) {
                JsonObject group = e.getAsJsonObject();
                long id = group.get("tax_rule_group_id").getAsLong();
                database.taxRulesGroupDao().insertGroup(new DbTaxRulesGroup("c1", id, group.get("name").getAsString(), 0L, 8));
                List<DbTaxRulesGroupToShop> shops = new ArrayList<>();
                for (JsonElement shop : group.getAsJsonArray("shops")) {
                    shops.add(new DbTaxRulesGroupToShop("c1", id, shop.getAsLong(), 0L, 8));
                }
                database.getAbstractTaxRulesGroupToShopDao().insertAll(shops);
            }
        }).get();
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

    /** A field of the shop's settings of product 1 on the shop server, as text (null when unset). */
    private String onShop(long shopId, String field) {
        for (JsonElement e : server.data().product(1).getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (shop.get("shop_id").getAsLong() == shopId) {
                JsonElement value = shop.get(field);
                return value == null || value.isJsonNull() ? null : value.getAsString();
            }
        }
        return null;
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
}
