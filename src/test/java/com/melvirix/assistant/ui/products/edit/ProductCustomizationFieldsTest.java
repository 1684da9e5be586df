/*
 * Checks that the customization fields list, reached from product 1's options screen, shows the
 * fields the server serves and stores them in the database. The shared opener compares the options
 * row's customizationsCount with the served field count before the list opens. One test matches
 * the first row against the served field and its stored label. The other appends a field to the
 * served JSON, fires the swipe refresh listener, and expects two rows, two stored fields and a
 * count of 2. The database helpers run each query through call, which the edit test also uses.
 */
package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.paging.PagedList;

import com.google.gson.JsonObject;
import androidx.recyclerview.widget.RecyclerView;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.view.ProductCustomizationFieldsFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductOptions;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import storeserver.StoreServer;
import unnamed.CustomizationFieldAdapter;
import unnamed.FieldWithLanguage;

/**
 * The product editor's customization fields: from the options screen's "Customizations" row, the list screen loads
 * the product's fields from the shop's connector (the stand-in of stubs/), stores them and lists them with their
 * labels in the editor's language.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductCustomizationFieldsTest {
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
    public void theProductsFieldsAreListedAndStored() throws Exception {
        ProductCustomizationFieldsFragment screen = openCustomizationFieldsOfProduct1();
        // The expected values are read from the server's data rather than written into the test.
        JsonObject served = server.data().product(1).getAsJsonArray("customization_fields").get(0).getAsJsonObject();
        long fieldId = served.get("customization_field_id").getAsLong();
        // Picks the label in the default language from any shop, and fails if the field has none.
        String label = servedLabel(served);

        // Waits for one row and, on timeout, fails with the list's state so the cause is visible.
        waitForList(screen, 1, server);
        FieldWithLanguage row = listed(screen).get(0);
        assertEquals(fieldId, row.customizationFieldId);
        assertEquals(label, row.label);
        assertEquals(served.get("is_required").getAsBoolean(), row.isRequired);
        assertEquals(served.get("type").getAsInt(), row.type);
        RecyclerView recycler = screen.binding.recyclerView;
        // The view holder exists only once the row is laid out, so its views are read after this
        // wait.
        waitFor(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        steps.assertReadable("product_customization_fields", recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.labelTextView),
                recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.typeTextView), screen.binding.addCustomizationFieldButton);

        AppDatabase database = ProductEditorSteps.database();
        // One field is stored for product 1 under "c1", matching the single served field.
        assertEquals(1, storedCount(database));
        assertEquals(label, call(() -> database.getProductCustomizationFieldToLanguageDao()
                .getByConnectionLanguageAndField("c1", defaultLanguageId(), fieldId).get(0).label));
    }

    @Test
    public void pullingToRefreshReloadsTheFieldsFromTheShop() throws Exception {
        ProductCustomizationFieldsFragment screen = openCustomizationFieldsOfProduct1();
        waitForList(screen, 1, server);

        // Meanwhile the shop gets a required file field; the user pulls the list down.
        JsonObject product = server.data().product(1);
        JsonObject added = new JsonObject();
        // These values (id 9, type 0, required) are asserted again on the second row after the
        // refresh.
        added.addProperty("customization_field_id", 9);
        added.addProperty("type", 0);
        added.addProperty("is_required", true);
        com.google.gson.JsonArray languages = new com.google.gson.JsonArray();
        // Adds one label for each pair of a product shop and a served language. For example, two
        // shops and three languages give six entries, each "Photo " plus the language's iso_code.
        for (com.google.gson.JsonElement shop : product.getAsJsonArray("shops")) {
            for (com.google.gson.JsonElement language : server.data().root().getAsJsonArray("languages")) {
                JsonObject label = new JsonObject();
                label.addProperty("shop_id", shop.getAsJsonObject().get("shop_id").getAsLong());
                label.addProperty("language_id", language.getAsJsonObject().get("language_id").getAsLong());
                label.addProperty("label", "Photo " + language.getAsJsonObject().get("iso_code").getAsString());
                languages.add(label);
            }
        }
        added.add("languages", languages);
        // This changes the served product's JSON in place, and the refresh is expected to read the
        // new field from it.
        product.getAsJsonArray("customization_fields").add(added);
        // SwipeRefreshLayout keeps its listener in the private field mListener, which is read by
        // reflection so that onRefresh can be called as a pull would call it. Setting refreshing
        // first shows the indicator, and the wait below expects the screen to turn it off when the
        // reload ends.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        screen.binding.swipeRefreshLayout.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(screen.binding.swipeRefreshLayout)).onRefresh();

        waitForList(screen, 2, server);
        waitFor(() -> !screen.binding.swipeRefreshLayout.isRefreshing());
        FieldWithLanguage row = listed(screen).get(1);
        assertEquals(9L, row.customizationFieldId);
        assertEquals("Photo " + steps.defaultLanguage().get("iso_code").getAsString(), row.label);
        assertEquals(true, row.isRequired);
        assertEquals(0, row.type);
        AppDatabase database = ProductEditorSteps.database();
        assertEquals(2, storedCount(database));
        // The refresh also brings the stored options row's customizationsCount up from 1 to 2.
        assertEquals(2, storedOptions(database).customizationsCount);
    }

    /** Opens the editor on product 1, its options screen (basic tab's options row), then the customizations row. */
    private ProductCustomizationFieldsFragment openCustomizationFieldsOfProduct1() throws Exception {
        ProductEditFragment editor = steps.openEditor(1L);
        ProductOptionsEditFragment options = (ProductOptionsEditFragment) steps.clickTo(
                steps.basicTab(editor).binding.optionsLayout, R.id.productOptionsEditFragment);
        AppDatabase database = ProductEditorSteps.database();
        // The options row the shop answered counts the product's fields.
        waitFor(() -> storedOptions(database) != null);
        // The stored count must equal the size of the served array.
        assertEquals(server.data().product(1).getAsJsonArray("customization_fields").size(), storedOptions(database).customizationsCount);
        ProductCustomizationFieldsFragment screen = (ProductCustomizationFieldsFragment) steps.clickTo(
                options.binding.customizationsLayout, R.id.productCustomizationFieldsFragment);
        assertFalse(screen.isRemoving());
        return screen;
    }

    /** Waits for the list to hold count rows; else fails with the list's state (a failure tells its cause). */
    private static void waitForList(ProductCustomizationFieldsFragment screen, int count, StoreServer server) throws InterruptedException {
        // On timeout the AssertionError from waitFor is replaced by one that describes the list,
        // the view model's list state, the stored count, the server's calls, the view model's
        // product, shop and language ids, and the stored options count.
        try {
            waitFor(() -> listed(screen).size() == count);
        } catch (AssertionError e) {
            Object state = screen.getViewModel().getListData().getValue();
            AssertionError failure = new AssertionError("list: " + listed(screen) + ", state: " + state + ", stored: "
                    + storedCount(ProductEditorSteps.database()) + ", calls: " + server.callFunctions() + ", product "
                    + screen.getViewModel().productId + ", shop " + screen.getViewModel().shopId + ", language "
                    + screen.getViewModel().languageId + ", expected " + storedOptions(ProductEditorSteps.database()).customizationsCount);
            // When the state is a Result2.Failure, its throwable becomes the cause, so the stack
            // trace shows why loading failed.
            if (state instanceof unnamed.Result2.Failure) {
                failure.initCause(((unnamed.Result2.Failure) state).throwable);
            }
            throw failure;
        }
    }

    private long defaultLanguageId() {
        return steps.defaultLanguage().get("language_id").getAsLong();
    }

    /**
     * Compares against defaultLanguageId() on each entry and returns the first match, whatever its
     * shop.
     */
    private String servedLabel(JsonObject field) {
        for (com.google.gson.JsonElement e : field.getAsJsonArray("languages")) {
            if (e.getAsJsonObject().get("language_id").getAsLong() == defaultLanguageId()) {
                return e.getAsJsonObject().get("label").getAsString();
            }
        }
        throw new AssertionError("no label in the default language");
    }

    @SuppressWarnings("unchecked")
    private static List<FieldWithLanguage> listed(ProductCustomizationFieldsFragment screen) {
        CustomizationFieldAdapter adapter = (CustomizationFieldAdapter) screen.binding.recyclerView.getAdapter();
        PagedList<FieldWithLanguage> list = adapter.getDiffer().getCurrentList();
        // Returns an empty list until the differ has a paged list, so the waits can compare sizes
        // before the first load.
        return list == null ? java.util.Collections.emptyList() : list.snapshot();
    }

    private static int storedCount(AppDatabase database) {
        // Counts the stored fields of product 1 under "c1".
        return call(() -> database.getProductCustomizationFieldDaoBase().countByProduct("c1", 1L));
    }

    private static DbProductOptions storedOptions(AppDatabase database) {
        // Null until the options screen has stored product 1's options row, which the opener waits
        // for.
        return call(() -> database.productOptionsDao().findOption("c1", 1L));
    }

    /**
     * Package-private so the edit test can share it. It runs the callable on a new single-thread
     * executor and blocks on get, so a query never runs on the calling thread. Any exception,
     * including the callable's own failure wrapped by get, becomes an AssertionError.
     */
    static <T> T call(java.util.concurrent.Callable<T> callable) {
        try {
            return Executors.newSingleThreadExecutor().submit(callable).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
