/*
 * Gathers the views of the order General tab into final fields so the fragment and its listeners
 * reach them by name, such as fragment.binding.shippingAddressBlock. The tab has four expandable
 * sections (billing address, customer, order total and shipping address), each with its own
 * ExpandableLayout, title row, arrow icon and text views, plus a nested binding for the section's
 * content. The constructor only copies each argument into the field of the same name and checks
 * nothing, so a null passed in stays null until that view is used.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Views of res/layout/fragment_order_details_general.xml, written by hand from the layout: OrderDetailsGeneralFragment.java builds it
 * (it looks the views up and passes them in the order of this constructor).
 */
public final class OrderGeneralBinding {
    /**
     * The scroll view at the top of the layout; getRoot hands it out.
     */
    public final NestedScrollView root;
    /**
     * OrderGeneralClickListener collapses this block when it is expanded and otherwise expands it
     * with animation, then plays the up or down animation on billingAddressExpandableIcon.
     */
    public final ExpandableLayout billingAddressBlock;
    public final ConstraintLayout billingAddressBlockTitle;
    public final ImageView billingAddressExpandableIcon;
    public final TextView billingAddressSubtitleText;
    public final TextView billingAddressTitleText;
    public final ExpandableLayout customerBlock;
    public final ConstraintLayout customerBlockTitle;
    public final TextView customerBlockTitleTextView;
    public final ImageView customerExpandableIcon;
    public final TextView customerSubtitleTextView;
    /**
     * A second NestedScrollView beside root; because the two share a type, swapping them in the
     * constructor still compiles.
     */
    public final NestedScrollView contentContainer;
    public final ExpandableLayout orderTotalBlock;
    public final ConstraintLayout orderTotalBlockTitle;
    public final ImageView orderTotalExpandableIcon;
    public final TextView orderTotalSubtitleText;
    public final TextView orderTotalTitleText;
    /**
     * Bindings of the content inside the billing, customer, order total and shipping blocks; the
     * customer block uses the generic ItemTextBinding.
     */
    public final BillingAddressBinding billingAddress;
    public final ItemTextBinding customer;
    public final OrderTotalBinding orderTotal;
    public final ShippingAddressBinding shippingAddress;
    /**
     * OrderGeneralActionClickListener toggles this block the same way and animates
     * shippingAddressExpandableIcon to match.
     */
    public final ExpandableLayout shippingAddressBlock;
    public final ConstraintLayout shippingAddressBlockTitle;
    public final ImageView shippingAddressExpandableIcon;
    public final TextView shippingAddressSubtitleText;
    public final TextView shippingAddressTitleText;

    /**
     * Takes 26 views in a fixed order. Many neighbours share a type (eight TextViews and four
     * ExpandableLayouts), so arguments in the wrong order still compile but bind text or toggles
     * to the wrong section.
     */
    public OrderGeneralBinding(NestedScrollView root, ExpandableLayout billingAddressBlock, ConstraintLayout billingAddressBlockTitle, ImageView billingAddressExpandableIcon, TextView billingAddressSubtitleText, TextView billingAddressTitleText, ExpandableLayout customerBlock, ConstraintLayout customerBlockTitle, TextView customerBlockTitleTextView, ImageView customerExpandableIcon, TextView customerSubtitleTextView, NestedScrollView contentContainer, ExpandableLayout orderTotalBlock, ConstraintLayout orderTotalBlockTitle, ImageView orderTotalExpandableIcon, TextView orderTotalSubtitleText, TextView orderTotalTitleText, BillingAddressBinding billingAddress, ItemTextBinding customer, OrderTotalBinding orderTotal, ShippingAddressBinding shippingAddress, ExpandableLayout shippingAddressBlock, ConstraintLayout shippingAddressBlockTitle, ImageView shippingAddressExpandableIcon, TextView shippingAddressSubtitleText, TextView shippingAddressTitleText) {
        this.root = root;
        this.billingAddressBlock = billingAddressBlock;
        this.billingAddressBlockTitle = billingAddressBlockTitle;
        this.billingAddressExpandableIcon = billingAddressExpandableIcon;
        this.billingAddressSubtitleText = billingAddressSubtitleText;
        this.billingAddressTitleText = billingAddressTitleText;
        this.customerBlock = customerBlock;
        this.customerBlockTitle = customerBlockTitle;
        this.customerBlockTitleTextView = customerBlockTitleTextView;
        this.customerExpandableIcon = customerExpandableIcon;
        this.customerSubtitleTextView = customerSubtitleTextView;
        this.contentContainer = contentContainer;
        this.orderTotalBlock = orderTotalBlock;
        this.orderTotalBlockTitle = orderTotalBlockTitle;
        this.orderTotalExpandableIcon = orderTotalExpandableIcon;
        this.orderTotalSubtitleText = orderTotalSubtitleText;
        this.orderTotalTitleText = orderTotalTitleText;
        this.billingAddress = billingAddress;
        this.customer = customer;
        this.orderTotal = orderTotal;
        this.shippingAddress = shippingAddress;
        this.shippingAddressBlock = shippingAddressBlock;
        this.shippingAddressBlockTitle = shippingAddressBlockTitle;
        this.shippingAddressExpandableIcon = shippingAddressExpandableIcon;
        this.shippingAddressSubtitleText = shippingAddressSubtitleText;
        this.shippingAddressTitleText = shippingAddressTitleText;
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
