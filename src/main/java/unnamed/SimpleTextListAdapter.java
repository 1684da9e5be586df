/*
 * Adapter over the three order options from OrderOptionsFactory, built lazily on first use.
 * getView and getDropDownView both go through bindItemView, which inflates or reuses a row and
 * writes its label; the drop-down also highlights the row whose code equals selectedValue. Option
 * 2's label is filled from defaultValue at bind time, so changes to either field show only when
 * rows are bound again.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleTextListAdapter extends ArrayAdapter<Pair<? extends Integer, ? extends String>> {

    /**
     * Compared with each option's code, not its position; as codes 0, 1 and 2 sit at positions 0,
     * 1 and 2, the two agree.
     */
    public int selectedValue;

    /**
     * Used as a list position: the label at getItems().get(defaultValue) is passed to option 2's
     * format call, so it must be 0, 1 or 2 or binding that row throws IndexOutOfBoundsException; 0
     * passes the deny label.
     */
    public int defaultValue;

    public final Lazy options;

    public SimpleTextListAdapter(Context context) {

        super(context, R.layout.list_item_simple_text);

        Intrinsics.checkNotNullParameter(context, "context");

        // Nothing is built here; the list is created on the first getItems call and reused after.
        options = LazyKt.lazy(new OrderOptionsFactory(context));
    }

    public final List<Pair<Integer, String>> getItems() {

        return (List) options.getValue();
    }

    @Override

    public int getCount() {

        // Always 3, the size of the factory's list.
        return getItems().size();
    }

    public final View bindItemView(int position, View convertView, ViewGroup viewGroup, boolean highlightSelected) {
        // A reused row keeps its old background when highlightSelected is false; the text is
        // always rewritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_simple_text, viewGroup, false);
        }
        Pair item = (Pair) getItems().get(position);
        int intValue = ((Number) item.getFirst()).intValue();
        String str = (String) item.getSecond();
        TextView textView = (TextView) convertView.findViewById(R.id.nameTextView);
        if (intValue == 2) {
            Intrinsics.checkNotNullExpressionValue(str, "title");
            str = StringUtils2.format(new Object[]{convertView.getContext().getString(R.string.use_default_behavior), ((Pair) getItems().get(this.defaultValue)).getSecond()}, 2, str, "java.lang.String.format(this, *args)");
        }
        textView.setText(str);
        if (highlightSelected) {
            // Non-selected rows are set transparent, clearing a highlight left on a reused row.
            convertView.setBackgroundColor(intValue == this.selectedValue ? MiscUtils.getThemeColor(convertView.getContext(), R.attr.colorFragmentBackground) : ContextCompat.getColor(convertView.getContext(), android.R.color.transparent));
        }
        Intrinsics.checkNotNullExpressionValue(convertView, "convertView\n            ?: LayoutInflater.from(context).inflate(R.layout.list_item_simple_text, parent, false))\n            .apply {\n                val (value, title) = items[position]\n\n                findViewById<TextView>(R.id.nameTextView).text =\n                    if (value == 2) {\n                        title.format(\n                            context.getString(R.string.use_default_behavior),\n                            items[defaultValue].second\n                        )\n                    } else {\n                        title\n                    }\n\n                if (highlightSelected) {\n                    setBackgroundColor(\n                        if (value == selectedValue) {\n                            context.getThemeColor(R.attr.colorFragmentBackground)\n                        } else {\n                            ContextCompat.getColor(context, android.R.color.transparent)\n                        }\n                    )\n                }\n            }");
        return convertView;
    }

    @Override

    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return bindItemView(position, view, viewGroup, true);
    }

    @Override

    public View getView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return bindItemView(position, view, viewGroup, false);
    }
}
