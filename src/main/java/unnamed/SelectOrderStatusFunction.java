/*
 * Kotlin function object that, given an AppDatabase, returns a Single which runs
 * OrderStatusSelectCallable for the captured connectionId. No query happens inside invoke itself.
 * SingleFromCallable calls the callable on each subscription, so every subscriber triggers a fresh
 * select.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SelectOrderStatusFunction extends Lambda implements Function1 {
    public final String connectionId;

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");
        String str = this.connectionId;
        OrderStatusSelectCallable callable = new OrderStatusSelectCallable(appDatabase, str);
        SingleFromCallable callableSingle2 = new SingleFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(callableSingle2, "fromCallable { orderStatusDao().select(connectionId) }");
        return callableSingle2;
    }

    public SelectOrderStatusFunction(String str) {
        // Arity 1 matches the single AppDatabase argument of Function1.
        super(1);
        this.connectionId = str;
    }
}
