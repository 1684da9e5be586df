/*
 * Robolectric tests that open a combination of one product from the editor's combinations tab,
 * change fields, images or the availability date, and check the result on the StoreServer's JSON
 * data, in the app database or on the rebuilt screen. A fresh server is started before each test,
 * and a ProductEditorSteps bound to it drives the app; after each test the started app is finished
 * before the server stops. Every test first waits until the tab's list holds as many rows as the
 * server has combinations, then clicks row 0 to open the edit screen. The private helpers read the
 * server's live JSON on each call, so the tests can poll them with waitFor until an asynchronous
 * save lands, and database queries go through onDatabase on a separate thread.
 */
package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.view.ProductCombinationsFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.assistant.ui.qr.BarcodeScannerActivity;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCombination;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import me.dm7.barcodescanner.zbar.ZBarScannerView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import storeserver.StoreServer;
import unnamed.CombinationImageAdapter;
import unnamed.FragmentProductCombinationEditBinding;
import unnamed.ProductCombinationImage;
import unnamed.ProductCombinationInList;
import unnamed.ProductCombinationsAdapter;

/**
 * The combination edit screen: from the editor's combinations tab (products tab, details, edit, the tab) a
 * combination's row opens it with the combination's stored values; a changed reference and quantity saved from its
 * menu reach the shop (the stand-in of stubs/) and the stored combination.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductCombinationEditTest {
    /**
     * Id of the product whose combinations every test opens; the server-side helpers below look it
     * up as well.
     */
    private static final long PRODUCT_ID = 1L;

    private StoreServer server;
    private ProductEditorSteps steps;

    /**
     * A new server and steps object for every test, so edits saved by one test never show up in
     * another; steps is built after the server because it is given it.
     */
    @Before
    public void startServer() {
        server = StoreServer.start(0);
        steps = new ProductEditorSteps(server);
    }

    /**
     * Teardown runs in reverse order of setup: the started app is finished first, then its server
     * is stopped.
     */
    @After
    public void stopServer() {
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void anEditedCombinationSavedFromTheMenuReachesTheShopAndTheDatabase() throws Exception {
        // The expected row count is read from the server before the editor opens, so the wait
        // below ends only when the tab shows every combination the server holds.
        int count = server.data().product(PRODUCT_ID).getAsJsonArray("combinations").size();
        ProductEditFragment editor = steps.openEditor(PRODUCT_ID);
        ProductCombinationsFragment tab = (ProductCombinationsFragment) steps.selectTab(editor, editor.getCombinationsTab());
        ProductCombinationsAdapter adapter = (ProductCombinationsAdapter) tab.binding.recyclerView.getAdapter();
        // The differ's list is checked for null before its size, because it may be null until the
        // adapter first receives a list.
        waitFor(() -> adapter.getDiffer().getCurrentList() != null && adapter.getDiffer().getCurrentList().size() == count);
        // This row's combinationId keys every later lookup on the server and in the database, so
        // all checks follow the combination that row 0 opened.
        ProductCombinationInList first = adapter.getDiffer().getCurrentList().get(0);

        RecyclerView list = tab.binding.recyclerView;
        // Clicking row 0 navigates to the edit destination, and the fragment returned for it is
        // cast to the edit screen.
        ProductCombinationEditFragment edit = (ProductCombinationEditFragment) steps.clickTo(
                EditorListScreens.row(list, 0), R.id.productCombinationEditFragment);
        // The reference is read from the server here, so the assertion below checks that the form
        // shows the stored value and not a default.
        String storedReference = Json.string(combinationInShop(first.combinationId), "reference");
        // A non-empty quantity field is taken as the sign that the form has been filled; binding
        // is null until the fragment's view exists, hence its check first.
        waitFor(() -> edit.binding != null && edit.binding.quantityEditText.getText().length() > 0);
        assertEquals(storedReference, edit.binding.referenceEditText.getText().toString());
        // The form (shop version 1.7: with its stock part, ISBN and unit price impact) shows every field it fills, each
        // with what it is for, and the currency and weight unit after their fields; it scrolls to the last ones.
        FragmentProductCombinationEditBinding form = edit.binding;
        EditorListScreens.assertSeen(steps.activity, "combination-edit", form.defaultCombinationCheckBox, form.defaultCombinationTextView,
                form.quantityEditText, form.minQuantityEditText, form.availabilityDateEditText,
                form.stockTitleTextView, form.stockLocationEditText, form.lowStockLevelEditText, form.lowStockAlertTextView,
                form.lowStockAlertCheckBox, form.costPriceEditText, form.currencyCostPriceTextView, form.priceImpactEditText,
                form.currencyPriceImpactTextTextView, form.unitPriceImpactEditText, form.currencyUnitPriceImpactTextView,
                form.weightImpactEditText, form.unitWeightImpactTextView, form.referenceEditText, form.ean13EditText,
                form.ean13ScanImageView, form.isbnEditText, form.upcEditText);
        Screens.draw(steps.activity, "combination-edit-end");
        // Every input layout listed here must have a hint that is neither null nor empty.
        for (TextInputLayout field : new TextInputLayout[] {form.quantityTextInputLayout, form.minQuantityTextInputLayout,
                form.availabilityDateTextInputLayout, form.stockLocationTextInputLayout, form.lowStockLevelTextInputLayout,
                form.costPriceTextInputLayout, form.priceImpactTextInputLayout, form.unitPriceImpactTextInputLayout,
                form.weightImpactInputLayout, form.referenceTextInputLayout, form.ean13TextInputLayout, form.isbnTextInputLayout,
                form.upcTextInputLayout}) {
            assertTrue(field.getHint() != null && field.getHint().length() > 0);
        }
        // The default flag's row toggles its check box.
        boolean wasDefault = form.defaultCombinationCheckBox.isChecked();
        // The click goes to the row layout, not to the check box, and must still flip it; the
        // second click puts the flag back, so the save below leaves the default flag as it was.
        form.defaultCombinationLayout.performClick();
        assertEquals(!wasDefault, form.defaultCombinationCheckBox.isChecked());
        form.defaultCombinationLayout.performClick();

        // Values the save must carry; they are checked later on the server and in the database.
        edit.binding.referenceEditText.setText("RC-4711");
        edit.binding.quantityEditText.setText("37");
        // The EAN-13 scan button asks for the camera, then the scanned code lands in the field.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Queues the code that the scanner view reports on its next scan.
        ZBarScannerView.setNextScan("4006381333931");
        edit.binding.ean13ScanImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the activity started for a result instead of launching it; the test
        // builds the scanner from that intent itself and later passes its result code and intent
        // back to the host activity.
        ShadowActivity.IntentForResult started = shadowOf(steps.activity).getNextStartedActivityForResult();
        assertEquals(BarcodeScannerActivity.class.getName(), started.intent.getComponent().getClassName());
        ActivityController<BarcodeScannerActivity> scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, started.intent).setup();
        // The scanner finishes on its own once it has a scan, so the wait ends when its result is
        // set.
        waitFor(() -> scanner.get().isFinishing());
        shadowOf(steps.activity).receiveResult(started.intent, shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4006381333931", edit.binding.ean13EditText.getText().toString());
        // Triggers the save item as if it were tapped; idling the main looper runs the work it
        // posts.
        edit.getToolbar(edit).getMenu().performIdentifierAction(R.id.action_save, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // Saving is asynchronous, so the server JSON is polled until the new reference appears;
        // the EAN-13 code from the same save is then checked once.
        waitFor(() -> "RC-4711".equals(Json.string(combinationInShop(first.combinationId), "reference")));
        assertEquals("4006381333931", Json.string(combinationInShop(first.combinationId), "ean13"));
        // Quantity is read for shop 1; quantityInShop returns -1 while there is no matching entry,
        // so the wait goes on until 37 arrives.
        waitFor(() -> quantityInShop(first.combinationId, 1L) == 37L);
        AppDatabase database = ProductEditorSteps.database();
        // Both the combination row and its shop row must exist and carry the new reference and
        // quantity before the wait ends.
        waitFor(() -> {
            // The queries run on another thread through onDatabase, and the test thread blocks
            // until each result is returned.
            DbProductCombination stored = onDatabase(() -> database.getProductCombinationDao().getCombination("c1", first.combinationId));
            DbProductCombinationToShop inShop = onDatabase(() -> database.getProductCombinationToShopDao().findCombination("c1", 1L, first.combinationId));
            return stored != null && "RC-4711".equals(stored.reference) && inShop != null && inShop.quantity == 37;
        });
    }

    @Test
    public void aMinusTypedFirstIntoTheSignedFieldsKeepsTheScreenAndTheQuantityTypedThenIsSaved() throws Exception {
        // Same setup as the first test: wait for the full list, then open the first combination.
        int count = server.data().product(PRODUCT_ID).getAsJsonArray("combinations").size();
        ProductEditFragment editor = steps.openEditor(PRODUCT_ID);
        ProductCombinationsFragment tab = (ProductCombinationsFragment) steps.selectTab(editor, editor.getCombinationsTab());
        ProductCombinationsAdapter adapter = (ProductCombinationsAdapter) tab.binding.recyclerView.getAdapter();
        waitFor(() -> adapter.getDiffer().getCurrentList() != null && adapter.getDiffer().getCurrentList().size() == count);
        ProductCombinationInList first = adapter.getDiffer().getCurrentList().get(0);
        ProductCombinationEditFragment edit = (ProductCombinationEditFragment) steps.clickTo(
                EditorListScreens.row(tab.binding.recyclerView, 0), R.id.productCombinationEditFragment);
        waitFor(() -> edit.binding != null && edit.binding.quantityEditText.getText().length() > 0);
        FragmentProductCombinationEditBinding form = edit.binding;
        // A negative number starts with a lone "-", which is no number yet.
        for (EditText field : new EditText[] {form.quantityEditText, form.lowStockLevelEditText, form.priceImpactEditText,
                form.unitPriceImpactEditText, form.weightImpactEditText}) {
            field.setText("-");
        }
        // Only the quantity is completed to a number; the other four still hold "-" when the save
        // runs.
        form.quantityEditText.setText("-3");
        edit.getToolbar(edit).getMenu().performIdentifierAction(R.id.action_save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The wait ends only when the shop holds -3, a value kept apart from the -1 that
        // quantityInShop returns for a missing entry.
        waitFor(() -> quantityInShop(first.combinationId, 1L) == -3L);
    }

    @Test
    public void twoImagesTickedForACombinationAreSavedWithIt() throws Exception {
        int count = server.data().product(PRODUCT_ID).getAsJsonArray("combinations").size();
        ProductEditFragment editor = steps.openEditor(PRODUCT_ID);
        ProductCombinationsFragment tab = (ProductCombinationsFragment) steps.selectTab(editor, editor.getCombinationsTab());
        ProductCombinationsAdapter adapter = (ProductCombinationsAdapter) tab.binding.recyclerView.getAdapter();
        waitFor(() -> adapter.getDiffer().getCurrentList() != null && adapter.getDiffer().getCurrentList().size() == count);
        ProductCombinationInList first = adapter.getDiffer().getCurrentList().get(0);
        ProductCombinationEditFragment edit = (ProductCombinationEditFragment) steps.clickTo(
                EditorListScreens.row(tab.binding.recyclerView, 0), R.id.productCombinationEditFragment);
        waitFor(() -> edit.binding != null && edit.binding.quantityEditText.getText().length() > 0);
        RecyclerView images = edit.binding.imagesRecyclerView;
        // At least two images must be listed, because the test ticks the first two.
        waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() >= 2);
        CombinationImageAdapter imageAdapter = (CombinationImageAdapter) images.getAdapter();
        // The product's images, none of them the combination's yet: the user ticks the first, then the second.
        ProductCombinationImage firstImage = (ProductCombinationImage) imageAdapter.items.get(0);
        ProductCombinationImage secondImage = (ProductCombinationImage) imageAdapter.items.get(1);
        assertTrue(!firstImage.selected && !secondImage.selected);
        Screens.assertReadable(images);
        // The looper is idled after each click, so the first click's work is done before the
        // second row is clicked.
        EditorListScreens.row(images, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditorListScreens.row(images, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(firstImage.selected && secondImage.selected);

        edit.getToolbar(edit).getMenu().performIdentifierAction(R.id.action_save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // List.equals compares in order, so the server must hold the two ids in tick order: first,
        // then second.
        List<Long> ticked = Arrays.asList(firstImage.imageId, secondImage.imageId);
        waitFor(() -> ticked.equals(imageIdsInShop(first.combinationId)));
        assertEquals(ticked, imageIdsInShop(first.combinationId));
    }

    /** An availability date picked in its dialog stays in its field when the device turns and the screen is made anew. */
    @Test
    public void aPickedAvailabilityDateStaysShownWhenTheScreenTurns() throws Exception {
        int count = server.data().product(PRODUCT_ID).getAsJsonArray("combinations").size();
        ProductEditFragment editor = steps.openEditor(PRODUCT_ID);
        ProductCombinationsFragment tab = (ProductCombinationsFragment) steps.selectTab(editor, editor.getCombinationsTab());
        ProductCombinationsAdapter adapter = (ProductCombinationsAdapter) tab.binding.recyclerView.getAdapter();
        waitFor(() -> adapter.getDiffer().getCurrentList() != null && adapter.getDiffer().getCurrentList().size() == count);
        ProductCombinationEditFragment edit = (ProductCombinationEditFragment) steps.clickTo(
                EditorListScreens.row(tab.binding.recyclerView, 0), R.id.productCombinationEditFragment);
        waitFor(() -> edit.binding != null && edit.binding.quantityEditText.getText().length() > 0);

        // Clicking the cover over the date field opens the date picker as a child fragment of the
        // edit screen.
        edit.binding.availabilityDateCoverView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker = null;
        // The picker is found among the child fragments; if more than one DatePickerDialog is
        // present, the last one is kept.
        for (androidx.fragment.app.Fragment shown : edit.getChildFragmentManager().getFragments()) {
            if (shown instanceof com.wdullaer.materialdatetimepicker.date.DatePickerDialog) {
                picker = (com.wdullaer.materialdatetimepicker.date.DatePickerDialog) shown;
            }
        }
        // Selects the day on the dialog directly, then presses its OK button so the picked date is
        // delivered.
        picker.onDayOfMonthSelected(2031, 4, 17);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected text is built from the same year, month and day with the default locale's
        // short date format; GregorianCalendar counts months from zero.
        String picked = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT)
                .format(new java.util.GregorianCalendar(2031, 4, 17).getTime());
        assertEquals(picked, edit.binding.availabilityDateEditText.getText().toString());

        // The ActivityController that built the activity is read from the shadow's private field,
        // so the same activity can be recreated as on a device turn.
        ActivityController<?> controller = org.robolectric.util.ReflectionHelpers.getField(shadowOf(steps.activity), "controller");
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate makes a new activity, so steps.activity is replaced before shownFragment looks
        // up the edit screen in it.
        steps.activity = (com.melvirix.assistant.ui.HostActivity) controller.get();
        ProductCombinationEditFragment turned = (ProductCombinationEditFragment) steps.shownFragment();
        waitFor(() -> turned.binding != null && turned.binding.quantityEditText.getText().length() > 0);
        // The looper clock is moved on two seconds, so any delayed work after the form refills has
        // run before the date is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(picked, turned.binding.availabilityDateEditText.getText().toString());
    }

    /** The image ids the combination has on the stand-in. */
    private List<Long> imageIdsInShop(long combinationId) {
        // Stays empty when the combination has no image_ids key, so a comparison with the ticked
        // ids is false instead of throwing.
        List<Long> ids = new ArrayList<>();
        JsonObject combination = combinationInShop(combinationId);
        if (combination.has("image_ids")) {
            for (JsonElement id : combination.getAsJsonArray("image_ids")) {
                ids.add(id.getAsLong());
            }
        }
        return ids;
    }

    /**
     * Walks the product's combinations in the live server data each time it is called, so a
     * waitFor poll sees changes made after the first read.
     */
    private JsonObject combinationInShop(long combinationId) {
        for (JsonElement e : server.data().product(PRODUCT_ID).getAsJsonArray("combinations")) {
            if (e.getAsJsonObject().get("combination_id").getAsLong() == combinationId) {
                return e.getAsJsonObject();
            }
        }
        // An unknown id fails the test with an AssertionError naming that id.
        throw new AssertionError("no combination " + combinationId);
    }

    /** The combination's quantity in the shop on the stand-in (-1 when it has no entry there). */
    private long quantityInShop(long combinationId, long shopId) {
        // Only an entry with the given shopId that also has a quantity counts; the first such
        // entry is returned.
        JsonObject combination = combinationInShop(combinationId);
        if (combination.has("shops")) {
            for (JsonElement s : combination.getAsJsonArray("shops")) {
                JsonObject shop = s.getAsJsonObject();
                if (shop.get("shop_id").getAsLong() == shopId && shop.has("quantity")) {
                    return shop.get("quantity").getAsLong();
                }
            }
        }
        return -1L;
    }

    private static final class Json {
        static String string(JsonObject o, String key) {
            // A missing key or a JSON null gives an empty string, so comparing with an expected
            // value is false instead of throwing.
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
        }
    }

    private static <T> T onDatabase(Callable<T> query) {
        try {
            // Submits the query to a new single-thread executor and blocks for its result; any
            // failure, including an exception thrown by the query, is rethrown as an
            // AssertionError.
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
