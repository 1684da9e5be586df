/*
 * Paged RecyclerView adapter that shows one card per stored address and reports a tapped address
 * to a selection listener. The adapter takes items from its differ, which compares them with
 * AddressDiffCallback, and hands each non-null item to an AddressViewHolder. The holder looks up
 * every label and value view once, when it is created, and keeps them in an AddressBinding. On
 * each bind it fills the titles from string resources and the values from the DbAddress fields. A
 * tap on the row calls listener.onAddressSelected with the row's item, while taps on the phone
 * numbers go to their own click listeners.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbAddress;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class AddressListAdapter extends PagingRecyclerAdapter {
    /**
     * Set by the host and may stay null, in which case row taps are ignored.
     */
    public AddressSelectionListener listener;

    /**
     * Receives the address of a tapped row through onAddressSelected.
     */
    public interface AddressSelectionListener {
        void onAddressSelected(DbAddress dbAddress);

        void onTextChanged(String str);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast throws ClassCastException if a holder of another type reaches here, so holders
        // must come from createItemViewHolder below.
        Intrinsics.checkNotNullParameter((AddressViewHolder) viewHolder, "holder");
        DbAddress dbAddress = (DbAddress) getDiffer().getItem(i);
        // The differ may yield null for a position; such a holder is left unbound and keeps
        // whatever it showed last.
        if (dbAddress != null) {
            ((AddressViewHolder) viewHolder).bind(dbAddress);
        }
    }

    /**
     * The comparator returned here decides which rows the differ treats as the same, and which it
     * rebinds after a list update.
     */
    @Override
    public DiffUtil.ItemCallback<DbAddress> createPagingSource() {
        return new AddressDiffCallback();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view built here must contain every child the holder's constructor looks up, or
        // creating the holder throws.
        return new AddressViewHolder(StringUtils2.d(viewGroup, R.layout.list_item_address, viewGroup, false, "from(parent.context).inflate(R.layout.list_item_address, parent, false)"));
    }

    /**
     * Holds the views of one address row and acts as the click listener for the whole row.
     */
    public final class AddressViewHolder extends BaseViewHolder implements View.OnClickListener {
        /**
         * Assigned once in the constructor; onBind relies on it being non-null.
         */
        public AddressBinding binding;

        public AddressViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(AddressListAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "itemView");
            // Every view of the item layout is required; a missing one is reported by its resource name.
            int id;
            // Each step stores the id before its lookup, so when a view is missing, the break
            // leaves id naming that view for the error below. Keeping each id assignment ahead of
            // its findViewById is what makes the message point at the right view.
            missingView:
            {
                id = R.id.address2TitleTextView;
                // A view that exists under an id but has another type fails the cast with
                // ClassCastException instead of taking the missing-view path.
                TextView address2TitleTextView = (TextView) view.findViewById(id);
                if (address2TitleTextView == null) {
                    break missingView;
                }
                id = R.id.address2ValueTextView;
                TextView address2ValueTextView = (TextView) view.findViewById(id);
                if (address2ValueTextView == null) {
                    break missingView;
                }
                id = R.id.addressTitleTextView;
                TextView addressTitleTextView = (TextView) view.findViewById(id);
                if (addressTitleTextView == null) {
                    break missingView;
                }
                id = R.id.addressValueTextView;
                TextView addressValueTextView = (TextView) view.findViewById(id);
                if (addressValueTextView == null) {
                    break missingView;
                }
                id = R.id.cityTitleTextView;
                TextView cityTitleTextView = (TextView) view.findViewById(id);
                if (cityTitleTextView == null) {
                    break missingView;
                }
                id = R.id.cityValueTextView;
                TextView cityValueTextView = (TextView) view.findViewById(id);
                if (cityValueTextView == null) {
                    break missingView;
                }
                id = R.id.companyTitleTextView;
                TextView companyTitleTextView = (TextView) view.findViewById(id);
                if (companyTitleTextView == null) {
                    break missingView;
                }
                id = R.id.companyValueTextView;
                TextView companyValueTextView = (TextView) view.findViewById(id);
                if (companyValueTextView == null) {
                    break missingView;
                }
                id = R.id.countryTitleTextView;
                TextView countryTitleTextView = (TextView) view.findViewById(id);
                if (countryTitleTextView == null) {
                    break missingView;
                }
                id = R.id.countryValueTextView;
                TextView countryValueTextView = (TextView) view.findViewById(id);
                if (countryValueTextView == null) {
                    break missingView;
                }
                id = R.id.customerNameTitleTextView;
                TextView customerNameTitleTextView = (TextView) view.findViewById(id);
                if (customerNameTitleTextView == null) {
                    break missingView;
                }
                id = R.id.customerNameValueTextView;
                TextView customerNameValueTextView = (TextView) view.findViewById(id);
                if (customerNameValueTextView == null) {
                    break missingView;
                }
                id = R.id.guideline;
                // The only lookup that expects a Guideline rather than a TextView.
                Guideline guideline = (Guideline) view.findViewById(id);
                if (guideline == null) {
                    break missingView;
                }
                id = R.id.homePhoneTitleTextView;
                TextView homePhoneTitleTextView = (TextView) view.findViewById(id);
                if (homePhoneTitleTextView == null) {
                    break missingView;
                }
                id = R.id.homePhoneValueTextView;
                TextView homePhoneValueTextView = (TextView) view.findViewById(id);
                if (homePhoneValueTextView == null) {
                    break missingView;
                }
                id = R.id.mobilePhoneTitleTextView;
                TextView mobilePhoneTitleTextView = (TextView) view.findViewById(id);
                if (mobilePhoneTitleTextView == null) {
                    break missingView;
                }
                id = R.id.mobilePhoneValueTextView;
                TextView mobilePhoneValueTextView = (TextView) view.findViewById(id);
                if (mobilePhoneValueTextView == null) {
                    break missingView;
                }
                id = R.id.postCodeTitleTextView;
                TextView postCodeTitleTextView = (TextView) view.findViewById(id);
                if (postCodeTitleTextView == null) {
                    break missingView;
                }
                id = R.id.postCodeValueTextView;
                TextView postCodeValueTextView = (TextView) view.findViewById(id);
                if (postCodeValueTextView == null) {
                    break missingView;
                }
                id = R.id.stateTitleTextView;
                TextView stateTitleTextView = (TextView) view.findViewById(id);
                if (stateTitleTextView == null) {
                    break missingView;
                }
                id = R.id.stateValueTextView;
                TextView stateValueTextView = (TextView) view.findViewById(id);
                if (stateValueTextView == null) {
                    break missingView;
                }
                // Reached only when all 21 lookups succeeded; the root view itself must be a
                // ConstraintLayout, or this cast throws.
                AddressBinding bind = new AddressBinding((ConstraintLayout) view,
                        address2TitleTextView, address2ValueTextView, addressTitleTextView, addressValueTextView,
                        cityTitleTextView, cityValueTextView, companyTitleTextView, companyValueTextView,
                        countryTitleTextView, countryValueTextView, customerNameTitleTextView,
                        customerNameValueTextView, guideline, homePhoneTitleTextView, homePhoneValueTextView,
                        mobilePhoneTitleTextView, mobilePhoneValueTextView, postCodeTitleTextView,
                        postCodeValueTextView, stateTitleTextView, stateValueTextView);
                Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                this.binding = bind;
                // Taps anywhere on the row that no child view handles reach onClick below.
                view.setOnClickListener(this);
                return;
            }
            // Reached only through a break, with id holding the first missing view. For example, a
            // layout without cityValueTextView reports that name after the first five lookups
            // succeed.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onBind(Object obj) {
            // The item is cast to DbAddress, so an item of any other type throws
            // ClassCastException here.
            DbAddress dbAddress = (DbAddress) obj;
            Intrinsics.checkNotNullParameter(dbAddress, "item");
            View view = this.itemView;
            // The localized address word feeds two titles: the address title formats it with
            // string_with_colon, and the second-line title passes it to hint_address_2.
            String string = view.getContext().getString(R.string.address);
            this.binding.addressTitleTextView.setText(view.getContext().getString(R.string.string_with_colon, string));
            this.binding.address2TitleTextView.setText(view.getContext().getString(R.string.hint_address_2, string));
            // First and last name are passed in that order as the two format arguments of
            // string_customer_name, so that resource decides how they are joined.
            this.binding.customerNameValueTextView.setText(view.getContext().getString(R.string.string_customer_name, dbAddress.firstName, dbAddress.lastName));
            // Values are set straight from the DbAddress fields, and a null field leaves its
            // TextView empty.
            this.binding.companyValueTextView.setText(dbAddress.company);
            this.binding.addressValueTextView.setText(dbAddress.address1);
            this.binding.address2ValueTextView.setText(dbAddress.address2);
            this.binding.postCodeValueTextView.setText(dbAddress.postCode);
            this.binding.cityValueTextView.setText(dbAddress.city);
            this.binding.countryValueTextView.setText(dbAddress.country);
            this.binding.stateValueTextView.setText(dbAddress.state);
            TextView textView = this.binding.homePhoneTitleTextView;
            StringUtils2.D0(new Object[]{view.getContext().getString(R.string.home_phone)}, 1, "%s:", "java.lang.String.format(this, *args)", textView);
            TextView textView2 = this.binding.mobilePhoneTitleTextView;
            StringUtils2.D0(new Object[]{view.getContext().getString(R.string.mobile_phone)}, 1, "%s:", "java.lang.String.format(this, *args)", textView2);
            // Each bind sets the phone text first and then installs a new AddressClickListener,
            // which replaces the one left from the item this holder showed before.
            this.binding.homePhoneValueTextView.setText(dbAddress.homePhone);
            TextView textView3 = this.binding.homePhoneValueTextView;
            // A child view with its own click listener consumes the tap, so tapping a phone number
            // does not trigger the row's onClick.
            textView3.setOnClickListener(new AddressClickListener(this));
            this.binding.mobilePhoneValueTextView.setText(dbAddress.mobilePhone);
            TextView textView4 = this.binding.mobilePhoneValueTextView;
            textView4.setOnClickListener(new AddressClickListener(this));
        }

        /** The adapter this row belongs to. */
        public final AddressListAdapter getAdapter() {
            return AddressListAdapter.this;
        }

        @Override
        public void onClick(View view) {
            // The listener is read at tap time, so one set after binding still receives taps; when
            // none is set, the tap is dropped.
            AddressSelectionListener addressSelectionListener = AddressListAdapter.this.listener;
            if (addressSelectionListener != null) {
                // The cast assumes that the holder's current item is a DbAddress.
                addressSelectionListener.onAddressSelected((DbAddress) getItem());
            }
        }
    }
}
