package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Captures connection, time window and divergence at construction, so each call repeats the same
 * query.
 */
public final class ProductSeoCallable implements Callable {
   public final AppDatabase $this_observeChanges;
   public final String $connectionId;
   public final long $startTime;
   public final long $endTime;
   public final long $divergence;

   @Override
   public final Object call() {
      AppDatabase database = this.$this_observeChanges;
      String connectionId = this.$connectionId;
      long startTime = this.$startTime;
      long endTime = this.$endTime;
      long divergence = this.$divergence;
      Intrinsics.checkNotNullParameter(database, "$this_observeChanges");
      Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
      // Each call queries afresh and wraps the result in a new BundleWrapper: the product's SEO
      // texts of the connection, product, shop and language (the fields' names say otherwise).
      return new BundleWrapper<>(database.getProductEditDao().getMetaData(connectionId, startTime, endTime, divergence));
   }

   public ProductSeoCallable(AppDatabase $this_observeChanges, String $connectionId, long $startTime, long $endTime, long $divergence) {
      this.$this_observeChanges = $this_observeChanges;
      this.$connectionId = $connectionId;
      this.$startTime = $startTime;
      this.$endTime = $endTime;
      this.$divergence = $divergence;
   }
}
