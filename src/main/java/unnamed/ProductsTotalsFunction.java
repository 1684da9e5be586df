/*
 * Kotlin two-argument lambda used with observeChanges. Given the database and a set of changes, it
 * returns a Flowable that runs a ProductsTotalsQuery for the captured connection id.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class ProductsTotalsFunction extends Lambda implements Function2 {
    public final String connectionId;

    public ProductsTotalsFunction(String str) {
        super(2);
        this.connectionId = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AppDatabase observeChanges = (AppDatabase) obj;
        Set set = (Set) obj2;
        Intrinsics.checkNotNullParameter(observeChanges, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(set, "it");
        // A new query is built on each call. FlowableFromCallable runs it on subscription and
        // emits its single result.
        ProductsTotalsQuery query = new ProductsTotalsQuery(observeChanges, this.connectionId);
        int ignored = Flowable.bufferSize();
        return new FlowableFromCallable<>(query);
    }
}
