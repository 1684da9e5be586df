/*
 * Drives product 1's customization field editor through ProductEditorSteps, the way a user taps
 * through it: the editor opens on the product, then the basic tab's options screen, then the
 * customization fields list, and finally one field's screen, reached from the add button or from a
 * row. Each test then adds, renames, deletes or re-saves a field. It checks three places: the
 * server's JSON data, the database rows read through the DAOs on a worker thread, and the snapshot
 * of the list's paged adapter. Each test gets its own StoreServer, and the started app is finished
 * before that server is stopped.
 */
package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagedList;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.view.ProductCustomizationFieldEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.view.ProductCustomizationFieldsFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCustomizationField;
import com.melvirix.databaseSchema.entities.DbProductCustomizationFieldToLanguage;

import java.util.Collections;
import java.util.List;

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
 * The product editor's customization field screen: from the customization fields list, a field is added (the add
 * button) or an existing one deleted (its row, the menu's delete); the shop's connector (the stand-in of stubs/) and
 * the database follow, and the list shows the result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductCustomizationFieldEditTest {
    /**
     * Set anew before each test, so no test sees the server or steps object of another.
     */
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
    public void aFieldAddedFromTheListIsSavedInTheShopAndTheDatabaseAndListed() throws Exception {
        // Product 1 is served with one customization field, and the tests below depend on that:
        // the add test expects two fields afterwards, and the delete test expects none.
        ProductCustomizationFieldsFragment list = openCustomizationFieldsOfProduct1();
        waitFor(() -> listed(list).size() == 1);

        ProductCustomizationFieldEditFragment editor = (ProductCustomizationFieldEditFragment) steps.clickTo(
                list.binding.addCustomizationFieldButton, R.id.productCustomizationFieldEditFragment);
        // The add opens the editor on a new field. The test waits for the view model's savedId to
        // become positive before it types, so the form is filled only once the editor holds a
        // saved id.
        waitFor(() -> editor.getViewModel().savedId > 0);
        steps.assertReadable("product_customization_field", editor.binding.labelEditText, editor.binding.typeSpinner,
                editor.binding.requiredCheckBox);
        editor.binding.labelEditText.setText("Engraving");
        Screens.assertReadable(editor.binding.requiredLayout);
        // Clicking the layout toggles the required checkbox, which is why the served field is
        // expected to have is_required true.
        editor.binding.requiredLayout.performClick();
        // Saves through the toolbar menu's action id, just as tapping the save item would.
        editor.getToolbar(editor).getMenu().performIdentifierAction(R.id.action_save, 0);

        JsonObject product = server.data().product(1);
        // The served array grows from one field to two, and the new field is appended at index 1.
        waitFor(() -> product.getAsJsonArray("customization_fields").size() == 2);
        JsonObject served = product.getAsJsonArray("customization_fields").get(1).getAsJsonObject();
        long id = served.get("customization_field_id").getAsLong();
        assertTrue(served.get("is_required").getAsBoolean());
        // The type spinner is left as it opened, so 1 is the type this editor saves when none is
        // picked.
        assertEquals(1, served.get("type").getAsInt());
        // The two-argument labelIn takes the first label in that language from any shop, which is
        // enough for a new field.
        assertEquals("Engraving", labelIn(served, defaultLanguageId()));

        AppDatabase database = ProductEditorSteps.database();
        waitFor(() -> stored(database, id) != null);
        assertTrue(stored(database, id).isRequired);
        assertEquals("Engraving", ProductCustomizationFieldsTest.call(() -> database.getProductCustomizationFieldToLanguageDao()
                .getByConnectionLanguageAndField("c1", defaultLanguageId(), id).get(0).label));

        // The back icon returns to the list, which must reload and show the new field in second
        // place with the served id.
        navigationButton(editor.getToolbar(editor)).performClick();
        waitFor(() -> steps.shownFragment() instanceof ProductCustomizationFieldsFragment);
        ProductCustomizationFieldsFragment back = (ProductCustomizationFieldsFragment) steps.shownFragment();
        waitFor(() -> listed(back).size() == 2);
        FieldWithLanguage row = listed(back).get(1);
        assertEquals(id, row.customizationFieldId);
        assertEquals("Engraving", row.label);
    }

    @Test
    public void anExistingFieldRenamedFromItsRowIsSavedInTheShopAndTheDatabase() throws Exception {
        ProductCustomizationFieldsFragment list = openCustomizationFieldsOfProduct1();
        waitFor(() -> listed(list).size() == 1);
        // The id is taken before editing so the same field can be found in the shop and the
        // database afterwards.
        long id = listed(list).get(0).customizationFieldId;

        ProductCustomizationFieldEditFragment editor = (ProductCustomizationFieldEditFragment) steps.clickTo(
                list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView, R.id.productCustomizationFieldEditFragment);
        // Typing starts only once the form shows the listed label, that is, once the field's
        // stored values have loaded into it.
        waitFor(() -> String.valueOf(editor.binding.labelEditText.getText()).equals(listed(list).get(0).label));
        editor.binding.labelEditText.setText("Gift message");
        editor.getToolbar(editor).getMenu().performIdentifierAction(R.id.action_save, 0);

        // The editor works in shop 1: the label changes there only.
        JsonObject product = server.data().product(1);
        waitFor(() -> "Gift message".equals(labelIn(product.getAsJsonArray("customization_fields").get(0).getAsJsonObject(),
                1L, defaultLanguageId())));
        // A rename changes labels only; the shop still has exactly one field, with the same id.
        assertEquals(1, product.getAsJsonArray("customization_fields").size());
        JsonObject served = product.getAsJsonArray("customization_fields").get(0).getAsJsonObject();
        assertEquals(id, served.get("customization_field_id").getAsLong());
        assertEquals("Gift message", labelIn(served, 1L, defaultLanguageId()));
        // The three-argument labelIn returns null when shop 2 has no label in the language, and
        // this check passes in that case too.
        assertNotEquals("Gift message", labelIn(served, 2L, defaultLanguageId()));

        AppDatabase database = ProductEditorSteps.database();
        waitFor(() -> storedLabels(database, id, 1L).contains("Gift message"));
        // Exactly one label row remains for shop 1 in the default language, and it holds the new
        // text.
        assertEquals(java.util.Arrays.asList("Gift message"), storedLabels(database, id, 1L));
        assertNotNull(stored(database, id));
    }

    @Test
    public void aFieldDeletedFromItsScreenLeavesTheShopTheDatabaseAndTheList() throws Exception {
        ProductCustomizationFieldsFragment list = openCustomizationFieldsOfProduct1();
        waitFor(() -> listed(list).size() == 1);
        long id = listed(list).get(0).customizationFieldId;

        ProductCustomizationFieldEditFragment editor = (ProductCustomizationFieldEditFragment) steps.clickTo(
                list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView, R.id.productCustomizationFieldEditFragment);
        // An editor opened from a row carries that row's field id in its view model.
        assertEquals(Long.valueOf(id), editor.getViewModel().getCustomizationFieldId());
        waitFor(() -> String.valueOf(editor.binding.labelEditText.getText()).equals(listed(list).get(0).label));
        editor.getToolbar(editor).getMenu().performIdentifierAction(R.id.action_delete, 0);

        // The delete empties the served product's field array.
        waitFor(() -> server.data().product(1).getAsJsonArray("customization_fields").size() == 0);
        AppDatabase database = ProductEditorSteps.database();
        // Once deleted, getField finds no row, so stored returns null.
        waitFor(() -> stored(database, id) == null);
        // After the delete the editor leaves by itself for the list, which then shows no rows.
        waitFor(() -> steps.shownFragment() instanceof ProductCustomizationFieldsFragment);
        ProductCustomizationFieldsFragment back = (ProductCustomizationFieldsFragment) steps.shownFragment();
        waitFor(() -> listed(back).isEmpty());
        assertNull(stored(database, id));
    }

    @Test
    public void anExistingFieldSavedUnchangedIsNotSentToTheShop() throws Exception {
        ProductCustomizationFieldsFragment list = openCustomizationFieldsOfProduct1();
        waitFor(() -> listed(list).size() == 1);
        ProductCustomizationFieldEditFragment editor = (ProductCustomizationFieldEditFragment) steps.clickTo(
                list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView, R.id.productCustomizationFieldEditFragment);
        waitFor(() -> String.valueOf(editor.binding.labelEditText.getText()).equals(listed(list).get(0).label));

        // Nothing changed: the save tells so and sends nothing; the screen stays.
        editor.getToolbar(editor).getMenu().performIdentifierAction(R.id.action_save, 0);
        // A call that never happens gives no event to wait for, so the test sleeps to let an
        // asynchronous save reach the server. Idling the main looper then runs any posted
        // navigation before the screen is checked.
        Thread.sleep(500);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // server.received() holds the names of the functions called, and the save function's name
        // must not be among them.
        assertTrue(!server.received().contains("save_product_customization_field"));
        // An unchanged save leaves the editor on screen instead of returning to the list.
        assertTrue(steps.shownFragment() == editor);
    }

    private ProductCustomizationFieldsFragment openCustomizationFieldsOfProduct1() throws Exception {
        ProductEditFragment editor = steps.openEditor(1L);
        ProductOptionsEditFragment options = (ProductOptionsEditFragment) steps.clickTo(
                steps.basicTab(editor).binding.optionsLayout, R.id.productOptionsEditFragment);
        AppDatabase database = ProductEditorSteps.database();
        // The customizations row is clicked only after the options row for product 1 is stored, so
        // the options screen has loaded first.
        waitFor(() -> ProductCustomizationFieldsTest.call(() -> database.productOptionsDao().findOption("c1", 1L)) != null);
        ProductCustomizationFieldsFragment screen = (ProductCustomizationFieldsFragment) steps.clickTo(
                options.binding.customizationsLayout, R.id.productCustomizationFieldsFragment);
        assertNotNull(screen);
        return screen;
    }

    /** The toolbar's back icon. */
    private static android.view.View navigationButton(androidx.appcompat.widget.Toolbar toolbar) {
        // Returns the toolbar's first ImageButton child and fails the test when there is none.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("the toolbar has no back icon");
    }

    private long defaultLanguageId() {
        return steps.defaultLanguage().get("language_id").getAsLong();
    }

    /**
     * Matches both the shop and the language, and returns null when no entry has both.
     */
    private static String labelIn(JsonObject field, long shopId, long languageId) {
        for (JsonElement e : field.getAsJsonArray("languages")) {
            JsonObject label = e.getAsJsonObject();
            if (label.get("shop_id").getAsLong() == shopId && label.get("language_id").getAsLong() == languageId) {
                return label.get("label").getAsString();
            }
        }
        return null;
    }

    /**
     * Ignores the shop: it returns the first label in the language and null if there is none.
     */
    private static String labelIn(JsonObject field, long languageId) {
        for (JsonElement e : field.getAsJsonArray("languages")) {
            if (e.getAsJsonObject().get("language_id").getAsLong() == languageId) {
                return e.getAsJsonObject().get("label").getAsString();
            }
        }
        return null;
    }

    /** The stored labels of the field in the shop, in the default language. */
    private List<String> storedLabels(AppDatabase database, long id, long shopId) {
        // The DAO query filters by "c1", the language and the field; the shop filter is applied
        // here, in the DAO's row order.
        List<String> labels = new java.util.ArrayList<>();
        for (DbProductCustomizationFieldToLanguage row : ProductCustomizationFieldsTest.call(() -> database
                .getProductCustomizationFieldToLanguageDao().getByConnectionLanguageAndField("c1", defaultLanguageId(), id))) {
            if (row.shopId == shopId) {
                labels.add(row.label);
            }
        }
        return labels;
    }

    private static DbProductCustomizationField stored(AppDatabase database, long id) {
        // Runs on a worker thread through the other test's call helper, and gives null once the
        // field is gone.
        return ProductCustomizationFieldsTest.call(() -> database.getProductCustomizationFieldDaoBase().getField("c1", id));
    }

    @SuppressWarnings("unchecked")
    private static List<FieldWithLanguage> listed(ProductCustomizationFieldsFragment screen) {
        // Returns an empty list while the differ has no paged list yet, so size checks inside
        // waitFor do not throw before the first load.
        CustomizationFieldAdapter adapter = (CustomizationFieldAdapter) screen.binding.recyclerView.getAdapter();
        PagedList<FieldWithLanguage> list = adapter.getDiffer().getCurrentList();
        return list == null ? Collections.<FieldWithLanguage>emptyList() : list.snapshot();
    }
}
