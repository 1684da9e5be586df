package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.description.view.ProductDescriptionEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;

import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storeserver.StoreServer;

/**
 * The product editor's description screen: opened from the editor's basic tab (its description and short
 * description rows), it loads the product's description of the editor's shop and language from the shop's
 * connector (the stand-in of stubs/), and an edited text saved from the screen's menu reaches the shop and the
 * database.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDescriptionEditTest {
    private StoreServer server;
    private ProductEditorSteps steps;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
        steps = new ProductEditorSteps(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theDescriptionLoadsFromTheShopAndAnEditIsSavedToTheShopAndTheDatabase() throws Exception {
        long languageId = steps.defaultLanguage().get("language_id").getAsLong();
        ProductDescriptionEditFragment screen = openDescriptionEditor(false);
        String served = textOnShop(languageId, "description");
        waitFor(() -> screen.getViewModel().draftText != null);
        assertEquals(served, screen.getViewModel().draftText);
        assertEquals(served, screen.binding.htmlEditText.getText().toString());

        screen.binding.htmlEditText.setText("<p>Hand-thrown stoneware, 300 ml.</p>");
        assertTrue(screen.getViewModel().isDescriptionChanged());
        screen.getToolbar(screen).getMenu().performIdentifierAction(R.id.action_save, 0);
        waitFor(() -> "<p>Hand-thrown stoneware, 300 ml.</p>".equals(textOnShop(languageId, "description")));

        AppDatabase database = ProductEditorSteps.database();
        waitFor(() -> "<p>Hand-thrown stoneware, 300 ml.</p>".equals(storedDescription(database, languageId)));
        assertTrue(!screen.getViewModel().isDescriptionChanged());
    }

    @Test
    public void theShortDescriptionIsEditedOnItsOwnAndLeavesTheDescriptionAlone() throws Exception {
        long languageId = steps.defaultLanguage().get("language_id").getAsLong();
        String description = textOnShop(languageId, "description");
        ProductDescriptionEditFragment screen = openDescriptionEditor(true);
        waitFor(() -> screen.getViewModel().draftText != null);
        assertEquals(textOnShop(languageId, "short_description"), screen.getViewModel().draftText);

        screen.binding.htmlEditText.setText("<p>Stoneware mug.</p>");
        screen.getToolbar(screen).getMenu().performIdentifierAction(R.id.action_save, 0);
        waitFor(() -> "<p>Stoneware mug.</p>".equals(textOnShop(languageId, "short_description")));
        assertEquals(description, textOnShop(languageId, "description"));
    }

    /** Opens the editor on product 1 and, from its basic tab, the description (or short description) screen. */
    private ProductDescriptionEditFragment openDescriptionEditor(boolean isShortDescription) throws Exception {
        ProductEditFragment editor = steps.openEditor(1L);
        ProductEditBasicFragment basic = steps.basicTab(editor);
        return (ProductDescriptionEditFragment) steps.clickTo(
                isShortDescription ? basic.binding.shortDescriptionLayout : basic.binding.descriptionLayout,
                R.id.productDescriptionEditFragment);
    }

    /** The product 1 text (description or short_description) the shop holds for the language. */
    private String textOnShop(long languageId, String field) {
        for (JsonElement e : server.data().product(1).getAsJsonArray("languages")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("language_id").getAsLong() == languageId) {
                return l.has(field) ? l.get(field).getAsString() : "";
            }
        }
        return "";
    }

    private static String storedDescription(AppDatabase database, long languageId) {
        try {
            return Executors.newSingleThreadExecutor()
                    .submit(() -> database.getProductDescriptionLanguageDao().findDescription("c1", 1L, languageId, 1L)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
