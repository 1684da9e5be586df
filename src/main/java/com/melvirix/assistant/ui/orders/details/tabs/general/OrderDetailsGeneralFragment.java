/*
 * Shows the general tab of one order's details: a customer block, an order-total block and two
 * address blocks, each under a clickable title row. onCreateView finds every view of the layout
 * and builds an OrderGeneralBinding in the binding field, or throws naming the first missing view.
 * onViewCreated then writes the fixed labels and attaches click listeners, and onStart sets the
 * bottom padding of contentContainer. onActivityCreated takes the view model from a lazy delegate,
 * asks it to load details for the order_id argument into its LiveData, and passes that LiveData to
 * observeState with an OrderGeneralObserver. bindOrder copies one OrderDetailsGeneral into the
 * views, so binding must be set before it runs.
 */
package com.melvirix.assistant.ui.orders.details.tabs.general;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbAddress;

import net.cachapa.expandablelayout.ExpandableLayout;

import unnamed.OrderDetailsGeneral;
import androidx.lifecycle.MutableLiveData;
import unnamed.OrderGeneralBinding;
import unnamed.ExpandableToggleListener;
import unnamed.OrderGeneralClickListener;
import unnamed.BillingAddressBinding;
import unnamed.ShippingAddressBinding;
import unnamed.OrderTotalBinding;
import unnamed.ItemTextBinding;
import unnamed.OrderGeneralActionClickListener;
import unnamed.OrderGeneralExpandClickListener;
import kotlin.jvm.functions.Function0;
import unnamed.StringUtils2;
import unnamed.StateSavingFragment;
import unnamed.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.MiscUtils;
import unnamed.OrderGeneralLoadCallback;
import unnamed.OrderGeneralObserver;
import unnamed.PhoneClickListener;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailsGeneralFragment extends StateSavingFragment {
    /**
     * Assigned in the static block, not at its declaration, so it is not a constant expression.
     * Code in other classes that reads it does a field access instead of having the value 0
     * inlined.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Holds the view references built by onCreateView. It is public and non-final, and it stays
     * null until onCreateView assigns it. Each reader in this class copies it into a local first
     * and throws UninitializedPropertyAccessException with the name "binding" while it is still
     * null. Any method that touches views therefore has to run after onCreateView.
     */
    public OrderGeneralBinding binding;
    /**
     * Kotlin Lazy created in the constructor. The first getValue call runs ViewModelInitializer,
     * and later calls return the same instance. onActivityCreated is the only reader here, so the
     * view model is fetched there, once the fragment is attached, and not at construction.
     */
    public final Lazy viewModelDelegate;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Copies an order's customer, totals and address data into the views. It is static and takes
     * the fragment explicitly, so any caller holding the fragment reference can invoke it. The
     * fragment must already have run onCreateView, or the first binding check throws. It must also
     * be attached, because Fragment.getString needs a context and throws IllegalStateException
     * without one. Fields are written one after another with no reset step, so a block whose
     * source address is null keeps the text it already showed.
     */
    public static final void bindOrder(OrderDetailsGeneralFragment fragment, OrderDetailsGeneral orderDetails) {
        // Each section re-reads fragment.binding into a fresh local and checks it. Nothing in this
        // method assigns the field, so all checks see the same value as this first one.
        // Intrinsics.throwUninitializedPropertyAccessException always throws. The throw null after
        // it is never reached; it only ends the branch so that the local counts as non-null below.
        OrderGeneralBinding orderGeneralBinding = fragment.binding;
        if (orderGeneralBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // customer is the ItemTextBinding that onCreateView built from the
        // partialFragmentOrderDetailsGeneralCustomer sub-layout.
        ItemTextBinding customer = orderGeneralBinding.customer;

        // The full name goes through the string_customer_name format resource, with first name
        // then last name as arguments. Word order and separator therefore come from the resource,
        // not from this code, and a locale can change them without touching Java.
        customer.countView.setText(fragment.getString(R.string.string_customer_name, orderDetails.customerFirstName, orderDetails.customerLastName));

        OrderGeneralBinding orderGeneralBinding1 = fragment.binding;
        if (orderGeneralBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView textView2 = orderGeneralBinding1.customer.titleView;
        // customerEmail is set as plain text, without the HTML conversion used for money values. A
        // null email leaves the view empty, because TextView treats null text as an empty string.
        textView2.setText(orderDetails.customerEmail);

        OrderGeneralBinding orderGeneralBinding2 = fragment.binding;
        if (orderGeneralBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The next seven views all come from the orderTotal sub-binding, and each is filled from
        // one formatted string on orderDetails. Each value is turned into display text by
        // AppUtilsKt.toSpannedHtml before it reaches setText.
        OrderTotalBinding orderTotal = orderGeneralBinding2.orderTotal;

        TextView textView6 = orderTotal.productsValueView;
        String formattedTotalProducts = orderDetails.formattedTotalProducts;
        // A null formatted value skips the conversion and sets null, which TextView shows as
        // empty. For example, a missing formattedTotalProducts leaves productsValueView blank, and
        // toSpannedHtml is not called at all.
        textView6.setText(formattedTotalProducts == null ? null : AppUtilsKt.toSpannedHtml(formattedTotalProducts));

        OrderGeneralBinding orderGeneralBinding3 = fragment.binding;
        if (orderGeneralBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        OrderTotalBinding orderTotal2 = orderGeneralBinding3.orderTotal;

        TextView textView7 = orderTotal2.productsWithTaxValueView;
        String formattedTotalProductsWithTax = orderDetails.formattedTotalProductsWithTax;
        // Same null rule as the products value: only a non-null formattedTotalProductsWithTax is
        // converted, and a null one blanks productsWithTaxValueView.
        textView7.setText(formattedTotalProductsWithTax == null ? null : AppUtilsKt.toSpannedHtml(formattedTotalProductsWithTax));

        OrderGeneralBinding orderGeneralBinding4 = fragment.binding;
        if (orderGeneralBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        OrderTotalBinding orderTotal3 = orderGeneralBinding4.orderTotal;

        TextView textView8 = orderTotal3.discountsValueView;
        String formattedTotalDiscounts = orderDetails.formattedTotalDiscounts;
        // An order whose formattedTotalDiscounts is null shows an empty discounts value, not a
        // zero amount, because nothing here substitutes a default.
        textView8.setText(formattedTotalDiscounts == null ? null : AppUtilsKt.toSpannedHtml(formattedTotalDiscounts));

        OrderGeneralBinding orderGeneralBinding5 = fragment.binding;
        if (orderGeneralBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        OrderTotalBinding orderTotal4 = orderGeneralBinding5.orderTotal;

        TextView textView9 = orderTotal4.shippingValueView;
        String formattedTotalShipping = orderDetails.formattedTotalShipping;
        // Shipping total follows the same convert-or-null rule, writing into shippingValueView.
        textView9.setText(formattedTotalShipping == null ? null : AppUtilsKt.toSpannedHtml(formattedTotalShipping));

        OrderGeneralBinding orderGeneralBinding6 = fragment.binding;
        if (orderGeneralBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        OrderTotalBinding orderTotal5 = orderGeneralBinding6.orderTotal;

        TextView textView10 = orderTotal5.wrappingValueView;
        String formattedTotalWrapping = orderDetails.formattedTotalWrapping;
        // Wrapping total follows the same convert-or-null rule, writing into wrappingValueView.
        textView10.setText(formattedTotalWrapping == null ? null : AppUtilsKt.toSpannedHtml(formattedTotalWrapping));

        OrderGeneralBinding orderGeneralBinding7 = fragment.binding;
        if (orderGeneralBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        OrderTotalBinding orderTotal6 = orderGeneralBinding7.orderTotal;

        TextView textView11 = orderTotal6.paidValueView;
        String formattedTotalPaid = orderDetails.formattedTotalPaid;
        // Paid total follows the same convert-or-null rule. The grand total below is the only
        // money value handled differently.
        textView11.setText(formattedTotalPaid == null ? null : AppUtilsKt.toSpannedHtml(formattedTotalPaid));

        OrderGeneralBinding orderGeneralBinding8 = fragment.binding;
        if (orderGeneralBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        OrderTotalBinding orderTotal7 = orderGeneralBinding8.orderTotal;

        TextView textView3 = orderTotal7.totalValueView;
        // The grand total is the one money value with no null branch: formattedTotal goes straight
        // to toSpannedHtml. Whatever that function does with null decides what totalValueView
        // shows in that case.
        textView3.setText(AppUtilsKt.toSpannedHtml(orderDetails.formattedTotal));

        // Runs only for a non-null address. When it is null, none of the views in this block are
        // written, so they keep their layout text or the values from an earlier bindOrder call.
        DbAddress shippingDbAddress = orderDetails.shippingAddress;
        if (shippingDbAddress != null) {
            OrderGeneralBinding orderGeneralBinding9 = fragment.binding;
            if (orderGeneralBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // binding is read once for this whole block, and every field below goes through this
            // one sub-binding. The second address block re-reads binding before each field
            // instead; both reach the same object.
            BillingAddressBinding billingAddress = orderGeneralBinding9.billingAddress;

            TextView textView12 = billingAddress.customerNameView;
            // The name uses the same string_customer_name format as the customer block, with this
            // address's first and last name as the two arguments.
            textView12.setText(fragment.getString(R.string.string_customer_name, shippingDbAddress.firstName, shippingDbAddress.lastName));

            TextView textView13 = billingAddress.companyView;
            // company, address1, address2, post code, city, country and state are set as is, with
            // no formatting. A null field shows an empty value next to its title, and the row is
            // not hidden.
            textView13.setText(shippingDbAddress.company);

            TextView textView14 = billingAddress.address1View;
            textView14.setText(shippingDbAddress.address1);

            TextView textView15 = billingAddress.address2View;
            textView15.setText(shippingDbAddress.address2);

            TextView textView16 = billingAddress.postCodeView;
            textView16.setText(shippingDbAddress.postCode);

            TextView textView17 = billingAddress.cityView;
            textView17.setText(shippingDbAddress.city);

            TextView textView18 = billingAddress.countryView;
            textView18.setText(shippingDbAddress.country);

            TextView textView19 = billingAddress.stateView;
            textView19.setText(shippingDbAddress.state);

            // The phone title labels are built here, each time an order is bound. The other field
            // titles are set once in onViewCreated.
            TextView textView20 = billingAddress.homePhoneTitleView;
            Object[] homePhoneArgs = new Object[1];
            Context context = fragment.getContext();
            // getContext returns null when the fragment is not attached. In that case the single
            // format argument is null instead of the home_phone text.
            homePhoneArgs[0] = context == null ? null : context.getString(R.string.home_phone);
            // StringUtils2.setFormattedText receives the argument array, the count 1, the template
            // "%s:" and the target TextView. The template has exactly one placeholder, matching
            // the one-element array. Under String.format rules, "%s:" with the argument Home gives
            // Home:.
            StringUtils2.setFormattedText(homePhoneArgs, 1, "%s:", "java.lang.String.format(this, *args)", textView20);

            TextView textView21 = billingAddress.homePhoneView;
            // homePhoneView is the same view that onViewCreated gives a PhoneClickListener, so its
            // click handler is attached before any order is bound.
            textView21.setText(shippingDbAddress.homePhone);

            TextView textView22 = billingAddress.mobilePhoneTitleView;
            Object[] mobilePhoneArgs = new Object[1];
            Context context1 = fragment.getContext();
            // Same pattern as the home phone label, with its own getContext call and the
            // mobile_phone string as the only argument.
            mobilePhoneArgs[0] = context1 == null ? null : context1.getString(R.string.mobile_phone);
            // Same one-placeholder "%s:" template and count 1 as the home phone title, so the
            // array length and the placeholder count must stay in step if the template changes.
            StringUtils2.setFormattedText(mobilePhoneArgs, 1, "%s:", "java.lang.String.format(this, *args)", textView22);

            TextView textView23 = billingAddress.mobilePhoneView;
            // mobilePhoneView also has its own PhoneClickListener from onViewCreated.
            textView23.setText(shippingDbAddress.mobilePhone);
        }

        // Second address block, guarded the same way: a null invoiceAddress leaves every view in
        // this block unchanged.
        DbAddress invoiceDbAddress = orderDetails.invoiceAddress;
        if (invoiceDbAddress != null) {
            // From here on, every field re-reads fragment.binding and checks it before reaching
            // shippingAddress. Each read returns the same object, because nothing in between
            // assigns the field.
            OrderGeneralBinding orderGeneralBinding21 = fragment.binding;
            if (orderGeneralBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ShippingAddressBinding shippingAddress = orderGeneralBinding21.shippingAddress;

            TextView textView24 = shippingAddress.customerNameView;
            // Formatted with string_customer_name, like the other two names in this method, using
            // this address's first and last name.
            textView24.setText(fragment.getString(R.string.string_customer_name, invoiceDbAddress.firstName, invoiceDbAddress.lastName));

            OrderGeneralBinding orderGeneralBinding22 = fragment.binding;
            if (orderGeneralBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ShippingAddressBinding shippingAddress2 = orderGeneralBinding22.shippingAddress;

            TextView textView25 = shippingAddress2.companyView;
            // A null company shows an empty value.
            textView25.setText(invoiceDbAddress.company);

            OrderGeneralBinding orderGeneralBinding23 = fragment.binding;
            if (orderGeneralBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ShippingAddressBinding shippingAddress3 = orderGeneralBinding23.shippingAddress;

            TextView textView26 = shippingAddress3.address1View;
            // The first street line is set unformatted.
            textView26.setText(invoiceDbAddress.address1);

            OrderGeneralBinding orderGeneralBinding24 = fragment.binding;
            if (orderGeneralBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ShippingAddressBinding shippingAddress4 = orderGeneralBinding24.shippingAddress;

            TextView textView27 = shippingAddress4.address2View;
            // A null address2 shows an empty value. Its title still reads from the hint_address_2
            // text set in onViewCreated.
            textView27.setText(invoiceDbAddress.address2);

            OrderGeneralBinding orderGeneralBinding25 = fragment.binding;
            if (orderGeneralBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ShippingAddressBinding shippingAddress5 = orderGeneralBinding25.shippingAddress;

            TextView textView28 = shippingAddress5.postCodeView;
            // Post code is set as plain text, so any spacing or letters in it are shown as stored.
            textView28.setText(invoiceDbAddress.postCode);

            OrderGeneralBinding orderGeneralBinding26 = fragment.binding;
            if (orderGeneralBinding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ShippingAddressBinding shippingAddress6 = orderGeneralBinding26.shippingAddress;

            TextView textView29 = shippingAddress6.cityView;
            // City is set unformatted.
            textView29.setText(invoiceDbAddress.city);

            OrderGeneralBinding orderGeneralBinding27 = fragment.binding;
            if (orderGeneralBinding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ShippingAddressBinding shippingAddress7 = orderGeneralBinding27.shippingAddress;

            TextView textView30 = shippingAddress7.countryView;
            // Country is set as stored on the address; no lookup or translation happens here.
            textView30.setText(invoiceDbAddress.country);

            OrderGeneralBinding orderGeneralBinding28 = fragment.binding;
            if (orderGeneralBinding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ShippingAddressBinding shippingAddress8 = orderGeneralBinding28.shippingAddress;

            TextView textView31 = shippingAddress8.stateView;
            // A null state shows an empty value.
            textView31.setText(invoiceDbAddress.state);

            OrderGeneralBinding orderGeneralBinding29 = fragment.binding;
            if (orderGeneralBinding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ShippingAddressBinding shippingAddress9 = orderGeneralBinding29.shippingAddress;

            TextView textView32 = shippingAddress9.homePhoneTitleView;
            Object[] homePhoneArgs = new Object[1];
            Context context = fragment.getContext();
            homePhoneArgs[0] = context == null ? null : context.getString(R.string.home_phone);
            // Same one-placeholder "%s:" template as the other address block, with a null argument
            // when getContext returns null.
            StringUtils2.setFormattedText(homePhoneArgs, 1, "%s:", "java.lang.String.format(this, *args)", textView32);

            OrderGeneralBinding orderGeneralBinding30 = fragment.binding;
            if (orderGeneralBinding30 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ShippingAddressBinding shippingAddress10 = orderGeneralBinding30.shippingAddress;

            TextView textView33 = shippingAddress10.homePhoneView;
            // This homePhoneView also received a PhoneClickListener in onViewCreated.
            textView33.setText(invoiceDbAddress.homePhone);

            OrderGeneralBinding orderGeneralBinding31 = fragment.binding;
            if (orderGeneralBinding31 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ShippingAddressBinding shippingAddress11 = orderGeneralBinding31.shippingAddress;

            TextView textView34 = shippingAddress11.mobilePhoneTitleView;
            Object[] mobilePhoneArgs = new Object[1];
            Context context1 = fragment.getContext();
            mobilePhoneArgs[0] = context1 == null ? null : context1.getString(R.string.mobile_phone);
            // Mobile label for this block, built with its own getContext call.
            StringUtils2.setFormattedText(mobilePhoneArgs, 1, "%s:", "java.lang.String.format(this, *args)", textView34);

            OrderGeneralBinding orderGeneralBinding32 = fragment.binding;
            if (orderGeneralBinding32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ShippingAddressBinding shippingAddress12 = orderGeneralBinding32.shippingAddress;

            TextView textView35 = shippingAddress12.mobilePhoneView;
            // Last write of the method. Nothing is returned, and the caller gets no signal about
            // which blocks were skipped for null addresses.
            textView35.setText(invoiceDbAddress.mobilePhone);

        }

    }
    /**
     * Builds the four sub-bindings and the outer OrderGeneralBinding by hand. Every view is looked
     * up by id and null-checked, and binding is set and the root returned only if all of them are
     * present. The lookups run in a fixed nesting: block views of the billing, customer and
     * order-total sections first, then the billing, customer, order-total and shipping
     * sub-layouts, then the shipping block views. The first missing view stops the search.
     * container and savedInstanceState are not used.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent and attachToRoot false, so the root is not added to
        // container here. Any layout_ parameters on the root element in XML are ignored, and the
        // fragment manager attaches the returned view later.
        View inflaterView = inflater.inflate(R.layout.fragment_order_details_general, null, false);
        // Looks up every required view; on failure, id names the view that is missing.
        int id = R.id.billingAddressBlock;
        // The ten lookups from billingAddressBlock through customerSubtitleTextView have no else
        // branches. id is set just before each findViewById, so when one returns null, control
        // falls out of every enclosing if with id already naming that view.
        ExpandableLayout expandableLayout = inflaterView.findViewById(R.id.billingAddressBlock);
        if (expandableLayout != null) {
            id = R.id.billingAddressBlockTitle;
            ConstraintLayout constraintLayout = inflaterView.findViewById(R.id.billingAddressBlockTitle);
            if (constraintLayout != null) {
                id = R.id.billingAddressExpandableIcon;
                ImageView imageView = inflaterView.findViewById(R.id.billingAddressExpandableIcon);
                if (imageView != null) {
                    id = R.id.billingAddressSubtitleText;
                    TextView textView = inflaterView.findViewById(R.id.billingAddressSubtitleText);
                    if (textView != null) {
                        id = R.id.billingAddressTitleText;
                        TextView textView2 = inflaterView.findViewById(R.id.billingAddressTitleText);
                        if (textView2 != null) {
                            id = R.id.customerBlock;
                            ExpandableLayout expandableLayout1 = inflaterView.findViewById(R.id.customerBlock);
                            if (expandableLayout1 != null) {
                                id = R.id.customerBlockTitle;
                                ConstraintLayout constraintLayout2 = inflaterView.findViewById(R.id.customerBlockTitle);
                                if (constraintLayout2 != null) {
                                    id = R.id.customerBlockTitleTextView;
                                    TextView textView3 = inflaterView.findViewById(R.id.customerBlockTitleTextView);
                                    if (textView3 != null) {
                                        id = R.id.customerExpandableIcon;
                                        ImageView imageView2 = inflaterView.findViewById(R.id.customerExpandableIcon);
                                        if (imageView2 != null) {
                                            id = R.id.customerSubtitleTextView;
                                            TextView textView4 = inflaterView.findViewById(R.id.customerSubtitleTextView);
                                            if (textView4 != null) {
                                                // The root is cast to NestedScrollView without a
                                                // check, so the layout's root element must be a
                                                // NestedScrollView or a ClassCastException is
                                                // thrown. The same object is later passed twice to
                                                // OrderGeneralBinding and returned as the fragment's
                                                // view.
                                                NestedScrollView nestedScrollView = (NestedScrollView) inflaterView;
                                                id = R.id.orderTotalBlock;
                                                // From orderTotalBlock on, each failed check also
                                                // reassigns id in its else branch, to the same value
                                                // set just before the lookup.
                                                ExpandableLayout expandableLayout2 = inflaterView.findViewById(R.id.orderTotalBlock);
                                                if (expandableLayout2 != null) {
                                                    id = R.id.orderTotalBlockTitle;
                                                    ConstraintLayout constraintLayout3 = inflaterView.findViewById(R.id.orderTotalBlockTitle);
                                                    if (constraintLayout3 != null) {
                                                        id = R.id.orderTotalExpandableIcon;
                                                        ImageView imageView3 = inflaterView.findViewById(R.id.orderTotalExpandableIcon);
                                                        if (imageView3 != null) {
                                                            id = R.id.orderTotalSubtitleText;
                                                            TextView textView5 = inflaterView.findViewById(R.id.orderTotalSubtitleText);
                                                            if (textView5 != null) {
                                                                id = R.id.orderTotalTitleText;
                                                                TextView textView6 = inflaterView.findViewById(R.id.orderTotalTitleText);
                                                                if (textView6 != null) {
                                                                    id = R.id.partialFragmentOrderDetailsGeneralBillingAddress;
                                                                    // Root of the billing sub-layout. The text views
                                                                    // after it are searched with view.findViewById, so
                                                                    // they must sit inside this sub-layout and not
                                                                    // elsewhere in the fragment layout.
                                                                    View view = inflaterView.findViewById(R.id.partialFragmentOrderDetailsGeneralBillingAddress);
                                                                    if (view != null) {
                                                                        id = R.id.billingAddress2TitleTextView;
                                                                        // For example, if billingAddress2ValueTextView were
                                                                        // absent, id would already hold it when its lookup
                                                                        // returned null. The matching else would set it
                                                                        // again, and the thrown message would end with that
                                                                        // view's resource name.
                                                                        TextView textView7 = view.findViewById(R.id.billingAddress2TitleTextView);
                                                                        if (textView7 != null) {
                                                                            id = R.id.billingAddress2ValueTextView;
                                                                            TextView textView8 = view.findViewById(R.id.billingAddress2ValueTextView);
                                                                            if (textView8 != null) {
                                                                                id = R.id.billingAddressTitleTextView;
                                                                                TextView textView9 = view.findViewById(R.id.billingAddressTitleTextView);
                                                                                if (textView9 != null) {
                                                                                    id = R.id.billingAddressValueTextView;
                                                                                    TextView textView10 = view.findViewById(R.id.billingAddressValueTextView);
                                                                                    if (textView10 != null) {
                                                                                        id = R.id.billingCityTitleTextView;
                                                                                        TextView textView11 = view.findViewById(R.id.billingCityTitleTextView);
                                                                                        if (textView11 != null) {
                                                                                            id = R.id.billingCityValueTextView;
                                                                                            TextView textView12 = view.findViewById(R.id.billingCityValueTextView);
                                                                                            if (textView12 != null) {
                                                                                                id = R.id.billingCompanyTitleTextView;
                                                                                                TextView textView13 = view.findViewById(R.id.billingCompanyTitleTextView);
                                                                                                if (textView13 != null) {
                                                                                                    id = R.id.billingCompanyValueTextView;
                                                                                                    TextView textView14 = view.findViewById(R.id.billingCompanyValueTextView);
                                                                                                    if (textView14 != null) {
                                                                                                        id = R.id.billingCountryTitleTextView;
                                                                                                        TextView textView15 = view.findViewById(R.id.billingCountryTitleTextView);
                                                                                                        if (textView15 != null) {
                                                                                                            id = R.id.billingCountryValueTextView;
                                                                                                            TextView textView16 = view.findViewById(R.id.billingCountryValueTextView);
                                                                                                            if (textView16 != null) {
                                                                                                                id = R.id.billingCustomerNameTitleTextView;
                                                                                                                TextView textView17 = view.findViewById(R.id.billingCustomerNameTitleTextView);
                                                                                                                if (textView17 != null) {
                                                                                                                    id = R.id.billingCustomerNameValueTextView;
                                                                                                                    TextView textView18 = view.findViewById(R.id.billingCustomerNameValueTextView);
                                                                                                                    if (textView18 != null) {
                                                                                                                        id = R.id.billingHomePhoneTitleTextView;
                                                                                                                        TextView textView19 = view.findViewById(R.id.billingHomePhoneTitleTextView);
                                                                                                                        if (textView19 != null) {
                                                                                                                            id = R.id.billingHomePhoneValueTextView;
                                                                                                                            TextView textView20 = view.findViewById(R.id.billingHomePhoneValueTextView);
                                                                                                                            if (textView20 != null) {
                                                                                                                                id = R.id.billingMobilePhoneTitleTextView;
                                                                                                                                TextView textView21 = view.findViewById(R.id.billingMobilePhoneTitleTextView);
                                                                                                                                if (textView21 != null) {
                                                                                                                                    id = R.id.billingMobilePhoneValueTextView;
                                                                                                                                    TextView textView22 = view.findViewById(R.id.billingMobilePhoneValueTextView);
                                                                                                                                    if (textView22 != null) {
                                                                                                                                        id = R.id.billingPostCodeTitleTextView;
                                                                                                                                        TextView textView23 = view.findViewById(R.id.billingPostCodeTitleTextView);
                                                                                                                                        if (textView23 != null) {
                                                                                                                                            id = R.id.billingPostCodeValueTextView;
                                                                                                                                            TextView textView24 = view.findViewById(R.id.billingPostCodeValueTextView);
                                                                                                                                            if (textView24 != null) {
                                                                                                                                                id = R.id.billingStateTitleTextView;
                                                                                                                                                TextView textView25 = view.findViewById(R.id.billingStateTitleTextView);
                                                                                                                                                if (textView25 != null) {
                                                                                                                                                    id = R.id.billingStateValueTextView;
                                                                                                                                                    TextView textView26 = view.findViewById(R.id.billingStateValueTextView);
                                                                                                                                                    if (textView26 != null) {
                                                                                                                                                        id = R.id.guideline;
                                                                                                                                                        // guideline is looked up inside each of the four
                                                                                                                                                        // sub-layouts in turn, so each one must contain its
                                                                                                                                                        // own view with that id. A missing one produces the
                                                                                                                                                        // same message whichever sub-layout lacks it, naming
                                                                                                                                                        // only guideline.
                                                                                                                                                        Guideline guideline = view.findViewById(R.id.guideline);
                                                                                                                                                        if (guideline != null) {
                                                                                                                                                            // Arguments follow the BillingAddressBinding
                                                                                                                                                            // constructor order: the sub-layout root cast to
                                                                                                                                                            // ConstraintLayout, the twenty text views in lookup
                                                                                                                                                            // order, then the guideline last. The order-total
                                                                                                                                                            // and shipping bindings put their guideline
                                                                                                                                                            // elsewhere, so reordering lookups must keep each
                                                                                                                                                            // constructor's argument positions.
                                                                                                                                                            BillingAddressBinding billingAddressBinding = new BillingAddressBinding((ConstraintLayout) view, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, guideline);
                                                                                                                                                            // Unlike most lookups, id is not set before this
                                                                                                                                                            // findViewById. When the customer sub-layout is
                                                                                                                                                            // missing, the else branch at the far end of the
                                                                                                                                                            // chain assigns
                                                                                                                                                            // partialFragmentOrderDetailsGeneralCustomer, so the
                                                                                                                                                            // message still names it.
                                                                                                                                                            View view2 = inflaterView.findViewById(R.id.partialFragmentOrderDetailsGeneralCustomer);
                                                                                                                                                            if (view2 != null) {
                                                                                                                                                                id = R.id.customerEmailTitleTextView;
                                                                                                                                                                TextView textView27 = view2.findViewById(R.id.customerEmailTitleTextView);
                                                                                                                                                                if (textView27 != null) {
                                                                                                                                                                    id = R.id.customerEmailValueTextView;
                                                                                                                                                                    TextView textView28 = view2.findViewById(R.id.customerEmailValueTextView);
                                                                                                                                                                    if (textView28 != null) {
                                                                                                                                                                        id = R.id.customerNameTitleTextView;
                                                                                                                                                                        TextView textView29 = view2.findViewById(R.id.customerNameTitleTextView);
                                                                                                                                                                        if (textView29 != null) {
                                                                                                                                                                            id = R.id.customerNameValueTextView;
                                                                                                                                                                            TextView textView30 = view2.findViewById(R.id.customerNameValueTextView);
                                                                                                                                                                            if (textView30 != null) {
                                                                                                                                                                                id = R.id.guideline;
                                                                                                                                                                                Guideline guideline2 = view2.findViewById(R.id.guideline);
                                                                                                                                                                                if (guideline2 != null) {
                                                                                                                                                                                    // ItemTextBinding takes the sub-layout root, then
                                                                                                                                                                                    // the email title and value, then the name title and
                                                                                                                                                                                    // value, then the guideline, in that order.
                                                                                                                                                                                    ItemTextBinding itemTextBinding = new ItemTextBinding((ConstraintLayout) view2, textView27, textView28, textView29, textView30, guideline2);
                                                                                                                                                                                    // As with the customer sub-layout, the id for a
                                                                                                                                                                                    // missing order-total sub-layout comes only from its
                                                                                                                                                                                    // else branch.
                                                                                                                                                                                    View view3 = inflaterView.findViewById(R.id.partialFragmentOrderDetailsGeneralOrderTotal);
                                                                                                                                                                                    if (view3 != null) {
                                                                                                                                                                                        id = R.id.discountTotalTitleTextView;
                                                                                                                                                                                        TextView textView31 = view3.findViewById(R.id.discountTotalTitleTextView);
                                                                                                                                                                                        if (textView31 != null) {
                                                                                                                                                                                            id = R.id.discountTotalValueTextView;
                                                                                                                                                                                            TextView textView32 = view3.findViewById(R.id.discountTotalValueTextView);
                                                                                                                                                                                            if (textView32 != null) {
                                                                                                                                                                                                id = R.id.guideline;
                                                                                                                                                                                                Guideline guideline3 = view3.findViewById(R.id.guideline);
                                                                                                                                                                                                if (guideline3 != null) {
                                                                                                                                                                                                    id = R.id.productTotalTitleTextView;
                                                                                                                                                                                                    TextView textView33 = view3.findViewById(R.id.productTotalTitleTextView);
                                                                                                                                                                                                    if (textView33 != null) {
                                                                                                                                                                                                        id = R.id.productTotalValueTextView;
                                                                                                                                                                                                        TextView textView34 = view3.findViewById(R.id.productTotalValueTextView);
                                                                                                                                                                                                        if (textView34 != null) {
                                                                                                                                                                                                            id = R.id.productTotalWithTaxTitleTextView;
                                                                                                                                                                                                            TextView textView35 = view3.findViewById(R.id.productTotalWithTaxTitleTextView);
                                                                                                                                                                                                            if (textView35 != null) {
                                                                                                                                                                                                                id = R.id.productTotalWithTaxValueTextView;
                                                                                                                                                                                                                TextView textView36 = view3.findViewById(R.id.productTotalWithTaxValueTextView);
                                                                                                                                                                                                                if (textView36 != null) {
                                                                                                                                                                                                                    id = R.id.shippingTotalTitleTextView;
                                                                                                                                                                                                                    TextView textView37 = view3.findViewById(R.id.shippingTotalTitleTextView);
                                                                                                                                                                                                                    if (textView37 != null) {
                                                                                                                                                                                                                        id = R.id.shippingTotalValueTextView;
                                                                                                                                                                                                                        TextView textView38 = view3.findViewById(R.id.shippingTotalValueTextView);
                                                                                                                                                                                                                        if (textView38 != null) {
                                                                                                                                                                                                                            id = R.id.totalPaidTitleTextView;
                                                                                                                                                                                                                            TextView textView39 = view3.findViewById(R.id.totalPaidTitleTextView);
                                                                                                                                                                                                                            if (textView39 != null) {
                                                                                                                                                                                                                                id = R.id.totalPaidValueTextView;
                                                                                                                                                                                                                                TextView textView40 = view3.findViewById(R.id.totalPaidValueTextView);
                                                                                                                                                                                                                                if (textView40 != null) {
                                                                                                                                                                                                                                    id = R.id.totalTitleTextView;
                                                                                                                                                                                                                                    TextView textView41 = view3.findViewById(R.id.totalTitleTextView);
                                                                                                                                                                                                                                    if (textView41 != null) {
                                                                                                                                                                                                                                        id = R.id.totalValueTextView;
                                                                                                                                                                                                                                        TextView textView42 = view3.findViewById(R.id.totalValueTextView);
                                                                                                                                                                                                                                        if (textView42 != null) {
                                                                                                                                                                                                                                            id = R.id.wrappingTotalTitleTextView;
                                                                                                                                                                                                                                            TextView textView43 = view3.findViewById(R.id.wrappingTotalTitleTextView);
                                                                                                                                                                                                                                            if (textView43 != null) {
                                                                                                                                                                                                                                                id = R.id.wrappingTotalValueTextView;
                                                                                                                                                                                                                                                TextView textView44 = view3.findViewById(R.id.wrappingTotalValueTextView);
                                                                                                                                                                                                                                                if (textView44 != null) {
                                                                                                                                                                                                                                                    // OrderTotalBinding takes the guideline fourth,
                                                                                                                                                                                                                                                    // after the discount title and value, matching the
                                                                                                                                                                                                                                                    // order in which the lookups run. The other twelve
                                                                                                                                                                                                                                                    // text views follow as title and value pairs for
                                                                                                                                                                                                                                                    // products, products with tax, shipping, paid, total
                                                                                                                                                                                                                                                    // and wrapping.
                                                                                                                                                                                                                                                    OrderTotalBinding orderTotalBinding = new OrderTotalBinding((ConstraintLayout) view3, textView31, textView32, guideline3, textView33, textView34, textView35, textView36, textView37, textView38, textView39, textView40, textView41, textView42, textView43, textView44);
                                                                                                                                                                                                                                                    // The id for a missing shipping sub-layout also
                                                                                                                                                                                                                                                    // comes only from its else branch.
                                                                                                                                                                                                                                                    View view4 = inflaterView.findViewById(R.id.partialFragmentOrderDetailsGeneralShippingAddress);
                                                                                                                                                                                                                                                    if (view4 != null) {
                                                                                                                                                                                                                                                        id = R.id.guideline;
                                                                                                                                                                                                                                                        // Here the guideline is searched first, and it is
                                                                                                                                                                                                                                                        // the second constructor argument of
                                                                                                                                                                                                                                                        // ShippingAddressBinding.
                                                                                                                                                                                                                                                        Guideline guideline4 = view4.findViewById(R.id.guideline);
                                                                                                                                                                                                                                                        if (guideline4 != null) {
                                                                                                                                                                                                                                                            id = R.id.shippingAddress2TitleTextView;
                                                                                                                                                                                                                                                            TextView textView45 = view4.findViewById(R.id.shippingAddress2TitleTextView);
                                                                                                                                                                                                                                                            if (textView45 != null) {
                                                                                                                                                                                                                                                                id = R.id.shippingAddress2ValueTextView;
                                                                                                                                                                                                                                                                TextView textView46 = view4.findViewById(R.id.shippingAddress2ValueTextView);
                                                                                                                                                                                                                                                                if (textView46 != null) {
                                                                                                                                                                                                                                                                    id = R.id.shippingAddressTitleTextView;
                                                                                                                                                                                                                                                                    TextView textView47 = view4.findViewById(R.id.shippingAddressTitleTextView);
                                                                                                                                                                                                                                                                    if (textView47 != null) {
                                                                                                                                                                                                                                                                        id = R.id.shippingAddressValueTextView;
                                                                                                                                                                                                                                                                        TextView textView48 = view4.findViewById(R.id.shippingAddressValueTextView);
                                                                                                                                                                                                                                                                        if (textView48 != null) {
                                                                                                                                                                                                                                                                            id = R.id.shippingCityTitleTextView;
                                                                                                                                                                                                                                                                            TextView textView49 = view4.findViewById(R.id.shippingCityTitleTextView);
                                                                                                                                                                                                                                                                            if (textView49 != null) {
                                                                                                                                                                                                                                                                                id = R.id.shippingCityValueTextView;
                                                                                                                                                                                                                                                                                TextView textView50 = view4.findViewById(R.id.shippingCityValueTextView);
                                                                                                                                                                                                                                                                                if (textView50 != null) {
                                                                                                                                                                                                                                                                                    id = R.id.shippingCompanyTitleTextView;
                                                                                                                                                                                                                                                                                    TextView textView51 = view4.findViewById(R.id.shippingCompanyTitleTextView);
                                                                                                                                                                                                                                                                                    if (textView51 != null) {
                                                                                                                                                                                                                                                                                        id = R.id.shippingCompanyValueTextView;
                                                                                                                                                                                                                                                                                        TextView textView52 = view4.findViewById(R.id.shippingCompanyValueTextView);
                                                                                                                                                                                                                                                                                        if (textView52 != null) {
                                                                                                                                                                                                                                                                                            id = R.id.shippingCountryTitleTextView;
                                                                                                                                                                                                                                                                                            TextView textView53 = view4.findViewById(R.id.shippingCountryTitleTextView);
                                                                                                                                                                                                                                                                                            if (textView53 != null) {
                                                                                                                                                                                                                                                                                                id = R.id.shippingCountryValueTextView;
                                                                                                                                                                                                                                                                                                TextView textView54 = view4.findViewById(R.id.shippingCountryValueTextView);
                                                                                                                                                                                                                                                                                                if (textView54 != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.shippingCustomerNameTitleTextView;
                                                                                                                                                                                                                                                                                                    TextView textView55 = view4.findViewById(R.id.shippingCustomerNameTitleTextView);
                                                                                                                                                                                                                                                                                                    if (textView55 != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.shippingCustomerNameValueTextView;
                                                                                                                                                                                                                                                                                                        TextView textView56 = view4.findViewById(R.id.shippingCustomerNameValueTextView);
                                                                                                                                                                                                                                                                                                        if (textView56 != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.shippingHomePhoneTitleTextView;
                                                                                                                                                                                                                                                                                                            TextView textView57 = view4.findViewById(R.id.shippingHomePhoneTitleTextView);
                                                                                                                                                                                                                                                                                                            if (textView57 != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.shippingHomePhoneValueTextView;
                                                                                                                                                                                                                                                                                                                TextView textView58 = view4.findViewById(R.id.shippingHomePhoneValueTextView);
                                                                                                                                                                                                                                                                                                                if (textView58 != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.shippingMobilePhoneTitleTextView;
                                                                                                                                                                                                                                                                                                                    TextView textView59 = view4.findViewById(R.id.shippingMobilePhoneTitleTextView);
                                                                                                                                                                                                                                                                                                                    if (textView59 != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.shippingMobilePhoneValueTextView;
                                                                                                                                                                                                                                                                                                                        TextView textView60 = view4.findViewById(R.id.shippingMobilePhoneValueTextView);
                                                                                                                                                                                                                                                                                                                        if (textView60 != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.shippingPostCodeTitleTextView;
                                                                                                                                                                                                                                                                                                                            TextView textView61 = view4.findViewById(R.id.shippingPostCodeTitleTextView);
                                                                                                                                                                                                                                                                                                                            if (textView61 != null) {
                                                                                                                                                                                                                                                                                                                                id = R.id.shippingPostCodeValueTextView;
                                                                                                                                                                                                                                                                                                                                TextView textView62 = view4.findViewById(R.id.shippingPostCodeValueTextView);
                                                                                                                                                                                                                                                                                                                                if (textView62 != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.shippingStateTitleTextView;
                                                                                                                                                                                                                                                                                                                                    TextView textView63 = view4.findViewById(R.id.shippingStateTitleTextView);
                                                                                                                                                                                                                                                                                                                                    if (textView63 != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.shippingStateValueTextView;
                                                                                                                                                                                                                                                                                                                                        TextView textView64 = view4.findViewById(R.id.shippingStateValueTextView);
                                                                                                                                                                                                                                                                                                                                        if (textView64 != null) {
                                                                                                                                                                                                                                                                                                                                            // ShippingAddressBinding receives the root, the
                                                                                                                                                                                                                                                                                                                                            // guideline, then twenty text views in lookup order,
                                                                                                                                                                                                                                                                                                                                            // title before value for each field.
                                                                                                                                                                                                                                                                                                                                            ShippingAddressBinding shippingAddressBinding = new ShippingAddressBinding((ConstraintLayout) view4, guideline4, textView45, textView46, textView47, textView48, textView49, textView50, textView51, textView52, textView53, textView54, textView55, textView56, textView57, textView58, textView59, textView60, textView61, textView62, textView63, textView64);
                                                                                                                                                                                                                                                                                                                                            // The last five lookups, shippingAddressBlock
                                                                                                                                                                                                                                                                                                                                            // through shippingAddressTitleText, take their id
                                                                                                                                                                                                                                                                                                                                            // only from the else branches. None is assigned
                                                                                                                                                                                                                                                                                                                                            // before its findViewById.
                                                                                                                                                                                                                                                                                                                                            ExpandableLayout expandableLayout3 = inflaterView.findViewById(R.id.shippingAddressBlock);
                                                                                                                                                                                                                                                                                                                                            if (expandableLayout3 != null) {
                                                                                                                                                                                                                                                                                                                                                ConstraintLayout constraintLayout4 = inflaterView.findViewById(R.id.shippingAddressBlockTitle);
                                                                                                                                                                                                                                                                                                                                                if (constraintLayout4 != null) {
                                                                                                                                                                                                                                                                                                                                                    ImageView imageView4 = inflaterView.findViewById(R.id.shippingAddressExpandableIcon);
                                                                                                                                                                                                                                                                                                                                                    if (imageView4 != null) {
                                                                                                                                                                                                                                                                                                                                                        TextView textView65 = inflaterView.findViewById(R.id.shippingAddressSubtitleText);
                                                                                                                                                                                                                                                                                                                                                        if (textView65 != null) {
                                                                                                                                                                                                                                                                                                                                                            TextView textView66 = inflaterView.findViewById(R.id.shippingAddressTitleText);
                                                                                                                                                                                                                                                                                                                                                            if (textView66 != null) {
                                                                                                                                                                                                                                                                                                                                                                // The outer binding receives the root twice, first
                                                                                                                                                                                                                                                                                                                                                                // as root and again as the twelfth argument. It also
                                                                                                                                                                                                                                                                                                                                                                // takes the four sub-bindings and the title rows,
                                                                                                                                                                                                                                                                                                                                                                // icons, subtitle and title texts of the four
                                                                                                                                                                                                                                                                                                                                                                // blocks.
                                                                                                                                                                                                                                                                                                                                                                OrderGeneralBinding orderGeneralBinding = new OrderGeneralBinding(nestedScrollView, expandableLayout, constraintLayout, imageView, textView, textView2, expandableLayout1, constraintLayout2, textView3, imageView2, textView4, nestedScrollView, expandableLayout2, constraintLayout3, imageView3, textView5, textView6, billingAddressBinding, itemTextBinding, orderTotalBinding, shippingAddressBinding, expandableLayout3, constraintLayout4, imageView4, textView65, textView66);

                                                                                                                                                                                                                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(orderGeneralBinding, "inflate(inflater)");

                                                                                                                                                                                                                                                                                                                                                                // binding is assigned only here, on the path where
                                                                                                                                                                                                                                                                                                                                                                // every view was found. Any missing view leaves the
                                                                                                                                                                                                                                                                                                                                                                // field as it was before this call, so a failure
                                                                                                                                                                                                                                                                                                                                                                // cannot leave a partly filled binding in it.
                                                                                                                                                                                                                                                                                                                                                                binding = orderGeneralBinding;
                                                                                                                                                                                                                                                                                                                                                                if (orderGeneralBinding == null) {
                                                                                                                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                // Returning the inflated root makes it the
                                                                                                                                                                                                                                                                                                                                                                // fragment's view, which Fragment then passes to
                                                                                                                                                                                                                                                                                                                                                                // onViewCreated.
                                                                                                                                                                                                                                                                                                                                                                return nestedScrollView;
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                            // Reached when shippingAddressTitleText is missing.
                                                                                                                                                                                                                                                                                                                                                            // Control falls through the closing braces to the
                                                                                                                                                                                                                                                                                                                                                            // shared throw at the end of the method.
                                                                                                                                                                                                                                                                                                                                                            id = R.id.shippingAddressTitleText;
                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                            id = R.id.shippingAddressSubtitleText;
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                        id = R.id.shippingAddressExpandableIcon;
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                    id = R.id.shippingAddressBlockTitle;
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                id = R.id.shippingAddressBlock;
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        // Names the shipping sub-layout, since no id was
                                                                                                                                                                                                                                                        // assigned before its lookup.
                                                                                                                                                                                                                                                        id = R.id.partialFragmentOrderDetailsGeneralShippingAddress;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    id = R.id.wrappingTotalValueTextView;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                id = R.id.wrappingTotalTitleTextView;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            id = R.id.totalValueTextView;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        id = R.id.totalTitleTextView;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    id = R.id.totalPaidValueTextView;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                id = R.id.totalPaidTitleTextView;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            id = R.id.shippingTotalValueTextView;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        id = R.id.shippingTotalTitleTextView;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    id = R.id.productTotalWithTaxValueTextView;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                id = R.id.productTotalWithTaxTitleTextView;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            id = R.id.productTotalValueTextView;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        id = R.id.productTotalTitleTextView;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    id = R.id.guideline;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                id = R.id.discountTotalValueTextView;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            id = R.id.discountTotalTitleTextView;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // Names the order-total sub-layout for the same
                                                                                                                                                                                        // reason.
                                                                                                                                                                                        id = R.id.partialFragmentOrderDetailsGeneralOrderTotal;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    id = R.id.guideline;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                id = R.id.customerNameValueTextView;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            id = R.id.customerNameTitleTextView;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        id = R.id.customerEmailValueTextView;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    id = R.id.customerEmailTitleTextView;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                // Names the customer sub-layout, whose lookup also
                                                                                                                                                                // had no id assigned before it.
                                                                                                                                                                id = R.id.partialFragmentOrderDetailsGeneralCustomer;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            id = R.id.guideline;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        id = R.id.billingStateValueTextView;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    id = R.id.billingStateTitleTextView;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                id = R.id.billingPostCodeValueTextView;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            id = R.id.billingPostCodeTitleTextView;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id = R.id.billingMobilePhoneValueTextView;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = R.id.billingMobilePhoneTitleTextView;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = R.id.billingHomePhoneValueTextView;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.billingHomePhoneTitleTextView;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.billingCustomerNameValueTextView;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = R.id.billingCustomerNameTitleTextView;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.billingCountryValueTextView;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.billingCountryTitleTextView;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.billingCompanyValueTextView;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.billingCompanyTitleTextView;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.billingCityValueTextView;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.billingCityTitleTextView;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.billingAddressValueTextView;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.billingAddressTitleTextView;
                                                                                }
                                                                            } else {
                                                                                id = R.id.billingAddress2ValueTextView;
                                                                            }
                                                                        } else {
                                                                            id = R.id.billingAddress2TitleTextView;
                                                                        }
                                                                    } else {
                                                                        id = R.id.partialFragmentOrderDetailsGeneralBillingAddress;
                                                                    }
                                                                } else {
                                                                    id = R.id.orderTotalTitleText;
                                                                }
                                                            } else {
                                                                id = R.id.orderTotalSubtitleText;
                                                            }
                                                        } else {
                                                            id = R.id.orderTotalExpandableIcon;
                                                        }
                                                    } else {
                                                        id = R.id.orderTotalBlockTitle;
                                                    }
                                                } else {
                                                    // Last else of the chain. It names orderTotalBlock,
                                                    // the first lookup that has an else branch.
                                                    id = R.id.orderTotalBlock;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the id in package:type/entry form, so
        // the message identifies the exact view. It throws Resources.NotFoundException itself if
        // id is not a valid resource.
        String missingId = inflaterView.getResources().getResourceName(id);
        // Every path that does not return ends here, so onCreateView either returns a fully bound
        // root or throws. It never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Reapplies the bottom padding of contentContainer each time the fragment starts and keeps its
     * left, top and right padding. The bottom value is set outright from a dimension rather than
     * added, so repeated starts do not make it grow.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Three reads of binding fetch the same contentContainer. The padding is applied through
        // the first one, frameLayout.
        OrderGeneralBinding orderGeneralBinding = this.binding;
        if (orderGeneralBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FrameLayout frameLayout = orderGeneralBinding.contentContainer;
        // Left and right are read with getPaddingLeft and getPaddingRight, which match the left,
        // top, right, bottom order of setPadding, despite the local names paddingStart and
        // paddingEnd.
        int paddingStart = frameLayout.getPaddingLeft();
        OrderGeneralBinding orderGeneralBinding1 = this.binding;
        if (orderGeneralBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FrameLayout frameLayout1 = orderGeneralBinding1.contentContainer;
        int paddingTop = frameLayout1.getPaddingTop();
        OrderGeneralBinding orderGeneralBinding2 = this.binding;
        if (orderGeneralBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FrameLayout frameLayout2 = orderGeneralBinding2.contentContainer;
        int paddingEnd = frameLayout2.getPaddingRight();
        // requireContext throws IllegalStateException if the fragment is not attached.
        // getDimensionPixelSize converts floating_action_button_area to whole pixels for the
        // current density.
        int paddingBottom = this.requireContext().getResources().getDimensionPixelSize(R.dimen.floating_action_button_area);
        // For example, with left 16, top 8, right 16 and a resolved dimension of 88, setPadding
        // receives 16, 8, 16, 88, whatever the previous bottom padding was.
        frameLayout.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    /**
     * Sets the fixed labels and wires clicks once per created view, after onCreateView has set
     * binding. It uses no order data, so it can run before onActivityCreated starts the load;
     * bindOrder fills the value views later.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Same lateinit-style check as in bindOrder. Only the first of these checks can see a
        // different value from the others, since nothing here assigns binding.
        OrderGeneralBinding orderGeneralBinding = this.binding;
        if (orderGeneralBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        OrderTotalBinding orderTotal = orderGeneralBinding.orderTotal;

        TextView textView = orderTotal.totalTitleView;
        // Titles are built by nesting: the label string becomes the argument of string_with_colon,
        // so where the colon goes comes from that one resource.
        textView.setText(this.getString(R.string.string_with_colon, this.getString(R.string.hint_total)));

        // The address label is built once and set on both address blocks.
        String string = this.getString(R.string.string_with_colon, this.getString(R.string.address));

        OrderGeneralBinding orderGeneralBinding2 = this.binding;
        if (orderGeneralBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        BillingAddressBinding billingAddress = orderGeneralBinding2.billingAddress;

        TextView textView2 = billingAddress.addressTitleView;

        // Billing block address title. It shares the same string instance with the shipping block.
        textView2.setText(string);

        OrderGeneralBinding orderGeneralBinding3 = this.binding;
        if (orderGeneralBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ShippingAddressBinding shippingAddress = orderGeneralBinding3.shippingAddress;

        TextView textView5 = shippingAddress.addressTitleView;
        textView5.setText(string);

        // hint_address_2 takes the address string as its format argument, and the result is again
        // shared by both blocks.
        String string3 = this.getString(R.string.hint_address_2, this.getString(R.string.address));

        OrderGeneralBinding orderGeneralBinding4 = this.binding;
        if (orderGeneralBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        BillingAddressBinding billingAddress2 = orderGeneralBinding4.billingAddress;

        TextView textView12 = billingAddress2.address2TitleView;
        // Billing second-line title.
        textView12.setText(string3);

        OrderGeneralBinding orderGeneralBinding5 = this.binding;
        if (orderGeneralBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ShippingAddressBinding shippingAddress2 = orderGeneralBinding5.shippingAddress;

        TextView textView13 = shippingAddress2.address2TitleView;
        // Shipping second-line title, set from the same string3.
        textView13.setText(string3);

        OrderGeneralBinding orderGeneralBinding6 = this.binding;
        if (orderGeneralBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ConstraintLayout constraintLayout2 = orderGeneralBinding6.billingAddressBlockTitle;
        // Each of the four block title rows gets a different listener class, each constructed with
        // this fragment. Here billingAddressBlockTitle gets an OrderGeneralClickListener.
        constraintLayout2.setOnClickListener(new OrderGeneralClickListener(this));

        OrderGeneralBinding orderGeneralBinding7 = this.binding;
        if (orderGeneralBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ConstraintLayout constraintLayout3 = orderGeneralBinding7.customerBlockTitle;
        // customerBlockTitle gets an OrderGeneralExpandClickListener, also holding this fragment.
        constraintLayout3.setOnClickListener(new OrderGeneralExpandClickListener(this));

        OrderGeneralBinding orderGeneralBinding8 = this.binding;
        if (orderGeneralBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ConstraintLayout constraintLayout4 = orderGeneralBinding8.orderTotalBlockTitle;
        // orderTotalBlockTitle gets an ExpandableToggleListener holding this fragment.
        constraintLayout4.setOnClickListener(new ExpandableToggleListener(this));

        OrderGeneralBinding orderGeneralBinding9 = this.binding;
        if (orderGeneralBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ConstraintLayout constraintLayout5 = orderGeneralBinding9.shippingAddressBlockTitle;
        // shippingAddressBlockTitle gets an OrderGeneralActionClickListener holding this fragment.
        constraintLayout5.setOnClickListener(new OrderGeneralActionClickListener(this));

        OrderGeneralBinding orderGeneralBinding10 = this.binding;
        if (orderGeneralBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        BillingAddressBinding billingAddress3 = orderGeneralBinding10.billingAddress;

        TextView textView17 = billingAddress3.homePhoneView;
        // Each of the four phone value views gets its own new PhoneClickListener holding this
        // fragment; no instance is shared between views. The listeners are attached before
        // bindOrder has put any number into the views.
        textView17.setOnClickListener(new PhoneClickListener(this));

        OrderGeneralBinding orderGeneralBinding11 = this.binding;
        if (orderGeneralBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        BillingAddressBinding billingAddress4 = orderGeneralBinding11.billingAddress;

        TextView textView18 = billingAddress4.mobilePhoneView;
        // Billing mobile phone gets its own listener instance.
        textView18.setOnClickListener(new PhoneClickListener(this));

        OrderGeneralBinding orderGeneralBinding12 = this.binding;
        if (orderGeneralBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ShippingAddressBinding shippingAddress3 = orderGeneralBinding12.shippingAddress;

        TextView textView19 = shippingAddress3.homePhoneView;
        // Shipping home phone gets its own listener instance.
        textView19.setOnClickListener(new PhoneClickListener(this));

        OrderGeneralBinding orderGeneralBinding13 = this.binding;
        if (orderGeneralBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ShippingAddressBinding shippingAddress4 = orderGeneralBinding13.shippingAddress;

        TextView textView20 = shippingAddress4.mobilePhoneView;
        // Shipping mobile phone gets its own listener instance.
        textView20.setOnClickListener(new PhoneClickListener(this));

        OrderGeneralBinding orderGeneralBinding14 = this.binding;
        if (orderGeneralBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ItemTextBinding customer = orderGeneralBinding14.customer;

        TextView textView21 = customer.subtitleView;
        // The customer, billing and shipping name titles each build the same string_with_colon
        // text from the name string separately.
        textView21.setText(this.getString(R.string.string_with_colon, this.getString(R.string.name)));

        OrderGeneralBinding orderGeneralBinding15 = this.binding;
        if (orderGeneralBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        BillingAddressBinding billingAddress5 = orderGeneralBinding15.billingAddress;

        TextView textView24 = billingAddress5.customerNameTitleView;
        // Billing name title.
        textView24.setText(this.getString(R.string.string_with_colon, this.getString(R.string.name)));

        OrderGeneralBinding orderGeneralBinding16 = this.binding;
        if (orderGeneralBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ShippingAddressBinding shippingAddress5 = orderGeneralBinding16.shippingAddress;

        TextView textView25 = shippingAddress5.customerNameTitleView;
        // Shipping name title, the last label set here.
        textView25.setText(this.getString(R.string.string_with_colon, this.getString(R.string.name)));
    }

    /**
     * Starts loading the order once the activity is created. The view model comes from the lazy
     * delegate and the order id from the arguments. The same LiveData from getGeneralDetails is
     * passed to load and to observeState, so the loader and the observer work on one instance.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The first getValue runs ViewModelInitializer. The cast is to
        // OrderDetailsGeneralViewModel, which needs no import because it is in this package.
        OrderDetailsGeneralViewModel viewModel = (OrderDetailsGeneralViewModel) this.viewModelDelegate.getValue();
        Bundle arguments = getArguments();

        // With no arguments, or no order_id key, the id is 0L. For example, arguments holding
        // order_id 42 give 42, and a null Bundle gives 0.
        long order_id = arguments != null ? arguments.getLong("order_id", 0L) : 0L;
        // generalDetails is a raw MutableLiveData, so no element type is checked here; the
        // observer has to accept whatever the view model stores in it.
        MutableLiveData generalDetails = viewModel.getGeneralDetails();
        // load receives the LiveData and an OrderGeneralLoadCallback that captures both the view
        // model and the order id read above.
        viewModel.load(generalDetails, new OrderGeneralLoadCallback(viewModel, order_id));

        // observeState is called after load is requested. OrderGeneralObserver holds this
        // fragment, through which it can reach bindOrder's target views.
        observeState(generalDetails, new OrderGeneralObserver(this));
    }

    /**
     * Only sets up the lazy view-model delegate and touches no Android context, because a fragment
     * is not attached yet when it is constructed.
     */
    public OrderDetailsGeneralFragment() {
        // Lazily obtains the view model for this fragment.
        final class ViewModelInitializer extends Lambda implements Function0 {
            /**
             * Runs once, on the first viewModelDelegate.getValue, and returns the view model that
             * MiscUtils.getFragmentViewModel gives for this fragment and
             * OrderDetailsGeneralViewModel.class.
             */
            @Override
            public Object invoke() {
                // OrderDetailsGeneralFragment.this reaches the enclosing fragment from inside the
                // local class. The null and 2 arguments are passed exactly as written.
                return (OrderDetailsGeneralViewModel) MiscUtils.getFragmentViewModel(
                        OrderDetailsGeneralFragment.this, OrderDetailsGeneralViewModel.class, null, 2);
            }

            public ViewModelInitializer() {
                // super(0) gives Lambda an arity of zero, matching Function0's parameterless
                // invoke.
                super(0);
            }
        }
        // Kotlin's lazy with no mode argument synchronizes the first initialization, so concurrent
        // getValue calls still create the view model only once.
        viewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }
}
