/*
 * Runs a ModifyPackItemTask for the captured pack item and index inside database.runInTransaction,
 * then returns Unit so the Callable yields a value from a write-only operation.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbPackItem;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyPackItemCallable implements Callable {
  public final AppDatabase database;

  public final DbPackItem packItem;

  public final int index;

  public ModifyPackItemCallable(AppDatabase database, DbPackItem packItem, int index) {
    this.database = database;
    this.packItem = packItem;
    this.index = index;
  }

  @Override
  public final Object call() {
    AppDatabase this_modify = database;
    DbPackItem packItem = this.packItem;
    int index = this.index;

    // Both captured references are null-checked when call runs, before the transaction starts.
    Intrinsics.checkNotNullParameter(this_modify, "$this_modify");
    Intrinsics.checkNotNullParameter(packItem, "");
    this_modify.runInTransaction(new ModifyPackItemTask(this_modify, packItem, index));
    return Unit.INSTANCE;
  }
}
