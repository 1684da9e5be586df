package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup.ProductEditShopSelectorItemsAdapter;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.BundleWrapper;
import unnamed.MiscUtils;
import unnamed.Result2;

/**
 * The editor's shop selector: for a connection that shows its shop tree, a tap on the editor's shop field opens
 * ProductEditShopSelectorPopup with the shop groups the shop (the stand-in of stubs/) serves; a shop chosen in a
 * group and the popup closed make it the editor's shop, and the editor shows the product for that shop.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductEditShopSelectorTest {
    private static final long PRODUCT_ID = 3L;
    /** The product's quantity in its second shop, set apart from the others so that the shown quantity tells the shop. */
    private static final long OTHER_QUANTITY = 7L;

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
    public void aShopChosenInThePopupBecomesTheEditorsShop() throws Exception {
        for (JsonElement e : server.data().product(PRODUCT_ID).getAsJsonArray("shops")) {
            if (e.getAsJsonObject().get("shop_id").getAsLong() == 2L) {
                e.getAsJsonObject().addProperty("quantity", OTHER_QUANTITY);
            }
        }
        ProductEditFragment editor = steps.openEditor(PRODUCT_ID);
        showShopTree();
        ProductEditSharedViewModel shared = new ViewModelProvider(editor.requireActivity()).get(ProductEditSharedViewModel.class);
        long current = shopOf(shared);
        JsonObject wanted = otherShopOfProduct(current);
        long wantedShop = wanted.get("shop_id").getAsLong();

        editor.binding.shopSelectorLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerView);
        ProductEditShopSelectorItemsAdapter adapter = (ProductEditShopSelectorItemsAdapter) list.getAdapter();
        waitFor(() -> groupOf(adapter, wanted.get("shop_group_id").getAsLong()) >= 0);

        // The group of the editor's shop comes opened; another group opens with a tap on its row.
        if (shopRowOf(adapter, wantedShop) < 0) {
            clickRow(list, groupOf(adapter, wanted.get("shop_group_id").getAsLong()));
        }
        waitFor(() -> shopRowOf(adapter, wantedShop) >= 0);
        clickRow(list, shopRowOf(adapter, wantedShop));
        popup.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(wantedShop, shopOf(shared));
        String quantity = String.valueOf(wanted.get("quantity").getAsLong());
        waitFor(() -> quantity.contentEquals(steps.basicTab(editor).binding.quantityTextInputEditText.getText()));
        assertEquals(quantity, steps.basicTab(editor).binding.quantityTextInputEditText.getText().toString());
    }

    @Test
    public void theShopFieldFollowsTheConnectionEachTimeTheAppComesBack() throws Exception {
        ProductEditFragment editor = steps.openEditor(PRODUCT_ID);

        // While the app is away, the shop stops showing its shop tree: back, the editor has no shop field.
        shopTreeShown(false);
        steps.toBackgroundAndBack();
        waitFor(() -> editor.binding.shopSelectorLayout.getVisibility() == View.GONE);

        // Away again, the shop shows its shop tree again: back, the editor offers its shops.
        shopTreeShown(true);
        steps.toBackgroundAndBack();
        waitFor(() -> editor.binding.shopSelectorLayout.getVisibility() == View.VISIBLE);
    }

    /** The shop shows its shop tree or not, and the stored connection says so (as the app stores its settings). */
    private void shopTreeShown(boolean shown) throws Exception {
        server.data().root().getAsJsonObject("store").addProperty("show_shop_tree", shown);
        AppDatabase database = ProductEditorSteps.database();
        Executors.newSingleThreadExecutor().submit(() -> database.connectionDao().update(new DbConnection("c1", server.url(),
                "demo@harborlane.test", MiscUtils.hashString("harbor-demo-2024", "MD5"), 5, "1.7.6", shown, ""))).get();
        waitFor(() -> AppComponentHolder.appComponent.getComponents().getConnectionManager().getConnection().first.showShopTree == shown);
    }

    /** The stored connection turns to one that shows its shop tree (several shops), as the editor's selector needs. */
    private void showShopTree() throws Exception {
        AppDatabase database = ProductEditorSteps.database();
        Executors.newSingleThreadExecutor().submit(() -> database.connectionDao().update(new DbConnection("c1", server.url(),
                "demo@harborlane.test", MiscUtils.hashString("harbor-demo-2024", "MD5"), 5, "1.7.6", true, ""))).get();
        waitFor(() -> {
            DbConnection connection = AppComponentHolder.appComponent.getComponents().getConnectionManager().getConnection().first;
            return connection.showShopTree;
        });
    }

    private static long shopOf(ProductEditSharedViewModel shared) {
        Result2<BundleWrapper<Long>> state = shared.getShopIdData().getValue();
        return state.getData().value;
    }

    /**
     * A shop of the product other than the current one, where its quantity differs from the current shop's: its id
     * (shop_id), group (shop_group_id) and the product's quantity there (quantity).
     */
    private JsonObject otherShopOfProduct(long current) {
        JsonObject product = server.data().product(PRODUCT_ID);
        for (JsonElement e : product.getAsJsonArray("shops")) {
            long shopId = e.getAsJsonObject().get("shop_id").getAsLong();
            if (shopId != current && quantityIn(product, shopId) != quantityIn(product, current)) {
                JsonObject result = new JsonObject();
                result.addProperty("shop_id", shopId);
                result.addProperty("quantity", quantityIn(product, shopId));
                for (JsonElement s : server.data().root().getAsJsonArray("shops")) {
                    if (s.getAsJsonObject().get("shop_id").getAsLong() == shopId) {
                        result.add("shop_group_id", s.getAsJsonObject().get("shop_group_id"));
                    }
                }
                return result;
            }
        }
        throw new AssertionError("no other shop with another quantity");
    }

    /** The product's quantity in a shop as the shop counts it: its own, or the sum of its combinations'. */
    private static long quantityIn(JsonObject product, long shopId) {
        long sum = 0;
        if (!product.has("combinations") || product.getAsJsonArray("combinations").size() == 0) {
            for (JsonElement e : product.getAsJsonArray("shops")) {
                JsonObject ps = e.getAsJsonObject();
                if (ps.get("shop_id").getAsLong() == shopId && ps.has("quantity")) {
                    sum += ps.get("quantity").getAsLong();
                }
            }
            return sum;
        }
        for (JsonElement c : product.getAsJsonArray("combinations")) {
            for (JsonElement e : c.getAsJsonObject().getAsJsonArray("shops")) {
                JsonObject cs = e.getAsJsonObject();
                if (cs.get("shop_id").getAsLong() == shopId && cs.has("quantity")) {
                    sum += cs.get("quantity").getAsLong();
                }
            }
        }
        return sum;
    }

    private static int groupOf(ProductEditShopSelectorItemsAdapter adapter, long shopGroupId) {
        List<ProductEditShopSelectorItemsAdapter.Item> items = adapter.items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ProductEditShopSelectorItemsAdapter.Item.ShopGroupItem
                    && ((ProductEditShopSelectorItemsAdapter.Item.ShopGroupItem) items.get(i)).tuple.first.shopGroupId == shopGroupId) {
                return i;
            }
        }
        return -1;
    }

    private static int shopRowOf(ProductEditShopSelectorItemsAdapter adapter, long shopId) {
        List<ProductEditShopSelectorItemsAdapter.Item> items = adapter.items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ProductEditShopSelectorItemsAdapter.Item.ShopItem
                    && ((ProductEditShopSelectorItemsAdapter.Item.ShopItem) items.get(i)).shop.shopId == shopId) {
                return i;
            }
        }
        return -1;
    }

    private static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
