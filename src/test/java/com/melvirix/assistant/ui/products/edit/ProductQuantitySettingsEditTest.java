/*
 * Robolectric tests drive the product editor's quantity settings screen against a StoreServer
 * whose JSON data stands for the shop, and check what that data and the app's database hold
 * afterwards. Each test opens the editor on a product, reaches the screen through the basic tab's
 * edit-quantity button, and polls with waitFor until the served minimal quantity shows in its
 * field, since loading is asynchronous. It then edits fields, triggers the toolbar's Save and
 * polls the server data, the database or the view model until they agree. Database reads and
 * writes run on a single-thread executor and are awaited with get() before the test goes on.
 */
package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettingsToShop;

import java.util.LinkedHashSet;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import storeserver.StoreServer;
import unnamed.BundleWrapper;
import unnamed.ProductLanguageAdapter;
import unnamed.ProductQuantitySettings;
import unnamed.Result2;

/**
 * The product editor's quantity settings screen: opened from the editor's basic tab (its edit-quantity button),
 * it loads the product's stock settings of the shop from the shop's connector (the stand-in of stubs/) into the
 * database and shows them; a changed minimal quantity is saved to the shop and the database with the toolbar's Save.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductQuantitySettingsEditTest {
    /** A product without combinations: its quantity settings show its stock fields. */
    private static final long PRODUCT = 3L;

    /**
     * Made anew in startServer before each test; steps is built on this server, so the server has
     * to be started first.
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
    public void theMinimalQuantityLoadsFromTheShopAndAChangedOneIsSavedToTheShopAndTheDatabase() throws Exception {
        ProductQuantitySettingsEditFragment screen = openQuantitySettingsInShop1();
        // Read from the server's data, not from the screen, so the wait below checks that the
        // field shows what the shop holds.
        long served = minimalQuantityOnShop(1);
        waitFor(() -> String.valueOf(served).equals(screen.binding.minQuantityForSaleEditText.getText().toString()));
        AppDatabase database = ProductEditorSteps.database();
        // By the time the field is filled, loading has also written the shop 1 row for the product
        // into the database.
        assertEquals(served, storedMinimalQuantity(database, 1L));
        steps.assertReadable("product_quantity_settings", screen.binding.minQuantityForSaleEditText, screen.binding.stockLocationEditText,
                screen.binding.lowStockLevelEditText, screen.binding.sendEmailCheckBox, screen.binding.outOfStockBehaviorSpinner,
                screen.binding.labelInStockEditText, screen.binding.labelOutOfStockEditText, screen.binding.availabilityDateEditText);

        Screens.assertReadable(screen.binding.minQuantityForSaleEditText);
        // With a served minimal quantity of 1, for example, the field is set to "5" and the shop
        // is expected to hold 5.
        screen.binding.minQuantityForSaleEditText.setText(String.valueOf(served + 4));
        Screens.assertReadable(screen.binding.stockLocationEditText);
        screen.binding.stockLocationEditText.setText("Aisle 7");
        assertTrue(screen.getViewModel().hasChanges());
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        // Saving is asynchronous, so the shop's value, then the database row, then the view
        // model's change state are each polled rather than read once.
        waitFor(() -> minimalQuantityOnShop(1) == served + 4);
        assertEquals("Aisle 7", shopValue(1, "stock_location"));

        waitFor(() -> storedMinimalQuantity(database, 1L) == served + 4);
        // hasChanges turns false only once the settings stored by the save come back and match the
        // edited ones.
        waitFor(() -> !screen.getViewModel().hasChanges());
        assertEquals(String.valueOf(served + 4), screen.binding.minQuantityForSaleEditText.getText().toString());
    }

    @Test
    public void aLostConnectionKeepsTheShownSettingsAndItsReturnReadsThemAgain() throws Exception {
        ProductQuantitySettingsEditFragment screen = openQuantitySettingsInShop1();
        long served = minimalQuantityOnShop(1);
        waitFor(() -> String.valueOf(served).equals(screen.binding.minQuantityForSaleEditText.getText().toString()));

        // A call to the shop failed: the app marks the selected connection (ErrorResumeFunction does so).
        setConnectionLost(true);
        // Adding FAILED_TO_CONNECT to connection c1's state in the database is enough to turn the
        // shop live data into a Failure while the screen is open.
        waitFor(() -> screen.getViewModel().getShopLiveData().getValue() instanceof Result2.Failure);
        Result2<BundleWrapper<ProductQuantitySettings>> lost = screen.getViewModel().getShopLiveData().getValue();
        assertEquals(ExpectedException.ErrorCode.CONNECTION_IS_LOST, ((ExpectedException) lost.getThrowable()).errorCode);
        // The Failure still carries the last loaded settings as its data, which is why the field
        // keeps the served value.
        assertEquals(served, lost.getData().value.minQuantityForSale);
        assertEquals(String.valueOf(served), screen.binding.minQuantityForSaleEditText.getText().toString());

        // Removing the issue again brings a Success that holds the same minimal quantity read back
        // from the shop.
        setConnectionLost(false);
        waitFor(() -> screen.getViewModel().getShopLiveData().getValue() instanceof Result2.Success);
        assertEquals(served, screen.getViewModel().getShopLiveData().getValue().getData().value.minQuantityForSale);
    }

    @Test
    public void aNumberTooLongForTheFieldsKeepsTheScreenAndCorrectedValuesAreSaved() throws Exception {
        ProductQuantitySettingsEditFragment screen = openQuantitySettingsInShop1();
        long served = minimalQuantityOnShop(1);
        waitFor(() -> String.valueOf(served).equals(screen.binding.minQuantityForSaleEditText.getText().toString()));

        // The fields take digits, as many as are typed: ten nines are more than a whole number holds.
        Screens.assertReadable(screen.binding.minQuantityForSaleEditText);
        // Ten nines exceed the largest int, 2147483647, so any parsing of the field into an int
        // cannot hold this value.
        screen.binding.minQuantityForSaleEditText.setText("9999999999");
        Screens.assertReadable(screen.binding.lowStockLevelEditText);
        screen.binding.lowStockLevelEditText.setText("9999999999");
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper has run, the current destination is still the quantity screen: the
        // overlong input neither closed the screen nor left it.
        assertEquals(R.id.productQuantitySettingsEditFragment, StartApp.currentDestinationId(steps.activity));

        // Corrected, both are saved.
        screen.binding.minQuantityForSaleEditText.setText(String.valueOf(served + 2));
        screen.binding.lowStockLevelEditText.setText("3");
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        waitFor(() -> minimalQuantityOnShop(1) == served + 2);
        assertEquals(served + 2, minimalQuantityOnShop(1));
        // shopValue gives the server's field as text, so the saved low stock level is compared as
        // "3".
        assertEquals("3", shopValue(1, "low_stock_level"));
    }

    /** The quantity takes a sign: a lone "-" typed first, before its digits, keeps the screen; the quantity is saved. */
    @Test
    public void aMinusTypedFirstIntoTheQuantityKeepsTheScreenAndTheQuantityIsSaved() throws Exception {
        ProductQuantitySettingsEditFragment screen = openQuantitySettingsInShop1();
        long served = minimalQuantityOnShop(1);
        waitFor(() -> String.valueOf(served).equals(screen.binding.minQuantityForSaleEditText.getText().toString()));

        Screens.assertReadable(screen.binding.quantityEditText);
        // setText and then append pass through the lone "-" first and reach "-2" second, as typing
        // would, so the screen has to cope with a field holding only a sign.
        screen.binding.quantityEditText.setText("-");
        screen.binding.quantityEditText.append("2");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.productQuantitySettingsEditFragment, StartApp.currentDestinationId(steps.activity));
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        // The server's quantity is read as text, so the saved value must arrive as "-2".
        waitFor(() -> "-2".equals(shopValue(1, "quantity")));
    }

    /**
     * A label typed in one language, then another language chosen in the toolbar's language selector: the field
     * shows that language's label, a label typed there is that language's, and both are saved each to its own.
     */
    @Test
    public void aLabelEditedInOneLanguageStaysItsOwnWhenAnotherLanguageIsChosen() throws Exception {
        // Before the screen opens, language 2 of the product gets its own in-stock label on the
        // server, so switching to it shows a label that differs from language 1.
        for (JsonElement e : server.data().product(PRODUCT).getAsJsonArray("languages")) {
            if (e.getAsJsonObject().get("language_id").getAsLong() == 2L) {
                e.getAsJsonObject().addProperty("label_in_stock", "Auf Lager");
            }
        }
        ProductQuantitySettingsEditFragment screen = openQuantitySettingsInShop1();
        long served = minimalQuantityOnShop(1);
        waitFor(() -> String.valueOf(served).equals(screen.binding.minQuantityForSaleEditText.getText().toString()));
        // The test expects savedQuantityFlag to be 1 on opening and 2 after language 2 is chosen,
        // so it follows the id of the chosen language.
        assertEquals(1L, screen.getViewModel().savedQuantityFlag);
        Screens.assertReadable(screen.binding.labelInStockEditText);
        screen.binding.labelInStockEditText.setText("In stock now");

        // Clicking the language action view opens a popup; the shadow application returns the
        // latest popup window, whose content view is the language list.
        screen.binding.toolbar.getMenu().findItem(R.id.action_change_language).getActionView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = (RecyclerView) popup.getContentView();
        ProductLanguageAdapter languages = (ProductLanguageAdapter) list.getAdapter();
        // The adapter is filled asynchronously, so its two languages are awaited before a position
        // is picked.
        waitFor(() -> languages.items.size() == 2);
        // The list order is not assumed: position 0 is taken only if it holds language 2,
        // otherwise position 1.
        int german = languages.items.get(0).getLanguage().languageId == 2L ? 0 : 1;
        // A RecyclerView creates its item views only when measured and laid out, so without this
        // findViewHolderForAdapterPosition would return null; width 1080 is exact and height
        // unbounded.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(german).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The switch is done only when the flag, a Success and language 2's label from the server
        // have all arrived, because the field is refilled from that loaded label.
        waitFor(() -> screen.getViewModel().savedQuantityFlag == 2L
                && screen.getViewModel().getShopLiveData().getValue() instanceof Result2.Success
                && "Auf Lager".equals(screen.getViewModel().getShopLiveData().getValue().getData().value.labelInStock));
        assertEquals("Auf Lager", screen.binding.labelInStockEditText.getText().toString());

        screen.binding.labelInStockEditText.setText("Sofort lieferbar");
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        // One save sends both labels: "In stock now", typed before the switch, stays with language
        // 1 and the new text goes to language 2.
        waitFor(() -> !screen.getViewModel().hasChanges());
        assertEquals("In stock now", languageValue(1L, "label_in_stock"));
        assertEquals("Sofort lieferbar", languageValue(2L, "label_in_stock"));
    }

    /**
     * Gives null when the product has no such language or the language lacks the key.
     */
    private String languageValue(long languageId, String key) {
        for (JsonElement e : server.data().product(PRODUCT).getAsJsonArray("languages")) {
            JsonObject language = e.getAsJsonObject();
            if (language.get("language_id").getAsLong() == languageId) {
                return language.has(key) ? language.get(key).getAsString() : null;
            }
        }
        return null;
    }

    /**
     * Writes the change on a single-thread executor and waits for it, so the database holds it
     * before the test starts polling; an exception inside surfaces from get().
     */
    private static void setConnectionLost(boolean lost) throws Exception {
        AppDatabase database = ProductEditorSteps.database();
        Executors.newSingleThreadExecutor().submit(() -> {
            DbConnectionState state = database.connectionStateDao().getByConnectionId("c1");
            // The issues are copied into a new LinkedHashSet, keeping their order, and only the
            // copy is changed and written back; adding an issue already there or removing one that
            // is absent leaves the set as it was.
            state.issues = new LinkedHashSet<>(state.issues);
            if (lost) {
                state.issues.add(DbConnectionState.Issue.FAILED_TO_CONNECT);
            } else {
                state.issues.remove(DbConnectionState.Issue.FAILED_TO_CONNECT);
            }
            database.connectionStateDao().update(state);
        }).get();
    }

    /** With another product's quantity settings stored (opened before), a virtual product's settings show its own file. */
    @Test
    public void aVirtualProductShowsItsOwnFileWhenAnotherProductsSettingsAreStored() throws Exception {
        // Product 11 is opened while a row of quantity settings for product 3, with nearly every
        // field null, is stored for connection c1.
        ProductEditFragment editor = steps.openEditor(11L);
        AppDatabase database = ProductEditorSteps.database();
        Executors.newSingleThreadExecutor().submit(() -> database.productQuantitySettingsBase().insert(
                new com.melvirix.databaseSchema.entities.DbProductQuantitySettings("c1", PRODUCT, null, null, null, null, null,
                        null, null, null, 0L))).get();
        ProductQuantitySettingsEditFragment screen = (ProductQuantitySettingsEditFragment) steps.clickTo(
                steps.basicTab(editor).binding.editQuantityImageView, R.id.productQuantitySettingsEditFragment);
        // The screen must load product 11's own file name rather than settings taken from product
        // 3's stored row.
        waitFor(() -> "gift-card.pdf".equals(screen.binding.displayFilenameEditText.getText().toString()));
        // isShown is true only if the layout and each of its ancestors are visible, so the file
        // section is really on screen.
        assertTrue(screen.binding.attachedFileLayout.isShown());
    }

    /** Opens the editor on the product of shop 1 and, from its basic tab's edit-quantity button, the quantity settings. */
    private ProductQuantitySettingsEditFragment openQuantitySettingsInShop1() throws Exception {
        ProductEditFragment editor = steps.openEditor(PRODUCT);
        return (ProductQuantitySettingsEditFragment) steps.clickTo(steps.basicTab(editor).binding.editQuantityImageView,
                R.id.productQuantitySettingsEditFragment);
    }

    /**
     * Gives null when shop shopId is not among the product's shops or its entry lacks the key.
     */
    private String shopValue(long shopId, String key) {
        for (JsonElement e : server.data().product(PRODUCT).getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (shop.get("shop_id").getAsLong() == shopId) {
                return shop.has(key) ? shop.get(key).getAsString() : null;
            }
        }
        return null;
    }

    private long minimalQuantityOnShop(long shopId) {
        for (JsonElement e : server.data().product(PRODUCT).getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (shop.get("shop_id").getAsLong() == shopId) {
                // A shop entry without min_quantity_for_sale counts as 1; -1 is returned only when
                // the shop is missing from the list.
                return shop.has("min_quantity_for_sale") ? shop.get("min_quantity_for_sale").getAsLong() : 1L;
            }
        }
        return -1L;
    }

    /**
     * Gives -1 while no row exists, so a waitFor on this value keeps polling until loading or
     * saving has written the row.
     */
    private static long storedMinimalQuantity(AppDatabase database, long shopId) {
        try {
            DbProductQuantitySettingsToShop row = Executors.newSingleThreadExecutor()
                    .submit(() -> database.productQuantitySettingsToShopDao().getSettings("c1", shopId, PRODUCT)).get();
            return row == null ? -1L : row.minQuantityForSale;
        } catch (Exception e) {
            // A failed or interrupted read fails the test as an AssertionError, so the method
            // declares no checked exception and can be called inside waitFor's lambda.
            throw new AssertionError(e);
        }
    }
}
