/*
 * Lists shipping carriers with a checkbox each. Rows bind from the adapter's items list and show
 * name and delay; a tap toggles the selected flag on the Carrier object itself, updates the
 * checkbox and then tells the optional OnCarrierClickListener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class ShippingCarriersAdapter extends BaseListAdapter {
    public ShippingCarriersAdapter.OnCarrierClickListener listener;

    public interface OnCarrierClickListener {
        void onCarrierClick(Carrier carrier);
    }

    @Override // unnamed.BaseListAdapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (CarrierViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must lie within items, as get throws otherwise.
        holder.bind(this.items.get(position));
    }

    @Override // unnamed.BaseListAdapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CarrierViewHolder(StringUtils2.inflate(parent, R.layout.list_item_carrier, parent, false,
                "from(parent.context).inflate(R.layout.list_item_carrier, parent, false)"));
    }

    public final class CarrierViewHolder extends BaseViewHolder implements View.OnClickListener {
        public CarrierItemBinding binding;

        public CarrierViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(ShippingCarriersAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "itemView");
            // i tracks the id being looked up so the exception names the missing view; with
            // nameTextView absent, the message carries that id's resource name.
            int i = R.id.checkBox;
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            if (checkBox != null) {
                i = R.id.nameTextView;
                TextView textView = (TextView) view.findViewById(R.id.nameTextView);
                if (textView != null) {
                    CarrierItemBinding itemBinding = new CarrierItemBinding((ConstraintLayout) view, checkBox, textView);
                    Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
                    this.binding = itemBinding;
                    view.setOnClickListener(this);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }

        @Override // unnamed.BaseViewHolder
        public void onBind(Object obj) {
            Carrier carrier = (Carrier) obj;
            Intrinsics.checkNotNullParameter(carrier, "item");
            TextView textView = this.binding.nameTextView;
            // Name and delay are passed in that order with the pattern %s (%s).
            StringUtils2.setFormattedText(new Object[]{carrier.name, carrier.delay}, 2, "%s (%s)", "java.lang.String.format(this, *args)", textView);
            // The checkbox only mirrors carrier.selected and is set on every bind, so a recycled
            // row never keeps an old tick.
            this.binding.checkBox.setChecked(carrier.selected);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "v");
            Carrier carrier = (Carrier) getItem();
            // Toggles the flag on the shared Carrier object, so the change lives in the item list
            // and survives rebinding; e.g. false becomes true.
            carrier.selected = !((Carrier) getItem()).selected;
            // The checkbox is updated directly rather than through a rebind.
            this.binding.checkBox.setChecked(((Carrier) getItem()).selected);
            // The listener is told after the flag flips, so it sees the new value.
            ShippingCarriersAdapter.OnCarrierClickListener onCarrierClickListener = ShippingCarriersAdapter.this.listener;
            if (onCarrierClickListener != null) {
                onCarrierClickListener.onCarrierClick((Carrier) getItem());
            }
        }
    }
}
