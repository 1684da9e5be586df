/*
 * Checks that the specific prices list for product 1 in shop 1 shows what the server gives and
 * what the database stores, in the same order. The second test also shows that a pull-to-refresh
 * reloads the list from the server. Navigation goes through ProductEditorSteps over a StoreServer
 * that is created and stopped around each test. storedPrices and the navigation helper are
 * package-visible, and the editing test calls storedPrices to read the same stored page.
 */
package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.view.ProductSpecificPricesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroup;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroupToShop;

import java.lang.reflect.Field;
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
 * The product's specific prices, reached from the pricing screen's specific prices row (the editor's basic tab,
 * its edit-price button, then the row): the list the shop's connector (the stand-in of stubs/) gives is stored and
 * shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductSpecificPricesEditTest {
    private StoreServer server;
    private ProductEditorSteps steps;

    @Before
    public void startServer() {
        // Each test gets its own server and steps, so a price added to the server's data in one
        // test does not carry over to the next.
        server = StoreServer.start(0);
        steps = new ProductEditorSteps(server);
    }

    @After
    public void stopServer() {
        // The app is finished while the server is still up, then the server is stopped.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void theProductsSpecificPricesOfTheShopAreListed() throws Exception {
        // Besides the seed's 10 % from 3 pieces in shop 1, a 2.00 reduction for all shops.
        server.data().product(1).getAsJsonArray("specific_prices").add(specificPrice(7, 0, "amount", 2));

        ProductSpecificPricesFragment list = openSpecificPricesOfProduct1InShop1();
        RecyclerView recycler = list.binding.recyclerView;
        // The all-shops price counts as one of shop 1's prices, so the list holds two rows.
        waitFor(() -> recycler.getAdapter().getItemCount() == 2);
        // The rows are read from the list once it has laid them out.
        waitFor(() -> recycler.findViewHolderForAdapterPosition(0) != null && recycler.findViewHolderForAdapterPosition(1) != null);
        // Every row reference below depends on the wait above; row dereferences the holder without
        // a null check.
        steps.assertReadable("product_specific_prices", row(recycler, 0, R.id.impactTextView), row(recycler, 0, R.id.dateTextView),
                row(recycler, 1, R.id.impactTextView), list.binding.addSpecificPriceButton);

        // The page read from the database must also hold both prices.
        List<ProductSpecificPriceListItem> stored = storedPrices(ProductEditorSteps.database());
        assertEquals(2, stored.size());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(i);
            shown.add(((TextView) holder.itemView.findViewById(R.id.impactTextView)).getText().toString());
        }
        // The seed's 10 percent reduction is formatted as "10%".
        assertTrue(shown.contains("10%"));
        List<String> storedTexts = new ArrayList<>();
        for (ProductSpecificPriceListItem item : stored) {
            storedTexts.add(item.formattedReduction);
        }
        // The shown order must equal the DAO page order, so the list shows the rows in the order
        // they are stored.
        assertEquals(storedTexts, shown);
    }

    /**
     * Finds a child view of a row by id; callers first wait until the row is laid out.
     */
    private static android.view.View row(RecyclerView recycler, int position, int id) {
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void pullingToRefreshReloadsTheListFromTheShop() throws Exception {
        ProductSpecificPricesFragment list = openSpecificPricesOfProduct1InShop1();
        RecyclerView recycler = list.binding.recyclerView;
        waitFor(() -> recycler.getAdapter().getItemCount() == 1);

        // Meanwhile the shop gets a 5 % reduction for all shops; the user pulls the list down.
        server.data().product(1).getAsJsonArray("specific_prices").add(specificPrice(9, 0, "percentage", 5));
        // setRefreshing does not call the refresh listener, so the listener the screen registered
        // is read from SwipeRefreshLayout's private field by reflection and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, as a real pull would do, so its going off below shows
        // the reload finished.
        list.binding.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.binding.swipeRefreshLayout)).onRefresh();

        // The reload is done once the new row is listed and the spinner has stopped.
        waitFor(() -> recycler.getAdapter().getItemCount() == 2 && !list.binding.swipeRefreshLayout.isRefreshing());
        List<ProductSpecificPriceListItem> stored = storedPrices(ProductEditorSteps.database());
        assertEquals(2, stored.size());
        // The price added with id 9 comes after the seed's price in the stored page.
        assertEquals(9L, stored.get(1).specificPriceId);
        // The 5 percent all-shops reduction is stored formatted as "5%".
        assertEquals("5%", stored.get(1).formattedReduction);
    }

    /**
     * Builds a server-shaped entry, always from 1 piece and tax included; only its id, shop, type
     * and reduction vary.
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

    /** The editor on product 1 of shop 1, its pricing screen, then the pricing screen's specific prices row. */
    ProductSpecificPricesFragment openSpecificPricesOfProduct1InShop1() throws Exception {
        ProductEditFragment editor = steps.openEditor(1L);
        storeTaxRulesGroups();
        ProductPricingSettingsEditFragment pricing = (ProductPricingSettingsEditFragment) steps.clickTo(
                steps.basicTab(editor).binding.editPriceImageView, R.id.productPricingSettingsEditFragment);
        // The specific prices row is tapped only once its label ends with ')'.
        waitFor(() -> pricing.binding.specificPricesTextView.getText().toString().endsWith(")"));
        return (ProductSpecificPricesFragment) steps.clickTo(pricing.binding.specificPricesLayout,
                R.id.productSpecificPricesFragment);
    }

    /** The shop's tax rules groups with their shops, stored as syncing the connection stores them. */
    private void storeTaxRulesGroups() throws Exception {
        AppDatabase database = ProductEditorSteps.database();
        // The writes run off the test thread, and get() waits for them and rethrows any failure,
        // so the list opens on stored groups.
        Executors.newSingleThreadExecutor().submit(() -> {
            for (JsonElement e : server.data().root().getAsJsonArray("tax_rules_groups")) {
                JsonObject group = e.getAsJsonObject();
                long id = group.get("tax_rule_group_id").getAsLong();
                database.taxRulesGroupDao().insertGroup(new DbTaxRulesGroup("c1", id, group.get("name").getAsString(), 0L, 8));
                List<DbTaxRulesGroupToShop> shops = new ArrayList<>();
                for (JsonElement shop : group.getAsJsonArray("shops")) {
                    shops.add(new DbTaxRulesGroupToShop("c1", id, shop.getAsLong(), 0L, 8));
                }
                // A group's shop links are inserted together after the group row itself.
                database.getAbstractTaxRulesGroupToShopDao().insertAll(shops);
            }
        }).get();
    }

    /**
     * Reads up to 100 stored prices from offset 0 for shop 1 and product 1 on a separate thread;
     * get() waits for the result and rethrows any query failure.
     */
    static List<ProductSpecificPriceListItem> storedPrices(AppDatabase database) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() ->
                database.getProductSpecificPriceDao().findPageByShopAndProduct("c1", 1L, 1L, 100, 0)).get();
    }
}
