/*
 * Kotlin function object that, given an AppDatabase, returns a Completable which runs a
 * DeleteConnectionCallable for the stored connection id when it is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class ProductDeleter extends Lambda implements Function1 {

    public final String connectionId;

    public ProductDeleter(String str) {
        super(1);
        connectionId = str;
    }

    @Override
    public Object invoke(Object obj)
    {
        obj = (AppDatabase)obj;
        Intrinsics.checkNotNullParameter(obj, "$this$modify");
        obj = new DeleteConnectionCallable(((AppDatabase) (obj)), connectionId);
        // The Completable carries no value, only completion or the callable's error; nothing is
        // deleted until it is subscribed.
        obj = new CompletableFromCallable((java.util.concurrent.Callable) obj);
        Intrinsics.checkNotNullExpressionValue(obj, "fromCallable {\n                productDao().delete(connectionId)\n            }");
        return obj;
    }
}
