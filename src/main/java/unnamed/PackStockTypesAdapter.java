package unnamed;

import android.content.Context;

import com.melvirix.assistant.prestashop.R;

/**
 * How selling a pack decreases stock, by value: 0 the pack only, 1 the products in the pack only, 2 both, 3
 * the shop's default (defaultValue tells which of the first three it is).
 */
public final class PackStockTypesAdapter extends DefaultChoiceAdapter {

    public PackStockTypesAdapter(Context context) {
        super(context, R.string.pack_stock_type_pack_only, R.string.pack_stock_type_products_only, R.string.pack_stock_type_both);
    }
}
