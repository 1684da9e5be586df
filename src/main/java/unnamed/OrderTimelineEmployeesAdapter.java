/*
 * List adapter for employees that draws both the closed view and the drop-down rows from one
 * simple-text row layout. Rows come from the employees field rather than the ArrayAdapter's own
 * storage, so a null list shows nothing. In the drop-down, selected employees get the theme's
 * fragment background colour. All other rows get back the background that was saved when the row
 * was inflated.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTimelineEmployeesAdapter extends ArrayAdapter<Employee> {
    /**
     * Assigning this field alone does not refresh attached views; notifyDataSetChanged is still
     * needed.
     */
    public List<Employee> employees;

    public OrderTimelineEmployeesAdapter(Context context) {
        super(context, R.layout.list_item_simple_text);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // android.widget.ArrayAdapter
    public int getCount() {
        List<Employee> list = this.employees;
        // A null list counts as zero rows, so no row is requested before the list is set.
        return list == null ? 0 : list.size();
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return getItemView(i, view, viewGroup, true);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter, android.widget.BaseAdapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return getItemView(i, view, viewGroup, false);
    }

    public final View getItemView(int i, View view, ViewGroup viewGroup, boolean z) {
        View inflate;
        Employee employee;
        if (view == null) {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.list_item_simple_text, viewGroup, false);
            // The original background is stored in the row's tag so that a recycled row can
            // restore it after being highlighted.
            inflate.setTag(inflate.getBackground());
        } else {
            inflate = view;
        }
        List<Employee> list = this.employees;
        if (list == null) {
            employee = null;
        } else {
            employee = list.get(i);
        }
        ((TextView) inflate.findViewById(R.id.nameTextView)).setText(employee == null ? null : employee.name);
        // Only drop-down rows are highlighted. A null employee, or one with selected set to false,
        // falls to the restore branch, which resets a recycled row that was highlighted before.
        if (z && Intrinsics.areEqual(employee != null ? Boolean.valueOf(employee.selected) : null, Boolean.TRUE)) {
            Context context = inflate.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            inflate.setBackgroundColor(ThemeUtils.getThemeColor(context, R.attr.colorFragmentBackground));
        } else {
            inflate.setBackground((Drawable) inflate.getTag());
        }
        Intrinsics.checkNotNullExpressionValue(inflate,
                "convertView\n            ?: LayoutInflater.from(context).inflate(R.layout.list_item_simple_text, parent, false))\n            .apply {\n                val employee = employees?.get(position)\n                findViewById<TextView>(R.id.nameTextView).text = employee?.name\n\n                if (highlightSelected && employee?.selected == true) {\n                    setBackgroundColor(context.getThemeColor(R.attr.colorFragmentBackground))\n                }\n            }");
        return inflate;
    }
}
