/*
 * A function applied to the app database that returns a Single, which runs a
 * SearchProductViaBarcodeCallable for the held connection id.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleFromCallable;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableToSingle;

public final class SearchProductViaBarcodeSelect extends Lambda implements Function1 {
    public final String connectionId;

    @Override
    public Object invoke(Object o) {
        AppDatabase receiver = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(receiver, "$this$select");
        String connectionId = this.connectionId;
        // SingleFromCallable runs the query only when subscribed and runs it again on each
        // subscription; a null result from the callable becomes an error, not a value.
        SingleFromCallable single = new SingleFromCallable<>(new SearchProductViaBarcodeCallable(receiver, connectionId));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n                searchProductViaBarcodeDao().getSearchProductViaBarcode(connectionId)\n            }");
        return single;
    }

    public SearchProductViaBarcodeSelect(String str) {
        super(1);
        connectionId = str;
    }
}
