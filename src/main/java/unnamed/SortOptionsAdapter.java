/*
 * Keeps the rows in a ListAdapter, which diffs each submitted list with OptionDiff. A row counts
 * as the same item while its subject code and sort type match, and as changed when its direction
 * differs. Each ViewHolder attaches its click listeners once, when it is created. onBind reads the
 * current Option, and the static iconOf and nameOf turn its subject and sort type into drawable
 * and string resources. getSortType and iconOf pick the subject's subclass from the same five
 * cases.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Objects;

/**
 * The rows of the sort dialog (SortDialogFragment): one per sort option of a list, with its name and
 * a button per direction. The option in use carries its direction, which shows selected. A tap on a
 * direction button is reported to the listener with the row's option.
 */
public final class SortOptionsAdapter extends ListAdapter<SortOptionsAdapter.Option, SortOptionsAdapter.ViewHolder> {

    /** May stay null; taps are then dropped. */
    public Listener listener;

    /**
     * ListAdapter compares old and new lists with OptionDiff whenever submitList is called, so
     * OptionDiff has to stay consistent with Option.equals.
     */
    public SortOptionsAdapter() {
        super(new OptionDiff());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sort_option, parent, false);
        return new ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItem reads from the most recently submitted list that has finished diffing.
        holder.bind(getItem(position));
    }

    /**
     * The direction comes from the button that was tapped, ASC or DESC, not from the direction
     * stored in the item.
     */
    public interface Listener {
        void onSortSelected(Option item, DbConnectionState.SortDirection direction);
    }

    /** A sort option: what it sorts by, and the direction when it is the option in use (else null). */
    public static final class Option {
        public final SortSubject subject;
        public final DbConnectionState.SortDirection direction;

        public Option(SortSubject subject, DbConnectionState.SortDirection direction) {
            this.subject = subject;
            this.direction = direction;
        }

        /** The sort type of the subject (an enum constant of DbConnectionState). */
        public Enum<?> getSortType() {
            // Only the five nested subclasses can exist, because SortSubject's constructor is
            // private. Anything that is not one of the first four is cast to OrderPicking, so a
            // null subject throws NullPointerException on the last line.
            if (subject instanceof SortSubject.Order) {
                return ((SortSubject.Order) subject).sortType;
            } else if (subject instanceof SortSubject.Customer) {
                return ((SortSubject.Customer) subject).sortType;
            } else if (subject instanceof SortSubject.Product) {
                return ((SortSubject.Product) subject).sortType;
            } else if (subject instanceof SortSubject.AbandonedCart) {
                return ((SortSubject.AbandonedCart) subject).sortType;
            }
            return ((SortSubject.OrderPicking) subject).sortType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Option)) {
                return false;
            }
            Option option = (Option) other;
            // Sort types are enum constants, so comparing them with == is exact. The subject code
            // keeps apart lists whose enums share a name. For example, orders by TOTAL with ASC
            // equals another orders TOTAL ASC option, but not an orders TOTAL option with a null
            // direction.
            return subject.subjectCode == option.subject.subjectCode && getSortType() == option.getSortType()
                    && direction == option.direction;
        }

        @Override
        public int hashCode() {
            // Hashes the same three values that equals compares, so options that are equal always
            // have equal hashes.
            return Objects.hash(subject.subjectCode, getSortType(), direction);
        }
    }

    static final class OptionDiff extends DiffUtil.ItemCallback<Option> {
        @Override
        public boolean areItemsTheSame(Option oldItem, Option newItem) {
            // The direction is left out on purpose. For example, when products by PRICE goes from
            // a null direction to DESC, this returns true and areContentsTheSame returns false, so
            // the row is rebound in place instead of being removed and inserted.
            return oldItem.subject.subjectCode == newItem.subject.subjectCode && oldItem.getSortType() == newItem.getSortType();
        }

        @Override
        public boolean areContentsTheSame(Option oldItem, Option newItem) {
            return oldItem.equals(newItem);
        }
    }

    public static final class ViewHolder extends BaseViewHolder<Option> {
        public final SortOptionsAdapter adapter;
        public final TextView nameTextView;
        public final ImageButton ascButton;
        public final ImageButton descButton;

        public ViewHolder(SortOptionsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // The results are not checked, so a layout missing one of these ids fails with a
            // NullPointerException at setOnClickListener below.
            nameTextView = itemView.findViewById(R.id.nameTextView);
            ascButton = itemView.findViewById(R.id.ascButton);
            descButton = itemView.findViewById(R.id.descButton);
            // The listeners read the item at tap time through getItem, so a recycled holder
            // reports whichever option it is bound to at that moment.
            ascButton.setOnClickListener(new SortAscClickListener(this));
            descButton.setOnClickListener(new SortDescClickListener(this));
        }

        @Override
        public void onBind(Option item) {
            nameTextView.setText(nameOf(item.getSortType()));
            ascButton.setImageResource(iconOf(item.subject, DbConnectionState.SortDirection.ASC));
            descButton.setImageResource(iconOf(item.subject, DbConnectionState.SortDirection.DESC));
            // A null direction leaves both buttons unselected, so both are dimmed to 0.4 below.
            ascButton.setSelected(item.direction == DbConnectionState.SortDirection.ASC);
            descButton.setSelected(item.direction == DbConnectionState.SortDirection.DESC);
            // The direction in use stands out; the others are dimmed
            ascButton.setAlpha(ascButton.isSelected() ? 1f : 0.4f);
            descButton.setAlpha(descButton.isSelected() ? 1f : 0.4f);
        }
    }

    /** The icon of a sort type and direction, as the app shows it elsewhere (AppUtilsKt). */
    static int iconOf(SortSubject subject, DbConnectionState.SortDirection direction) {
        // Follows the same subclass dispatch as Option.getSortType; a null subject fails on the
        // last line.
        if (subject instanceof SortSubject.Order) {
            return AppUtilsKt.getOrderSortIcon(((SortSubject.Order) subject).sortType, direction);
        } else if (subject instanceof SortSubject.Customer) {
            return AppUtilsKt.getCustomerSortIcon(((SortSubject.Customer) subject).sortType, direction);
        } else if (subject instanceof SortSubject.Product) {
            return AppUtilsKt.getProductSortIcon(((SortSubject.Product) subject).sortType, direction);
        } else if (subject instanceof SortSubject.AbandonedCart) {
            return AppUtilsKt.getAbandonedCartSortIcon(((SortSubject.AbandonedCart) subject).sortType, direction);
        }
        return AppUtilsKt.getOrderPickingSortIcon(((SortSubject.OrderPicking) subject).sortType, direction);
    }

    /** The name shown for a sort type. */
    static int nameOf(Enum<?> sortType) {
        // Matches on the constant's name across all the sort enums, so a name such as TOTAL gets
        // the same string whichever list it sorts.
        switch (sortType.name()) {
            case "DATE_CREATED":
                return R.string.sort_option_date_created;
            case "CUSTOMER_NAME":
                return R.string.sort_option_customer_name;
            case "TOTAL":
                return R.string.sort_option_total;
            case "PRODUCTS_COUNT":
                return R.string.sort_option_products_count;
            case "NAME":
                return R.string.sort_option_name;
            case "ORDERS_COUNT":
                return R.string.sort_option_orders_count;
            case "ORDERS_TOTAL":
                return R.string.sort_option_orders_total;
            case "QUANTITY":
                return R.string.sort_option_quantity;
            case "PRICE":
                return R.string.sort_option_price;
            case "STATUS":
                return R.string.sort_option_status;
            case "CART_TOTAL":
                return R.string.sort_option_cart_total;
            case "PRODUCT_NAME":
                return R.string.sort_option_product_name;
            default:
                // Any name not listed above, including constants added later, falls through to the
                // location name string.
                return R.string.sort_option_location_name;
        }
    }
}
