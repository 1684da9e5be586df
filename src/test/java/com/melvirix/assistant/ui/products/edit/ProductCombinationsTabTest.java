package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.view.ProductCombinationsFragment;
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
import unnamed.DeleteConfirmDialogFragment;
import unnamed.DialogViewBinder;
import unnamed.ProductCombinationInList;
import unnamed.ProductCombinationsAdapter;

/**
 * The product editor's combinations tab: the editor opened on a product with combinations (products tab, details,
 * edit) shows the tab in its tab bar, and the tab lists the product's combinations in the editor's shop; deleting
 * one (its row's delete button, then the confirmation) removes it on the shop (the stand-in of stubs/) and in the
 * database.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductCombinationsTabTest {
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
    public void theTabListsTheCombinationsAndAConfirmedDeleteLeavesTheShopAndTheDatabase() throws Exception {
        int count = server.data().product(PRODUCT_ID).getAsJsonArray("combinations").size();
        ProductEditFragment editor = steps.openEditor(PRODUCT_ID);
        // The tab takes the product's combinations count from the product the editor stores once it has loaded
        // (shop 1): the tab is opened when the editor is ready, as a user does.
        AppDatabase database = ProductEditorSteps.database();
        waitFor(() -> Integer.valueOf(count).equals(onDatabase(() -> database.getProductEditDao().getCombinationsCount("c1", 1L, PRODUCT_ID))));
        ProductCombinationsFragment tab = (ProductCombinationsFragment) steps.selectTab(editor, editor.getCombinationsTab());
        ProductCombinationsAdapter adapter = (ProductCombinationsAdapter) tab.binding.recyclerView.getAdapter();
        waitFor(() -> adapter.getDiffer().getCurrentList() != null && adapter.getDiffer().getCurrentList().size() == count);

        ProductCombinationInList first = adapter.getDiffer().getCurrentList().get(0);
        assertTrue(combinationInShop(first.combinationId, 1L));
        RecyclerView list = tab.binding.recyclerView;
        // Each combination's row shows its name, price and quantity, and its delete button, where a user reads them.
        View row = EditorListScreens.row(list, 0);
        EditorListScreens.assertSeen(steps.activity, "combinations-tab", row.findViewById(R.id.nameTextView),
                row.findViewById(R.id.priceTextView), row.findViewById(R.id.quantityTextView), row.findViewById(R.id.deleteImageView));
        row.findViewById(R.id.deleteImageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DeleteConfirmDialogFragment dialog = null;
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof DeleteConfirmDialogFragment) {
                dialog = (DeleteConfirmDialogFragment) f;
            }
        }
        new DialogViewBinder().confirmButton(dialog).performClick();

        waitFor(() -> !combinationInShop(first.combinationId, 1L));
        waitFor(() -> onDatabase(() -> database.getProductCombinationDao().getDefaultCombinationCount("c1", 1L, PRODUCT_ID)) == count - 1);
        waitFor(() -> adapter.getDiffer().getCurrentList() != null && adapter.getDiffer().getCurrentList().size() == count - 1);
        for (ProductCombinationInList left : adapter.getDiffer().getCurrentList()) {
            assertTrue(left.combinationId != first.combinationId);
        }
    }

    /** Whether the shop lists the combination in the shop (a combination without shop links is in every shop). */
    private boolean combinationInShop(long combinationId, long shopId) {
        for (JsonElement e : server.data().product(PRODUCT_ID).getAsJsonArray("combinations")) {
            JsonObject combination = e.getAsJsonObject();
            if (combination.get("combination_id").getAsLong() != combinationId) {
                continue;
            }
            if (!combination.has("shops") || combination.getAsJsonArray("shops").size() == 0) {
                return true;
            }
            for (JsonElement shop : combination.getAsJsonArray("shops")) {
                if (shop.getAsJsonObject().get("shop_id").getAsLong() == shopId) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T> T onDatabase(Callable<T> query) {
        try {
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
