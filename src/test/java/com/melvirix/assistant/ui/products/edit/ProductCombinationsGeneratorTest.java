/*
 * Robolectric tests of the attribute selection and combination generator screens, run against a
 * fresh StoreServer started before each test and stopped after the app is finished. The first test
 * opens the product editor, waits for the combinations tab to show the server's combinations,
 * opens the attribute selection from the add button, clicks group and value rows by name through
 * clickRow, then opens the generator and runs its generate action. It then checks the new
 * combinations on the server's JSON, in the database and in the tab the editor rebuilds. The
 * second test changes one attribute's colour in the server data before the editor opens, then
 * checks the swatch of a recycled row. Server data is read fresh on each call, so waitFor polls
 * see changes made by saves.
 */
package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.generate.view.ProductCombinationsGeneratorFragment;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.view.SelectAttributesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.view.ProductCombinationsFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCombination;

import java.util.ArrayList;
import java.util.Arrays;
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
import unnamed.ProductAttributeItem;
import unnamed.ProductAttributesAdapter;
import unnamed.ProductCombinationsAdapter;

/**
 * Generating combinations: from the editor's combinations tab the add button opens the choice of attributes;
 * attribute values chosen there (Size XL; Format A3 and A2), the "selected" bar opens the generator, whose
 * menu has the shop generate them: the new combinations are on the shop (the stand-in of stubs/), in the
 * database and in the tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductCombinationsGeneratorTest {
    /**
     * Id of the product the tests generate combinations for; combinations() reads it from the
     * server data.
     */
    private static final long PRODUCT_ID = 1L;

    private StoreServer server;
    private ProductEditorSteps steps;

    @Before
    public void startServer() {
        // A new server and steps object for every test, so combinations generated by one test are
        // not seen by the next.
        server = StoreServer.start(0);
        steps = new ProductEditorSteps(server);
    }

    @After
    public void stopServer() {
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void chosenAttributeValuesAreGeneratedOnTheShopInTheDatabaseAndInTheTab() throws Exception {
        // The count taken before generating is the base for the two new combinations expected
        // later.
        int count = combinations().size();
        ProductEditFragment editor = steps.openEditor(PRODUCT_ID);
        ProductCombinationsFragment tab = (ProductCombinationsFragment) steps.selectTab(editor, editor.getCombinationsTab());
        ProductCombinationsAdapter tabAdapter = (ProductCombinationsAdapter) tab.binding.recyclerView.getAdapter();
        waitFor(() -> tabAdapter.getDiffer().getCurrentList() != null && tabAdapter.getDiffer().getCurrentList().size() == count);

        SelectAttributesFragment select = (SelectAttributesFragment) steps.clickTo(editor.binding.addCombinationsButton,
                R.id.selectAttributesFragment);
        RecyclerView list = select.binding.recyclerView;
        ProductAttributesAdapter adapter = (ProductAttributesAdapter) list.getAdapter();
        // The list must hold three rows before any click; clickRow can only find a value row once
        // it is in the adapter's items.
        waitFor(() -> adapter.getItemCount() == 3);
        // Each group is clicked before its values, because clickRow fails with an AssertionError
        // when no row has the name.
        clickRow(list, "Size");
        clickRow(list, "XL");
        clickRow(list, "Format");
        clickRow(list, "A3");
        clickRow(list, "A2");
        // After the clicks on three value rows, the view model's state data must be 3;
        // Integer.valueOf makes the comparison between two Integer objects.
        assertEquals(Integer.valueOf(3), select.getCombinationsViewModel().getState().getValue().getData());
        // The attributes and, below them, the bar counting the chosen ones that leads on.
        waitFor(() -> select.binding.selectedAttributesLayout.getVisibility() == View.VISIBLE
                && select.binding.selectedAttributesTextView.getText().length() > 0);
        EditorListScreens.assertSeen(steps.activity, "select-attributes", select.binding.toolbarTitleTextView,
                EditorListScreens.row(list, 0).findViewById(R.id.nameTextView), select.binding.selectedAttributesTextView,
                select.binding.selectedAttributesImageView);

        ProductCombinationsGeneratorFragment generator = (ProductCombinationsGeneratorFragment) steps.clickTo(
                select.binding.selectedAttributesLayout, R.id.productCombinationsGeneratorFragment);
        // The generator must list five rows before its generate action runs.
        waitFor(() -> generator.binding != null && generator.binding.recyclerView.getAdapter() != null
                && generator.binding.recyclerView.getAdapter().getItemCount() == 5);
        EditorListScreens.assertSeen(steps.activity, "combinations-generator", generator.binding.toolbarTitleTextView,
                EditorListScreens.row(generator.binding.recyclerView, 0));
        // Triggers the generate item as if tapped, then idles the main looper to run what it
        // posts.
        generator.binding.toolbar.getMenu().performIdentifierAction(R.id.action_generate, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // Generation is asynchronous, so the server's combination count is polled until exactly
        // two more exist.
        waitFor(() -> combinations().size() == count + 2);
        List<Long> generated = new ArrayList<>();
        // New combinations are picked by their attribute id lists; List.equals compares in order,
        // so each list must match one expected pair exactly.
        for (JsonElement e : combinations()) {
            JsonObject c = e.getAsJsonObject();
            List<Long> attributes = new ArrayList<>();
            c.getAsJsonArray("attributes").forEach(a -> attributes.add(a.getAsLong()));
            if (attributes.equals(Arrays.asList(4L, 9L)) || attributes.equals(Arrays.asList(4L, 10L))) {
                generated.add(c.get("combination_id").getAsLong());
            }
        }
        assertEquals(2, generated.size());
        AppDatabase database = ProductEditorSteps.database();
        // Each generated id is polled in the database until its row is stored.
        for (long combinationId : generated) {
            waitFor(() -> onDatabase(() -> database.getProductCombinationDao().getCombination("c1", combinationId)) != null);
        }
        // The screen must be back on the product editor before the tab is checked.
        waitFor(() -> StartAppDestination.is(steps, R.id.productEditFragment));
        // Back on the editor, its views (and the tab's list) are built anew.
        waitFor(() -> {
            // The tab and its binding are read again on every poll, because its views are rebuilt
            // and the binding may still be null.
            ProductCombinationsFragment shownTab = (ProductCombinationsFragment) editor.getCombinationsTab().getSecond();
            ProductCombinationsAdapter shown = shownTab.binding == null ? null
                    : (ProductCombinationsAdapter) shownTab.binding.recyclerView.getAdapter();
            return shown != null && shown.getDiffer().getCurrentList() != null
                    && shown.getDiffer().getCurrentList().size() == count + 2;
        });
    }

    /**
     * An attribute whose colour the shop writes in the short form (#FFF), which Android can't read, shows a clear
     * swatch, not the colour of the attribute its row showed before: the Color group opened and closed, then the
     * Format group opened, its A3 row (in a recycled row of the Color group) has no colour of Color's attributes.
     */
    @Test
    public void anUnreadableColourShowsNoColourOfAnotherAttribute() throws Exception {
        // The colour is changed on the server before the editor opens, so the app loads the
        // modified value.
        for (JsonElement group : server.data().root().getAsJsonArray("attribute_groups")) {
            for (JsonElement attribute : group.getAsJsonObject().getAsJsonArray("attributes")) {
                if (attribute.getAsJsonObject().get("attribute_id").getAsLong() == 9L) {
                    attribute.getAsJsonObject().addProperty("color", "#FFF");
                }
            }
        }
        ProductEditFragment editor = steps.openEditor(PRODUCT_ID);
        steps.selectTab(editor, editor.getCombinationsTab());
        SelectAttributesFragment select = (SelectAttributesFragment) steps.clickTo(editor.binding.addCombinationsButton,
                R.id.selectAttributesFragment);
        RecyclerView list = select.binding.recyclerView;
        ProductAttributesAdapter adapter = (ProductAttributesAdapter) list.getAdapter();
        waitFor(() -> adapter.getItemCount() == 3);
        // The Color group is opened and closed, leaving its rows for the list to reuse; the clock
        // is then moved on a second so pending delayed work runs before Format is clicked.
        clickRow(list, "Color");
        clickRow(list, "Color");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        clickRow(list, "Format");
        // a3 keeps -1 when no attribute is named A3; when several are, the last one found is used.
        int a3 = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ProductAttributeItem item = adapter.items.get(i);
            if (item instanceof ProductAttributeItem.Attribute && "A3".equals(((ProductAttributeItem.Attribute) item).name)) {
                a3 = i;
            }
        }
        View swatch = EditorListScreens.row(list, a3).findViewById(R.id.colorImageView);
        // The recycled row's swatch tint must be transparent, not a colour left over from a Color
        // attribute.
        assertEquals(android.graphics.Color.TRANSPARENT, swatch.getBackgroundTintList().getDefaultColor());
    }

    /** Lays the list out and clicks the row whose name reads the given text. */
    private static void clickRow(RecyclerView list, String name) throws InterruptedException {
        // Each item's name comes from a Group or an Attribute; any other item type fails the cast.
        ProductAttributesAdapter adapter = (ProductAttributesAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ProductAttributeItem item = adapter.items.get(i);
            String itemName = item instanceof ProductAttributeItem.Group ? ((ProductAttributeItem.Group) item).name
                    : ((ProductAttributeItem.Attribute) item).name;
            if (name.equals(itemName)) {
                View row = EditorListScreens.row(list, i);
                // The name must be readable on the laid-out row before it is clicked.
                Screens.assertReadable(row.findViewById(R.id.nameTextView));
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no row has the name, so a missing row fails the test with that name.
        throw new AssertionError("no row " + name);
    }

    private com.google.gson.JsonArray combinations() {
        // Returns the live array from the server data, so each waitFor poll sees combinations
        // added since the last read.
        return server.data().product(PRODUCT_ID).getAsJsonArray("combinations");
    }

    private static final class StartAppDestination {
        static boolean is(ProductEditorSteps steps, int destinationId) {
            // True when the navigation destination currently shown in the steps' activity has the
            // given id.
            return com.melvirix.assistant.StartApp.currentDestinationId(steps.activity) == destinationId;
        }
    }

    private static <T> T onDatabase(Callable<T> query) {
        try {
            // Submits the query to a new single-thread executor and blocks for its result; any
            // failure is rethrown as an AssertionError.
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
