/*
 * Resolves color state lists by resource id. From API 23 the context resolves them directly. Below
 * that, XML state lists are inflated here and cached per context and per id, and each entry is
 * tagged with the Configuration it was built under so that it is dropped once that configuration
 * no longer matches. Plain color values and failed inflations fall back to the framework's
 * `Resources` lookup. Drawables are delegated to a shared helper.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Helper for accessing XML color state lists and drawables.
 */
public final class ColorStateListResources {

    public static ColorStateList getColorStateList2(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        }
        // The cache is checked first, so a repeated lookup under an unchanged configuration skips
        // parsing the XML.
        ColorStateList csl = getCachedColorStateList(context, resId);
        if (csl != null) {
            return csl;
        }
        csl = createColorStateList(context, resId);
        // Only successful inflations are cached, so a plain color resource is re-read on every
        // call.
        if (csl != null) {
            addColorStateListToCache(context, resId, csl);
            return csl;
        }
        Object compatLock = e8.a;
        // Fallback to the framework lookup, reached for plain colors and for XML that failed to
        // inflate.
        return Build.VERSION.SDK_INT >= 23 ? context.getColorStateList(resId)
                : context.getResources().getColorStateList(resId);
    }

    /**
     * Weak keys let a context be collected while it still has entries. Each `SparseArray` maps a
     * resource id to its cached entry.
     */
    public static final WeakHashMap<Context, SparseArray<CacheEntry>>
            colorStateListCache = new WeakHashMap<>(0);
    /**
     * Guards every read and write of `colorStateListCache`, because neither `WeakHashMap` nor
     * `SparseArray` is synchronized.
     */
    public static final Object cacheLock = new Object();

    private static ColorStateList getCachedColorStateList(Context context, int resId) {
        synchronized (cacheLock) {
            SparseArray<CacheEntry> entries = colorStateListCache.get(context);
            if (entries != null && entries.size() > 0) {
                CacheEntry entry = entries.get(resId);
                if (entry != null) {
                    // Configurations are compared with `equals`. After a rotation or a locale
                    // change the entry is removed and null is returned, so the caller inflates it
                    // again and re-caches it under the new configuration.
                    if (entry.configuration.equals(context.getResources().getConfiguration())) {
                        return entry.colorStateList;
                    } else {
                        // If we have the item in cache, but it is stale, remove it
                        entries.remove(resId);
                    }
                }
            }
        }
        return null;
    }

    private static void addColorStateListToCache(Context context, int resId,
                                                 ColorStateList entry) {
        synchronized (cacheLock) {
            SparseArray<CacheEntry> entries = colorStateListCache.get(context);
            if (entries == null) {
                entries = new SparseArray<>();
                colorStateListCache.put(context, entries);
            }
            // The entry records the configuration current at insertion time, which
            // `getCachedColorStateList` later compares against.
            entries.append(resId, new CacheEntry(entry,
                    context.getResources().getConfiguration()));
        }
    }

    private static ColorStateList createColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        // One `TypedValue` is reused per thread, created lazily on that thread's first call, so
        // lookups do not allocate and threads never share it.
        TypedValue value = tempTypedValue.get();
        if (value == null) {
            value = new TypedValue();
            tempTypedValue.set(value);
        }
        // Passing true resolves references, so `value.type` reflects the final resource rather
        // than a reference to it.
        resources.getValue(resId, value, true);
        // Plain color values are left to the framework; only XML color state lists are inflated here
        if (value.type < TypedValue.TYPE_FIRST_COLOR_INT || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
            Resources xmlResources = context.getResources();
            XmlResourceParser xml = xmlResources.getXml(resId);
            // Inflation errors are logged and swallowed so the caller falls back to the framework,
            // and the parser is closed in every case.
            try {
                return k7.o(xmlResources, xml, context.getTheme());
            } catch (Exception e) {
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            } finally {
                xml.close();
            }
        }
        return null;
    }

    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();
    public static Drawable getDrawable(Context context, int resId) {
        return p4.d().f(context, resId);
    }

    /**
     * Represents a color state list and its associated configuration.
     */
    public static class CacheEntry {
        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public CacheEntry(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }
}
