/*
 * Given an AppDatabase, returns a Completable that runs ResetTakenQuantityCallable for the stored
 * connectionId. Nothing touches the database while invoke runs: the callable executes on each
 * subscription, on whatever thread subscribes, and any error it throws fails the Completable.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class ResetTakenQuantityAction extends Lambda implements Function1 {
    public final String connectionId;

    @Override
    public Object invoke(Object db) {
        AppDatabase database = (AppDatabase) db;
        // A null database throws here, before any Completable is created.
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        String connectionId = this.connectionId;
        ResetTakenQuantityCallable callable = new ResetTakenQuantityCallable(database, connectionId);
        CompletableFromCallable completable = new CompletableFromCallable(callable);
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n                orderPickingProductDao().resetTakenQuantity(connectionId)\n            }");
        return completable;
    }

    public ResetTakenQuantityAction(String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }
}
