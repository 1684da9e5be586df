/*
 * Wraps the in-app products screen's root ConstraintLayout with its list, placeholder and progress
 * view, built either by inflating the layout or by binding a tree that already exists. Both
 * inflate overloads end in bind, which resolves each child with find before the constructor stores
 * them; a missing id stops binding with a NullPointerException that names it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_in_app_products.xml: InAppProductsFragment: product list with placeholder and progress view.
 */
public final class FragmentInAppProductsBinding {
    public final ConstraintLayout root;
    public final Placeholder placeholder;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;

    public FragmentInAppProductsBinding(ConstraintLayout root, Placeholder placeholder, ProgressView progressView, RecyclerView recyclerView) {
        this.root = root;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentInAppProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInAppProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself, so the returned view is the layout root; with
        // attachToParent true the parent must not be null.
        View view = inflater.inflate(R.layout.fragment_in_app_products, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentInAppProductsBinding bind(View view) {
        Placeholder placeholder = find(view, R.id.placeholder);
        ProgressView progressView = find(view, R.id.progressView);
        RecyclerView recyclerView = find(view, R.id.recyclerView);
        // The root is cast to ConstraintLayout only after all three children were found.
        return new FragmentInAppProductsBinding((ConstraintLayout) view, placeholder, progressView, recyclerView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // Erasure moves the type check to the caller's assignment, so a wrong view class fails in
        // bind, not here.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
