/*
 * Wraps inserting one edited product language-values record through the database's DAO in a
 * Callable, so the insert happens only when call() is invoked, on whatever thread invokes it.
 * call() returns whatever the DAO's insert returns.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEditLanguageValues;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class InsertLanguageValuesCallable
  implements Callable
{
  public final AppDatabase database;
  public final DbProductEditLanguageValues data;
  
  public InsertLanguageValuesCallable(AppDatabase database, DbProductEditLanguageValues data)
  {
    this.database = database;
    this.data = data;
  }
  
  @Override
  public final Object call()
  {
    AppDatabase database = this.database;
    DbProductEditLanguageValues data = this.data;
    // Both captured values must be non-null; a null fails here before any database access.
    Intrinsics.checkNotNullParameter(database, "$this_modify");
    Intrinsics.checkNotNullParameter(data, "$data");
    return database.getProductEditLanguageValuesDao().insert(data);
  }
}
