/*
 * Builds, for a given database, a Completable that replaces one connection's groups; the database
 * is not touched until the Completable is subscribed, when the GroupItemsUpdater callable runs.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbGroup;
import com.melvirix.databaseSchema.entities.DbGroupToLanguage;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

// Deletes the connection's groups and inserts the given ones with their relations.
public final class ReplaceGroupsTransaction extends Lambda implements Function1 {
    public final String $connectionId;
    public final List<ComponentResult<DbGroup, List<DbGroupToLanguage>>> $groups;

    public ReplaceGroupsTransaction(String str, List<? extends ComponentResult<DbGroup, List<DbGroupToLanguage>>> list) {
        // super(1) gives this Kotlin lambda an arity of one, matching the single database argument
        // taken by invoke.
        super(1);
        this.$connectionId = str;
        // The wildcard list is cast unchecked to the concrete element type; the same list object
        // is stored, not a copy.
        this.$groups = (List<ComponentResult<DbGroup, List<DbGroupToLanguage>>>) (List) list;
    }

    @Override
    public Object invoke(Object o) {
        AppDatabase appDatabase = (AppDatabase) o;
        // The database arrives as an untyped argument and is cast, then null-checked; the check's
        // label names it as the receiver of a modify call.
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        CompletableFromCallable completable = new CompletableFromCallable(new GroupItemsUpdater(appDatabase, this.$connectionId, this.$groups));
        // The completable was just constructed, so this check passes; its message quotes the
        // deferred body, where the delete runs before the insert.
        Intrinsics.checkNotNullExpressionValue(completable,
                "fromCallable {\n                groupDao().delete(connectionId)\n                aggregators.groupsWithRelations.insert(groups)\n            }");
        return completable;
    }
}
