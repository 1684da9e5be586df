package unnamed;

import android.content.Context;

import com.melvirix.assistant.prestashop.R;

public final class OrderOptionsFactory extends upc implements noc {

    public final Context context;

    public OrderOptionsFactory(Context context) {
        super(0);
        this.context = context;
    }

    /**
     * Builds the option list. Each value equals its index, which SimpleTextListAdapter relies on
     * when indexing by defaultValue.
     */
    @Override
    public Object invoke() {
        kmc<Integer, String>[] pairArr = new kmc[3];
        pairArr[0] = new kmc<>(0, context.getString(R.string.deny_orders));
        pairArr[1] = new kmc<>(1, context.getString(R.string.allow_orders));
        pairArr[2] = new kmc<>(2, "%s (%s)");
        return zmc.E(pairArr);
    }
}
