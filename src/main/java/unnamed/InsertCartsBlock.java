/*
 * Function passed to DatabaseMediator.modify to save a page of abandoned carts with their totals.
 * When invoked with the database it returns a Completable that runs CartUpdateTask, so the rows
 * are written only when that Completable is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class InsertCartsBlock
    extends Lambda
    implements Function1
{
  public final ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals> carts;

  /**
   * Does the work for invoke: pairs the carts given at construction with the supplied database.
   */
  public final Object abandonedCartsApi(AppDatabase database) {
    ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals> carts = this.carts;

    Intrinsics.checkNotNullParameter(database, "$this$modify");

    final CartUpdateTask task = new CartUpdateTask(database, carts);
    // Each subscription calls the task again, so subscribing twice writes the same carts twice.
    final CompletableFromCallable completable = new CompletableFromCallable(task);
    Intrinsics.checkNotNullExpressionValue(completable, "fromCallable { aggregators.abandonedCartsWithTotals.insertSync(carts) }");
    return completable;
  }

  @Override
  public Object invoke(Object p1) {
    // The argument must be an AppDatabase; anything else throws ClassCastException.
    return abandonedCartsApi((AppDatabase) p1);
  }

  public InsertCartsBlock(final ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals> carts) {
    // Arity 1 matches the single database argument taken by invoke.
    super(1);
    this.carts = carts;
  }
}
