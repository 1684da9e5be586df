/*
 * Holds the root container, ten title and value text view pairs of a billing address, and a
 * guideline, each as a final field set once in the constructor. The fields come in title, value
 * order, sorted by name, with the guideline last.
 */
package unnamed;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of res/layout/partial_fragment_order_details_general_billing_address.xml, written by hand from the layout: OrderDetailsGeneralFragment.java builds it
 * (it looks the views up and passes them in the order of this constructor).
 */
public final class BillingAddressBinding {
    public final ConstraintLayout root;
    /**
     * The address2 pair comes before addressTitleView and address1View, because the fields follow
     * name order and not the order the lines show on screen.
     */
    public final TextView address2TitleView;
    public final TextView address2View;
    public final TextView addressTitleView;
    public final TextView address1View;
    public final TextView cityTitleView;
    public final TextView cityView;
    public final TextView companyTitleView;
    public final TextView companyView;
    public final TextView countryTitleView;
    public final TextView countryView;
    public final TextView customerNameTitleView;
    public final TextView customerNameView;
    public final TextView homePhoneTitleView;
    public final TextView homePhoneView;
    public final TextView mobilePhoneTitleView;
    public final TextView mobilePhoneView;
    public final TextView postCodeTitleView;
    public final TextView postCodeView;
    public final TextView stateTitleView;
    public final TextView stateView;
    /**
     * The only field besides root that is not a TextView; it is taken as the last constructor
     * argument.
     */
    public final Guideline guideline;

    /**
     * Twenty of the twenty-two parameters are TextViews, so a call that swaps two of them still
     * compiles and puts text under the wrong title. Keep the arguments in the same order as the
     * fields.
     */
    public BillingAddressBinding(ConstraintLayout root, TextView address2TitleView, TextView address2View, TextView addressTitleView, TextView address1View, TextView cityTitleView, TextView cityView, TextView companyTitleView, TextView companyView, TextView countryTitleView, TextView countryView, TextView customerNameTitleView, TextView customerNameView, TextView homePhoneTitleView, TextView homePhoneView, TextView mobilePhoneTitleView, TextView mobilePhoneView, TextView postCodeTitleView, TextView postCodeView, TextView stateTitleView, TextView stateView, Guideline guideline) {
        this.root = root;
        this.address2TitleView = address2TitleView;
        this.address2View = address2View;
        this.addressTitleView = addressTitleView;
        this.address1View = address1View;
        this.cityTitleView = cityTitleView;
        this.cityView = cityView;
        this.companyTitleView = companyTitleView;
        this.companyView = companyView;
        this.countryTitleView = countryTitleView;
        this.countryView = countryView;
        this.customerNameTitleView = customerNameTitleView;
        this.customerNameView = customerNameView;
        this.homePhoneTitleView = homePhoneTitleView;
        this.homePhoneView = homePhoneView;
        this.mobilePhoneTitleView = mobilePhoneTitleView;
        this.mobilePhoneView = mobilePhoneView;
        this.postCodeTitleView = postCodeTitleView;
        this.postCodeView = postCodeView;
        this.stateTitleView = stateTitleView;
        this.stateView = stateView;
        this.guideline = guideline;
    }

    /**
     * Returns the same container as the public root field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
