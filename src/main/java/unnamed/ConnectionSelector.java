/*
 * Kotlin function object that, given an AppDatabase, returns a Single which runs a
 * ConnectionSettingsCallable for the stored connection id when it is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ConnectionSelector extends Lambda implements Function1 {

    public final String connectionId;

    public ConnectionSelector(String str)
    {
        super(1);
        connectionId = str;
    }

    @Override
    public Object invoke(Object obj)
    {
        AppDatabase database = (AppDatabase)obj;
        Intrinsics.checkNotNullParameter(database, "$this$select");
        obj = new ConnectionSettingsCallable(database, connectionId);
        // fromCallable defers the query until subscription, so invoking this function does no
        // database work by itself.
        obj = new SingleFromCallable(((java.util.concurrent.Callable) (obj)));
        Intrinsics.checkNotNullExpressionValue(obj, "fromCallable { Optional(connectionSettingsDao().select(connectionId)) }");
        return obj;
    }
}
