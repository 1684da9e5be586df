/*
 * Given the database as its one argument, returns a Completable wrapping DeleteCartCallable for
 * the captured connection and cart. Building it touches no table. The delete runs only when the
 * Completable is subscribed, and again on each subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

/**
 * Builds the delete for one abandoned cart. The delete itself runs in DeleteAbandonedCartCallable,
 * not in d.
 */
public final class DeleteAbandonedCartAction extends Lambda implements Function1 {
  public final String connectionId;
  public final long cartId;

  @Override
  public Object invoke(Object o) {
    AppDatabase modify = (AppDatabase) o;
    Intrinsics.checkNotNullParameter(modify, "$this$modify");
    CompletableFromCallable fromCallable = new CompletableFromCallable(new DeleteCartCallable(modify,  connectionId,  cartId));
    Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n                abandonedCartDao().deleteCart(connectionId, cartId)\n            }");
    return fromCallable;
  }

  public DeleteAbandonedCartAction(String str, long j) {
    // Declares an arity of one to the Kotlin Lambda base, matching invoke's single argument.
    super(1);
    this.connectionId = str;
    this.cartId = j;
  }
}
