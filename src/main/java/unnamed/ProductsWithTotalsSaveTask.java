/*
 * Callable that checks its captured database and ComponentResult for null, then saves the result
 * through a ProductsWithTotalsSaveRunnable.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsWithTotalsSaveTask implements Callable {
   public ProductsWithTotalsSaveTask(AppDatabase database, ComponentResult productsWithTotals) {
      this.$this_modify = database;
      this.$productsWithTotals = productsWithTotals;
   }

   @Override
   public final Object call() {
      // These checks run before any database work, so a null capture fails without opening a
      // transaction.
      Intrinsics.checkNotNullParameter(this.$this_modify, "$this_modify");
      Intrinsics.checkNotNullParameter(this.$productsWithTotals, "$productsWithTotals");
      // The same object is checked again under the name item, so a null ComponentResult has
      // already failed at the previous check.
      Intrinsics.checkNotNullParameter(this.$productsWithTotals, "item");
      // The products and their totals commit or roll back together.
      this.$this_modify.runInTransaction(new ProductsWithTotalsSaveRunnable(this.$productsWithTotals, this.$this_modify));
      // Unit is returned only to give the Callable a value.
      return Unit.INSTANCE;
   }

   public final AppDatabase $this_modify;
   public final ComponentResult $productsWithTotals;
}
