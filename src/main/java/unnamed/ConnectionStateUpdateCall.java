/*
 * Captures a database, a connection id and a connection state; call() updates nothing and only
 * returns the product DAO's count for that connection and the state's selected shop id, passing an
 * empty string as the third argument.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateUpdateCall implements Callable {
    public final AppDatabase $this_select;
    public final String $connectionId;
    public final DbConnectionState $connectionState;

    public ConnectionStateUpdateCall(AppDatabase appDatabase, String str, DbConnectionState dbConnectionState) {
        this.$this_select = appDatabase;
        this.$connectionId = str;
        this.$connectionState = dbConnectionState;
    }

    @Override
    public final Object call() {
        // All three captured values are checked before use, so a null state throws here rather
        // than when selectedShopId is read below.
        Intrinsics.checkNotNullParameter(this.$this_select, "$this_select");
        Intrinsics.checkNotNullParameter(this.$connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(this.$connectionState, "$connectionState");
        return this.$this_select.productDao().countProducts(this.$connectionId, this.$connectionState.selectedShopId, "");
    }
}
