/*
 * Keeps the application-wide context taken from any given context, and throws NullPointerException
 * when that context is null.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ApplicationContextHolder2 {
    public final Context appContext;

    public ApplicationContextHolder2(final Context appContext1) {
        Context context = appContext1.getApplicationContext();
        Objects.requireNonNull((context), "null reference");
        this.appContext = context;
    }
}
