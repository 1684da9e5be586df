/*
 * Spinner-style adapter for choosing a product condition. Each row shows the localized label of a
 * pair and keeps the pair's key as the row's tag. Items come lazily from ConditionItemsInitializer
 * on first use, and getCount reports that list, not the ArrayAdapter's own storage. The closed
 * view and the drop-down rows share bindView, and only drop-down rows highlight the entry whose
 * key equals selectedValue.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleTextAdapter extends ArrayAdapter<Pair<? extends String, ? extends String>> {

    @NotNull
    public final Lazy items$delegate;
    @NotNull
    public String selectedValue;

    public SimpleTextAdapter(@NotNull Context context) {
        super(context, R.layout.list_item_simple_text);
        Intrinsics.checkNotNullParameter(context, "context");
        items$delegate = LazyKt.lazy(new ConditionItemsInitializer(context));
        selectedValue = "";
    }

    public final List<Pair<String, String>> getItems() {
        // The cast matches what ConditionItemsInitializer returns, a list of string pairs.
        return (List)items$delegate.getValue();
    }

    @Override
    public int getCount() {
        // The count comes from the lazy list, so the adapter has three rows whatever the
        // ArrayAdapter itself holds.
        return getItems().size();
    }

    @NotNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return bindView(position, convertView, parent, true);
    }

    @NotNull
    @Override
    public  View getView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return bindView(position, convertView, parent, false);
    }

    public final View bindView(int position, View convertView, ViewGroup parent, boolean highlightSelected) {
        // Rows are recycled, and a new view is inflated only when convertView is null.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.list_item_simple_text, parent, false);
        }

        Pair<String, String> value = getItems().get(position);
        String val = value.getFirst();
        String title = value.getSecond();

        TextView nameTextView = convertView.findViewById(R.id.nameTextView);
        nameTextView.setText(title);
        // The tag carries the key, so a caller can read the chosen value straight from the view.
        nameTextView.setTag(val);

        // Drop-down rows set their background on every bind, including transparent for rows that
        // are not selected, so a recycled row never keeps an old highlight. The closed view keeps
        // the background it was inflated with.
        if (highlightSelected) {
            int color;
            if (Intrinsics.areEqual(val, selectedValue)) {
                Context context = convertView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                color = MiscUtils.resolveThemeColor(context, R.attr.colorFragmentBackground);
            } else {
                color = androidx.core.content.ContextCompat.getColor(convertView.getContext(), android.R.color.transparent);
            }
            convertView.setBackgroundColor(color);
        }
        Intrinsics.checkNotNullExpressionValue(convertView,
                "convertView\n            ?: LayoutInflater.from(context).inflate(R.layout.list_item_simple_text, parent, false))\n            .apply {\n                val (value, title) = items[position]\n\n                findViewById<TextView>(R.id.nameTextView).apply {\n                    text = title\n                    tag = value\n                }\n\n                if (highlightSelected) {\n                    setBackgroundColor(\n                        if (value == selectedValue) {\n                            context.getThemeColor(R.attr.colorFragmentBackground)\n                        } else {\n                            ContextCompat.getColor(context, android.R.color.transparent)\n                        }\n                    )\n                }\n            }");
        return convertView;
    }
}
