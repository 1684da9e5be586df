/*
 * Holds the connection id, combination id and deleting flag from the repository's status update.
 * On invoke, it pairs them with the given database in a callable whose work runs only when the
 * returned Completable is subscribed, once per subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

/**
 * Function handed to modify. Given the AppDatabase, it returns a Completable2 wrapping
 * CombinationDeletingCallable with the captured values.
 */
public final class UpdateDeletingStatusFn extends Lambda implements Function1 {
    public final String connectionId;
    public final long combinationId;
    public final boolean isDeleting;

    public UpdateDeletingStatusFn(String connectionId, long combinationId, boolean isDeleting) {
        // Arity 1, for the single database argument.
        super(1);
        this.connectionId = connectionId;
        this.combinationId = combinationId;
        this.isDeleting = isDeleting;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        // A non-AppDatabase argument fails the cast; null passes the cast and is rejected here.
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        String connectionId = this.connectionId;
        long combinationId = this.combinationId;
        boolean isDeleting = this.isDeleting;
        CombinationDeletingCallable combinationDeletingCallable = new CombinationDeletingCallable(appDatabase, connectionId, combinationId, isDeleting);
        CompletableFromCallable completable2 = new CompletableFromCallable(combinationDeletingCallable);
        // The message string is used only for a null value, which a new object never is.
        Intrinsics.checkNotNullExpressionValue(completable2, "fromCallable {\n                productCombinationDao().updateDeletingStatus(connectionId, combinationId, isDeleting)\n            }");
        return completable2;
    }
}
