package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

/**
 * On each change of the currencies table: the connection's currencies (id and name, by name) for
 * the specific price's currency spinner.
 */
public final class CurrenciesQuery extends Lambda implements Function2 {
    public final String connectionId;

    public CurrenciesQuery(String connectionId) {
        super(2);
        this.connectionId = connectionId;
    }

    @Override
    public Object invoke(Object receiver, Object changes) {
        AppDatabase database = (AppDatabase) receiver;
        Intrinsics.checkNotNullParameter(database, "$this$observeChanges");
        Intrinsics.checkNotNullParameter((Set) changes, "it");
        String connectionId = this.connectionId;
        return new FlowableFromCallable<>(() -> database.currencyDao().findRatesByCode(connectionId));
    }
}
