/*
 * Holds the views of the forward-thread screen. Every reference is set once in the constructor and
 * never reassigned, so callers read the public final fields directly. getRoot hands back the top
 * view of the same set.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;

/**
 * Views of res/layout/fragment_order_timeline_forward_thread.xml, written by hand from the layout:
 * OrderTimelineForwardThreadFragment looks the views up and passes them in the order of this
 * constructor (the root comes first and again as rootLayout).
 */
public final class OrderTimelineForwardThreadBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBarLayout;
    public final EditText commentEditText;
    public final TextInputLayout commentLayout;
    public final ConstraintLayout contentLayout;
    public final View coverView;
    public final TextView employeeHintTextView;
    public final Spinner employeesSpinner;
    public final ProgressView progressView;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    /**
     * Stores each argument exactly as given, with no null checks or lookups, so a view missing
     * from the layout shows up later as a null field rather than failing here.
     */
    public OrderTimelineForwardThreadBinding(ConstraintLayout root, AppBarLayout appBarLayout, EditText commentEditText,
            TextInputLayout commentLayout, ConstraintLayout contentLayout, View coverView, TextView employeeHintTextView,
            Spinner employeesSpinner, ProgressView progressView, ConstraintLayout rootLayout, Toolbar toolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.commentEditText = commentEditText;
        this.commentLayout = commentLayout;
        this.contentLayout = contentLayout;
        this.coverView = coverView;
        this.employeeHintTextView = employeeHintTextView;
        this.employeesSpinner = employeesSpinner;
        this.progressView = progressView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the stored root field instead of building or finding a view, so every call yields
     * the same instance.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
