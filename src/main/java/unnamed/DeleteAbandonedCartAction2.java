package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * Builds the delete for one abandoned cart. The delete itself runs in DeleteAbandonedCartCallable,
 * not in d.
 */
public final class DeleteAbandonedCartAction2 extends upc implements yoc {
  public final String connectionId;
  public final long cartId;

  @Override
  public Object d(Object o) {
    AppDatabase modify = (AppDatabase) o;
    tpc.e(modify, "$this$modify");
    wgc fromCallable = new wgc(new DeleteAbandonedCartCallable(modify,  connectionId,  cartId));
    tpc.d(fromCallable, "fromCallable {\n                abandonedCartDao().deleteCart(connectionId, cartId)\n            }");
    return fromCallable;
  }

  public DeleteAbandonedCartAction2(String str, long j) {
    super(1);
    this.connectionId = str;
    this.cartId = j;
  }
}
