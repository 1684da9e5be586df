/*
 * Holds the row's root ConstraintLayout and its child views: a title and a value TextView for each
 * of ten address fields plus a guideline, all passed in already found and kept as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.melvirix.assistant.prestashop.R;

/**
 * Binding of list_item_address (one address of a customer: a title and a value per field), written by hand from the layout.
 */
public final class AddressBinding {
    public final ConstraintLayout rootView;
    /**
     * Fields run in alphabetical order of their view names, which is also the constructor's
     * parameter order, so a new view has to go in at the matching place in both.
     */
    public final TextView address2TitleTextView;
    public final TextView address2ValueTextView;
    public final TextView addressTitleTextView;
    public final TextView addressValueTextView;
    public final TextView cityTitleTextView;
    public final TextView cityValueTextView;
    public final TextView companyTitleTextView;
    public final TextView companyValueTextView;
    public final TextView countryTitleTextView;
    public final TextView countryValueTextView;
    public final TextView customerNameTitleTextView;
    public final TextView customerNameValueTextView;
    /**
     * The only held view that is not a TextView.
     */
    public final Guideline guideline;
    public final TextView homePhoneTitleTextView;
    public final TextView homePhoneValueTextView;
    public final TextView mobilePhoneTitleTextView;
    public final TextView mobilePhoneValueTextView;
    public final TextView postCodeTitleTextView;
    public final TextView postCodeValueTextView;
    public final TextView stateTitleTextView;
    public final TextView stateValueTextView;

    /**
     * Arguments are stored exactly as given, with no null checks, so a view that was not found
     * only shows up when a caller uses its field; the root comes first and the guideline sits
     * between the customer name pair and the home phone pair.
     */
    public AddressBinding(ConstraintLayout root, TextView address2TitleTextView, TextView address2ValueTextView, TextView addressTitleTextView, TextView addressValueTextView, TextView cityTitleTextView, TextView cityValueTextView, TextView companyTitleTextView, TextView companyValueTextView, TextView countryTitleTextView, TextView countryValueTextView, TextView customerNameTitleTextView, TextView customerNameValueTextView, Guideline guideline, TextView homePhoneTitleTextView, TextView homePhoneValueTextView, TextView mobilePhoneTitleTextView, TextView mobilePhoneValueTextView, TextView postCodeTitleTextView, TextView postCodeValueTextView, TextView stateTitleTextView, TextView stateValueTextView) {
        this.rootView = root;
        this.address2TitleTextView = address2TitleTextView;
        this.address2ValueTextView = address2ValueTextView;
        this.addressTitleTextView = addressTitleTextView;
        this.addressValueTextView = addressValueTextView;
        this.cityTitleTextView = cityTitleTextView;
        this.cityValueTextView = cityValueTextView;
        this.companyTitleTextView = companyTitleTextView;
        this.companyValueTextView = companyValueTextView;
        this.countryTitleTextView = countryTitleTextView;
        this.countryValueTextView = countryValueTextView;
        this.customerNameTitleTextView = customerNameTitleTextView;
        this.customerNameValueTextView = customerNameValueTextView;
        this.guideline = guideline;
        this.homePhoneTitleTextView = homePhoneTitleTextView;
        this.homePhoneValueTextView = homePhoneValueTextView;
        this.mobilePhoneTitleTextView = mobilePhoneTitleTextView;
        this.mobilePhoneValueTextView = mobilePhoneValueTextView;
        this.postCodeTitleTextView = postCodeTitleTextView;
        this.postCodeValueTextView = postCodeValueTextView;
        this.stateTitleTextView = stateTitleTextView;
        this.stateValueTextView = stateValueTextView;
    }

    /**
     * Returns the same root on every call; no view is created here.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
