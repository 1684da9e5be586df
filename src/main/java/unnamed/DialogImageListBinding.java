/*
 * Holds the views of the image list dialog and builds them from an inflated view through bind. The
 * lookups run in a fixed order, each nested inside the success of the one before, so the first
 * missing view ends the search. The root itself is cast rather than looked up, and it is stored as
 * both rootView and rootLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.melvirix.assistant.prestashop.R;
import com.rd.PageIndicatorView;

/**
 * Views of res/layout/dialog_image_list.xml (ImageListDialogFragment). Written by hand from the
 * layout; the root layout is passed as root and again as rootLayout.
 */
public final class DialogImageListBinding {

    public final ConstraintLayout rootView;
    public final ImageView imageBack;
    public final ViewPager imageViewPager;
    public final TextView noImageTextView;
    public final PageIndicatorView pageIndicatorView;
    public final ConstraintLayout rootLayout;

    public DialogImageListBinding(ConstraintLayout rootView, ImageView imageBack, ViewPager imageViewPager, TextView noImageTextView, PageIndicatorView pageIndicatorView, ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageViewPager = imageViewPager;
        this.noImageTextView = noImageTextView;
        this.pageIndicatorView = pageIndicatorView;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the same object as rootLayout, since bind passes the root for both.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogImageListBinding bind(View view) {
        // id always holds the last id tried, so the exception below names exactly the view that
        // was missing. For example, a missing imageViewPager reports its own resource name, not
        // imageBack's.
        int id = R.id.imageBack;
        ImageView imageBack = view.findViewById(id);
        if (imageBack != null) {
            id = R.id.imageViewPager;
            ViewPager imageViewPager = view.findViewById(id);
            if (imageViewPager != null) {
                id = R.id.noImageTextView;
                TextView noImageTextView = view.findViewById(id);
                if (noImageTextView != null) {
                    id = R.id.pageIndicatorView;
                    PageIndicatorView pageIndicatorView = view.findViewById(id);
                    if (pageIndicatorView != null) {
                        // The cast throws ClassCastException if the given view is not a
                        // ConstraintLayout.
                        ConstraintLayout root = (ConstraintLayout) view;
                        return new DialogImageListBinding(root, imageBack, imageViewPager, noImageTextView, pageIndicatorView, root);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
