/*
 * Wraps one database write as a Callable: when called, it sets the deleting state for the given
 * connection id, value and flag through the product combination DAO, then returns Unit.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CombinationDeletingCallable implements Callable {
    public final AppDatabase $this_modify;
    public final String $connectionId;
    public final long $value;
    public final boolean $flag;

    public CombinationDeletingCallable(AppDatabase appDatabase, String str, long j, boolean z) {
        this.$this_modify = appDatabase;
        this.$connectionId = str;
        this.$value = j;
        this.$flag = z;
    }

    @Override
    public final Object call() {
        // Both null checks run before the DAO call, so a null database or connection id throws
        // here and never reaches the write.
        Intrinsics.checkNotNullParameter(this.$this_modify, "$this_modify");
        Intrinsics.checkNotNullParameter(this.$connectionId, "$connectionId");
        this.$this_modify.getProductCombinationDao().setDeleting(this.$connectionId, this.$value, this.$flag);
        return Unit.INSTANCE;
    }
}
