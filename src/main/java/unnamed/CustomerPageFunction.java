/*
 * Kotlin one-argument lambda that takes an AppDatabase and returns a Single. The Single runs a
 * ConnectionStateQuery for the captured connection id, state, limit and offset.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class CustomerPageFunction extends Lambda implements Function1 {
    public final String connectionId;
    public final DbConnectionState connectionState;
    public final int limit;
    public final int offset;

    public CustomerPageFunction(String str, DbConnectionState dbConnectionState, int i, int i2) {
        super(1);
        this.connectionId = str;
        this.connectionState = dbConnectionState;
        this.limit = i;
        this.offset = i2;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase select = (AppDatabase) obj;
        // A null receiver fails here with an exception instead of reaching the query.
        Intrinsics.checkNotNullParameter(select, "$this$select");
        // SingleFromCallable defers the query until subscription and runs it again for each
        // subscriber.
        return new SingleFromCallable<>(new ConnectionStateQuery(select, this.connectionId, this.connectionState, this.limit, this.offset));
    }
}
