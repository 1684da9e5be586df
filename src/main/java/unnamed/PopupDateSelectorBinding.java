/*
 * Either inflates popup_date_selector or wraps an already inflated view, and requires that
 * layout's root to be a RecyclerView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

/**
 * View binding for popup_date_selector. The root view is the period list itself, so root and list
 * hold the same object.
 */
public final class PopupDateSelectorBinding {
    @NonNull
    public final RecyclerView root;

    @NonNull
    public final RecyclerView list;

    /**
     * Private, so inflate and bind are the only ways to get an instance.
     */
    private PopupDateSelectorBinding(@NonNull RecyclerView root, @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    public static PopupDateSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the parent only supplies layout params. The view
        // is added by hand afterwards, and a true flag with a null parent fails in addView.
        View root = inflater.inflate(R.layout.popup_date_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupDateSelectorBinding bind(View root) {
        // A root of any other type throws NullPointerException naming the list id, not a
        // ClassCastException.
        if (!(root instanceof RecyclerView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.list)));
        }
        return new PopupDateSelectorBinding((RecyclerView) root, (RecyclerView) root);
    }
}
