/*
 * Robolectric tests that drive the product editor's description screen against a StoreServer. Each
 * test opens product 1 through ProductEditorSteps and reaches the description or short description
 * screen from the basic tab's rows. It then compares the screen's view model, HTML field or
 * RichTextEditor with the server's JSON and the app database. Saves are fired through the
 * toolbar's save menu action. Every asynchronous result is polled with waitFor, which idles the
 * main looper between checks.
 */
package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.description.view.ProductDescriptionEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductShortDescriptionToLanguage;

import java.lang.reflect.Method;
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
import org.robolectric.shadows.ShadowWebView;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import net.zalroren.richtexteditor.android.RichTextEditor;
import net.zalroren.richtexteditor.command.CommandName;

import storeserver.StoreServer;
import unnamed.EditorCommand;

/**
 * The product editor's description screen: opened from the editor's basic tab (its description and short
 * description rows), it loads the product's description of the editor's shop and language from the shop's
 * connector (the stand-in of stubs/), and an edited text saved from the screen's menu reaches the shop and the
 * database.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductDescriptionEditTest {
    private StoreServer server;
    private ProductEditorSteps steps;

    @Before
    public void startServer() {
        // A new server for each test, so texts saved by one test do not carry over into the next.
        server = StoreServer.start(0);
        steps = new ProductEditorSteps(server);
    }

    @After
    public void stopServer() {
        // The app that openEditor started is finished before its server is stopped.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void theDescriptionLoadsFromTheShopAndAnEditIsSavedToTheShopAndTheDatabase() throws Exception {
        long languageId = steps.defaultLanguage().get("language_id").getAsLong();
        ProductDescriptionEditFragment screen = openDescriptionEditor(false);
        String served = textOnShop(languageId, "description");
        // draftText stays null until the load completes, so waiting on it keeps the assertions
        // from reading the field before the description arrives.
        waitFor(() -> screen.getViewModel().draftText != null);
        assertEquals(served, screen.getViewModel().draftText);
        assertEquals(served, screen.binding.htmlEditText.getText().toString());
        steps.assertReadable("product_description", screen.binding.editorToolbar);

        screen.binding.htmlEditText.setText("<p>Hand-thrown stoneware, 300 ml.</p>");
        // Setting the field's text is enough to mark the draft as changed; the save is then fired
        // as a tap on the menu item would fire it.
        assertTrue(screen.getViewModel().isDescriptionChanged());
        screen.getToolbar(screen).getMenu().performIdentifierAction(R.id.action_save, 0);
        // The save reaches the server asynchronously, so the server's data is polled rather than
        // read once.
        waitFor(() -> "<p>Hand-thrown stoneware, 300 ml.</p>".equals(textOnShop(languageId, "description")));

        AppDatabase database = ProductEditorSteps.database();
        waitFor(() -> "<p>Hand-thrown stoneware, 300 ml.</p>".equals(storedDescription(database, languageId)));
        // The save's completion reaches the main thread after the store.
        waitFor(() -> !screen.getViewModel().isDescriptionChanged());
    }

    @Test
    public void theShortDescriptionIsEditedOnItsOwnAndLeavesTheDescriptionAlone() throws Exception {
        long languageId = steps.defaultLanguage().get("language_id").getAsLong();
        String description = textOnShop(languageId, "description");
        ProductDescriptionEditFragment screen = openDescriptionEditor(true);
        waitFor(() -> screen.getViewModel().draftText != null);
        // The short description row loads the short_description field instead of description.
        assertEquals(textOnShop(languageId, "short_description"), screen.getViewModel().draftText);

        screen.binding.htmlEditText.setText("<p>Stoneware mug.</p>");
        screen.getToolbar(screen).getMenu().performIdentifierAction(R.id.action_save, 0);
        waitFor(() -> "<p>Stoneware mug.</p>".equals(textOnShop(languageId, "short_description")));
        // The description the server held before the edit is still there after the short
        // description is saved.
        assertEquals(description, textOnShop(languageId, "description"));
        AppDatabase database = ProductEditorSteps.database();
        waitFor(() -> "<p>Stoneware mug.</p>".equals(storedShortDescription(database, languageId)));
    }

    @Test
    public void aTextWrittenInTheRichTextEditorIsColouredFromItsToolbarAndSaved() throws Exception {
        long languageId = steps.defaultLanguage().get("language_id").getAsLong();
        ProductDescriptionEditFragment screen = openDescriptionEditor(false);
        waitFor(() -> screen.getViewModel().draftText != null);
        RichTextEditor editor = screen.binding.richTextEditor;
        // Robolectric's WebView runs no script; its shadow records the registered JavaScript
        // interfaces and the last evaluated script, and the test checks those.
        ShadowWebView page = shadowOf(editor);

        // The editor's page has loaded (its script tells the "android" interface): the description goes into it.
        Object bridge = page.getJavascriptInterface("android");
        // editorLoaded is not public, so it is made accessible and invoked as the page's script
        // would call it; after it runs, the editor pushes the draft with setHtml(...).
        Method editorLoaded = bridge.getClass().getDeclaredMethod("editorLoaded");
        editorLoaded.setAccessible(true);
        editorLoaded.invoke(bridge);
        waitFor(() -> String.valueOf(page.getLastEvaluatedJavascript()).startsWith("setHtml("));

        // The toolbar's background colour opens the colour picker; a preset chosen colours the selection.
        EditorCommand backColor = null;
        // The loop keeps the toolbar command whose name is BACKCOLOR; if there is none, backColor
        // stays null and the click below throws.
        for (EditorCommand command : screen.binding.editorToolbar.commands) {
            if (command.command == CommandName.BACKCOLOR) {
                backColor = command;
            }
        }
        backColor.commandView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickerDialog picker = (ColorPickerDialog) screen.requireActivity().getSupportFragmentManager().findFragmentByTag("");
        GridView presets = picker.getDialog().findViewById(com.jaredrummler.android.colorpicker.R.id.gridView);
        // The second panel in the preset grid is clicked, and its colour is read rather than
        // assumed, so the expected script follows whatever colour that panel holds.
        ColorPanelView red = presets.getChildAt(1).findViewById(com.jaredrummler.android.colorpicker.R.id.cpv_color_panel_view);
        int preset = red.getColor();
        red.performClick();
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The page gets the chosen colour as rgba with full alpha; a colour with red 10, green 20
        // and blue 30 gives setTextBackgroundColor('rgba(10, 20, 30, 1.0)').
        assertEquals("setTextBackgroundColor('rgba(" + Color.red(preset) + ", " + Color.green(preset) + ", "
                + Color.blue(preset) + ", 1.0)')", page.getLastEvaluatedJavascript());

        // Saved from the rich text editor: its HTML is read from the page (a JSON string, as WebView hands it over).
        screen.getToolbar(screen).getMenu().performIdentifierAction(R.id.action_save, 0);
        // Saving from the rich text editor first asks the page for getHtml() and waits for its
        // callback instead of saving at once.
        assertEquals("getHtml()", page.getLastEvaluatedJavascript());
        // The callback receives a JSON string, with quotes and escaped \" and \/ as
        // evaluateJavascript hands it over; the text saved on the server is the unquoted form
        // shown below.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(
                "\"<p>Glazed <span style=\\\"background-color: rgb(244, 67, 54);\\\">by hand<\\/span>.<\\/p>\"");
        String saved = "<p>Glazed <span style=\"background-color: rgb(244, 67, 54);\">by hand</span>.</p>";
        waitFor(() -> saved.equals(textOnShop(languageId, "description")));
    }

    @Test
    public void aTapOnALinkAfterTheEditorWasScrolledReachesTheElementClickListener() throws Exception {
        ProductDescriptionEditFragment screen = openDescriptionEditor(false);
        waitFor(() -> screen.getViewModel().draftText != null);
        RichTextEditor editor = screen.binding.richTextEditor;
        // The hit test result is fixed to an anchor, so any lift that the editor takes as a click
        // reports SRC_ANCHOR_TYPE.
        shadowOf(editor).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.test/"));
        List<Integer> clicked = new ArrayList<>();
        editor.setElementClickedListener(type -> clicked.add(type));

        // A drag scrolls the text: its lift is no click.
        long down = SystemClock.uptimeMillis();
        // A press at y 200 moves to y 120, an 80 px drag, and the scroll below moves the text by
        // that same distance.
        editor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 60f, 200f, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 60f, 120f, 0));
        editor.scrollTo(0, 80);
        editor.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, 60f, 120f, 0));
        // The drag's lift must not be reported, so the listener's list stays empty.
        assertEquals(new ArrayList<Integer>(), clicked);

        // Then a tap on a link: the element click listener gets it.
        down = SystemClock.uptimeMillis() + 1000;
        // The down time is set one second later so that this gesture is separate from the drag; a
        // press and a lift at the same point 60 ms apart count as a tap.
        editor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 60f, 120f, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, 60f, 120f, 0));
        assertEquals(Arrays.asList(WebView.HitTestResult.SRC_ANCHOR_TYPE), clicked);
    }

    /** Opens the editor on product 1 and, from its basic tab, the description (or short description) screen. */
    private ProductDescriptionEditFragment openDescriptionEditor(boolean isShortDescription) throws Exception {
        // openEditor returns only once the basic tab shows the product's name, so the rows clicked
        // below are already bound.
        ProductEditFragment editor = steps.openEditor(1L);
        ProductEditBasicFragment basic = steps.basicTab(editor);
        return (ProductDescriptionEditFragment) steps.clickTo(
                isShortDescription ? basic.binding.shortDescriptionLayout : basic.binding.descriptionLayout,
                R.id.productDescriptionEditFragment);
    }

    /** The product 1 text (description or short_description) the shop holds for the language. */
    private String textOnShop(long languageId, String field) {
        // The product's "languages" array holds one entry per language, each with its language_id
        // and texts.
        for (JsonElement e : server.data().product(1).getAsJsonArray("languages")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("language_id").getAsLong() == languageId) {
                // A field missing from the entry reads as an empty string.
                return l.has(field) ? l.get(field).getAsString() : "";
            }
        }
        // A language the product has no entry for also gives an empty string.
        return "";
    }

    private static String storedDescription(AppDatabase database, long languageId) {
        try {
            // The query runs on its own executor thread, off the test's main looper thread, and
            // get() blocks until it returns. Failures become AssertionError because the waitFor
            // lambda, a BooleanSupplier, cannot throw checked exceptions.
            return Executors.newSingleThreadExecutor()
                    .submit(() -> database.getProductDescriptionLanguageDao().findDescription("c1", 1L, languageId, 1L)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String storedShortDescription(AppDatabase database, long languageId) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                DbProductShortDescriptionToLanguage row = database.productShortDescriptionToLanguageDao().select("c1", 1L, languageId, 1L);
                // While no row exists yet the method returns null, so the waitFor comparison fails
                // and waitFor keeps polling.
                return row == null ? null : row.description;
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
