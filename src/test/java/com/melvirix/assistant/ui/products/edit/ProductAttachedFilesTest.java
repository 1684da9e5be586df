/*
 * Tests the attached files screen of product 1 against a per-test StoreServer and the app's Room
 * database. Both tests open the editor through ProductEditorSteps, go through the basic tab's
 * options row and the options screen's attached files row, and wait until the adapter's list
 * matches the server's attachments. One test unchecks the second file and saves, then checks the
 * product's attachment ids on the server and in the database. The other unchecks the same file,
 * adds a third file to the server, fires the swipe-refresh listener and confirms the dialog, then
 * checks that the list reloads with its checks reset.
 */
package com.melvirix.assistant.ui.products.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import storeserver.StoreServer;
import unnamed.AttachedFileAdapter;
import unnamed.Item;
import unnamed.SimpleDialogFragment;

/**
 * The product's attached files screen, opened from the editor's options screen by its attached files row: it lists the shop's
 * files with the product's ones checked, as the shop's connector (the stand-in of stubs/) serves them and the
 * database stores them; a file unchecked and saved leaves the product's attached files on the shop and in the database;
 * a refresh over unsaved checks asks before it drops them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductAttachedFilesTest {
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
    public void theFilesAreListedAndAnUncheckedOneLeavesTheProduct() throws Exception {
        ProductEditFragment editor = steps.openEditor(1L);
        // Read before any change; the seeded product has files 1 and 2 attached, which the
        // assertion pins so the later expectations hold.
        List<Long> attached = attachedOnShop();
        int files = server.data().root().getAsJsonArray("attachments").size();
        assertEquals(Arrays.asList(1L, 2L), attached);

        openAttachedFilesFromOptions(editor);

        assertEquals(R.id.productAttachedFilesFragment, StartApp.currentDestinationId(steps.activity));
        ProductAttachedFilesFragment screen = (ProductAttachedFilesFragment) steps.shownFragment();
        AttachedFileAdapter adapter = (AttachedFileAdapter) screen.binding.recyclerView.getAdapter();
        // Loaded once the list holds one row for each file the shop has.
        ProductEditorSteps.waitFor(() -> adapter.getDiffer().getCurrentList() != null && adapter.getDiffer().getCurrentList().size() == files);
        for (Object row : adapter.getDiffer().getCurrentList()) {
            Item item = (Item) row;
            // A row is checked exactly when its id is among the product's attachments on the
            // server.
            assertEquals(attached.contains(item.id), item.checked);
        }
        assertEquals("Size chart", ((Item) adapter.getDiffer().getCurrentList().get(1)).title);
        AppDatabase database = ProductEditorSteps.database();
        // The database holds a row for every shop file under connection "c1" and product 1, not
        // only the attached ones.
        assertEquals(files, (int) Executors.newSingleThreadExecutor().submit(() ->
                database.getProductAttachedFileDao().countByProduct("c1", 1L)).get());
        // The list comparison depends on order, so the ids must come back as [1, 2].
        assertEquals(attached, Executors.newSingleThreadExecutor().submit(() ->
                database.getProductAttachedFileDao().findAssignedFileIds("c1", 1L)).get());

        RecyclerView list = screen.binding.recyclerView;
        // Waits for a bound view holder at position 1 before its views are read.
        ProductEditorSteps.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        steps.assertReadable("product_attached_files", list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.titleTextView),
                list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.titleTextView),
                list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.attachedCheckBox), screen.binding.addAttachedFileButton);
        // Gives the list a fixed 1080 by 1920 size and lays it out, so both rows are placed on
        // screen before the checkbox is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Unchecks file 2 in row 1; the view model's unsaved list then becomes [1].
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.attachedCheckBox).performClick();
        ProductEditorSteps.waitFor(() -> screen.getViewModel().attachedFileIds != null
                && screen.getViewModel().attachedFileIds.equals(Arrays.asList(1L)));

        // Saving sends the new set to the shop, then the screen returns to the options screen, and
        // the database is checked only after that return.
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);

        ProductEditorSteps.waitFor(() -> attachedOnShop().equals(Arrays.asList(1L)));
        ProductEditorSteps.waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.productOptionsEditFragment);
        assertEquals(Arrays.asList(1L), Executors.newSingleThreadExecutor().submit(() ->
                database.getProductAttachedFileDao().findAssignedFileIds("c1", 1L)).get());
    }

    /**
     * A pull to refresh while files are checked on the screen and not saved asks first; confirmed, it drops the
     * checks and lists the shop's files again (a file the shop got meanwhile shows up, the product's files checked).
     */
    @Test
    public void aRefreshOverUnsavedChecksAsksAndThenListsTheShopsFilesAgain() throws Exception {
        ProductEditFragment editor = steps.openEditor(1L);
        openAttachedFilesFromOptions(editor);
        ProductAttachedFilesFragment screen = (ProductAttachedFilesFragment) steps.shownFragment();
        AttachedFileAdapter adapter = (AttachedFileAdapter) screen.binding.recyclerView.getAdapter();
        // The seeded shop has two files, so the screen is loaded once it lists two rows.
        ProductEditorSteps.waitFor(() -> adapter.getDiffer().getCurrentList() != null && adapter.getDiffer().getCurrentList().size() == 2);
        RecyclerView list = screen.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.attachedCheckBox).performClick();
        ProductEditorSteps.waitFor(() -> Arrays.asList(1L).equals(screen.getViewModel().attachedFileIds));
        // File 3 is added to the server's data after the list has loaded, so only a reload can
        // show it; its title is keyed by language "1" and it has no descriptions.
        JsonObject warranty = new JsonObject();
        warranty.addProperty("file_id", 3L);
        warranty.addProperty("file_name", "warranty.pdf");
        warranty.addProperty("mime", "application/pdf");
        JsonObject titles = new JsonObject();
        titles.addProperty("1", "Warranty");
        warranty.add("titles", titles);
        warranty.add("descriptions", new JsonObject());
        server.data().root().getAsJsonArray("attachments").add(warranty);

        // SwipeRefreshLayout keeps its listener in the private field mListener; calling onRefresh
        // through reflection acts as a finished pull without simulating the drag.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.binding.swipeRefreshLayout)).onRefresh();
        // Drains the main looper so the confirmation dialog is added before the child fragments
        // are searched.
        shadowOf(Looper.getMainLooper()).idle();
        SimpleDialogFragment dialog = null;
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (f instanceof SimpleDialogFragment) {
                dialog = (SimpleDialogFragment) f;
            }
        }
        assertTrue(dialog != null);
        // The positive button confirms that the unsaved checks are dropped.
        dialog.getView().findViewById(R.id.positiveButton).performClick();

        ProductEditorSteps.waitFor(() -> adapter.getDiffer().getCurrentList() != null && adapter.getDiffer().getCurrentList().size() == 3);
        // After the reload the unsaved selection is null rather than empty, so it no longer
        // differs from the shop.
        assertNull(screen.getViewModel().attachedFileIds);
        // The new file is last and unchecked, while file 2 is checked again because the product on
        // the server still has it.
        Item added = (Item) adapter.getDiffer().getCurrentList().get(2);
        assertEquals(3L, added.id);
        assertEquals("Warranty", added.title);
        assertEquals(false, added.checked);
        assertEquals(true, ((Item) adapter.getDiffer().getCurrentList().get(1)).checked);
        // The refresh sent nothing: the shop still lists both original files for the product.
        assertEquals(Arrays.asList(1L, 2L), attachedOnShop());
    }

    /** From the editor's basic tab to the options screen and, by its attached files row, to the attached files. */
    private void openAttachedFilesFromOptions(ProductEditFragment editor) throws Exception {
        ProductOptionsEditFragment options = (ProductOptionsEditFragment) steps.clickTo(
                steps.basicTab(editor).binding.optionsLayout, R.id.productOptionsEditFragment);
        steps.clickTo(options.binding.attachedFilesLayout, R.id.productAttachedFilesFragment);
    }

    /**
     * The product's "attachments" array holds plain file ids in the server's order, and callers
     * compare the result as an ordered list.
     */
    private List<Long> attachedOnShop() {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : server.data().product(1).getAsJsonArray("attachments")) {
            ids.add(e.getAsLong());
        }
        return ids;
    }
}
