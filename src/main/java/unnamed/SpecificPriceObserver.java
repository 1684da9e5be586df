/*
 * Turns a database change notification into a fresh read of one specific price. It is invoked with
 * the AppDatabase as receiver and the set of changes. It ignores what changed and returns a new
 * Flowable that, once subscribed, runs ObserveRangeCallable for the stored connection id, shop id
 * and specific price id.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class SpecificPriceObserver extends Lambda implements Function2 {
  public final String connectionId;
  public final long shopId;
  public final long specificPriceId;

  public SpecificPriceObserver(String connectionId, long shopId, long specificPriceId) {
    super(2);
    this.connectionId = connectionId;
    this.shopId = shopId;
    this.specificPriceId = specificPriceId;
  }

  @Override
  public Object invoke(Object receiver, Object changes) {
    FlowableFromCallable priceObservable;
    AppDatabase appDatabase = (AppDatabase) receiver;
    Set set = (Set) changes;
    Intrinsics.checkNotNullParameter(appDatabase, "$this$observeChanges");
    // The change set must be non-null, but its contents play no part in the query.
    Intrinsics.checkNotNullParameter(set, "it");
    String connectionId = this.connectionId;
    long shopId = this.shopId;
    long specificPriceId = this.specificPriceId;
    ObserveRangeCallable selectCallable = new ObserveRangeCallable(appDatabase, connectionId, shopId, specificPriceId);
    int bufferSize = Flowable.bufferSize();
    // FlowableFromCallable calls the callable on each subscription and emits its single result, so
    // every notification yields a new, lazy read rather than a cached one.
    priceObservable = new FlowableFromCallable<>(selectCallable);
    Intrinsics.checkNotNullExpressionValue(priceObservable, "fromCallable {\n                Optional(\n                    productSpecificPriceDao()\n                        .selectSpecificPriceEdit(connectionId, shopId, specificPriceId)\n                )\n            }");
    return priceObservable;
  }
}
