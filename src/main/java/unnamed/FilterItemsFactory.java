package unnamed;

import android.content.Context;

import com.melvirix.assistant.prestashop.R;

/**
 * Produces the filter choices in fixed order, each a key such as "id_shop" paired with its
 * localized label.
 */
public final class FilterItemsFactory extends LambdaBase implements NoArgFunction {

    public final Context context;

    public FilterItemsFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // These keys are the values FilterValueAdapter puts in row tags and compares with
        // selectedValue.
        return ListFactory.listOf(
                new Pair2<>("id_shop", context.getString(R.string.shop)),
                new Pair2<>("id_currency", context.getString(R.string.currency)),
                new Pair2<>("id_country", context.getString(R.string.country)),
                new Pair2<>("id_group", context.getString(R.string.group))
        );
    }
}
