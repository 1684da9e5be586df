/*
 * Holds typed references to the fourteen child views of the attached-file edit layout, plus its
 * ConstraintLayout root, so callers read fields instead of searching the tree. inflate builds the
 * view tree from the layout resource, optionally adds it to the parent, and passes the root to
 * bind. bind looks up every child by id, throws if any is absent, and then calls the constructor,
 * which only stores its arguments. Every field is final, so a holder never changes once built. No
 * static state is kept, so each inflate or bind call yields a new holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_edit_attached_file.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class FragmentProductEditAttachedFileBinding {

    /**
     * The view handed to bind, cast to ConstraintLayout; it is not looked up by id, so it takes no
     * part in the missing-view check, and getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout attachedFileLayout;
    public final View circleView;
    public final ConstraintLayout contentLayout;
    public final TextInputEditText descriptionEditText;
    public final TextInputLayout descriptionTextInputLayout;
    public final ImageView editImageView;
    public final TextView fileNameTextView;
    public final TextView fileSizeTextView;
    public final ImageView fileTypeImageView;
    public final ProgressView progressView;
    public final ConstraintLayout textLayout;
    public final TextInputEditText titleEditText;
    public final TextInputLayout titleTextInputLayout;

    /**
     * Stores each argument as given, with no null or type checks; only bind guarantees non-null
     * children, so a caller building an instance directly must supply that guarantee itself.
     */
    public FragmentProductEditAttachedFileBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, ConstraintLayout attachedFileLayout, View circleView, ConstraintLayout contentLayout, TextInputEditText descriptionEditText, TextInputLayout descriptionTextInputLayout, ImageView editImageView, TextView fileNameTextView, TextView fileSizeTextView, ImageView fileTypeImageView, ProgressView progressView, ConstraintLayout textLayout, TextInputEditText titleEditText, TextInputLayout titleTextInputLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.attachedFileLayout = attachedFileLayout;
        this.circleView = circleView;
        this.contentLayout = contentLayout;
        this.descriptionEditText = descriptionEditText;
        this.descriptionTextInputLayout = descriptionTextInputLayout;
        this.editImageView = editImageView;
        this.fileNameTextView = fileNameTextView;
        this.fileSizeTextView = fileSizeTextView;
        this.fileTypeImageView = fileTypeImageView;
        this.progressView = progressView;
        this.textLayout = textLayout;
        this.titleEditText = titleEditText;
        this.titleTextInputLayout = titleTextInputLayout;
    }

    /**
     * Returns the same root object on every call; it is the view passed to bind, not one of the
     * children.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is then
     * called on it.
     */
    public static FragmentProductEditAttachedFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets LayoutInflater build layout params
        // suited to the parent's type while leaving the tree detached, so the step below is the
        // only place it joins the parent.
        View root = inflater.inflate(R.layout.fragment_product_edit_attached_file, parent, false);
        if (attachToParent) {
            // The view is added before bind runs; bind searches only from root downward, so
            // attaching first does not change which views are found.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static FragmentProductEditAttachedFileBinding bind(View view) {
        // findViewById searches this view and its descendants and returns null for an absent id; a
        // view of the wrong class under an id instead throws ClassCastException at this
        // assignment, before the null check below.
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        ConstraintLayout attachedFileLayout = view.findViewById(R.id.attachedFileLayout);
        View circleView = view.findViewById(R.id.circleView);
        ConstraintLayout contentLayout = view.findViewById(R.id.contentLayout);
        TextInputEditText descriptionEditText = view.findViewById(R.id.descriptionEditText);
        TextInputLayout descriptionTextInputLayout = view.findViewById(R.id.descriptionTextInputLayout);
        ImageView editImageView = view.findViewById(R.id.editImageView);
        TextView fileNameTextView = view.findViewById(R.id.fileNameTextView);
        TextView fileSizeTextView = view.findViewById(R.id.fileSizeTextView);
        ImageView fileTypeImageView = view.findViewById(R.id.fileTypeImageView);
        ProgressView progressView = view.findViewById(R.id.progressView);
        ConstraintLayout textLayout = view.findViewById(R.id.textLayout);
        TextInputEditText titleEditText = view.findViewById(R.id.titleEditText);
        TextInputLayout titleTextInputLayout = view.findViewById(R.id.titleTextInputLayout);
        // ids and found must stay aligned position by position, because the loop reports ids[i]
        // when found[i] is null; a view added to one array but not at the same index in the other
        // names the wrong id or overruns found.
        int[] ids = {R.id.appBarLayout, R.id.attachedFileLayout, R.id.circleView, R.id.contentLayout, R.id.descriptionEditText, R.id.descriptionTextInputLayout, R.id.editImageView, R.id.fileNameTextView, R.id.fileSizeTextView, R.id.fileTypeImageView, R.id.progressView, R.id.textLayout, R.id.titleEditText, R.id.titleTextInputLayout};
        View[] found = {appBarLayout, attachedFileLayout, circleView, contentLayout, descriptionEditText, descriptionTextInputLayout, editImageView, fileNameTextView, fileSizeTextView, fileTypeImageView, progressView, textLayout, titleEditText, titleTextInputLayout};
        // Checks run in array order and stop at the first hit: if fileNameTextView (index 7) and
        // fileSizeTextView (index 8) are both absent, index 7 throws first and only that id is
        // reported.
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                // getResourceName yields the full package:type/entry form of the id, which is
                // appended to the fixed prefix.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The cast throws ClassCastException unless the given view is a ConstraintLayout, so bind
        // accepts only a tree whose root has that type, not any container that merely holds these
        // ids.
        return new FragmentProductEditAttachedFileBinding((ConstraintLayout) view, appBarLayout, attachedFileLayout, circleView, contentLayout, descriptionEditText, descriptionTextInputLayout, editImageView, fileNameTextView, fileSizeTextView, fileTypeImageView, progressView, textLayout, titleEditText, titleTextInputLayout);
    }
}
