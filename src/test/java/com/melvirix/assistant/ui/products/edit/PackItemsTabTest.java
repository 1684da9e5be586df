package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.view.PackItemsFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import storeserver.StoreServer;
import unnamed.PackItemRecord;
import unnamed.ProductPackProductsAdapter;

/**
 * The product editor's pack tab: the editor opened on a pack product (products tab, details, edit) shows the tab
 * in its tab bar, and the tab lists the pack's products; the delete button of a row removes that product from the
 * pack on the shop (the stand-in of stubs/) and in the database, with the pack's new product count.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PackItemsTabTest {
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
    public void thePackListsItsProductsAndADeletedOneLeavesTheShopAndTheDatabase() throws Exception {
        int packSize = server.data().product(PACK_ID).getAsJsonArray("pack_items").size();
        ProductEditFragment editor = steps.openEditor(PACK_ID);
        PackItemsFragment tab = (PackItemsFragment) steps.selectTab(editor, editor.getPackItemsTab());
        ProductPackProductsAdapter adapter = (ProductPackProductsAdapter) tab.binding.recyclerView.getAdapter();
        waitFor(() -> adapter.getDiffer().getCurrentList() != null && adapter.getDiffer().getCurrentList().size() == packSize);

        PackItemRecord first = (PackItemRecord) adapter.getDiffer().getCurrentList().get(0);
        RecyclerView list = tab.binding.recyclerView;
        // Each product of the pack shows its name, reference and quantity, and its delete button, where a user reads them.
        View row = EditorListScreens.row(list, 0);
        EditorListScreens.assertSeen(steps.activity, "pack-tab", row.findViewById(R.id.nameTextView),
                row.findViewById(R.id.referenceTextView), row.findViewById(R.id.quantityTextView), row.findViewById(R.id.deleteImageView));
        row.findViewById(R.id.deleteImageView).performClick();

        waitFor(() -> server.data().product(PACK_ID).getAsJsonArray("pack_items").size() == packSize - 1);
        for (JsonElement e : server.data().product(PACK_ID).getAsJsonArray("pack_items")) {
            JsonObject item = e.getAsJsonObject();
            assertTrue(item.get("product_item_id").getAsLong() != first.productItemId
                    || item.get("product_attribute_item_id").getAsLong() != first.productItemAttributeId);
        }
        AppDatabase database = ProductEditorSteps.database();
        waitFor(() -> onDatabase(() -> database.getPackItemDao().getCount("c1", PACK_ID)) == packSize - 1);
        assertEquals(packSize - 1, (int) onDatabase(() -> database.getProductEditDao().getPackProductsCount("c1", PACK_ID)));
        waitFor(() -> adapter.getDiffer().getCurrentList() != null && adapter.getDiffer().getCurrentList().size() == packSize - 1);
        // The pack tab's title counts the products left.
        waitFor(() -> String.valueOf(packSize - 1).contentEquals(tabCount(editor).getText()));
    }

    /** The counter beside the pack tab's title. */
    private static TextView tabCount(ProductEditFragment editor) {
        return editor.binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.numberTextView);
    }

    private static <T> T onDatabase(Callable<T> query) {
        try {
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
