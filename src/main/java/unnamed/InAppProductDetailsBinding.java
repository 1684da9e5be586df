/*
 * Holds direct references to the views of the in-app product details layout, so the screen reaches
 * them without repeated lookups. inflate builds the layout from a LayoutInflater and passes its
 * root to bind; bind can also be called on a view that already exists. Every listed view is
 * required: bind stops at the first id it cannot find, and the root must be a ConstraintLayout
 * because it is cast to one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_in_app_product_details.xml: InAppProductDetailsFragment: toolbar, image, description, version warnings, SKU list and help link.
 */
public final class InAppProductDetailsBinding {
    /**
     * The top view of the layout, which getRoot also returns.
     */
    public final ConstraintLayout root;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout cartErrorContainer;
    public final TextView cartVersionMessageTextView;
    public final View cartWarningBackgroundView;
    public final ImageView cartWarningIcon;
    public final ConstraintLayout connectorErrorContainer;
    public final TextView connectorVersionMessageTextView;
    public final View connectorWarningBackgroundView;
    public final ImageView connectorWarningIcon;
    public final TextView descriptionTextView;
    public final TextView helpTextView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public InAppProductDetailsBinding(ConstraintLayout root, AppBarLayout appBarLayout, ConstraintLayout cartErrorContainer, TextView cartVersionMessageTextView, View cartWarningBackgroundView, ImageView cartWarningIcon, ConstraintLayout connectorErrorContainer, TextView connectorVersionMessageTextView, View connectorWarningBackgroundView, ImageView connectorWarningIcon, TextView descriptionTextView, TextView helpTextView, ImageView imageView, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.cartErrorContainer = cartErrorContainer;
        this.cartVersionMessageTextView = cartVersionMessageTextView;
        this.cartWarningBackgroundView = cartWarningBackgroundView;
        this.cartWarningIcon = cartWarningIcon;
        this.connectorErrorContainer = connectorErrorContainer;
        this.connectorVersionMessageTextView = connectorVersionMessageTextView;
        this.connectorWarningBackgroundView = connectorWarningBackgroundView;
        this.connectorWarningIcon = connectorWarningIcon;
        this.descriptionTextView = descriptionTextView;
        this.helpTextView = helpTextView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached.
     */
    public static InAppProductDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InAppProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false here and the view is added by hand below. This way bind always gets
        // the layout's own root, not the parent that inflating with attach set to true would
        // return.
        View view = inflater.inflate(R.layout.fragment_in_app_product_details, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise this line throws
            // a NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up each child by id in turn. The first missing one aborts the whole bind, and no
     * binding is built.
     */
    public static InAppProductDetailsBinding bind(View view) {
        AppBarLayout appBarLayout = find(view, R.id.appBarLayout);
        ConstraintLayout cartErrorContainer = find(view, R.id.cartErrorContainer);
        TextView cartVersionMessageTextView = find(view, R.id.cartVersionMessageTextView);
        View cartWarningBackgroundView = find(view, R.id.cartWarningBackgroundView);
        ImageView cartWarningIcon = find(view, R.id.cartWarningIcon);
        ConstraintLayout connectorErrorContainer = find(view, R.id.connectorErrorContainer);
        TextView connectorVersionMessageTextView = find(view, R.id.connectorVersionMessageTextView);
        View connectorWarningBackgroundView = find(view, R.id.connectorWarningBackgroundView);
        ImageView connectorWarningIcon = find(view, R.id.connectorWarningIcon);
        TextView descriptionTextView = find(view, R.id.descriptionTextView);
        TextView helpTextView = find(view, R.id.helpTextView);
        ImageView imageView = find(view, R.id.imageView);
        RecyclerView recyclerView = find(view, R.id.recyclerView);
        Toolbar toolbar = find(view, R.id.toolbar);
        // Throws a ClassCastException if the given view is not a ConstraintLayout.
        return new InAppProductDetailsBinding((ConstraintLayout) view, appBarLayout, cartErrorContainer, cartVersionMessageTextView, cartWarningBackgroundView, cartWarningIcon, connectorErrorContainer, connectorVersionMessageTextView, connectorWarningBackgroundView, connectorWarningIcon, descriptionTextView, helpTextView, imageView, recyclerView, toolbar);
    }

    /**
     * T is chosen by the caller's declared type. A view of a different class fails with a
     * ClassCastException at the assignment in bind, not inside this method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // The message names the missing view by its resource name, in package:type/entry form,
            // so the crash shows which id was absent.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
