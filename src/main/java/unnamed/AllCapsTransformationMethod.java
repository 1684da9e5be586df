/*
 * Shows text in upper case by applying String.toUpperCase with a locale taken once from the
 * context's configuration.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Transforms source text into something all capitals.
 */
public class AllCapsTransformationMethod implements TransformationMethod {
    /**
     * Taken from the configuration at construction, so a later locale change there does not affect
     * it.
     */
    public Locale mLocale;

    public AllCapsTransformationMethod(Context context) {
        mLocale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source stays null.
        return source != null ? source.toString().toUpperCase(mLocale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) { }
}
