/*
 * Drives the product editor's features screen through Robolectric against a StoreServer, checking
 * what the screen shows, what the server's product data holds and what the app's database stores.
 * Each test opens product 1's editor through ProductEditorSteps, stores the shop rows, clicks
 * through to the features list, then acts on rows, spinners or the toolbar menu. Because loading
 * and saving finish asynchronously, every check polls with waitFor until the screen, the shop or
 * the database reaches the expected state. Database reads go through onDatabase on a separate
 * thread, and shop reads turn the product's JSON into (feature id, value id) pairs.
 */
package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.view.EditProductFeatureFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.features.view.ProductFeaturesFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbShop;

import java.util.ArrayList;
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
import unnamed.ProductFeatureAdapter;
import unnamed.ProductFeatureItem;
import unnamed.ReturnConfirmationDialog;
import unnamed.AppComponentHolder;

/**
 * The product editor's features screen: opened from the editor's basic tab (its features row), it lists the
 * product's feature values as the shop's connector (the stand-in of stubs/) holds them; a value removed with its
 * row's delete icon and saved from the screen's menu is deleted on the shop and in the database; a row opens the
 * edit feature screen, where a value changed, or (from the add button) a feature added with a value of the product's
 * own, is saved to the shop and the database.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductFeaturesEditTest {
    /**
     * A new server is started before each test and stopped after it.
     */
    private StoreServer server;
    /**
     * Built around this test's server, so each test gets fresh steps bound to it.
     */
    private ProductEditorSteps steps;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
        steps = new ProductEditorSteps(server);
    }

    @After
    public void stopServer() {
        // The started app is finished before its server is stopped.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void theProductsFeaturesAreListed() throws Exception {
        // The list fills asynchronously, so the size is awaited before rows are compared index by
        // index; a different order on the screen than on the shop fails the test.
        ProductFeaturesFragment screen = openFeatures();
        List<long[]> onShop = featuresOnShop();
        waitFor(() -> shownItems(screen).size() == onShop.size());
        List<ProductFeatureItem> shown = shownItems(screen);
        for (int i = 0; i < onShop.size(); i++) {
            assertEquals(onShop.get(i)[0], shown.get(i).featureId);
            assertEquals(onShop.get(i)[1], shown.get(i).featureValueId);
        }
        RecyclerView recycler = screen.binding.recyclerView;
        // Holders exist only once the list has laid its rows out, so row 1's holder is awaited
        // before the views of rows 0 and 1 are read.
        waitFor(() -> recycler.findViewHolderForAdapterPosition(1) != null);
        steps.assertReadable("product_features", recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nameTextView),
                recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.valueTextView),
                recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.deleteImageView), screen.binding.addFeatureButton);
        // Product 1 of the seed: Material = Cotton, Style = Casual (the default language's names).
        assertEquals("Material", shown.get(0).name);
        assertEquals("Cotton", shown.get(0).value);
        assertEquals("Style", shown.get(1).name);
        assertEquals("Casual", shown.get(1).value);
    }

    @Test
    public void aRemovedFeatureIsDeletedOnTheShopAndInTheDatabaseWhenSaved() throws Exception {
        ProductFeaturesFragment screen = openFeatures();
        waitFor(() -> shownItems(screen).size() == 2);
        RecyclerView list = screen.binding.recyclerView;
        // Measuring and laying the list out at a fixed 1080 by 1920 makes RecyclerView create
        // holders for the visible rows; without it findViewHolderForAdapterPosition returns null
        // and the click below has no view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Taken before the click, since the removed row then drops out of the shown list and index
        // 0 holds the other feature.
        ProductFeatureItem removed = shownItems(screen).get(0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteImageView).performClick();

        // Removed on the screen only: the row is marked, the list hides it, the shop still has it.
        AppDatabase database = ProductEditorSteps.database();
        waitFor(() -> shownItems(screen).size() == 1);
        // A count of 1 flagged row, while the shop still has both pairs, shows that the removal is
        // only marked locally until the save.
        assertEquals(1, (int) onDatabase(() -> database.getProductFeatureDao().countDeleted("c1", 1L)));
        assertEquals(2, featuresOnShop().size());

        // Triggers Save by its menu id, as a tap on the toolbar item does.
        screen.findToolbar(screen).getMenu().performIdentifierAction(R.id.action_save, 0);
        waitFor(() -> featuresOnShop().size() == 1);
        // Compares feature ids, which tells the pairs apart because product 1's two features have
        // different ids.
        assertTrue(featuresOnShop().get(0)[0] != removed.featureId);
        // After the save the product keeps one feature row with no deletion flag left, and the
        // editor's stored feature count drops from 2 to 1.
        waitFor(() -> onDatabase(() -> database.getProductFeatureDao().countProductFeatures("c1", 1L)) == 1);
        assertEquals(0, (int) onDatabase(() -> database.getProductFeatureDao().countDeleted("c1", 1L)));
        assertEquals(1, (int) onDatabase(() -> database.getProductEditDao().getFeaturesCount("c1", 1L)));
        // The saved screen closes, back to the editor.
        waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.productEditFragment);
    }

    @Test
    public void aFeatureValueChangedOnItsScreenIsSavedToTheShopAndTheDatabase() throws Exception {
        ProductFeaturesFragment list = openFeatures();
        waitFor(() -> shownItems(list).size() == 2);
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Material = Cotton (feature 1, value 1) becomes Polyester (value 2).
        EditProductFeatureFragment screen = (EditProductFeatureFragment) steps.clickTo(
                rows.findViewHolderForAdapterPosition(0).itemView, R.id.editProductFeatureFragment);
        // Both spinners must have loaded more than one item, so that feature 1 and value 2 are
        // there to be selected.
        waitFor(() -> screen.binding.featuresSpinner.getAdapter() != null && screen.binding.featuresSpinner.getAdapter().getCount() > 1
                && screen.binding.featureValuesSpinner.getAdapter().getCount() > 1);
        // A row opened from the list preselects its own feature and value: feature 1, value 1 for
        // Material = Cotton.
        assertEquals(1L, screen.binding.featuresSpinner.getSelectedItemId());
        assertEquals(1L, screen.binding.featureValuesSpinner.getSelectedItemId());
        steps.assertReadable("product_feature", screen.binding.featuresSpinner, screen.binding.featureValuesSpinner,
                screen.binding.customValueEditText);

        choose(screen.binding.featureValuesSpinner, 2L);
        screen.toolbar(screen).getMenu().performIdentifierAction(R.id.action_save, 0);
        // Requires both that the new pair exists and that the old one is gone, so the value is
        // replaced rather than added beside it.
        waitFor(() -> hasPairOnShop(1L, 2L) && !hasPairOnShop(1L, 1L));
        AppDatabase database = ProductEditorSteps.database();
        // Checks only rows not marked deleted, so a flagged old row would not count as still
        // stored.
        waitFor(() -> storedValueIds(database).contains(2L) && !storedValueIds(database).contains(1L));
        // After saving, the edit screen returns to the features list, not to the editor.
        waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.productFeaturesFragment);
    }

    @Test
    public void aFeatureAddedWithItsOwnValueIsSavedToTheShopAndTheDatabase() throws Exception {
        ProductFeaturesFragment list = openFeatures();
        waitFor(() -> shownItems(list).size() == 2);
        // The add button opens the same edit screen as a row does, but without a preselected
        // feature.
        EditProductFeatureFragment screen = (EditProductFeatureFragment) steps.clickTo(
                list.binding.addFeatureButton, R.id.editProductFeatureFragment);
        waitFor(() -> screen.binding.featuresSpinner.getAdapter() != null && screen.binding.featuresSpinner.getAdapter().getCount() > 1);

        // Capacity (feature 3) with a value of the product's own: "500 ml".
        choose(screen.binding.featuresSpinner, 3L);
        // A feature just chosen starts with a value of the product's own (id 0), typed in below.
        assertEquals(Long.valueOf(0L), screen.getViewModel().getDtoVariantId());
        // The group holding the typed value field is visible once a feature is chosen.
        assertEquals(View.VISIBLE, screen.binding.valuesGroup.getVisibility());
        screen.binding.customValueEditText.setText("500 ml");
        screen.toolbar(screen).getMenu().performIdentifierAction(R.id.action_save, 0);

        // A third pair shows the feature was appended; the new pair is expected at index 2, after
        // the seed's two.
        waitFor(() -> featuresOnShop().size() == 3);
        // The value id is assigned when the shop stores the value, so it is read back rather than
        // assumed.
        long valueId = featuresOnShop().get(2)[1];
        assertEquals(3L, featuresOnShop().get(2)[0]);
        AppDatabase database = ProductEditorSteps.database();
        waitFor(() -> storedValueIds(database).contains(valueId));
        // Reads the typed text for the default language, the language under which the value is
        // stored for this product.
        assertEquals("500 ml", onDatabase(() -> unnamed.DaoSupport.first(database, cursor -> cursor.getString(0),
                "SELECT value FROM DbFeatureValueToLanguage WHERE connectionId = ? AND featureValueId = ? AND languageId = ?",
                "c1", valueId, steps.defaultLanguage().get("language_id").getAsLong())));
        waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.productFeaturesFragment);
    }

    @Test
    public void leavingWithoutSavingOnceTheConnectionIsLostDoesNotEndTheApp() throws Exception {
        // Leaves an unsaved removal: one row marked and hidden, nothing sent to the shop.
        ProductFeaturesFragment screen = openFeatures();
        waitFor(() -> shownItems(screen).size() == 2);
        RecyclerView list = screen.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteImageView).performClick();
        waitFor(() -> shownItems(screen).size() == 1);

        // Back with a removal not saved: the screen asks first.
        steps.activity.onBackPressed();
        // The dialog is a child of the features screen and is only returned once its view exists,
        // so it is awaited before its button is used.
        waitFor(() -> confirmation(screen) != null);
        // Meanwhile a call to the shop failed and the app marked the connection as lost.
        AppDatabase database = ProductEditorSteps.database();
        // Adds FAILED_TO_CONNECT to connection c1's stored state directly, as the app does when a
        // shop call fails.
        onDatabase(() -> {
            DbConnectionState state = database.connectionStateDao().getByConnectionId("c1");
            state.issues.add(DbConnectionState.Issue.FAILED_TO_CONNECT);
            return database.connectionStateDao().update(state);
        });
        // Waits until the connection manager's in-memory connection carries the issue, so the app
        // has taken in the lost connection before the user leaves.
        waitFor(() -> AppComponentHolder.appComponent.getComponents().getConnectionManager().getConnection().third.issues
                .contains(DbConnectionState.Issue.FAILED_TO_CONNECT));

        // From here on, errors that no subscriber handles are collected; the finally block resets
        // RxJava's global error handler so later tests don't inherit it.
        List<Throwable> unhandled = ProductEditorSteps.collectUnhandledErrors();
        try {
            // The positive button confirms leaving without saving.
            confirmation(screen).requireView().findViewById(R.id.positiveButton).performClick();
            waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.productEditFragment);
            // The pause and the main looper's idle give late background failures and posted
            // main-thread work time to surface before the list of collected errors is checked.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();

            // Compares with an empty list rather than checking isEmpty, so a failure prints the
            // collected errors.
            assertEquals(new ArrayList<Throwable>(), unhandled);
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
    }

    /**
     * Returns null while the dialog is absent or its view not yet created; callers poll it with
     * waitFor.
     */
    private static ReturnConfirmationDialog confirmation(ProductFeaturesFragment screen) {
        for (androidx.fragment.app.Fragment fragment : screen.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ReturnConfirmationDialog && fragment.getView() != null) {
                return (ReturnConfirmationDialog) fragment;
            }
        }
        return null;
    }

    /** Selects the spinner's item of the given id as a user's choice does (the spinner tells its listener). */
    private static void choose(Spinner spinner, long id) {
        // Matches on adapter item id, not position, so the ids used by the tests (feature 3, value
        // 2) work whatever the items' order.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItemId(i) == id) {
                // setSelection alone only moves the selection; the listener is called directly so
                // the screen reacts to the choice at once, and idling the main looper runs the
                // work that reaction posts.
                spinner.setSelection(i);
                spinner.getOnItemSelectedListener().onItemSelected(spinner, null, i, id);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(id, spinner.getSelectedItemId());
                return;
            }
        }
        // Reached only when no item has the id, failing the test instead of leaving the spinner
        // unchanged.
        throw new AssertionError("no item " + id);
    }

    /**
     * True when product 1 on the shop has exactly this feature and value, in either stored form.
     */
    private boolean hasPairOnShop(long featureId, long valueId) {
        for (long[] pair : featuresOnShop()) {
            if (pair[0] == featureId && pair[1] == valueId) {
                return true;
            }
        }
        return false;
    }

    /** The feature value ids stored for product 1 (not removed). */
    private static List<Long> storedValueIds(AppDatabase database) {
        // Rows flagged deleted = 1 are excluded, so a removed but unsaved value does not appear
        // here.
        return onDatabase(() -> unnamed.DaoSupport.list(database, cursor -> cursor.getLong(0),
                "SELECT featureValueId FROM DbProductFeature WHERE connectionId = ? AND productId = ? AND deleted = 0", "c1", 1L));
    }

    /** Opens the editor on product 1 and, from its basic tab's features row, the features screen. */
    private ProductFeaturesFragment openFeatures() throws Exception {
        ProductEditFragment editor = steps.openEditor(1L);
        // Stored before the features row is clicked, so the shop rows exist by the time the
        // features screen loads.
        storeShops();
        View featuresRow = steps.basicTab(editor).binding.featuresLayout;
        featuresRow.performClick();
        // Waits for the navigation, then idles the main looper so the new fragment is created
        // before it is fetched.
        waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.productFeaturesFragment);
        shadowOf(Looper.getMainLooper()).idle();
        return (ProductFeaturesFragment) steps.shownFragment();
    }

    /**
     * The connection's shops as the app stores them when it takes the shop groups (ReplaceShopGroupsTask): the
     * features' shop rows refer to them.
     */
    private void storeShops() {
        List<DbShop> shops = new ArrayList<>();
        // One DbShop per shop in the server's root "shops" array, all under connection c1 with a
        // last field of 0.
        for (JsonElement e : server.data().root().getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject();
            shops.add(new DbShop("c1", shop.get("shop_group_id").getAsLong(), shop.get("shop_id").getAsLong(),
                    shop.get("default_currency_id").getAsLong(), shop.get("name").getAsString(), shop.get("is_default").getAsBoolean(),
                    shop.get("dimension_unit").getAsString(), shop.get("weight_unit").getAsString(), 0L));
        }
        onDatabase(() -> ProductEditorSteps.database().getShopDao().insertAll(shops));
    }

    /**
     * Reads the adapter's differ list, which is what the rows show; it is null before the first
     * submission, so an empty list is returned and size checks stay false until the list loads.
     */
    private static List<ProductFeatureItem> shownItems(ProductFeaturesFragment screen) {
        ProductFeatureAdapter adapter = (ProductFeatureAdapter) screen.binding.recyclerView.getAdapter();
        List<ProductFeatureItem> items = new ArrayList<>();
        if (adapter.getDiffer().getCurrentList() != null) {
            for (Object item : adapter.getDiffer().getCurrentList()) {
                items.add((ProductFeatureItem) item);
            }
        }
        return items;
    }

    /** Product 1's (feature id, feature value id) pairs on the shop. */
    private List<long[]> featuresOnShop() {
        List<long[]> pairs = new ArrayList<>();
        // Entries come in two forms, arrays from the seed and objects once the server has
        // rewritten them, and both end up as {feature id, value id}.
        for (JsonElement e : server.data().product(1).getAsJsonArray("features")) {
            if (e.isJsonArray()) {
                // The seed's form, [feature id, value id], before a feature call of the stand-in read it.
                pairs.add(new long[]{e.getAsJsonArray().get(0).getAsLong(), e.getAsJsonArray().get(1).getAsLong()});
            } else {
                JsonObject pair = e.getAsJsonObject();
                pairs.add(new long[]{pair.get("feature_id").getAsLong(), pair.get("feature_value_id").getAsLong()});
            }
        }
        return pairs;
    }

    /**
     * Runs the query on a new single-thread executor and blocks for its result, so database calls
     * stay off the test's main thread.
     */
    private static <T> T onDatabase(Callable<T> query) {
        try {
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            // Any failure of the query or the wait becomes an AssertionError, failing the test
            // without forcing callers to declare checked exceptions.
            throw new AssertionError(e);
        }
    }
}
