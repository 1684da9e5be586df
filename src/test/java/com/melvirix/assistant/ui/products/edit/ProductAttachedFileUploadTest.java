/*
 * Drives the attached-file upload flow end to end under Robolectric. Each test opens the editor
 * for product 1 through ProductEditorSteps against its own StoreServer, goes to the attached files
 * list and taps the add button. The add button's ACTION_GET_CONTENT request is answered with a
 * content URI served by the Downloads provider registered in setup. That provider reports the
 * display name and size and serves the bytes of CONTENT, so the upload screen, the server's JSON,
 * the Room database and the list adapter can all be checked against the same constants. One test
 * lowers the store's upload limit to see a refusal, and one swaps in a provider with a short file
 * name.
 */
package com.melvirix.assistant.ui.products.edit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.view.ProductAttachedFileEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import storeserver.StoreServer;
import unnamed.AttachedFileAdapter;
import unnamed.Item;

/**
 * Attaching a new file to the product: from the editor's options screen to its attached files, the add button picks a
 * file on the device (here a Downloads document served by a registered content provider), the upload screen shows
 * it, the user titles and describes it and saves: the file reaches the shop (upload_product_attached_file) with its
 * bytes, title and description, the database stores it, and the list shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductAttachedFileUploadTest {
    /**
     * Used both to register the providers and to build the picked URIs, so a picked URI resolves
     * to the provider registered here.
     */
    static final String DOWNLOADS = "com.android.providers.downloads.documents";
    /**
     * Single source for the bytes the provider serves, the size it reports, the bytes the server
     * must end up with and, in the refusal test, the upload limit.
     */
    static final byte[] CONTENT = "Step 1: unpack the chair.".getBytes(StandardCharsets.UTF_8);

    /**
     * Created anew in each setup and stopped after each test, so one test's changes to the
     * server's data never reach the next.
     */
    private StoreServer server;
    private ProductEditorSteps steps;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
        steps = new ProductEditorSteps(server);
        // Registered for every test; the two-letter test then registers its own provider under the
        // same authority to serve a different name.
        Robolectric.setupContentProvider(Downloads.class, DOWNLOADS);
    }

    @After
    public void stopServer() {
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void aPickedFileTitledAndUploadedReachesTheShopTheDatabaseAndTheList() throws Exception {
        // Counted before anything is picked, so the list can later be expected to hold exactly one
        // more file.
        int files = server.data().root().getAsJsonArray("attachments").size();
        ProductAttachedFileEditFragment upload = pickAFileFromTheAttachedFilesList();
        long language = steps.defaultLanguage().get("language_id").getAsLong();
        // The upload screen's view model is waited on until its fileId holds the default
        // language's id; that id is also the key under which the titles and descriptions are read
        // back below.
        ProductEditorSteps.waitFor(() -> upload.getViewModel().fileId == language);
        steps.assertReadable("product_attached_file", upload.binding.fileNameTextView, upload.binding.fileSizeTextView,
                upload.binding.titleEditText, upload.binding.descriptionEditText);
        upload.binding.titleEditText.setText("Assembly guide");
        upload.binding.descriptionEditText.setText("How to put the chair together");
        // Fires the toolbar's save item as a tap on it would, with no flags.
        upload.getToolbar(upload).getMenu().performIdentifierAction(R.id.action_save, 0);

        // The return to the attached files list marks the end of the save, so the server's data is
        // only read after it.
        ProductEditorSteps.waitFor(() -> StartApp.currentDestinationId(steps.activity) == R.id.productAttachedFilesFragment);
        JsonObject sent = null;
        // The uploaded file is found by the name the provider reported; entries without a
        // file_name are skipped, and if several match, the last one wins.
        for (com.google.gson.JsonElement f : server.data().root().getAsJsonArray("attachments")) {
            if (f.getAsJsonObject().has("file_name") && "assembly.pdf".equals(f.getAsJsonObject().get("file_name").getAsString())) {
                sent = f.getAsJsonObject();
            }
        }
        assertTrue(sent != null);
        // The server keeps the uploaded bytes under "attachment-" plus this id, for example
        // "attachment-3" for file id 3.
        long fileId = sent.get("file_id").getAsLong();
        assertEquals("Assembly guide", sent.getAsJsonObject("titles").get(String.valueOf(language)).getAsString());
        assertEquals("How to put the chair together",
                sent.getAsJsonObject("descriptions").get(String.valueOf(language)).getAsString());
        // A byte-for-byte match shows that the content opened through the provider is what was
        // uploaded.
        assertArrayEquals(CONTENT, server.data().fileBytes("attachment-" + fileId));

        AppDatabase database = ProductEditorSteps.database();
        // Room rejects queries on the main thread unless told otherwise, so the query runs on an
        // executor thread and get() blocks until it returns.
        String[] stored = Executors.newSingleThreadExecutor().submit(() -> {
            // Joins the file row with its per-language text on both connectionId and fileId,
            // narrowed to connection "c1", product 1, this file and the default language.
            try (Cursor c = database.query("SELECT f.mime, l.title, l.description FROM DbProductAttachedFile f "
                    + "JOIN DbProductAttachedFileToLanguage l ON l.connectionId = f.connectionId AND l.fileId = f.fileId "
                    + "WHERE f.connectionId = ? AND f.productId = ? AND f.fileId = ? AND l.languageId = ?",
                    new Object[]{"c1", 1L, fileId, language})) {
                // Yields null when no row matches, which the null check below turns into a
                // failure; element 0 holds the mime, 1 the title and 2 the description.
                return c.moveToFirst() ? new String[]{c.getString(0), c.getString(1), c.getString(2)} : null;
            }
        }).get();
        assertTrue(stored != null);
        assertEquals("Assembly guide", stored[1]);
        assertEquals("How to put the chair together", stored[2]);

        ProductAttachedFilesFragment shown = (ProductAttachedFilesFragment) steps.shownFragment();
        AttachedFileAdapter rows = (AttachedFileAdapter) shown.binding.recyclerView.getAdapter();
        // The list must grow to the count taken before the upload plus one.
        ProductEditorSteps.waitFor(() -> rows.getDiffer().getCurrentList() != null
                && rows.getDiffer().getCurrentList().size() == files + 1);
        Item added = null;
        for (Object row : rows.getDiffer().getCurrentList()) {
            if (((Item) row).id == fileId) {
                added = (Item) row;
            }
        }
        assertTrue(added != null);
        assertEquals("Assembly guide", added.title);
        // The newly uploaded file appears in the list without being checked for the product.
        assertFalse(added.checked);
    }

    /**
     * A file larger than the shop takes (the store's max_file_upload_size, kept with the edited product) is refused
     * on the screen: it says so and sends nothing.
     */
    @Test
    public void aFileOverTheShopsUploadLimitIsRefusedAndNothingIsSent() throws Exception {
        // The limit is one byte below the file's size: the 25-byte CONTENT gives a limit of 24.
        server.data().root().getAsJsonObject("store").addProperty("max_file_upload_size", CONTENT.length - 1);
        int files = server.data().root().getAsJsonArray("attachments").size();
        ProductAttachedFileEditFragment upload = pickAFileFromTheAttachedFilesList();
        upload.binding.titleEditText.setText("Assembly guide");
        upload.getToolbar(upload).getMenu().performIdentifierAction(R.id.action_save, 0);
        // Drains the main looper so the refusal has been shown before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = new ArrayList<>();
        // Walks every view under the decor view, so the message is found in whichever view the
        // screen puts it.
        collectTexts(steps.activity.getWindow().getDecorView(), texts);
        // On failure, the collected texts become the assertion message, showing what was on screen
        // instead.
        assertTrue(texts.toString(), texts.contains(upload.getString(R.string.this_file_is_too_large)));
        // Staying on the upload screen and an unchanged attachments count together show that
        // nothing was sent.
        assertEquals(R.id.productAttachedFileEditFragment, StartApp.currentDestinationId(steps.activity));
        assertEquals(files, server.data().root().getAsJsonArray("attachments").size());
    }

    /** A picked file with a two-letter name ("ab") is copied like any other: the upload screen shows it. */
    @Test
    public void aPickedFileWithATwoLetterNameIsShownOnTheUploadScreen() throws Exception {
        // Runs after setup, so this provider answers the DOWNLOADS authority in place of Downloads
        // for this test only.
        Robolectric.setupContentProvider(TwoLetterDownloads.class, DOWNLOADS);
        ProductEditFragment editor = steps.openEditor(1L);
        ProductOptionsEditFragment options = (ProductOptionsEditFragment) steps.clickTo(
                steps.basicTab(editor).binding.optionsLayout, R.id.productOptionsEditFragment);
        ProductAttachedFilesFragment list = (ProductAttachedFilesFragment) steps.clickTo(
                options.binding.attachedFilesLayout, R.id.productAttachedFilesFragment);
        // Granted before the tap, so a check of this permission on the add path finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.binding.addAttachedFileButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the picker request the screen started; receiveResult then answers it as if the
        // user had picked document 43. The provider answers every URI the same way, so the number
        // only has to differ from nothing.
        ShadowActivity.IntentForResult picker = shadowOf(steps.activity).getNextStartedActivityForResult();
        shadowOf(steps.activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + DOWNLOADS + "/document/43")));
        shadowOf(Looper.getMainLooper()).idle();

        ProductAttachedFileEditFragment upload = (ProductAttachedFileEditFragment) steps.shownFragment();
        // The binding null check covers the time before the upload screen's view exists.
        ProductEditorSteps.waitFor(() -> upload.binding != null && "ab".contentEquals(upload.binding.fileNameTextView.getText()));
        // Although TwoLetterDownloads reports no size column, the local copy holds all 25 bytes of
        // CONTENT, read through the openFile it inherits.
        assertEquals(CONTENT.length, upload.getViewModel().currentFile.file.length());
    }

    /**
     * From the editor's options screen to its attached files list; the add button picks the Downloads document and
     * the upload screen shows it.
     */
    private ProductAttachedFileEditFragment pickAFileFromTheAttachedFilesList() throws Exception {
        ProductEditFragment editor = steps.openEditor(1L);
        ProductOptionsEditFragment options = (ProductOptionsEditFragment) steps.clickTo(
                steps.basicTab(editor).binding.optionsLayout, R.id.productOptionsEditFragment);
        ProductAttachedFilesFragment list = (ProductAttachedFilesFragment) steps.clickTo(
                options.binding.attachedFilesLayout, R.id.productAttachedFilesFragment);
        AttachedFileAdapter adapter = (AttachedFileAdapter) list.binding.recyclerView.getAdapter();
        int files = server.data().root().getAsJsonArray("attachments").size();
        // Waits until the list shows every file on the server, so the add button is tapped on a
        // loaded screen.
        ProductEditorSteps.waitFor(() -> adapter.getDiffer().getCurrentList() != null
                && adapter.getDiffer().getCurrentList().size() == files);

        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.binding.addAttachedFileButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(steps.activity).getNextStartedActivityForResult();
        // The picker must be a GET_CONTENT request; the result below is delivered to that same
        // intent.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri picked = Uri.parse("content://" + DOWNLOADS + "/document/42");
        shadowOf(steps.activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();

        // The picked file leads straight to the upload screen without any further tap.
        assertEquals(R.id.productAttachedFileEditFragment, StartApp.currentDestinationId(steps.activity));
        ProductAttachedFileEditFragment upload = (ProductAttachedFileEditFragment) steps.shownFragment();
        ProductEditorSteps.waitFor(() -> upload.binding != null
                && "assembly.pdf".contentEquals(upload.binding.fileNameTextView.getText()));
        return upload;
    }

    /**
     * Depth-first walk that adds the text of every TextView, EditText included as a subclass, and
     * descends into every ViewGroup.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Downloads holding one file named "ab". */
    public static class TwoLetterDownloads extends Downloads {
        /**
         * Overrides only query: whatever the projection, the cursor has a single DISPLAY_NAME
         * column holding "ab", while openFile and getType come from Downloads.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"ab"});
            return cursor;
        }
    }

    /** The device's Downloads documents: one file, assembly.pdf. */
    public static class Downloads extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Follows the requested projection and falls back to name and size when it is null;
            // for example, a null projection yields the row {"assembly.pdf", 25L}.
            String[] columns = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // The (Object) cast gives the conditional a reference type, so the size is boxed
                // as a Long; every column other than SIZE gets the file name.
                row[i] = OpenableColumns.SIZE.equals(columns[i]) ? (Object) (long) CONTENT.length : "assembly.pdf";
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // Each open writes a fresh temporary file, so every reader gets the whole of
                // CONTENT from its start.
                File file = File.createTempFile("download", ".pdf");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(CONTENT);
                }
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                // ContentProvider.openFile may only throw FileNotFoundException, so a broader
                // IOException is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String getType(Uri uri) {
            // Reports a PDF type for any URI.
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider is read-only: inserts return no URI, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
