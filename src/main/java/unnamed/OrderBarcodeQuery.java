/*
 * Callable that counts order-picking products matching a barcode within the given orders of one
 * connection. Capturing the arguments lets the DAO query run later, on whichever thread calls
 * call().
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class OrderBarcodeQuery implements Callable {
  public final AppDatabase database;
  public final String connectionId;
  public final List orderIds;
  public final String barcode;

  public OrderBarcodeQuery(final AppDatabase database, final String connectionId, final List orderIds, final String barcode) {
    this.database = database;
    this.connectionId = connectionId;
    this.orderIds = orderIds;
    this.barcode = barcode;
  }

  @Override
  public final Object call() {
    final AppDatabase database = this.database;
    final String connectionId = this.connectionId;
    final List orderIds = this.orderIds;
    final String barcode = this.barcode;
    // Returns the DAO result unchanged. The raw List type means element types are not checked
    // here.
    return database.getOrderPickingProductDao().countByBarcode(connectionId, orderIds, barcode);
  }
}
