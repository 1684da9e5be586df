/*
 * Spinner adapter offering two choices, text (value 1) and file (value 0), whose labels are read
 * lazily from string resources on first use. Both the closed view and the drop-down rows come from
 * createView. It fills a list_item_simple_text row with the label and stores the integer value as
 * the TextView's tag, so callers read the value rather than the position. Only drop-down rows get
 * a background marking the entry whose value equals selectedValue. getCount comes from the lazy
 * list.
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
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSpinnerAdapter extends ArrayAdapter<Pair<? extends String, ? extends String>> {
    /**
     * Created in the constructor with the context captured; the list is built on the first
     * getValue call.
     */
    public final Lazy items$delegate;
    /**
     * Compared with each row's value, not its position. It starts at 1, so text is highlighted
     * until changed.
     */
    public int selectedValue;

    public ItemSpinnerAdapter(Context context) {
        super(context, R.layout.list_item_simple_text);
        Intrinsics.checkNotNullParameter(context, "context");
        this.items$delegate = LazyKt.lazy(new ItemsInitializer(context));
        this.selectedValue = 1;
    }

    /**
     * The first call runs ItemsInitializer and caches its list for later calls.
     */
    public final List<Pair<Integer, String>> getItems() {
        return (List) this.items$delegate.getValue();
    }

    @Override // android.widget.ArrayAdapter
    public int getCount() {
        // Always 2, the number of pairs ItemsInitializer creates.
        return getItems().size();
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.SpinnerAdapter
    public View getDropDownView(int i, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Drop-down rows pass true so the selected entry is highlighted.
        return createView(i, view, parent, true);
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.Adapter
    public View getView(int i, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The closed spinner passes false, leaving its background untouched.
        return createView(i, view, parent, false);
    }

    public final View createView(int i, View view, ViewGroup viewGroup, boolean z) {
        // A recycled view is reused. Otherwise a row is inflated with attachToRoot false, so the
        // parent's layout params apply without adding it to the parent.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_simple_text, viewGroup, false);
        }
        // The position indexes the pair list. For example, position 1 yields the pair (0, file
        // label), so the row shows the file label and has tag 0.
        Pair pair2 = (Pair) getItems().get(i);
        int intValue = ((Number) pair2.getFirst()).intValue();
        String component2 = (String) pair2.getSecond();
        TextView textView = (TextView) view.findViewById(R.id.nameTextView);
        textView.setText(component2);
        textView.setTag(Integer.valueOf(intValue));
        if (z) {
            int color;
            // With selectedValue 1, row 0 (value 1) gets colorFragmentBackground and row 1 gets
            // transparent. Setting transparent explicitly clears a highlight left on a recycled
            // view.
            if (intValue == this.selectedValue) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                color = MiscUtils.resolveThemeColor(context, R.attr.colorFragmentBackground);
            } else {
                color = ContextCompat.getColor(view.getContext(), android.R.color.transparent);
            }
            view.setBackgroundColor(color);
        }
        Intrinsics.checkNotNullExpressionValue(view, "convertView\n            ?: LayoutInflater.from(context).inflate(R.layout.list_item_simple_text, parent, false))\n            .apply {\n                val (value, title) = items[position]\n\n                findViewById<TextView>(R.id.nameTextView).apply {\n                    text = title\n                    tag = value\n                }\n\n                if (highlightSelected) {\n                    setBackgroundColor(\n                        if (value == selectedValue) {\n                            context.getThemeColor(R.attr.colorFragmentBackground)\n                        } else {\n                            ContextCompat.getColor(context, android.R.color.transparent)\n                        }\n                    )\n                }\n            }");
        return view;
    }

    // Builds the spinner entries: value 1 for text, value 0 for file
    public static final class ItemsInitializer extends Lambda implements Function0 {
        public final Context context;

        @Override
        public Object invoke() {
            // The array order is the display order: text first, then file.
            Pair[] pairs = new Pair[2];
            Integer textValue = 1;
            String text = context.getString(R.string.text);
            pairs[0] = new Pair<>(textValue, text);
            Integer fileValue = 0;
            String file = context.getString(R.string.file);
            pairs[1] = new Pair<>(fileValue, file);
            // Wraps the array as a fixed-size list.
            return ArraysKt.asList(pairs);
        }

        public ItemsInitializer(Context context) {
            // Arity 0: a no-argument function.
            super(0);
            this.context = context;
        }
    }
}
