package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductsTotals;

import io.reactivex.internal.operators.completable.CompletableFromCallable;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Modify block that deletes the stored SEARCH totals of one connection, so a new search starts
 * without the totals of the previous one. The delete runs when the completable runs.
 */
public final class DeleteProductsTotalsFunction extends Lambda implements Function1 {
    public final String connectionId;

    public DeleteProductsTotalsFunction(String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }

    @Override
    public Object invoke(Object obj) {
        final AppDatabase database = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(database, "$this$execute");
        final String connectionId = this.connectionId;
        return new CompletableFromCallable(new SearchTotalsCallable(database, connectionId));
    }
}
