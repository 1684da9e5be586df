package net.zalroren.richtexteditor.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;

import net.zalroren.richtexteditor.command.CommandName;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import unnamed.CommandExecutor;
import unnamed.CommandState;
import unnamed.HtmlQuoteStrippingCallback;
import unnamed.ShowEditorAction;
import unnamed.HtmlCallback;

/**
 * A WYSIWYG HTML editor: a WebView showing an editable page (RichTextEditorPage). The toolbar's
 * commands run editing scripts in it through {@link #getExecutor()}; the page reports the HTML and
 * the command states at the selection back through the "android" script interface.
 */
public class RichTextEditor extends FullscreenWebView {
    /** True once the editor page has loaded and can take HTML and commands. */
    public boolean pageLoaded;
    /** Padding to apply once the page has loaded (null: none pending). */
    public Rect pendingPadding;

    public final CommandExecutor executor = new CommandExecutor(this);
    /** HTML set before the page was loaded; put into it when it has. */
    public String pendingHtml;
    public Function0<?> pendingHtmlCallback;
    /** The HTML as the page last reported it. */
    public String cachedHtml = "";

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichTextEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new PageBridge(), "android");
        loadDataWithBaseURL("file:///android_asset/", RichTextEditorPage.HTML, "text/html", "UTF-8", null);
    }

    public final CommandExecutor getExecutor() {
        return executor;
    }

    /** Shows html in the editor; callback runs once it is set. */
    public final void setHtml(String html, Function0<?> callback) {
        String text = html == null ? "" : html;
        cachedHtml = text;
        if (!pageLoaded) {
            pendingHtml = text;
            pendingHtmlCallback = callback;
            return;
        }
        executor.execute("setHtml(" + JSONObject.quote(text) + ")");
        if (callback != null) {
            callback.invoke();
        }
    }

    /** setHtml with the defaults mask: bit 2 leaves out the callback. */
    public static void setHtmlWithMask(RichTextEditor editor, String html, Function0<?> callback, int mask, Object marker) {
        editor.setHtml(html, (mask & 2) != 0 ? null : callback);
    }

    /** Reads the current HTML from the page and hands it to callback (on the UI thread). */
    public final void readHtml(final HtmlCallback callback) {
        if (!pageLoaded) {
            callback.onValue(pendingHtml != null ? pendingHtml : cachedHtml);
            return;
        }
        executor.execute("getHtml()", new HtmlQuoteStrippingCallback(executor, html -> {
            cachedHtml = html;
            callback.onValue(html);
        }));
    }

    /** Called once the page has loaded (see ShowEditorAction): puts pending HTML into it. */
    public final void applyPendingHtml() {
        String html = pendingHtml;
        Function0<?> callback = pendingHtmlCallback;
        pendingHtml = null;
        pendingHtmlCallback = null;
        if (html != null) {
            setHtml(html, callback);
        }
    }

    /** Shows or hides the soft keyboard for the editor. */
    public final void setKeyboardShown(boolean showKeyboard) {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        if (showKeyboard) {
            requestFocus();
            manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        } else {
            manager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public final void hideKeyboard() {
        setKeyboardShown(false);
    }

    /** Reads the states the page reports: {"BOLD": {"e": true, "v": "true"}, ...}. Unknown names are skipped. */
    public static Map<CommandName, CommandState> parseCommandStates(String json) {
        Map<CommandName, CommandState> states = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                CommandName name;
                try {
                    name = CommandName.valueOf(key);
                } catch (IllegalArgumentException unknown) {
                    continue;
                }
                JSONObject state = object.getJSONObject(key);
                states.put(name, new CommandState(state.optBoolean("e", false), state.optString("v", "")));
            }
        } catch (JSONException e) {
            // A malformed report changes nothing.
        }
        return states;
    }

    /** Calls from the page; they arrive on a WebView thread and are moved to the UI thread. */
    final class PageBridge {
        @JavascriptInterface
        public void editorLoaded() {
            post(() -> new ShowEditorAction(RichTextEditor.this, getContext()).invoke());
        }

        @JavascriptInterface
        public void htmlChanged(String html) {
            cachedHtml = html;
        }

        @JavascriptInterface
        public void commandStatesChanged(String json) {
            Map<CommandName, CommandState> states = parseCommandStates(json);
            post(() -> executor.updateCommandStates(states));
        }
    }
}
