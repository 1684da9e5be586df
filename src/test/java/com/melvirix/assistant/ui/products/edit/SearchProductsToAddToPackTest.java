package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.view.SearchProductsToAddToPackFragment;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.view.PackItemsFragment;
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
import org.robolectric.shadows.ShadowToast;

import storeserver.StoreServer;
import unnamed.AddingProductToPackFragment;
import unnamed.PackProduct;
import unnamed.ProductFeaturesAddAdapter;

/**
 * The pack's product search: from the editor of a pack (pack tab shown) the add button opens
 * SearchProductsToAddToPackFragment; a phrase typed into its search field lists the products the shop (the stand-in
 * of stubs/) finds for the pack; a tapped product opens the quantity dialog, and its add button puts the product with
 * that quantity into the pack on the shop and in the database (a pack item and the pack's products count).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchProductsToAddToPackTest {
    private static final long PACK_ID = 12L;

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
    public void aSearchedProductAddedWithItsQuantityReachesThePackOnTheShopAndInTheDatabase() throws Exception {
        int packSize = server.data().product(PACK_ID).getAsJsonArray("pack_items").size();
        ProductEditFragment editor = steps.openEditor(PACK_ID);
        steps.selectTab(editor, editor.getPackItemsTab());
        SearchProductsToAddToPackFragment search = (SearchProductsToAddToPackFragment) steps.clickTo(
                editor.binding.addPackButton, R.id.searchProductsToAddToPackFragment);

        JsonObject wanted = productToAdd();
        long wantedId = wanted.get("product_id").getAsLong();
        String name = wanted.getAsJsonArray("languages").get(0).getAsJsonObject().get("name").getAsString();
        search.binding.searchView.setIconified(false);
        // A phrase no product has: the screen says there are no products.
        search.binding.searchView.setQuery("zzqx-no-such-product", false);
        waitFor(() -> search.binding.placeholder.getVisibility() == View.VISIBLE
                && search.getString(R.string.there_are_no_products).contentEquals(
                        ((TextView) search.binding.placeholder.findViewById(R.id.messageTextView)).getText()));
        search.binding.searchView.setQuery(name, false);

        ProductFeaturesAddAdapter adapter = (ProductFeaturesAddAdapter) search.binding.recyclerView.getAdapter();
        waitFor(() -> position(adapter, wantedId) >= 0);
        RecyclerView list = search.binding.recyclerView;
        // A found product's row shows its name, reference, price and quantity below the search field.
        View row = EditorListScreens.row(list, position(adapter, wantedId));
        EditorListScreens.assertSeen(steps.activity, "pack-add-search", search.binding.searchView, row.findViewById(R.id.nameTextView),
                row.findViewById(R.id.referenceTextView), row.findViewById(R.id.retailPriceWithoutTaxTextView),
                row.findViewById(R.id.quantityTextView));
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AddingProductToPackFragment dialog = dialogOf(search);
        assertNotNull(dialog);
        EditorListScreens.assertSeen(dialog.getDialog(), "pack-add-dialog", dialog.binding.titleTextView,
                dialog.binding.quantityEditText, dialog.binding.negativeButton, dialog.binding.positiveButton);
        // A quantity of 0 is refused: the pack stays as it was and the dialog stays open for another quantity.
        dialog.binding.quantityEditText.setText("0");
        dialog.binding.positiveButton.performClick();
        waitFor(() -> dialog.binding.positiveButton.isEnabled());
        assertEquals(-1, packQuantityOnShop(wantedId));
        assertTrue(dialog.getDialog().isShowing());
        dialog.binding.quantityEditText.setText("3");
        dialog.binding.positiveButton.performClick();

        waitFor(() -> packQuantityOnShop(wantedId) == 3);
        assertEquals(3, packQuantityOnShop(wantedId));
        assertEquals(packSize + 1, server.data().product(PACK_ID).getAsJsonArray("pack_items").size());
        AppDatabase database = ProductEditorSteps.database();
        waitFor(() -> onDatabase(() -> database.getProductEditDao().getPackProductsCount("c1", PACK_ID)) == packSize + 1);
        assertEquals(packSize + 1, (int) onDatabase(() -> database.getProductEditDao().getPackProductsCount("c1", PACK_ID)));
        assertEquals(packSize + 1, (int) onDatabase(() -> database.getPackItemDao().getCount("c1", PACK_ID)));
        waitFor(() -> dialogOf(search) == null);
        assertTrue(dialogOf(search) == null);
        // The search screen reports the add with its toast (the dialog finds it as its listener).
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        assertEquals(search.getString(R.string.product_added_to_pack),
                ((TextView) toast.getView().findViewById(R.id.messageTextView)).getText().toString());
    }

    /**
     * The app left for a moment and come back (paused and resumed, the search's view kept): a found product added
     * to the pack then leaves the found products.
     */
    @Test
    public void aProductAddedAfterTheAppCameBackLeavesTheFoundProducts() throws Exception {
        ProductEditFragment editor = steps.openEditor(PACK_ID);
        steps.selectTab(editor, editor.getPackItemsTab());
        SearchProductsToAddToPackFragment search = (SearchProductsToAddToPackFragment) steps.clickTo(
                editor.binding.addPackButton, R.id.searchProductsToAddToPackFragment);
        JsonObject wanted = productToAdd();
        long wantedId = wanted.get("product_id").getAsLong();
        search.binding.searchView.setIconified(false);
        search.binding.searchView.setQuery(wanted.getAsJsonArray("languages").get(0).getAsJsonObject().get("name").getAsString(), false);
        ProductFeaturesAddAdapter adapter = (ProductFeaturesAddAdapter) search.binding.recyclerView.getAdapter();
        waitFor(() -> position(adapter, wantedId) >= 0);

        steps.toBackgroundAndBack();

        EditorListScreens.row(search.binding.recyclerView, position(adapter, wantedId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddingProductToPackFragment dialog = dialogOf(search);
        dialog.binding.quantityEditText.setText("2");
        dialog.binding.positiveButton.performClick();
        waitFor(() -> packQuantityOnShop(wantedId) == 2);
        waitFor(() -> adapter.getDiffer().getCurrentList() != null && position(adapter, wantedId) < 0);
        assertEquals(-1, position(adapter, wantedId));
    }

    /** A product of the shop that may go into the pack (not a pack, no combinations) and is not in it yet. */
    private JsonObject productToAdd() {
        for (long id = 1; id < 100; id++) {
            JsonObject p = server.data().product(id);
            if (p != null && id != PACK_ID && !(p.has("product_type") && "pack".equals(p.get("product_type").getAsString()))
                    && (!p.has("combinations") || p.getAsJsonArray("combinations").size() == 0) && packQuantityOnShop(id) < 0) {
                return p;
            }
        }
        throw new AssertionError("no product to add");
    }

    /** The quantity of the product in the pack on the shop, -1 when it is not in the pack. */
    private int packQuantityOnShop(long productId) {
        for (com.google.gson.JsonElement e : server.data().product(PACK_ID).getAsJsonArray("pack_items")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("product_item_id").getAsLong() == productId && item.get("product_attribute_item_id").getAsLong() == 0) {
                return item.get("quantity").getAsInt();
            }
        }
        return -1;
    }

    private static AddingProductToPackFragment dialogOf(Fragment search) {
        for (Fragment f : search.getChildFragmentManager().getFragments()) {
            if (f instanceof AddingProductToPackFragment) {
                return (AddingProductToPackFragment) f;
            }
        }
        for (Fragment f : search.getParentFragmentManager().getFragments()) {
            if (f instanceof AddingProductToPackFragment) {
                return (AddingProductToPackFragment) f;
            }
        }
        return null;
    }

    private static int position(ProductFeaturesAddAdapter adapter, long productId) {
        List<?> shown = adapter.getDiffer().getCurrentList();
        if (shown == null) {
            return -1;
        }
        for (int i = 0; i < shown.size(); i++) {
            PackProduct item = (PackProduct) shown.get(i);
            if (item != null && item.id == productId && item.combinationId == 0) {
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
