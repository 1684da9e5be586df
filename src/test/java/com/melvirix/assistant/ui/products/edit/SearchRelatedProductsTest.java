package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.view.SearchRelatedProductsFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.view.RelatedProductsFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import storeserver.StoreServer;
import unnamed.RelatedProductsAdapter;
import unnamed.SearchRelatedProductInList;

/**
 * The related products search: from the editor's related products screen (basic tab's related products row) the add
 * button opens SearchRelatedProductsFragment; a phrase typed into its search field lists the matching products the
 * shop (the stand-in of stubs/) finds; a tapped product becomes a related product of the edited product on the shop
 * and in the database (its row and the product's count), and leaves the search results.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchRelatedProductsTest {
    private static final long PRODUCT_ID = 1L;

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
    public void aSearchedProductTappedBecomesARelatedProductOnTheShopAndInTheDatabase() throws Exception {
        ProductEditFragment editor = steps.openEditor(PRODUCT_ID);
        RelatedProductsFragment related = (RelatedProductsFragment) steps.clickTo(
                steps.basicTab(editor).binding.relatedProductsLayout, R.id.relatedProductsFragment);
        int count = server.data().product(PRODUCT_ID).getAsJsonArray("related").size();
        waitFor(() -> related.binding.recyclerView.getAdapter().getItemCount() >= count);
        SearchRelatedProductsFragment search = (SearchRelatedProductsFragment) steps.clickTo(
                related.binding.floatingActionButton, R.id.searchRelatedProductsFragment);

        JsonObject wanted = productNotRelatedTo(PRODUCT_ID);
        long wantedId = wanted.get("product_id").getAsLong();
        String name = wanted.getAsJsonArray("languages").get(0).getAsJsonObject().get("name").getAsString();
        search.binding.searchView.setIconified(false);
        // A phrase no product has: the screen says there are no products.
        search.binding.searchView.setQuery("zzqx-no-such-product", false);
        waitFor(() -> search.binding.placeholder.getVisibility() == View.VISIBLE
                && search.getString(R.string.there_are_no_products).contentEquals(
                        ((android.widget.TextView) search.binding.placeholder.findViewById(R.id.messageTextView)).getText()));
        search.binding.searchView.setQuery(name, false);

        RelatedProductsAdapter adapter = (RelatedProductsAdapter) search.binding.recyclerView.getAdapter();
        waitFor(() -> position(adapter, wantedId) >= 0);
        RecyclerView list = search.binding.recyclerView;
        // A found product's row shows its name, reference, price and quantity below the search field.
        View found = EditorListScreens.row(list, position(adapter, wantedId));
        EditorListScreens.assertSeen(steps.activity, "related-search", search.binding.searchView, found.findViewById(R.id.nameTextView),
                found.findViewById(R.id.referenceTextView), found.findViewById(R.id.retailPriceWithoutTaxTextView),
                found.findViewById(R.id.quantityTextView));
        found.performClick();

        // The main looper is held until the relation is stored. Run later by the test's looper, the list's reload that the
        // tap's "adding" mark starts could read the counts before the store and the page after it, and then load the page
        // from the shop again; on a device that reload ends long before the shop answers.
        AppDatabase database = ProductEditorSteps.database();
        for (int i = 0; i < 400 && onDatabase(() -> database.getProductEditDao().getRelatedProductsCount("c1", PRODUCT_ID)) != count + 1; i++) {
            Thread.sleep(25);
        }
        waitFor(() -> relatedOnShop(wantedId));
        assertTrue(relatedOnShop(wantedId));
        assertEquals(count + 1, server.data().product(PRODUCT_ID).getAsJsonArray("related").size());
        assertEquals(count + 1, (int) onDatabase(() -> database.getProductEditDao().getRelatedProductsCount("c1", PRODUCT_ID)));
        assertEquals(count + 1, (int) onDatabase(() -> database.relatedProductDao().countUnsyncedProducts("c1", PRODUCT_ID)));
        waitFor(() -> position(adapter, wantedId) < 0);
        assertTrue(position(adapter, wantedId) < 0);
        for (unnamed.SearchRelatedProductItem row : onDatabase(() -> database.searchRelatedProductDao().getProductPage("c1", 1000, 0))) {
            assertFalse(row.productId == wantedId);
        }
    }

    /** A product of the shop other than the given one and not yet among its related products. */
    private JsonObject productNotRelatedTo(long productId) {
        for (long id = 2; id < 100; id++) {
            JsonObject other = server.data().product(id);
            if (other != null && !relatedOnShop(id)) {
                return other;
            }
        }
        throw new AssertionError("no product to relate");
    }

    private boolean relatedOnShop(long productItemId) {
        for (JsonElement e : server.data().product(PRODUCT_ID).getAsJsonArray("related")) {
            if (e.getAsLong() == productItemId) {
                return true;
            }
        }
        return false;
    }

    private static int position(RelatedProductsAdapter adapter, long productId) {
        List<SearchRelatedProductInList> shown = adapter.getDiffer().getCurrentList();
        if (shown == null) {
            return -1;
        }
        for (int i = 0; i < shown.size(); i++) {
            SearchRelatedProductInList item = shown.get(i);
            if (item != null && item.productId == productId) {
                return i;
            }
        }
        return -1;
    }

    private static <T> T onDatabase(Callable<T> query) {
        try {
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
