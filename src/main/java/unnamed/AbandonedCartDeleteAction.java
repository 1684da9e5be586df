/*
 * Builds a deferred delete for an app database: the captured connection set, limit, offset and
 * search phrase are handed with the database to an AbandonedCartDeleteCallable. The callable is
 * wrapped in a CompletableFromCallable, so nothing touches the database until the returned
 * Completable is subscribed. Each subscription runs the callable again, and anything it throws
 * reaches the subscriber as an error.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class AbandonedCartDeleteAction extends Lambda
   implements Function1 {
   public AbandonedCartDeleteAction(
         ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
         int limit,
         int offset,
         String searchPhrase) {
      super(1);
      this.set = set;
      this.limit = limit;
      this.offset = offset;
      this.searchPhrase = searchPhrase;
   }

   @Override
   public Object invoke(Object value) {
      // The receiver is the database the action is applied to, so callers must pass an AppDatabase
      // or the cast fails.
      AppDatabase database = (AppDatabase)value;
      Intrinsics.checkNotNullParameter(database, "$this$modify");
      AbandonedCartDeleteCallable callable = new AbandonedCartDeleteCallable(
            database,
            this.set,
            this.limit,
            this.offset,
            this.searchPhrase);
      CompletableFromCallable source = new CompletableFromCallable(callable);
      Intrinsics.checkNotNullExpressionValue(source,
         "fromCallable {\n                abandonedCartDao().delete(set.first.id, set.third, limit, offset, searchPhrase)\n            }");
      // The Completable is returned unstarted; the caller decides when and on which scheduler it
      // runs.
      return source;
   }

   public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
   public final int limit;
   public final int offset;
   public final String searchPhrase;
}
