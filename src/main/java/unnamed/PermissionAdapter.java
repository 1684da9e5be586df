/*
 * RecyclerView adapter that shows a list of strings, one TextView row per item, with stable ids.
 * onCreateViewHolder inflates the row and wraps it in a PermissionViewHolder, and onBindViewHolder
 * passes the item at the position to that holder's bind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionAdapter extends BaseListAdapter {
    public PermissionAdapter() {
        // Stable ids must be enabled before the adapter gets observers, which is why this happens
        // in the constructor.
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(int i) {
        // The id is the item's hashCode, so equal strings produce the same id.
        return this.items.get(i).hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates PermissionViewHolder instances.
        BaseViewHolder holder = (PermissionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutUtils.inflateChecked(viewGroup, R.layout.list_item_permission, viewGroup, false,
                "from(parent.context).inflate(R.layout.list_item_permission, parent, false)");
        return new PermissionViewHolder(inflate);
    }

    public final class PermissionViewHolder extends BaseViewHolder {
        public final ListItemPermissionBinding binding;

        public PermissionViewHolder(View view) {
            super(view);
            // The layout's root must be a TextView; it serves as both the binding root and its
            // text field.
            TextView textView = (TextView) view;
            this.binding = new ListItemPermissionBinding(textView, textView);
        }

        @Override
        public final void onBind(Object obj) {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "item");
            this.binding.text.setText(str);
        }
    }
}
