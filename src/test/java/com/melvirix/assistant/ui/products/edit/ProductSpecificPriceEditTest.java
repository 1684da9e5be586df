/*
 * Drives the specific price editor end to end under Robolectric against a fresh StoreServer. Each
 * test walks from the product editor to the specific prices list through ProductEditorSteps, fills
 * the edit form and fires the toolbar's save action. It then checks three places that must agree:
 * the server's product JSON, the rows the database returns through
 * ProductSpecificPricesEditTest.storedPrices, and the rows the list shows. The server and steps
 * fields are rebuilt before every test, and torn down after it with the app finished before the
 * server stops.
 */
package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.view.ProductSpecificPricesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;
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
import unnamed.ProductSpecificPriceListItem;


/**
 * The specific price edit screen, reached from the product's specific prices list (editor, basic tab, edit-price
 * button, specific prices row): its add button makes a new price, a row opens that price; Save sends the price to the
 * shop's connector (the stand-in of stubs/), stores it and goes back to the list, which shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductSpecificPriceEditTest {
    private StoreServer server;
    private ProductEditorSteps steps;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
        // Every navigation, wait and database helper used below goes through this object, so it
        // must be built after the server it is given.
        steps = new ProductEditorSteps(server);
    }

    @After
    public void stopServer() {
        // The started app is finished first, while the server it talks to is still running; only
        // then is the server stopped.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void aNewPercentageReductionFromTwoPiecesIsSavedOnTheShopStoredAndListed() throws Exception {
        ProductSpecificPricesFragment list = openSpecificPricesOfProduct1InShop1();
        // One row means the seed's price has loaded, so the list is ready before its add button is
        // tapped.
        waitFor(() -> list.binding.recyclerView.getAdapter().getItemCount() == 1);

        // clickTo taps the view and hands back the fragment shown at the given destination; the
        // cast expects the edit screen.
        ProductSpecificPriceEditFragment edit = (ProductSpecificPriceEditFragment) steps.clickTo(
                list.binding.addSpecificPriceButton, R.id.productSpecificPriceEditFragment);
        waitForForm(edit);
        // A new price's form shows a starting quantity of 1 once it is filled. Waiting for it
        // means the text typed below is not replaced by that fill.
        waitFor(() -> "1".contentEquals(edit.binding.startingAtEditText.getText()));
        steps.assertReadable("product_specific_price", edit.binding.currenciesSpinner, edit.binding.allCustomersLayout,
                edit.binding.startingAtEditText, edit.binding.reductionTypeSpinner, edit.binding.discountEditText);
        Screens.assertReadable(edit.binding.startingAtEditText);
        edit.binding.startingAtEditText.setText("2");
        // Index 1 of the reduction type spinner is taken for percentage. The next wait proves it
        // by reading the view model's DTO before the discount is typed.
        edit.binding.reductionTypeSpinner.setSelection(1);
        waitFor(() -> "percentage".equals(edit.getViewModel().getSpecificPriceDto().getReductionType()));
        edit.binding.discountEditText.setText("15");
        // Save is fired through the menu's action, as a tap on the toolbar item would do.
        edit.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);

        // Landing back on the list is the sign that the save finished.
        waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.productSpecificPricesFragment);
        JsonObject saved = null;
        // The seed's price has id 1, so any other entry is the one just added. If there were
        // several, the last one found would win.
        for (JsonElement e : server.data().product(1).getAsJsonArray("specific_prices")) {
            if (e.getAsJsonObject().get("specific_price_id").getAsLong() != 1L) {
                saved = e.getAsJsonObject();
            }
        }
        assertNotNull(saved);
        assertEquals(2, saved.get("from_quantity").getAsInt());
        assertEquals(15.0, saved.get("reduction").getAsDouble(), 0.001);
        assertEquals("percentage", saved.get("reduction_type").getAsString());
        // Shop 0 is the value this class uses for a price that covers all shops, not only shop 1
        // whose list was open.
        assertEquals(0L, saved.get("shop_id").getAsLong());
        long newId = saved.get("specific_price_id").getAsLong();

        // The database row is looked up by the id the server assigned, so this also checks that
        // both sides agree on it.
        ProductSpecificPriceListItem stored = storedPrice(newId);
        assertNotNull(stored);
        // A percentage reduction of 15 is formatted as "15%" with no decimals.
        assertEquals("15%", stored.formattedReduction);
        // The list is read again from the screen rather than through the earlier list variable,
        // since going back may show another fragment instance.
        ProductSpecificPricesFragment shownList = (ProductSpecificPricesFragment) steps.shownFragment();
        // Two rows: the seed's price and the new one.
        waitFor(() -> shownList.binding.recyclerView.getAdapter().getItemCount() == 2);
        assertTrue(shownTexts(shownList.binding.recyclerView, 2).contains("15%"));
    }

    @Test
    public void aPricesReductionChangedInItsRowIsSavedOnTheShopAndStored() throws Exception {
        ProductSpecificPricesFragment list = openSpecificPricesOfProduct1InShop1();
        RecyclerView recycler = list.binding.recyclerView;
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the row's
        // view must exist before it can be tapped.
        waitFor(() -> recycler.getAdapter().getItemCount() == 1 && recycler.findViewHolderForAdapterPosition(0) != null);

        ProductSpecificPriceEditFragment edit = (ProductSpecificPriceEditFragment) steps.clickTo(
                recycler.findViewHolderForAdapterPosition(0).itemView, R.id.productSpecificPriceEditFragment);
        waitForForm(edit);
        // The seed's price: 10 % from 3 pieces in shop 1.
        waitFor(() -> "10.0".contentEquals(edit.binding.discountEditText.getText()));
        // Only the discount changes; the quantity and type are left as loaded, and the shop checks
        // below confirm they are kept.
        edit.binding.discountEditText.setText("20");
        edit.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);

        waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.productSpecificPricesFragment);
        // The edited price is still the first entry with id 1, so saving an existing price updates
        // it in place instead of adding one.
        JsonObject onShop = server.data().product(1).getAsJsonArray("specific_prices").get(0).getAsJsonObject();
        assertEquals(1L, onShop.get("specific_price_id").getAsLong());
        assertEquals(20.0, onShop.get("reduction").getAsDouble(), 0.001);
        assertEquals(3, onShop.get("from_quantity").getAsInt());
        assertEquals("percentage", onShop.get("reduction_type").getAsString());
        assertEquals("20%", storedPrice(1L).formattedReduction);
        ProductSpecificPricesFragment shownList = (ProductSpecificPricesFragment) steps.shownFragment();
        // Count and text are awaited together, because the row can show its old text for a moment
        // after the count is right.
        waitFor(() -> shownList.binding.recyclerView.getAdapter().getItemCount() == 1
                && shownTexts(shownList.binding.recyclerView, 1).contains("20%"));
    }

    @Test
    public void aPriceWithTheConditionsOfAnotherIsRefusedByTheShopAndTheScreenStaysOpenWithItsMessage() throws Exception {
        // Besides the seed's price, 2.00 off for all shops from 1 piece: the conditions a new price starts with.
        server.data().product(1).getAsJsonArray("specific_prices").add(specificPrice(7, 0, "amount", 2));
        ProductSpecificPricesFragment list = openSpecificPricesOfProduct1InShop1();
        // Two rows: the seed's price and the all-shops price with id 7.
        waitFor(() -> list.binding.recyclerView.getAdapter().getItemCount() == 2);

        ProductSpecificPriceEditFragment edit = (ProductSpecificPriceEditFragment) steps.clickTo(
                list.binding.addSpecificPriceButton, R.id.productSpecificPriceEditFragment);
        waitForForm(edit);
        waitFor(() -> "1".contentEquals(edit.binding.startingAtEditText.getText()));
        // Only the discount differs from price 7. The shop's quantity and reduction type defaults
        // are left as they are, so the shop refuses the price.
        edit.binding.discountEditText.setText("3");
        edit.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);

        String message = steps.activity.getString(R.string.error_specific_price_unique_constraint);
        // The search covers the whole window's view tree, not just the form, because the error
        // text may be drawn outside the fragment's own views.
        waitFor(() -> textShown(steps.activity.getWindow().getDecorView(), message));
        assertEquals(R.id.productSpecificPriceEditFragment, StartApp.currentDestinationId(steps.activity));
        // The save action is enabled again after the refusal, so another attempt can be made from
        // the same screen.
        assertTrue(edit.binding.toolbar.getMenu().findItem(R.id.action_save).isEnabled());
        // Neither the shop nor the database gained a third price from the refused save.
        assertEquals(2, server.data().product(1).getAsJsonArray("specific_prices").size());
        assertEquals(2, ProductSpecificPricesEditTest.storedPrices(ProductEditorSteps.database()).size());
    }

    /** The from-quantity takes digits, as many as are typed: more than a whole number holds keep the screen. */
    @Test
    public void aFromQuantityTooLongForAWholeNumberKeepsTheScreen() throws Exception {
        ProductSpecificPricesFragment list = openSpecificPricesOfProduct1InShop1();
        waitFor(() -> list.binding.recyclerView.getAdapter().getItemCount() == 1);
        ProductSpecificPriceEditFragment edit = (ProductSpecificPriceEditFragment) steps.clickTo(
                list.binding.addSpecificPriceButton, R.id.productSpecificPriceEditFragment);
        waitForForm(edit);
        waitFor(() -> "1".contentEquals(edit.binding.startingAtEditText.getText()));

        Screens.assertReadable(edit.binding.startingAtEditText);
        // Ten nines, 9999999999, is more than an int can hold (its largest value is 2147483647).
        edit.binding.startingAtEditText.setText("9999999999");
        // Idling the main looper runs the pending work this text causes, so a crash or a
        // navigation would happen before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.productSpecificPriceEditFragment, StartApp.currentDestinationId(steps.activity));
    }

    /**
     * Depth-first search of the view tree. A TextView whose text matches gives its isShown result.
     * If that view is hidden, the loop in its parent goes on to the next sibling, so the method is
     * true only when some matching view is shown.
     */
    private static boolean textShown(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (textShown(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds an entry in the same shape as the server's specific_prices items, always from 1 piece
     * and tax included, as in the seed's price.
     */
    private static JsonObject specificPrice(long id, long shopId, String type, double reduction) {
        JsonObject sp = new JsonObject();
        sp.addProperty("specific_price_id", id);
        sp.addProperty("shop_id", shopId);
        sp.addProperty("from_quantity", 1);
        sp.addProperty("reduction", reduction);
        sp.addProperty("reduction_type", type);
        sp.addProperty("tax_included", true);
        return sp;
    }

    /** The form is bound: the currency spinner holds at least its "all currencies" row, and no progress shows. */
    private static void waitForForm(ProductSpecificPriceEditFragment edit) throws InterruptedException {
        // The null check comes first so getCount is never called before the spinner has an
        // adapter.
        waitFor(() -> edit.binding.currenciesSpinner.getAdapter() != null
                && edit.binding.currenciesSpinner.getAdapter().getCount() > 0
                && edit.binding.scrollView.getVisibility() == android.view.View.VISIBLE);
    }

    /**
     * Reads the reduction text of the first count rows. Rows not laid out yet are skipped, so the
     * result can be shorter than count.
     */
    private static List<String> shownTexts(RecyclerView recycler, int count) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                shown.add(((TextView) holder.itemView.findViewById(R.id.impactTextView)).getText().toString());
            }
        }
        return shown;
    }

    /**
     * Linear search over the stored page of prices; null when the id is absent, which the callers
     * assert against.
     */
    private ProductSpecificPriceListItem storedPrice(long specificPriceId) throws Exception {
        for (ProductSpecificPriceListItem item : ProductSpecificPricesEditTest.storedPrices(ProductEditorSteps.database())) {
            if (item.specificPriceId == specificPriceId) {
                return item;
            }
        }
        return null;
    }

    /** The editor on product 1 of shop 1, its pricing screen, then the pricing screen's specific prices row. */
    private ProductSpecificPricesFragment openSpecificPricesOfProduct1InShop1() throws Exception {
        // The editor is opened first, then the tax rules groups are stored, then the pricing
        // screen is opened.
        ProductEditFragment editor = steps.openEditor(1L);
        storeTaxRulesGroups();
        ProductPricingSettingsEditFragment pricing = (ProductPricingSettingsEditFragment) steps.clickTo(
                steps.basicTab(editor).binding.editPriceImageView, R.id.productPricingSettingsEditFragment);
        // The specific prices row is tapped only after its label ends with ')'.
        waitFor(() -> pricing.binding.specificPricesTextView.getText().toString().endsWith(")"));
        return (ProductSpecificPricesFragment) steps.clickTo(pricing.binding.specificPricesLayout,
                R.id.productSpecificPricesFragment);
    }

    /** The shop's tax rules groups with their shops, stored as syncing the connection stores them. */
    private void storeTaxRulesGroups() throws Exception {
        AppDatabase database = ProductEditorSteps.database();
        // The inserts run on a separate thread. get() blocks until they finish and rethrows any
        // failure wrapped in an ExecutionException, so the test fails on a bad insert.
        Executors.newSingleThreadExecutor().submit(() -> {
            for (JsonElement e : server.data().root().getAsJsonArray("tax_rules_groups")) {
                JsonObject group = e.getAsJsonObject();
                long id = group.get("tax_rule_group_id").getAsLong();
                // One group row for each server group, followed by its links to shops.
                database.taxRulesGroupDao().insertGroup(new DbTaxRulesGroup("c1", id, group.get("name").getAsString(), 0L, 8));
                List<DbTaxRulesGroupToShop> shops = new ArrayList<>();
                for (JsonElement shop : group.getAsJsonArray("shops")) {
                    shops.add(new DbTaxRulesGroupToShop("c1", id, shop.getAsLong(), 0L, 8));
                }
                // All of a group's shop links go in one call; a group with no shops gives an empty
                // list.
                database.getAbstractTaxRulesGroupToShopDao().insertAll(shops);
            }
        }).get();
    }
}
