/*
 * Builds a new three-entry list of order options as code and label pairs: 0 with the deny text, 1
 * with the allow text, and 2 with the raw "%s (%s)" template that SimpleTextListAdapter fills when
 * binding that row.
 */
package unnamed;

import android.content.Context;

import com.melvirix.assistant.prestashop.R;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderOptionsFactory extends Lambda implements Function0 {

    public final Context context;

    public OrderOptionsFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        Pair<Integer, String>[] pairArr = new Pair[3];
        pairArr[0] = new Pair<>(0, context.getString(R.string.deny_orders));
        pairArr[1] = new Pair<>(1, context.getString(R.string.allow_orders));
        pairArr[2] = new Pair<>(2, "%s (%s)");
        return CollectionsKt.listOf(pairArr);
    }
}
