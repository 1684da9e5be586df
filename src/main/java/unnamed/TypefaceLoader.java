/*
 * On call, loads the font with the given text style and returns the whole FontResult. Only a
 * non-null typeface is stored in the shared cache under cacheKey. A failed load leaves the cache
 * unchanged, so a later load with the same key can still fill it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.Callable;

/**
 * Fetches a {@link Typeface} from {@link TypefaceProvider#loadFont(Context, FontRequest, int)}
 * and caches it.
 */
public class TypefaceLoader implements Callable {
    public final Context context;
    public final FontRequest fontRequest;
    public final int textStyle;
    public final String cacheKey;

    public TypefaceLoader(Context context, FontRequest fontRequest, int textStyle,
                   String cacheKey) {
        this.context = context;
        this.fontRequest = fontRequest;
        this.textStyle = textStyle;
        this.cacheKey = cacheKey;
    }

    @Override
    public Object call() {
        TypefaceProvider.FontResult fontResult = TypefaceProvider.loadFont(context,
                fontRequest, textStyle);
        if (fontResult.typeface != null) {
            TypefaceProvider.typefaceCache.put(cacheKey, fontResult.typeface);
        }
        return fontResult;
    }
}
