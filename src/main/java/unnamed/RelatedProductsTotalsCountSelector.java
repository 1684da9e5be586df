/*
 * Applied to a database, this returns a lazy RxJava Single. Nothing is queried when invoke runs,
 * and the related products totals callable for the captured connection id runs only when the
 * Single is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class RelatedProductsTotalsCountSelector extends Lambda implements Function1 {
    public final String connectionId;

    public RelatedProductsTotalsCountSelector(String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }

    @Override
    public Object invoke(Object value) {
        AppDatabase database = (AppDatabase) value;
        // Throws if invoked with a null database.
        Intrinsics.checkNotNullParameter(database, "$this$select");
        String connectionId = this.connectionId;
        RelatedProductsTotalsCallable callable = new RelatedProductsTotalsCallable(database, connectionId);
        SingleFromCallable result = new SingleFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n                searchRelatedProductsTotalsDao().getTotalsCount(connectionId) ?: 0\n            }");
        return result;
    }
}
