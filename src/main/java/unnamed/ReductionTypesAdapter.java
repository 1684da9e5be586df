/*
 * Adapter listing the two specific-price reduction types, amount and percentage, as rows of
 * list_item_simple_text. getView and getDropDownView both go through bindRow. The dropdown also
 * highlights the row equal to selectedType, which starts as AMOUNT.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.types.product.specificPriceReductionType.ProductSpecificPriceReductionType;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ReductionTypesAdapter
        extends ArrayAdapter<Pair<? extends ProductSpecificPriceReductionType, ? extends String>> {

    /**
     * Row order is fixed: position 0 is AMOUNT with an empty label, and position 1 is PERCENTAGE
     * shown as %.
     */
    public final List<Pair<ProductSpecificPriceReductionType, String>> items =
            CollectionsKt.mutableListOf(
                    new Pair<>(ProductSpecificPriceReductionType.AMOUNT, ""),
                    new Pair<>(ProductSpecificPriceReductionType.PERCENTAGE, "%")
            );

    /**
     * Set by the host to mark the dropdown row to highlight; changing it does not rebind rows
     * already shown.
     */
    public ProductSpecificPriceReductionType selectedType =
            ProductSpecificPriceReductionType.AMOUNT;


    public ReductionTypesAdapter(final Context context) {
        super(context, R.layout.list_item_simple_text);
    }

    public final View bindRow(final int position, View convertView,
                              final ViewGroup parent, final boolean highlightSelected) {
        // Reuses the recycled view when there is one.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_simple_text, parent, false);
        }
        // position must be 0 or 1, or get throws IndexOutOfBoundsException.
        Pair<ProductSpecificPriceReductionType, String> item = items.get(position);
        ProductSpecificPriceReductionType type = item.getFirst();
        String label = item.getSecond();

        TextView label2 = view.findViewById(R.id.nameTextView);
        label2.setText(label);
        // The row's type is stored as the label's tag.
        label2.setTag(type);

        // Enum constants compare by identity. The matching row gets the theme's
        // colorFragmentBackground, and the others turn transparent.
        if (highlightSelected) {
            view.setBackgroundColor(
                    type == selectedType
                            ? MiscUtils.resolveThemeColor(view.getContext(), R.attr.colorFragmentBackground)
                            : ContextCompat.getColor(view.getContext(), android.R.color.transparent)
            );
        }

        return view;
    }

    /**
     * Counts this adapter's own list rather than the ArrayAdapter's.
     */
    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getDropDownView(final int position, View convertView,
                                final ViewGroup parent) {
        return bindRow(position, convertView, parent, true);
    }

    @Override
    public View getView(final int position, View convertView,
                        final ViewGroup parent) {
        // The closed view never recolours the background.
        return bindRow(position, convertView, parent, false);
    }
}
