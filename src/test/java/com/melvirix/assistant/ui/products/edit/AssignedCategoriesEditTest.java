/*
 * Robolectric tests of the product editor's assigned categories screen for product 1 of shop 1 on
 * connection c1. ProductEditorSteps opens the editor against a StoreServer started for each test,
 * and openScreen then clicks the basic tab's categories row and waits for the screen. Each test
 * compares up to three forms of the same set: the ids in the server's product JSON
 * (shopCategories), the rows in the screen's paging adapter (shownCategories) and the selected
 * rows in the database (storedSelected), which onDatabase reads off the main thread. Deleting a
 * category, choosing the main one and saving are checked by waiting until these sets agree.
 */
package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.view.AssignedProductCategoriesFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import storeserver.StoreServer;
import unnamed.Category;

/**
 * The editor's assigned categories screen: the basic tab's categories row opens it on the product's categories as
 * the shop (the stand-in of stubs/) assigns them, stored in the database; a row's delete button unassigns that
 * category and the save action sends the rest to the shop, whose answer the database keeps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssignedCategoriesEditTest {
    /**
     * The same product and shop ids serve for opening the editor, reading the server's data and
     * querying the database.
     */
    private static final long PRODUCT_ID = 1L;
    private static final long SHOP_ID = 1L;

    private StoreServer server;
    private ProductEditorSteps steps;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
        // The steps helper is built on this test's server, so the editor it opens works against
        // that server.
        steps = new ProductEditorSteps(server);
    }

    @After
    public void stopServer() {
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void theCategoriesRowShowsTheProductsAssignedCategories() throws Exception {
        TreeSet<Long> assigned = shopCategories();
        AssignedProductCategoriesFragment screen = openScreen();
        // Waits until the adapter holds as many categories as the shop assigns before the sets are
        // compared.
        List<Category> shown = shownCategories(screen, assigned.size());

        TreeSet<Long> shownIds = new TreeSet<>();
        for (Category category : shown) {
            shownIds.add(category.categoryId);
            // A category must be flagged isMain exactly when its id equals the product's
            // main_category_id.
            assertEquals(category.categoryId == server.data().product(PRODUCT_ID).get("main_category_id").getAsLong(),
                    category.isMain);
        }
        assertEquals(assigned, shownIds);
        assertEquals(assigned, storedSelected());
        // Below the hint, each category's row shows its name, path and delete button, the main one its mark; the assign
        // button stands over the list's end.
        View hint = rowOf(screen, 0);
        EditorListScreens.assertSeen(steps.activity, "categories-assigned", hint.findViewById(R.id.hintTextView),
                screen.binding.toolbarTitleTextView, screen.binding.assignCategoriesButton);
        for (int i = 0; i < shown.size(); i++) {
            View row = rowOf(screen, i + 1);
            Screens.assertReadable(row.findViewById(R.id.nameTextView));
            Screens.assertReadable(row.findViewById(R.id.pathTextView));
            Screens.assertReadable(row.findViewById(R.id.deleteImageView));
            if (shown.get(i).isMain) {
                Screens.assertReadable(row.findViewById(R.id.mainTextView));
            }
        }
    }

    @Test
    public void anUnassignedCategoryLeavesTheShopAndTheDatabase() throws Exception {
        TreeSet<Long> assigned = shopCategories();
        AssignedProductCategoriesFragment screen = openScreen();
        List<Category> shown = shownCategories(screen, assigned.size());
        // Picks the first non-main category: index 1 when the first one is main, otherwise index
        // 0.
        int position = shown.get(0).isMain ? 1 : 0;
        long unassigned = shown.get(position).categoryId;

        // Row 0 of the list is the hint; category i stands in row i + 1.
        rowOf(screen, position + 1).findViewById(R.id.deleteImageView).performClick();
        assigned.remove(unassigned);
        // The delete is first seen in the database; the shop's set is checked only after the save
        // below.
        waitFor(() -> assigned.equals(storedSelected()));
        shownCategories(screen, assigned.size());

        // Runs the toolbar's save item as if it were tapped; the flag 0 passes no extra options.
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);

        waitFor(() -> assigned.equals(shopCategories()));
        // After saving, the screen returns to the editor.
        waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.productEditFragment);
        assertEquals(assigned, storedSelected());
    }

    @Test
    public void theLastAssignedCategoryCannotBeUnassigned() throws Exception {
        TreeSet<Long> assigned = shopCategories();
        AssignedProductCategoriesFragment screen = openScreen();
        List<Category> shown = shownCategories(screen, assigned.size());
        // Unassigns all but the first category, one row at a time.
        for (int i = shown.size() - 1; i > 0; i--) {
            rowOf(screen, i + 1).findViewById(R.id.deleteImageView).performClick();
            assigned.remove(shown.get(i).categoryId);
            waitFor(() -> assigned.equals(storedSelected()));
            shownCategories(screen, assigned.size());
        }

        // Deleting the one remaining category, at position 1, must change nothing.
        rowOf(screen, 1).findViewById(R.id.deleteImageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No condition marks that nothing happened, so the test idles and sleeps a fixed 300 ms
        // before it checks that the set is unchanged.
        Thread.sleep(300);

        assertEquals(assigned, storedSelected());
        assertEquals(1, shownCategories(screen, 1).size());
    }

    @Test
    public void aClickedCategoryBecomesTheMainOneOnTheShop() throws Exception {
        TreeSet<Long> assigned = shopCategories();
        AssignedProductCategoriesFragment screen = openScreen();
        List<Category> shown = shownCategories(screen, assigned.size());
        int position = shown.get(0).isMain ? 1 : 0;
        long chosen = shown.get(position).categoryId;

        // Clicking a row's body, not its delete button, makes that category the main one.
        rowOf(screen, position + 1).performClick();
        // Waits until the database's main category for c1, shop 1 and product 1 is the chosen id,
        // and only then saves.
        waitFor(() -> Long.valueOf(chosen).equals(onDatabase(() -> ProductEditorSteps.database()
                .getAssignedProductCategoryDao().getMainCategoryId("c1", SHOP_ID, PRODUCT_ID))));
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);

        waitFor(() -> server.data().product(PRODUCT_ID).get("main_category_id").getAsLong() == chosen);
        // Changing the main category must leave the shop's set of assigned categories as it was.
        assertEquals(assigned, shopCategories());
    }

    @Test
    public void theCategoriesOfAProductTheShopNoLongerHasOpenWithoutEndingTheApp() throws Exception {
        ProductEditFragment editor = steps.openEditor(PRODUCT_ID);
        // Errors that reach RxJava's global handler are collected here; the finally block resets
        // that handler so later tests do not inherit it.
        List<Throwable> unhandled = ProductEditorSteps.collectUnhandledErrors();
        try {
            // The product was deleted on the shop meanwhile: the shop answers the screen's requests with an error.
            server.data().root().getAsJsonArray("products").remove(server.data().product(PRODUCT_ID));
            // Counts the requests before the click, so the wait below can see a new one.
            int asked = categoriesAsked();
            steps.basicTab(editor).binding.categoriesLayout.performClick();
            waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.assignedProductCategoriesFragment);
            // The screen takes the product's categories from the shop as it slides in.
            waitFor(() -> categoriesAsked() > asked);
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();

            // Comparing with an empty list makes a failure message print any collected errors.
            assertEquals(new ArrayList<Throwable>(), unhandled);
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** How many times the app asked the shop for a product's assigned categories. */
    private int categoriesAsked() {
        // Counts how often this request name appears in a copy of the server's received list.
        return java.util.Collections.frequency(new ArrayList<>(server.received()), "get_product_edit_assigned_categories");
    }

    private AssignedProductCategoriesFragment openScreen() throws Exception {
        ProductEditFragment editor = steps.openEditor(PRODUCT_ID);
        // The row opens the screen once the editor knows the shop's module version (the feature check).
        steps.basicTab(editor).binding.categoriesLayout.performClick();
        waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.assignedProductCategoriesFragment);
        return (AssignedProductCategoriesFragment) steps.shownFragment();
    }

    private static List<Category> shownCategories(AssignedProductCategoriesFragment screen, int count) throws InterruptedException {
        RecyclerView.Adapter<?> adapter = screen.binding.recyclerView.getAdapter();
        // The screen's adapter must be a PagingRecyclerAdapter; otherwise the cast fails the test.
        unnamed.PagingRecyclerAdapter<?, ?> paging = (unnamed.PagingRecyclerAdapter<?, ?>) adapter;
        // Waits until the differ's current list exists and holds exactly count items; on timeout
        // the list is returned as it stands.
        waitFor(() -> paging.getDiffer().getCurrentList() != null && paging.getDiffer().getCurrentList().size() == count);
        List<Category> shown = new ArrayList<>();
        for (Object item : paging.getDiffer().getCurrentList()) {
            shown.add((Category) item);
        }
        return shown;
    }

    /** The row at the position, scrolled into sight in the screen's list as a user scrolls to it. */
    private static View rowOf(AssignedProductCategoriesFragment screen, int position) throws InterruptedException {
        return EditorListScreens.row(screen.binding.recyclerView, position);
    }

    private TreeSet<Long> shopCategories() {
        TreeSet<Long> ids = new TreeSet<>();
        for (JsonElement e : server.data().product(PRODUCT_ID).getAsJsonArray("categories")) {
            ids.add(e.getAsLong());
        }
        return ids;
    }

    private static TreeSet<Long> storedSelected() {
        AppDatabase database = ProductEditorSteps.database();
        TreeSet<Long> ids = new TreeSet<>();
        // Reads one page of at most 1000 selected categories from offset 0, so any categories past
        // the first 1000 are not counted.
        for (Category category : onDatabase(() -> database.getAssignedProductCategoryDao()
                .getSelectedPage("c1", SHOP_ID, PRODUCT_ID, 1000, 0))) {
            ids.add(category.categoryId);
        }
        return ids;
    }

    private static <T> T onDatabase(Callable<T> query) {
        try {
            // Each query runs on a new single-thread executor, off the main thread; any failure is
            // rethrown as an AssertionError.
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
