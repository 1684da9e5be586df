/*
 * Holds typed references to the views of the product description editor. inflate builds the layout
 * and hands the root to bind. bind looks up the eight children by id, throws if one is missing,
 * and wraps them with the root. Callers take getRoot as the content view and switch between the
 * rich text editor and the HTML field through the fields, including the constraint Group that
 * holds the markup editor's views.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.views.dantikoRichText.GroupedCommandsEditorToolbar;
import net.zalroren.richtexteditor.android.RichTextEditor;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_description_edit.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class ProductDescriptionBinding {

    /**
     * The layout root passed to bind; contentLayout is a separate ConstraintLayout found inside
     * it.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final GroupedCommandsEditorToolbar editorToolbar;
    public final EditText htmlEditText;
    /**
     * A ConstraintLayout Group, so setting its visibility changes every view it references at
     * once.
     */
    public final Group markupEditorGroup;
    public final Placeholder placeholder;
    public final ProgressView progressView;
    public final RichTextEditor richTextEditor;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    public ProductDescriptionBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, GroupedCommandsEditorToolbar editorToolbar, EditText htmlEditText, Group markupEditorGroup, Placeholder placeholder, ProgressView progressView, RichTextEditor richTextEditor, CustomSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.editorToolbar = editorToolbar;
        this.htmlEditText = htmlEditText;
        this.markupEditorGroup = markupEditorGroup;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.richTextEditor = richTextEditor;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ProductDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but not attaching gives the root layout params from the
        // parent, and the optional addView below attaches it.
        View root = inflater.inflate(R.layout.fragment_product_description_edit, parent, false);
        // With attachToParent true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static ProductDescriptionBinding bind(View view) {
        ConstraintLayout contentLayout = view.findViewById(R.id.contentLayout);
        GroupedCommandsEditorToolbar editorToolbar = view.findViewById(R.id.editorToolbar);
        EditText htmlEditText = view.findViewById(R.id.htmlEditText);
        Group markupEditorGroup = view.findViewById(R.id.markupEditorGroup);
        Placeholder placeholder = view.findViewById(R.id.placeholder);
        ProgressView progressView = view.findViewById(R.id.progressView);
        RichTextEditor richTextEditor = view.findViewById(R.id.richTextEditor);
        CustomSwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // Kept in the same order as found below, so index i pairs an id with its lookup result.
        int[] ids = {R.id.contentLayout, R.id.editorToolbar, R.id.htmlEditText, R.id.markupEditorGroup, R.id.placeholder, R.id.progressView, R.id.richTextEditor, R.id.swipeRefreshLayout};
        View[] found = {contentLayout, editorToolbar, htmlEditText, markupEditorGroup, placeholder, progressView, richTextEditor, swipeRefreshLayout};
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                // When several views are missing, the ids array order decides which one is named.
                // With editorToolbar and richTextEditor both absent, the message names
                // editorToolbar.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root itself must be a ConstraintLayout, or the cast throws ClassCastException.
        return new ProductDescriptionBinding((ConstraintLayout) view, contentLayout, editorToolbar, htmlEditText, markupEditorGroup, placeholder, progressView, richTextEditor, swipeRefreshLayout);
    }
}
