/*
 * A one-argument function passed to databaseMediator.modify by
 * ProductItemStatusUpdater.updateDeletingStatus. It captures the connection id, the three product
 * ids and the deleting flag in its $-prefixed fields. When invoked with the AppDatabase, it
 * returns a Completable that wraps a ConnectionModifyCallable built from those values, so the
 * database work runs when the Completable is subscribed, not during invoke.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableFromCallable;
import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateDeletingStatusBlock extends Lambda implements Function1 {
    public final String $connectionId;
    public final boolean $isDeleting;
    public final long $productId;
    public final long $productItemAttributeId;
    public final long $productItemId;

    public UpdateDeletingStatusBlock(String connectionId, long productId, long productItemId, long productItemAttributeId, boolean isDeleting) {
        // The argument to Lambda's constructor is the function's arity, here 1.
        super(1);
        this.$connectionId = connectionId;
        this.$productId = productId;
        this.$productItemId = productItemId;
        this.$productItemAttributeId = productItemAttributeId;
        this.$isDeleting = isDeleting;
    }

    @Override
    public Object invoke(Object o) {
        AppDatabase appDatabase = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        String connectionId = this.$connectionId;
        long productId = this.$productId;
        long productItemId = this.$productItemId;
        long productItemAttributeId = this.$productItemAttributeId;
        boolean isDeleting = this.$isDeleting;
        ConnectionModifyCallable callable = new ConnectionModifyCallable(appDatabase, connectionId, productId, productItemId, productItemAttributeId, isDeleting);
        CompletableFromCallable source = new CompletableFromCallable(callable);
        // The long string is used only as the message if the created Completable were null.
        Intrinsics.checkNotNullExpressionValue(source, "fromCallable {\n                packItemDao().updateDeletingStatus(\n                    connectionId,\n                    productId,\n                    productItemId,\n                    productItemAttributeId,\n                    if (isDeleting) 1 else 0\n                )\n            }");
        return source;
    }
}
