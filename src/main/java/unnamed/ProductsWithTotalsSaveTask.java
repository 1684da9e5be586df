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
      Intrinsics.checkNotNullParameter(this.$this_modify, "$this_modify");
      Intrinsics.checkNotNullParameter(this.$productsWithTotals, "$productsWithTotals");
      // The holder comes from the database's lazy and must be an AppDatabaseHolder3, or the cast
      // throws.
      AppDatabaseHolder3 inst = (AppDatabaseHolder3)this.$this_modify.holderLazy.getValue();
      Objects.requireNonNull(inst);
      Intrinsics.checkNotNullParameter(this.$productsWithTotals, "item");
      inst.database.o(new ProductsWithTotalsSaveRunnable(this.$productsWithTotals, inst));
      // Unit is returned only to give the Callable a value; the write goes through inst.database.
      return Unit.INSTANCE;
   }

   public final AppDatabase $this_modify;
   public final ComponentResult $productsWithTotals;
}
