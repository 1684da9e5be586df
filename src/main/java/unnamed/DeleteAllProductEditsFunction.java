/*
 * Stateless one-argument Kotlin lambda, shared through INSTANCE, that turns an AppDatabase into a
 * Completable wrapping a ModifyDatabaseCallable.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class DeleteAllProductEditsFunction extends Lambda implements Function1 {
    public static final DeleteAllProductEditsFunction INSTANCE = new DeleteAllProductEditsFunction();

    public DeleteAllProductEditsFunction() {
        super(1);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        // CompletableFromCallable defers the callable, so nothing touches the database until the
        // returned Completable is subscribed, and it runs again on each subscription.
        CompletableFromCallable completable = new CompletableFromCallable(new ModifyDatabaseCallable(appDatabase));
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n                productEditDao().deleteAllData()\n            }");
        return completable;
    }
}
