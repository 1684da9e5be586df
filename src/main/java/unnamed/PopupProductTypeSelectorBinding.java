/*
 * Inflates popup_product_type_selector without a parent and exposes its RecyclerView root as
 * rootView, as recyclerView and through getRoot(), one object under three names.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

/**
 * View binding for popup_product_type_selector: the list of product types is the root view.
 */
public final class PopupProductTypeSelectorBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public PopupProductTypeSelectorBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView;
    }

    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupProductTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from the XML and is not
        // attached; the caller must add it to a container itself.
        return bind(inflater.inflate(R.layout.popup_product_type_selector, null, false));
    }

    @NonNull
    public static PopupProductTypeSelectorBinding bind(@NonNull View view) {
        // Casts directly, so a view that is not a RecyclerView throws ClassCastException.
        return new PopupProductTypeSelectorBinding((RecyclerView) view);
    }
}
