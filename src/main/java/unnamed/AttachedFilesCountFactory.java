/*
 * A one-argument Kotlin function object. Given an AppDatabase, it returns a Single that wraps a
 * ConnectionLoadCallable built from that database and from the connection id and product id
 * captured at construction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class AttachedFilesCountFactory extends Lambda implements Function1 {
    public final String connectionId;
    public final long productId;

    public AttachedFilesCountFactory(String str, long j) {
        super(1);
        this.connectionId = str;
        this.productId = j;
    }

    @Override
    public final Object invoke(Object object) {
        AppDatabase database = (AppDatabase) object;
        // An argument that is not an AppDatabase fails the cast above with ClassCastException; a
        // null argument is rejected here, reported under the name "$this$select".
        Intrinsics.checkNotNullParameter(database, "$this$select");
        String connectionId = this.connectionId;
        long productId = this.productId;
        ConnectionLoadCallable connectionLoadCallable = new ConnectionLoadCallable(database, connectionId, productId);
        // SingleFromCallable runs its callable only on subscription, once per subscriber, so
        // invoke itself only builds the Single and does not run the callable.
        SingleFromCallable callableSingle = new SingleFromCallable(connectionLoadCallable);
        Intrinsics.checkNotNullExpressionValue(callableSingle, "fromCallable {\n                productAttachedFileDao().selectEntitiesCount(connectionId, productId)\n            }");
        return callableSingle;
    }
}
