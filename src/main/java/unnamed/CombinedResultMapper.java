/*
 * BiFunction that unwraps the connection-set wrapper and passes its value, together with the
 * second input, to the given Kotlin function, returning whatever that function returns.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.functions.Function2;

/**
 * PageViewModel.combineWithConnection's combiner: hands the selected connection set (null when
 * none is selected) and the latest request to mapperFunc.
 */
public final class CombinedResultMapper<T, R> implements BiFunction<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>, T, R> {
    public final Function2<? super ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, ? super T, ? extends R> mapperFunc;

    public CombinedResultMapper(Function2<? super ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, ? super T, ? extends R> mapperFunc) {
        this.mapperFunc = mapperFunc;
    }

    @Override
    public R apply(BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> selected, T request) {
        // mapperFunc must accept a null set. The wrapper itself must not be null, because it is
        // dereferenced here.
        return mapperFunc.invoke(selected.value, request);
    }
}
