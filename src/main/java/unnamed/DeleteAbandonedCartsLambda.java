/*
 * Function applied to the app database. It returns a Completable that will run a
 * DeleteCartsTotalsCallable for the stored connection id. No deletion happens when invoke returns:
 * the callable runs only once the returned Completable is subscribed, and it runs again on each
 * new subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class DeleteAbandonedCartsLambda extends Lambda implements Function1 {
      public final String connectionId;

      @Override
      public Object invoke(Object o) {
         AppDatabase modify = (AppDatabase) o;
         // A null database throws here, before the callable is built.
         Intrinsics.checkNotNullParameter(modify, "$this$modify");
         String connectionId = this.connectionId;
         DeleteCartsTotalsCallable callable = new DeleteCartsTotalsCallable(modify, connectionId);
         CompletableFromCallable completable = new CompletableFromCallable(callable);
         Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n                abandonedCartsTotalsDao().delete(connectionId, AbandonedCartsTotalsType.GENERAL)\n            }");
         return completable;
      }

      public DeleteAbandonedCartsLambda(String connectionId) {
         super(1);
         this.connectionId = connectionId;
      }
   }
