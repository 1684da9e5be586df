/*
 * Finds every view of the quantity settings edit layout once, when bound, and keeps each in a
 * final field. inflate creates the layout and bind wraps an existing root. Construction stops at
 * the first id it cannot find, so a view dropped or renamed in the layout fails when the screen is
 * created, not when the view is first used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.textfield.TextInputEditText;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_quantity_settings_edit.xml, written by hand from the layout (no ViewBinding
 * generation): the fields are named after the view ids; ProductQuantitySettingsEditFragment and its listeners read them.
 */
public final class ProductQuantitySettingsEditBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView toolbarTitleTextView;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout quantitiesContainer;
    public final TextInputEditText quantityEditText;
    public final LinearLayout stockContainer;
    public final TextInputEditText minQuantityForSaleEditText;
    public final TextInputEditText stockLocationEditText;
    public final TextInputEditText lowStockLevelEditText;
    public final LinearLayout sendEmailCheckContainer;
    public final CheckBox sendEmailCheckBox;
    public final LinearLayout packQuantitiesLayout;
    public final Spinner packStockTypeSpinner;
    public final Spinner outOfStockBehaviorSpinner;
    public final LinearLayout availabilityGroup;
    public final TextInputEditText labelInStockEditText;
    public final TextInputEditText labelOutOfStockEditText;
    public final TextInputEditText availabilityDateEditText;
    public final View availabilityDateCoverView;
    public final ImageView clearAvailabilityDateImageView;
    public final LinearLayout associatedFileLayout;
    public final SwitchCompat associatedFileSwitch;
    public final LinearLayout associatedFileGroup;
    public final LinearLayout attachFileGroup;
    public final TextView attachFileTextView;
    public final LinearLayout attachedFileLayout;
    public final View circleView;
    public final ImageView fileTypeImageView;
    public final TextInputEditText displayFilenameEditText;
    public final TextInputEditText downloadsNumberEditText;
    public final TextInputEditText daysNumberEditText;
    public final TextInputEditText expirationDateEditText;
    public final View expirationDateCoverView;
    public final ImageView clearExpirationDateImageView;
    public final ProgressView progressView;
    public final Placeholder placeholder;

    /**
     * The constructor is private, so instances come only from inflate or bind. The lookups run in
     * field order, and the first missing view in that order is the one reported.
     */
    private ProductQuantitySettingsEditBinding(LinearLayout root) {
        this.root = root;
        // require infers its type from the field it is assigned to. If a view in the layout has a
        // different type, a ClassCastException is thrown at this assignment, not inside require.
        this.toolbar = require(root, R.id.toolbar);
        this.toolbarTitleTextView = require(root, R.id.toolbarTitleTextView);
        this.swipeRefreshLayout = require(root, R.id.swipeRefreshLayout);
        this.scrollView = require(root, R.id.scrollView);
        this.quantitiesContainer = require(root, R.id.quantitiesContainer);
        this.quantityEditText = require(root, R.id.quantityEditText);
        this.stockContainer = require(root, R.id.stockContainer);
        this.minQuantityForSaleEditText = require(root, R.id.minQuantityForSaleEditText);
        this.stockLocationEditText = require(root, R.id.stockLocationEditText);
        this.lowStockLevelEditText = require(root, R.id.lowStockLevelEditText);
        this.sendEmailCheckContainer = require(root, R.id.sendEmailCheckContainer);
        this.sendEmailCheckBox = require(root, R.id.sendEmailCheckBox);
        this.packQuantitiesLayout = require(root, R.id.packQuantitiesLayout);
        this.packStockTypeSpinner = require(root, R.id.packStockTypeSpinner);
        this.outOfStockBehaviorSpinner = require(root, R.id.outOfStockBehaviorSpinner);
        this.availabilityGroup = require(root, R.id.availabilityGroup);
        this.labelInStockEditText = require(root, R.id.labelInStockEditText);
        this.labelOutOfStockEditText = require(root, R.id.labelOutOfStockEditText);
        this.availabilityDateEditText = require(root, R.id.availabilityDateEditText);
        this.availabilityDateCoverView = require(root, R.id.availabilityDateCoverView);
        this.clearAvailabilityDateImageView = require(root, R.id.clearAvailabilityDateImageView);
        this.associatedFileLayout = require(root, R.id.associatedFileLayout);
        this.associatedFileSwitch = require(root, R.id.associatedFileSwitch);
        this.associatedFileGroup = require(root, R.id.associatedFileGroup);
        this.attachFileGroup = require(root, R.id.attachFileGroup);
        this.attachFileTextView = require(root, R.id.attachFileTextView);
        this.attachedFileLayout = require(root, R.id.attachedFileLayout);
        this.circleView = require(root, R.id.circleView);
        this.fileTypeImageView = require(root, R.id.fileTypeImageView);
        this.displayFilenameEditText = require(root, R.id.displayFilenameEditText);
        this.downloadsNumberEditText = require(root, R.id.downloadsNumberEditText);
        this.daysNumberEditText = require(root, R.id.daysNumberEditText);
        this.expirationDateEditText = require(root, R.id.expirationDateEditText);
        this.expirationDateCoverView = require(root, R.id.expirationDateCoverView);
        this.clearExpirationDateImageView = require(root, R.id.clearExpirationDateImageView);
        this.progressView = require(root, R.id.progressView);
        this.placeholder = require(root, R.id.placeholder);
    }

    /** The spinner of the pack stock types under the name QuantitySettingsSpinnerListener reads. */
    public Spinner getPackStockTypesSpinner() {
        // Returns the field found at bind time, so both names refer to one spinner instance and no
        // new lookup is made.
        return packStockTypeSpinner;
    }

    public static ProductQuantitySettingsEditBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent means the layout root's width and height attributes are not
        // applied against any parent.
        return inflate(inflater, null, false);
    }

    public static ProductQuantitySettingsEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, and it is added by hand when
        // attachToParent is true. In that case parent must not be null, or addView throws. When
        // parent is given, it still supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_product_quantity_settings_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductQuantitySettingsEditBinding bind(View rootView) {
        // The root view must be a LinearLayout; any other root type throws ClassCastException
        // here.
        return new ProductQuantitySettingsEditBinding((LinearLayout) rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        // findViewById searches the root itself and all its descendants, and returns null when no
        // view carries the id.
        View view = root.findViewById(id);
        if (view == null) {
            // The message names the id by its resource name, so it shows which view the layout
            // lacks.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked because of erasure, so the real type check happens where the
        // caller stores the result.
        return (T) view;
    }
}
