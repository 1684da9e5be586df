package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import net.zalroren.richtexteditor.command.CommandName;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs editing scripts in the editor page and hands the command states the page reports to the
 * registered listeners (the toolbar's commands).
 */
public class CommandExecutor {
    public static final Companion Companion = new Companion();

    public final WebView webView;
    public final List<Function1<? super Map<CommandName, CommandState>, Unit>> commandStateListeners =
            new CopyOnWriteArrayList<>();
    public Map<CommandName, CommandState> commandStates = new HashMap<>();

    public CommandExecutor(WebView webView) {
        this.webView = webView;
    }

    public final Context getContext() {
        return webView.getContext();
    }

    public final void execute(String script) {
        execute(script, null);
    }

    /**
     * Evaluates the script on the UI thread; resultCallback, if given, receives the script's result
     * as the JSON text WebView returns.
     */
    public final void execute(final String script, final Function1<? super String, Unit> resultCallback) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, resultCallback == null ? null : value -> resultCallback.invoke(value));
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
    }

    /** Makes the selected blocks headings of the given level (1 to 6). */
    public final void selectValue(int headingLevel) {
        execute("setHeading(" + headingLevel + ")");
    }

    /** Stores the states the page reported and tells every listener. */
    public final void updateCommandStates(Map<CommandName, CommandState> states) {
        this.commandStates = states;
        for (Function1<? super Map<CommandName, CommandState>, Unit> listener : commandStateListeners) {
            listener.invoke(states);
        }
    }

    /** Bit 2 of mask: no result callback. */
    public static void execute$default(CommandExecutor executor, String script, Function1<? super String, Unit> resultCallback, int mask, Object marker) {
        executor.execute(script, (mask & 2) != 0 ? null : resultCallback);
    }

    public static void executeScript(CommandExecutor executor, String script, Function1<? super String, Unit> resultCallback, int mask, Object marker) {
        execute$default(executor, script, resultCallback, mask, marker);
    }

    public static void executeWithDefaults(CommandExecutor executor, String script, Function1<? super String, Unit> resultCallback, int mask, Object marker) {
        execute$default(executor, script, resultCallback, mask, marker);
    }

    public static void runScript$default(CommandExecutor executor, String script, Function1<? super String, Unit> resultCallback, int mask, Object marker) {
        execute$default(executor, script, resultCallback, mask, marker);
    }

    /**
     * The text of a script's result as evaluateJavascript hands it over (JSON): the escapes of a
     * string are read ("\\u003C" is "<"), its quotes stay; null is empty.
     */
    public static String evaluate(CommandExecutor executor, String result, Object unused, int mask, Object marker) {
        if (result == null || "null".equals(result)) {
            return "";
        }
        if (result.length() < 2 || !result.startsWith("\"") || !result.endsWith("\"")) {
            return result;
        }
        try {
            return "\"" + new JSONArray("[" + result + "]").getString(0) + "\"";
        } catch (JSONException e) {
            return result;
        }
    }

    public static final class Companion {
        public final void logWarning(String message) {
            Log.w("RichTextEditor", message);
        }
    }
}
