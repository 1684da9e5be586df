/*
 * Supplies the four search scope choices as (value, localized label) pairs with the values both,
 * catalog, search and none. The labels are read from string resources each time it is invoked.
 */
package unnamed;

import android.content.Context;

import com.melvirix.assistant.prestashop.R;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchScopeOptions extends Lambda implements Function0 {
    public final Context context;

    @Override
    public final Object invoke() {
        // SelectableTextAdapter reads this list by position, so this order is the display order.
        return CollectionsKt.listOf(new Pair[]{new Pair<>("both", this.context.getString(R.string.everywhere)), new Pair<>("catalog", this.context.getString(R.string.catalog_only)), new Pair<>("search", this.context.getString(R.string.search_only)), new Pair<>("none", this.context.getString(R.string.nowhere))});
    }

    public SearchScopeOptions(Context context) {
        // Arity 0 matches Function0.
        super(0);
        this.context = context;
    }
}
