/*
 * Function that takes the database and a change set and returns a Flowable running
 * CustomersTotalsCallable for the stored connection id. The set is only null-checked; its contents
 * are never read.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class CustomersTotalsChangesQuery extends Lambda implements Function2 {
    public final String connectionId;

    public CustomersTotalsChangesQuery(String str) {
        super(2);
        this.connectionId = str;
    }

    /**
     * Bridges the erased Function2 call to the typed overload; arguments that are not an
     * AppDatabase and a Set throw ClassCastException.
     */
    public final Object invoke(Object obj, Object obj2) {
        return invoke((AppDatabase) obj, (Set) obj2);
    }

    public final FlowableFromCallable invoke(AppDatabase appDatabase, Set set) {
        Intrinsics.checkNotNullParameter(appDatabase, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(set, "it");
        CustomersTotalsCallable callable = new CustomersTotalsCallable(appDatabase, connectionId);
        // Touches the reactive defaults before the source is built
        int bufferSize = io.reactivex.Flowable.bufferSize();
        return new FlowableFromCallable(callable);
    }
}
