package unnamed;

import android.content.Context;

import com.melvirix.assistant.prestashop.R;

/**
 * The out-of-stock behaviours of a product, by value: 0 deny orders, 1 allow orders, 2 the shop's default
 * behaviour (defaultValue tells which of the first two it is).
 */
public final class OutOfStockBehaviorAdapter extends DefaultChoiceAdapter {

    public OutOfStockBehaviorAdapter(Context context) {
        super(context, R.string.deny_orders, R.string.allow_orders);
    }
}
