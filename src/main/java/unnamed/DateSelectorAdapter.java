/*
 * Recycler adapter showing one row per date period: each row is a text view whose text is the
 * period's title and whose background marks whether it is selected. onBindViewHolder feeds items
 * from the base adapter's list to DateViewHolder, and calculateDiff supplies DateItemDiffCallback
 * for comparing old and new lists. A row click reports that row's item to the optional
 * OnDateSelectedListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectorAdapter extends BaseListAdapter {
    /**
     * Optional; clicks are ignored while it is null.
     */
    public OnDateSelectedListener listener;

    public interface OnDateSelectedListener {
        void onPeriodSelected(DateItem item);
    }

    @Override
    public DiffUtil.Callback calculateDiff(List list, List list2) {
        Intrinsics.checkNotNullParameter(list, "oldList");
        Intrinsics.checkNotNullParameter(list2, "newList");
        return new DateItemDiffCallback(list, list2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The layout's root view must be a TextView, since DateViewHolder casts the inflated view
        // directly.
        return new DateViewHolder(StringUtils2.inflateView(viewGroup, R.layout.list_item_date_selector, viewGroup, false,
                "from(parent.context).inflate(R.layout.list_item_date_selector, parent, false)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder dateViewHolder = (DateViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(dateViewHolder, "holder");
        dateViewHolder.bind(this.items.get(i));
    }

    public final class DateViewHolder extends BaseViewHolder implements View.OnClickListener {
        public final TextViewPair binding;

        public DateViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(DateSelectorAdapter.this, "");
            Intrinsics.checkNotNullParameter(view, "itemView");
            TextView textView = (TextView) view;
            // Both fields of the pair refer to the same TextView, which is the row's root view.
            TextViewPair bind = new TextViewPair(textView, textView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
            this.binding = bind;
            // The holder itself handles clicks on the whole row.
            view.setOnClickListener(this);
        }

        @Override
        public void onBind(Object item) {
            DateItem dateItem = (DateItem) item;
            Intrinsics.checkNotNullParameter(dateItem, "item");
            TextView textView = this.binding.textView;
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // Selected rows use the fragment background colour and other rows the dialog
            // background colour, both resolved from the current theme.
            textView.setBackgroundColor(MiscUtils.resolveThemeColor(context, dateItem.selected ? R.attr.colorFragmentBackground : R.attr.colorDialogBackground));
            this.binding.textView.setText(this.itemView.getContext().getString(AppUtilsKt.getPeriodTitleRes(dateItem.period)));
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            OnDateSelectedListener listener = DateSelectorAdapter.this.listener;
            if (listener != null) {
                // getItem() is cast to DateItem, so this holder must only be bound to DateItem
                // values.
                listener.onPeriodSelected((DateItem) getItem());
            }
        }
    }

    /**
     * Row model pairing a period with a mutable selected flag; equality covers both fields.
     */
    public static final class DateItem {
        public final DateRange.Period period;
        public boolean selected;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DateItem)) {
                return false;
            }
            DateItem dateItem = (DateItem) obj;
            if (this.period != dateItem.period || this.selected != dateItem.selected) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the period's hash times 31, plus 1 when selected; for example, a period
            // hash of 5 gives 155 when unselected and 156 when selected.
            int hashCode = this.period.hashCode() * 31;
            int selectedValue = this.selected ? 1 : 0;
            return hashCode + (selectedValue != 0 ? 1 : selectedValue);
        }

        @Override
        public String toString() {
            return StringUtils2.appendBooleanAndClose(StringUtils2.newBuilder("Item(period=").append(this.period).append(", isSelected="), this.selected, ')');
        }

        public DateItem(DateRange.Period period, boolean z) {
            Intrinsics.checkNotNullParameter(period, "period");
            this.period = period;
            this.selected = z;
        }
    }
}
