package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ConnectionFailureConsumer implements Consumer {
    public final c05 $set;

    public ConnectionFailureConsumer(c05 connectionSet) {
        this.$set = connectionSet;
    }

    /**
     * Hands the error to l2e.d.m and adds FAILED_TO_CONNECT to the captured state's issues;
     * nothing is rethrown.
     */
    @Override
    public final void accept(Object obj) {
        c05 set = this.$set;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(set, "$set");
        l2e.d.m(error);
        ((DbConnectionState) set.r).issues.add(DbConnectionState.Issue.FAILED_TO_CONNECT);
    }
}
