/*
 * Routes incoming URIs to listeners registered under the URI path, giving each one the query
 * parameters on a callback executor. Listeners are kept per path in copy-on-write lists inside a
 * map guarded by this object's monitor, so add, remove and dispatch never interleave. When a path
 * has no listeners, a background task may report it, but only if a settings flag allows this and
 * current preferences exist.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class GmsgDispatcher<ReferenceT> {
    public ReferenceT reference;
    /**
     * A plain HashMap, so every access goes through the synchronized methods or the synchronized
     * block in dispatch.
     */
    public final Map<String, CopyOnWriteArrayList<ContextMapConsumer<? super ReferenceT>>> listeners = new HashMap();

    public final void dispatch(Uri uri) {
        // The path and parameters are worked out before the lock is taken; only logging and the
        // listener lookup hold it.
        String path = uri.getPath();
        AdUtils adUtils = ServiceLocator.INSTANCE.adUtils;
        Map<String, String> params = AdUtils.getQueryParameters(uri);
        synchronized (this) {
            if (AdLogger.isLoggable(2)) {
                String str = String.valueOf(path);
                AdLogger.verbose(str.length() != 0 ? "Received GMSG: ".concat(str) : new String("Received GMSG: "));
                for (String key : params.keySet()) {
                    String value = params.get(key);
                    // The builder is sized to the key length plus the value length plus four for
                    // the two separators; key "id" with value "7" gives 2 + 4 + 1 = 7 characters.
                    AdLogger.verbose(new StringBuilder(String.valueOf(key).length() + 4 + String.valueOf(value).length()).append("  ").append(key).append(": ").append(value).toString());
                }
            }
            CopyOnWriteArrayList<ContextMapConsumer<? super ReferenceT>> copyOnWriteArrayList = listeners.get(path);
            if (copyOnWriteArrayList != null && !copyOnWriteArrayList.isEmpty()) {
                // Each listener gets its own CallbackRunnable2 on the callback executor, and
                // iterating the copy-on-write list reads a snapshot unaffected by concurrent
                // changes.
                for (ContextMapConsumer<? super ReferenceT> listener : copyOnWriteArrayList) {
                    DefaultOptions.callbackExecutor.execute(new CallbackRunnable2(this, listener, params));
                }
            } else {
                // No handler registered for this path
                PreferenceKey<Boolean> preferenceKey = PrefKeys.unhandledGmsgReportingEnabled;
                // The flag and a non-null current preference must both hold; otherwise the
                // unhandled path is dropped without a report.
                if (SettingsHolder.INSTANCE.flags.get(preferenceKey).booleanValue()
                        && ServiceLocator.INSTANCE.preferences.current() != null) {
                    DefaultOptions.backgroundExecutor.execute(new UnhandledGmsgTask(path));
                }
            }
        }
    }

    public final synchronized void removeListener(String str, ContextMapConsumer<? super ReferenceT> contextMapConsumer) {
        CopyOnWriteArrayList<ContextMapConsumer<? super ReferenceT>> copyOnWriteArrayList = listeners.get(str);
        if (copyOnWriteArrayList != null) {
            // Removes only the first equal occurrence, and a list emptied this way stays in the
            // map; dispatch treats it like a missing path.
            copyOnWriteArrayList.remove(contextMapConsumer);
        }
    }

    public final boolean handleMobileAdsUri(Uri uri) {
        // Both the scheme and the host are compared case-insensitively; true tells the caller the
        // URI was consumed and dispatched.
        if ("".equalsIgnoreCase(uri.getScheme()) && "mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
            dispatch(uri);
            return true;
        }
        return false;
    }

    public final synchronized void addListener(String str, ContextMapConsumer<? super ReferenceT> contextMapConsumer) {
        CopyOnWriteArrayList<ContextMapConsumer<? super ReferenceT>> copyOnWriteArrayList = listeners.get(str);
        if (copyOnWriteArrayList == null) {
            CopyOnWriteArrayList<ContextMapConsumer<? super ReferenceT>> copyOnWriteArrayList2 = new CopyOnWriteArrayList();
            listeners.put(str, copyOnWriteArrayList2);
            copyOnWriteArrayList = copyOnWriteArrayList2;
        }
        // Duplicates are not checked, so a listener added twice runs twice for each dispatch.
        copyOnWriteArrayList.add(contextMapConsumer);
    }

}
