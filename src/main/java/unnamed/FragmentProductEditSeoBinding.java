/*
 * Holds typed references to the SEO edit form: the friendly URL, meta title and meta description
 * inputs with their TextInputLayout wrappers, two text views and a container, all under a
 * NestedScrollView root. inflate inflates the layout, optionally adds it to a parent, and hands
 * the root to bind. bind looks up nine children, throws on the first one missing, then builds the
 * holder. The root is stored twice, as rootView and as root, so both fields and getRoot return the
 * same scroll view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_edit_seo.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class FragmentProductEditSeoBinding {

    /**
     * The view given to bind; the layout's top element has to be a NestedScrollView or the cast in
     * bind fails.
     */
    public final NestedScrollView rootView;
    public final TextInputEditText friendlyUrlEditText;
    public final TextInputLayout friendlyUrlTextInputLayout;
    public final TextView hintSearchEngineOptimizationTextView;
    public final ConstraintLayout metaContainerLayout;
    public final TextInputEditText metaDescriptionEditText;
    public final TextInputLayout metaDescriptionTextInputLayout;
    public final TextInputEditText metaTitleEditText;
    public final TextInputLayout metaTitleTextInputLayout;
    /**
     * Set from the same cast as rootView rather than from a lookup by id, so it is never null
     * after bind and is not part of the missing-view check.
     */
    public final NestedScrollView root;
    public final TextView searchEngineOptimizationTitleTextView;

    public FragmentProductEditSeoBinding(NestedScrollView rootView, TextInputEditText friendlyUrlEditText, TextInputLayout friendlyUrlTextInputLayout, TextView hintSearchEngineOptimizationTextView, ConstraintLayout metaContainerLayout, TextInputEditText metaDescriptionEditText, TextInputLayout metaDescriptionTextInputLayout, TextInputEditText metaTitleEditText, TextInputLayout metaTitleTextInputLayout, NestedScrollView root, TextView searchEngineOptimizationTitleTextView) {
        this.rootView = rootView;
        this.friendlyUrlEditText = friendlyUrlEditText;
        this.friendlyUrlTextInputLayout = friendlyUrlTextInputLayout;
        this.hintSearchEngineOptimizationTextView = hintSearchEngineOptimizationTextView;
        this.metaContainerLayout = metaContainerLayout;
        this.metaDescriptionEditText = metaDescriptionEditText;
        this.metaDescriptionTextInputLayout = metaDescriptionTextInputLayout;
        this.metaTitleEditText = metaTitleEditText;
        this.metaTitleTextInputLayout = metaTitleTextInputLayout;
        this.root = root;
        this.searchEngineOptimizationTitleTextView = searchEngineOptimizationTitleTextView;
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentProductEditSeoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params of the parent's
        // type without attaching it. Because of the manual addView, attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_product_edit_seo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static FragmentProductEditSeoBinding bind(View view) {
        TextInputEditText friendlyUrlEditText = view.findViewById(R.id.friendlyUrlEditText);
        TextInputLayout friendlyUrlTextInputLayout = view.findViewById(R.id.friendlyUrlTextInputLayout);
        TextView hintSearchEngineOptimizationTextView = view.findViewById(R.id.hintSearchEngineOptimizationTextView);
        ConstraintLayout metaContainerLayout = view.findViewById(R.id.metaContainerLayout);
        TextInputEditText metaDescriptionEditText = view.findViewById(R.id.metaDescriptionEditText);
        TextInputLayout metaDescriptionTextInputLayout = view.findViewById(R.id.metaDescriptionTextInputLayout);
        TextInputEditText metaTitleEditText = view.findViewById(R.id.metaTitleEditText);
        TextInputLayout metaTitleTextInputLayout = view.findViewById(R.id.metaTitleTextInputLayout);
        TextView searchEngineOptimizationTitleTextView = view.findViewById(R.id.searchEngineOptimizationTitleTextView);
        // Nine ids are paired by position with nine found views. Adding a view means adding it to
        // both arrays at the same index, or the message would name the wrong id.
        int[] ids = {R.id.friendlyUrlEditText, R.id.friendlyUrlTextInputLayout, R.id.hintSearchEngineOptimizationTextView, R.id.metaContainerLayout, R.id.metaDescriptionEditText, R.id.metaDescriptionTextInputLayout, R.id.metaTitleEditText, R.id.metaTitleTextInputLayout, R.id.searchEngineOptimizationTitleTextView};
        View[] found = {friendlyUrlEditText, friendlyUrlTextInputLayout, hintSearchEngineOptimizationTextView, metaContainerLayout, metaDescriptionEditText, metaDescriptionTextInputLayout, metaTitleEditText, metaTitleTextInputLayout, searchEngineOptimizationTitleTextView};
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The same cast appears in the first and tenth argument positions, filling rootView and
        // root; it runs only after every lookup succeeded.
        return new FragmentProductEditSeoBinding((NestedScrollView) view, friendlyUrlEditText, friendlyUrlTextInputLayout, hintSearchEngineOptimizationTextView, metaContainerLayout, metaDescriptionEditText, metaDescriptionTextInputLayout, metaTitleEditText, metaTitleTextInputLayout, (NestedScrollView) view, searchEngineOptimizationTitleTextView);
    }
}
