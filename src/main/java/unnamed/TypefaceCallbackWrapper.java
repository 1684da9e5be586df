/*
 * Forwards a font result to a FontReadyListener unless cancelled is true. b passes the typeface it
 * receives. a ignores its reason and passes the typeface stored at construction, so both paths end
 * in onFontReady.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallbackWrapper extends uua {
    public final FontReadyListener callback;
    public final Typeface typeface;
    public boolean cancelled;

    public interface FontReadyListener {

        void onFontReady(Typeface typeface);
    }

    public TypefaceCallbackWrapper(
            FontReadyListener callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public void b(Typeface typeface, boolean fontResultStatus) {
        if (!cancelled) {
            callback.onFontReady(typeface);
        }
    }

    @Override
    public void a(int reason) {
        if (!cancelled) {
            callback.onFontReady(typeface);
        }
    }
}
