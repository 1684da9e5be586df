package unnamed;

import android.content.Context;

import com.melvirix.assistant.prestashop.R;

public final class SearchScopeOptions extends LambdaBase implements NullaryFunction {
    public final Context context;

    @Override
    public final Object invoke() {
        // List order fixes adapter positions; the first of each pair is the stored key, the second
        // the shown title.
        return ListUtils.listOf(new Pair2[]{new Pair2<>("both", this.context.getString(R.string.everywhere)), new Pair2<>("catalog", this.context.getString(R.string.catalog_only)), new Pair2<>("search", this.context.getString(R.string.search_only)), new Pair2<>("none", this.context.getString(R.string.nowhere))});
    }

    public SearchScopeOptions(Context context) {
        super(0);
        this.context = context;
    }
}
