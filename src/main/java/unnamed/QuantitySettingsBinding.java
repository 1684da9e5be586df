/*
 * Holds references to the views of one screen, so code can reach them without repeated lookups.
 * The constructor receives 36 views but keeps 19, dropping every input layout, every radio button,
 * the inner scroll view and several labels. Fifteen kept views are stored under two field names,
 * and three layouts appear only under the second set of names. Nothing here inflates or finds
 * views, so the caller of the constructor decides which view lands in which field.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class QuantitySettingsBinding {

    /**
     * The outer scroll view, the only kept view with no second name.
     */
    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public final TextInputEditText maxInput;

    public final TextInputEditText minInput;

    public final RadioGroup typeGroup;

    public final TextInputEditText stockInput;

    public final TextView titleLabel;

    public final TextInputEditText stepInput;

    public final TextView unitLabel;

    public final TextView detailsLabel;

    public final TextInputEditText nameInput;

    public final TextInputEditText costInput;

    public final TextView costLabel;

    public final TextInputEditText priceInput;

    public final TextView priceLabel;


    /* The same views under their ids in res/layout/fragment_product_edit_shipping.xml (the shipping tab reads these names). */
    public final ConstraintLayout availableCarriersContainerLayout;
    public final RecyclerView carriersRecyclerView;
    public final ConstraintLayout deliveryTimeContainerLayout;
    public final TextInputEditText deliveryTimeInStockEditText;
    public final TextInputEditText deliveryTimeOutOfStockEditText;
    public final RadioGroup deliveryTimeRadioGroup;
    public final TextInputEditText depthEditText;
    public final TextView depthUnitTextView;
    public final TextInputEditText heightEditText;
    public final TextView heightUnitTextView;
    public final ConstraintLayout packageDimensionLayout;
    public final ConstraintLayout shippingFeesContainerLayout;
    public final TextView shippingFeesCurrencyTextView;
    public final TextInputEditText shippingFeesEditText;
    public final TextInputEditText weightEditText;
    public final TextView weightUnitTextView;
    public final TextInputEditText widthEditText;
    public final TextView widthUnitTextView;

    /**
     * Parameters are positional, with many same-typed neighbours such as the alternating
     * TextInputEditText and TextInputLayout pairs. A swapped argument still compiles and silently
     * wires the wrong view, so check each argument against the field it feeds below.
     */
    public QuantitySettingsBinding(
            NestedScrollView scrollView, ConstraintLayout headerLayout, TextView headerLabel,
            RecyclerView recyclerView, RadioButton firstTypeButton,
            ConstraintLayout rootLayout, TextInputEditText maxInput,
            TextInputLayout maxInputLayout, TextInputEditText minInput,
            TextInputLayout minInputLayout, RadioGroup typeGroup,
            TextView typeLabel, TextInputEditText stockInput,
            TextInputLayout stockInputLayout, TextView titleLabel, TextInputEditText stepInput,
            TextInputLayout stepInputLayout, TextView unitLabel, TextView secondUnitLabel,
            TextView hintLabel, NestedScrollView innerScrollView, RadioButton secondTypeButton,
            ConstraintLayout optionsLayout, TextView optionsLabel,
            ConstraintLayout detailsLayout, TextView detailsLabel,
            TextInputEditText nameInput, TextInputLayout nameInputLayout,
            TextView nameLabel, RadioButton thirdTypeButton,
            TextInputEditText costInput, TextInputLayout costInputLayout,
            TextView costLabel, TextInputEditText priceInput,
            TextInputLayout priceInputLayout, TextView priceLabel) {
        // Every field is final and must be assigned exactly once, so a new field needs its own
        // assignment here or the class will not compile.
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.maxInput = maxInput;
        this.minInput = minInput;
        this.typeGroup = typeGroup;
        this.stockInput = stockInput;
        this.titleLabel = titleLabel;
        this.stepInput = stepInput;
        this.unitLabel = unitLabel;
        this.detailsLabel = detailsLabel;
        this.nameInput = nameInput;
        this.costInput = costInput;
        this.costLabel = costLabel;
        this.priceInput = priceInput;
        this.priceLabel = priceLabel;
        // The second names share objects with the first: deliveryTimeInStockEditText is maxInput
        // and widthUnitTextView is priceLabel. A listener or text set through one name affects the
        // other, and changing one assignment without its twin splits them. headerLayout is kept
        // only under this name.
        this.availableCarriersContainerLayout = headerLayout;
        this.carriersRecyclerView = recyclerView;
        this.deliveryTimeContainerLayout = rootLayout;
        this.deliveryTimeInStockEditText = maxInput;
        this.deliveryTimeOutOfStockEditText = minInput;
        this.deliveryTimeRadioGroup = typeGroup;
        this.depthEditText = stockInput;
        this.depthUnitTextView = titleLabel;
        this.heightEditText = stepInput;
        this.heightUnitTextView = unitLabel;
        // optionsLayout and detailsLayout, like headerLayout above, have no field under the first
        // set of names.
        this.packageDimensionLayout = optionsLayout;
        this.shippingFeesContainerLayout = detailsLayout;
        this.shippingFeesCurrencyTextView = detailsLabel;
        this.shippingFeesEditText = nameInput;
        this.weightEditText = costInput;
        this.weightUnitTextView = costLabel;
        this.widthEditText = priceInput;
        this.widthUnitTextView = priceLabel;
    }

}
