package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/** Inflation of list rows: the layout inflated with the parent's context (PermissionAdapter). */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** Inflates layout into root (attached or not); the message names the call when it gives no view. */
    public static View inflateChecked(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot, String message) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, message);
        return view;
    }
}
