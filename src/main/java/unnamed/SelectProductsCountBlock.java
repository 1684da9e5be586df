/*
 * Function that, given an AppDatabase, returns an RxJava Single wrapping a
 * SelectProductsCountCallable for the captured connection id.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SelectProductsCountBlock extends Lambda implements Function1 {
    public final String connectionId;

    public SelectProductsCountBlock(String str) {
        super(1);
        this.connectionId = str;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        String connectionId = this.connectionId;
        SelectProductsCountCallable callable = new SelectProductsCountCallable(appDatabase, connectionId);
        // SingleFromCallable runs the callable only on subscription, and again for each
        // subscriber. Invoking this function therefore does no database work itself.
        SingleFromCallable single = new SingleFromCallable<>(callable);
        return single;
    }
}
