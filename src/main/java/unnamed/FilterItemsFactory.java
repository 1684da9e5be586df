/*
 * Builds the fixed list of filter options as key-label pairs, with labels read from the context's
 * string resources. PrioritiesAdapter calls it lazily, once.
 */
package unnamed;

import android.content.Context;

import com.melvirix.assistant.prestashop.R;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterItemsFactory extends Lambda implements Function0 {

    public final Context context;

    public FilterItemsFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The order here sets the row positions, e.g. position 1 is id_currency.
        return CollectionsKt.listOf(
                new Pair<>("id_shop", context.getString(R.string.shop)),
                new Pair<>("id_currency", context.getString(R.string.currency)),
                new Pair<>("id_country", context.getString(R.string.country)),
                new Pair<>("id_group", context.getString(R.string.group))
        );
    }
}
