/*
 * A two-argument function used for database change observation. Given the database and a set of
 * changes, it returns a Flowable that runs PickingQuantitiesCallable for the stored connection id
 * and order ids. The change set is checked for null but not otherwise read, so every call yields a
 * fresh query.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableFromCallable;
import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickingQuantitiesLoader extends Lambda implements Function2 {
    public final String connectionId;
    public final List<Long> orderIds;

    public PickingQuantitiesLoader(String str, List<Long> list) {
        super(2);
        this.connectionId = str;
        this.orderIds = list;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Set set = (Set) obj2;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(set, "it");
        String str = this.connectionId;
        List<Long> list = this.orderIds;
        PickingQuantitiesCallable callable = new PickingQuantitiesCallable(appDatabase, str, list);
        // FlowableFromCallable runs the callable once per subscription and emits its single
        // result.
        FlowableFromCallable flowable = new FlowableFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(flowable, "fromCallable {\n                orderPickingProductDao().selectTakenQuantity(connectionId, orderIds) to\n                    orderPickingProductDao().selectTotalQuantity(connectionId, orderIds)\n            }");
        return flowable;
    }
}
