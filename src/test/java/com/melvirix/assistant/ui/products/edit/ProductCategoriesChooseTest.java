/*
 * Tests the category choice flow for product 1 in shop 1 under connection "c1". The route runs
 * from the editor's basic tab to the assigned categories screen, and through its assign button to
 * the paged categories screen. Expectations come from three places: the product's category ids in
 * the server's JSON, the categories the screen has stored as chosen, and the product's assigned
 * categories as stored. The last two are read through Room DAOs on a worker thread. The tests
 * cover a saved choice that reaches the database and then the shop, an unsaved choice abandoned
 * through the back confirmation, crumb navigation through the category tree, and the
 * selected-categories sheet after two trips to the background.
 */
package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.view.ProductCategoriesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.view.AssignedProductCategoriesFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCategory;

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
import unnamed.ChildCategoryInfo;
import unnamed.NavigationCategoryAdapter;
import unnamed.PagingRecyclerAdapter;
import unnamed.ReturnConfirmationDialog;

/**
 * Choosing a product's categories: the assigned categories screen's assign button opens the categories screen on the
 * shop's categories (the stand-in of stubs/); a category checked there and saved becomes one of the product's assigned
 * categories in the database, and the assigned screen's save sends it to the shop.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductCategoriesChooseTest {
    /**
     * Used both for the server lookups and as the product and shop arguments of every DAO query.
     */
    private static final long PRODUCT_ID = 1L;
    private static final long SHOP_ID = 1L;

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
    public void aCategoryChosenAndSavedReachesTheShopAndTheDatabase() throws Exception {
        // Sets of ids, so comparisons ignore order and duplicates.
        TreeSet<Long> assigned = shopCategories();
        ProductEditFragment editor = steps.openEditor(PRODUCT_ID);
        steps.basicTab(editor).binding.categoriesLayout.performClick();
        waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.assignedProductCategoriesFragment);
        AssignedProductCategoriesFragment assignedScreen = (AssignedProductCategoriesFragment) steps.shownFragment();
        // The assigned screen counts as loaded once it lists as many categories as the product has
        // on the server.
        waitFor(() -> currentSize(assignedScreen.binding.recyclerView) == assigned.size());

        assignedScreen.binding.assignCategoriesButton.performClick();
        waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.productCategoriesFragment);
        ProductCategoriesFragment screen = (ProductCategoriesFragment) steps.shownFragment();
        // Any row at all means the first page of categories has arrived.
        waitFor(() -> currentSize(screen.binding.recyclerView) > 0);

        // The first category of the list that the product does not have yet.
        List<?> shown = ((PagingRecyclerAdapter<?, ?>) screen.binding.recyclerView.getAdapter()).getDiffer().getCurrentList();
        int position = -1;
        for (int i = 0; i < shown.size(); i++) {
            ChildCategoryInfo category = (ChildCategoryInfo) shown.get(i);
            // A row's check box state must match whether the product already has that category.
            assertEquals(assigned.contains(category.categoryId), category.isSelected);
            // Only the first unselected row is kept, because position stops being negative after
            // it.
            if (position < 0 && !category.isSelected) {
                position = i;
            }
        }
        assertTrue("the shop has a category the product lacks", position >= 0);
        long chosen = ((ChildCategoryInfo) shown.get(position)).categoryId;

        // The category's row shows its check box and name where a user reads them.
        View row = rowOf(screen.binding.recyclerView, position);
        EditorListScreens.assertSeen(steps.activity, "categories-choose", row.findViewById(R.id.checkBox), row.findViewById(R.id.nameTextView));
        row.findViewById(R.id.checkBox).performClick();
        // Checking a category stores it as chosen, but not yet as assigned: the assignment only
        // changes after this screen's save.
        waitFor(() -> chosenOnScreen().contains(chosen));
        assertFalse(storedAssigned().contains(chosen));
        Screens.draw(steps.activity, "categories-choose-selected");

        ((androidx.appcompat.widget.Toolbar) screen.requireView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.assignedProductCategoriesFragment);
        // The expected set is the old assignment plus the chosen id; for example, {2, 3} plus 5
        // gives {2, 3, 5}.
        TreeSet<Long> expected = new TreeSet<>(assigned);
        expected.add(chosen);
        waitFor(() -> expected.equals(storedAssigned()));

        AssignedProductCategoriesFragment back = (AssignedProductCategoriesFragment) steps.shownFragment();
        // The binding null check covers the assigned screen's view while it is still being
        // recreated after the navigation back.
        waitFor(() -> back.binding != null && currentSize(back.binding.recyclerView) == expected.size());
        back.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);

        // The assigned screen's save sends the set to the shop and then returns to the editor.
        waitFor(() -> expected.equals(shopCategories()));
        waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.productEditFragment);
        assertEquals(expected, storedAssigned());
    }

    @Test
    public void leavingWithAnUnsavedChoiceAsksFirstAndKeepsTheAssignedCategories() throws Exception {
        TreeSet<Long> assigned = shopCategories();
        ProductCategoriesFragment screen = openCategoriesScreen(assigned.size());
        List<?> shown = ((PagingRecyclerAdapter<?, ?>) screen.binding.recyclerView.getAdapter()).getDiffer().getCurrentList();
        // Assumes the list shows at least one unselected category; otherwise get() runs past the
        // end of the list and throws.
        int position = 0;
        while (((ChildCategoryInfo) shown.get(position)).isSelected) {
            position++;
        }
        long chosen = ((ChildCategoryInfo) shown.get(position)).categoryId;
        rowOf(screen.binding.recyclerView, position).findViewById(R.id.checkBox).performClick();
        waitFor(() -> chosenOnScreen().contains(chosen));

        // Back with a choice not saved: the screen stays and asks first.
        steps.activity.onBackPressed();
        // A dialog counts only once its view exists, so the screen has shown it while staying
        // where it was.
        waitFor(() -> confirmation(screen) != null);
        assertEquals(R.id.productCategoriesFragment, StartApp.currentDestinationId(steps.activity));

        // Confirming leaves without saving the choice.
        confirmation(screen).requireView().findViewById(R.id.positiveButton).performClick();
        waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.assignedProductCategoriesFragment);
        // Gives any background writes time to land, so the two checks below would see them.
        Thread.sleep(300);
        assertEquals(assigned, storedAssigned());
        assertEquals(assigned, shopCategories());
    }

    @Test
    public void aCrumbTappedGoesBackToItsLevelAndKeepsTheCrumbsBeforeIt() throws Exception {
        ProductCategoriesFragment screen = openCategoriesScreen(shopCategories().size());
        // Three levels down, each time into the first category of the list that has subcategories.
        List<Long> path = new ArrayList<>();
        // Each pass opens the first listed category that has subcategories, and so assumes one
        // exists at every level.
        for (int level = 0; level < 3; level++) {
            List<?> shown = ((PagingRecyclerAdapter<?, ?>) screen.binding.recyclerView.getAdapter()).getDiffer().getCurrentList();
            int position = 0;
            while (((ChildCategoryInfo) shown.get(position)).subcategoriesCount == 0) {
                position++;
            }
            long opened = ((ChildCategoryInfo) shown.get(position)).categoryId;
            // A tap on the row itself, not on its check box, opens the category.
            rowOf(screen.binding.recyclerView, position).performClick();
            path.add(opened);
            // A level is reached once the crumbs equal the path so far and the list equals the
            // server's children of the opened category.
            waitFor(() -> crumbs(screen).equals(path) && shownIds(screen).equals(childrenOf(opened)));
        }

        // The middle crumb: its subcategories are listed again, under the crumbs that lead to it.
        rowOf(screen.binding.navigationRecyclerView, 1).performClick();
        // Tapping crumb 1 lists the children of the second opened category again; for a path [a,
        // b, c], the crumbs become [a, b].
        waitFor(() -> shownIds(screen).equals(childrenOf(path.get(1))));
        assertEquals(path.subList(0, 2), crumbs(screen));
    }

    @Test
    public void theSelectedCategoriesSheetStaysAsItWasWhenTheAppComesBack() throws Exception {
        ProductCategoriesFragment screen = openCategoriesScreen(shopCategories().size());
        androidx.appcompat.widget.Toolbar sheetToolbar = screen.binding.selectedCategories.toolbar;
        RecyclerView sheetList = screen.binding.selectedCategories.categoriesList;
        // The sheet is set up once it has one menu item and one item decoration.
        waitFor(() -> sheetToolbar.getMenu().size() == 1 && sheetList.getItemDecorationCount() == 1);

        // Two round trips, so a setup step run again on each return would show up as a second menu
        // item or decoration.
        steps.toBackgroundAndBack();
        steps.toBackgroundAndBack();

        // One save action in the sheet's toolbar, and its rows indented once.
        assertEquals(1, sheetToolbar.getMenu().size());
        assertEquals(1, sheetList.getItemDecorationCount());
    }

    /** The category ids of the categories screen's crumbs, first to last. */
    private static List<Long> crumbs(ProductCategoriesFragment screen) {
        // Reads the adapter's items field directly, in crumb order.
        List<Long> ids = new ArrayList<>();
        for (NavigationCategoryAdapter.CategoryItem item
                : ((NavigationCategoryAdapter) screen.binding.navigationRecyclerView.getAdapter()).items) {
            ids.add(item.categoryId);
        }
        return ids;
    }

    /**
     * Returns an empty set while the list has not loaded, so the waits keep polling instead of
     * failing.
     */
    private static TreeSet<Long> shownIds(ProductCategoriesFragment screen) {
        TreeSet<Long> ids = new TreeSet<>();
        List<?> shown = ((PagingRecyclerAdapter<?, ?>) screen.binding.recyclerView.getAdapter()).getDiffer().getCurrentList();
        if (shown != null) {
            for (Object category : shown) {
                ids.add(((ChildCategoryInfo) category).categoryId);
            }
        }
        return ids;
    }

    /** The shop's subcategories of a category. */
    private TreeSet<Long> childrenOf(long categoryId) {
        // Scans every category on the server for the given parent, giving a sorted set that can be
        // compared with shownIds.
        TreeSet<Long> ids = new TreeSet<>();
        for (JsonElement e : server.data().root().getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("parent_category_id").getAsLong() == categoryId) {
                ids.add(e.getAsJsonObject().get("category_id").getAsLong());
            }
        }
        return ids;
    }

    /**
     * Takes the same route as the first test; the assigned count tells when the assigned screen
     * has loaded, before its assign button is tapped.
     */
    private ProductCategoriesFragment openCategoriesScreen(int assignedCount) throws Exception {
        ProductEditFragment editor = steps.openEditor(PRODUCT_ID);
        steps.basicTab(editor).binding.categoriesLayout.performClick();
        waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.assignedProductCategoriesFragment);
        AssignedProductCategoriesFragment assignedScreen = (AssignedProductCategoriesFragment) steps.shownFragment();
        waitFor(() -> currentSize(assignedScreen.binding.recyclerView) == assignedCount);
        assignedScreen.binding.assignCategoriesButton.performClick();
        waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.productCategoriesFragment);
        ProductCategoriesFragment screen = (ProductCategoriesFragment) steps.shownFragment();
        waitFor(() -> currentSize(screen.binding.recyclerView) > 0);
        return screen;
    }

    /**
     * A dialog fragment whose view is not yet created is skipped, so a returned dialog always has
     * a button that can be clicked.
     */
    private static ReturnConfirmationDialog confirmation(ProductCategoriesFragment screen) {
        for (Fragment fragment : screen.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ReturnConfirmationDialog && fragment.getView() != null) {
                return (ReturnConfirmationDialog) fragment;
            }
        }
        return null;
    }

    /**
     * Returns -1 when there is no adapter or list yet, which matches no real count and fails the
     * check for more than zero.
     */
    private static int currentSize(RecyclerView list) {
        PagingRecyclerAdapter<?, ?> paging = (PagingRecyclerAdapter<?, ?>) list.getAdapter();
        return paging == null || paging.getDiffer().getCurrentList() == null ? -1 : paging.getDiffer().getCurrentList().size();
    }

    /** The row at the position, scrolled into sight in the list as a user scrolls to it. */
    private static View rowOf(RecyclerView list, int position) throws InterruptedException {
        return EditorListScreens.row(list, position);
    }

    /**
     * The product's category ids as the server holds them.
     */
    private TreeSet<Long> shopCategories() {
        TreeSet<Long> ids = new TreeSet<>();
        for (JsonElement e : server.data().product(PRODUCT_ID).getAsJsonArray("categories")) {
            ids.add(e.getAsLong());
        }
        return ids;
    }

    /** The categories stored as chosen on the categories screen. */
    private static TreeSet<Long> chosenOnScreen() {
        AppDatabase database = ProductEditorSteps.database();
        TreeSet<Long> ids = new TreeSet<>();
        // One page of 1000 at offset 0, so every selection is covered as long as there are at most
        // 1000.
        for (DbProductCategory category : onDatabase(() -> database.getProductCategoryDao()
                .getSelectedCategories("c1", SHOP_ID, PRODUCT_ID, 1000, 0))) {
            ids.add(category.categoryId);
        }
        return ids;
    }

    /** The product's assigned categories as stored (what the assigned screen lists and sends). */
    private static TreeSet<Long> storedAssigned() {
        AppDatabase database = ProductEditorSteps.database();
        TreeSet<Long> ids = new TreeSet<>();
        // Uses the same single large page as chosenOnScreen.
        for (Category category : onDatabase(() -> database.getAssignedProductCategoryDao()
                .getSelectedPage("c1", SHOP_ID, PRODUCT_ID, 1000, 0))) {
            ids.add(category.categoryId);
        }
        return ids;
    }

    /**
     * Runs the query on a new single-thread executor, because Room rejects queries on the main
     * thread unless told otherwise. Any failure, including a checked exception from the query, is
     * rethrown as an AssertionError carrying its cause.
     */
    private static <T> T onDatabase(Callable<T> query) {
        try {
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
