/*
 * Holds fixed references to the image edit dialog's views, so the dialog reaches all of them
 * through one object. They cover the pager with its page indicator, the cover image check box with
 * its layout and label, the caption input with its edit text, the apply and delete buttons, and
 * the toolbar inside its app bar.
 */
package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.rd.PageIndicatorView;

/**
 * Views of res/layout/dialog_image_edit.xml (ImageEditDialogFragment). Written by hand from the
 * layout; the dialog looks the views up itself and passes them in.
 */
public final class ImageEditDialogBinding {

    /**
     * The dialog's top-level layout, the same object getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final Button applyButton;
    /**
     * A guideline draws nothing; it only gives other views in the constraint layout a line to
     * attach to.
     */
    public final Guideline buttonsGuideline;
    public final TextInputLayout captionTextInputLayout;
    /**
     * The check box for the cover flag of the image's state; coverImageLayout and
     * coverImageTextView hold its surrounding layout and its label.
     */
    public final CheckBox coverImageCheckBox;
    public final ConstraintLayout coverImageLayout;
    public final TextView coverImageTextView;
    public final Button deleteButton;
    /**
     * The editable text inside captionTextInputLayout.
     */
    public final EditText descriptionEditText;
    public final ConstraintLayout imageDataLayout;
    public final TextView noImageTextView;
    /**
     * Page indicator from the com.rd library; it marks the current page of viewPager.
     */
    public final PageIndicatorView pageIndicatorView;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    /**
     * Each argument is stored as given, in field order; none is checked for null, so a missing
     * view only shows up when it is used.
     */
    public ImageEditDialogBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, Button applyButton,
                                  Guideline buttonsGuideline, TextInputLayout captionTextInputLayout,
                                  CheckBox coverImageCheckBox, ConstraintLayout coverImageLayout,
                                  TextView coverImageTextView, Button deleteButton, EditText descriptionEditText,
                                  ConstraintLayout imageDataLayout, TextView noImageTextView,
                                  PageIndicatorView pageIndicatorView, Toolbar toolbar, ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.applyButton = applyButton;
        this.buttonsGuideline = buttonsGuideline;
        this.captionTextInputLayout = captionTextInputLayout;
        this.coverImageCheckBox = coverImageCheckBox;
        this.coverImageLayout = coverImageLayout;
        this.coverImageTextView = coverImageTextView;
        this.deleteButton = deleteButton;
        this.descriptionEditText = descriptionEditText;
        this.imageDataLayout = imageDataLayout;
        this.noImageTextView = noImageTextView;
        this.pageIndicatorView = pageIndicatorView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
