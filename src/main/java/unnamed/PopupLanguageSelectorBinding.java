/*
 * Inflates popup_language_selector or wraps an existing view, exposing its RecyclerView root as
 * rootView, as list and through getRoot(), all one object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

/**
 * View binding for popup_language_selector: the list of the shop's languages is the root view.
 */
public final class PopupLanguageSelectorBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView list;

    public PopupLanguageSelectorBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
        this.list = rootView;
    }

    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true the root is
        // added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_language_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLanguageSelectorBinding bind(@NonNull View view) {
        // No type check is made: a view that is not a RecyclerView fails with ClassCastException,
        // while a null view reaches the constructor unchanged.
        return new PopupLanguageSelectorBinding((RecyclerView) view);
    }
}
