/*
 * Function that takes the database and returns a Single, which runs ProductsCountCallable for the
 * stored connection id when subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductsCountQuery extends Lambda implements Function1 {
    public final String connectionId;

    public ProductsCountQuery(String str) {
        super(1);
        this.connectionId = str;
    }

    public final Object invoke(Object obj) {
        return invoke((AppDatabase) obj);
    }

    /**
     * A null database fails the receiver check before any Single is built; the erased invoke above
     * casts its argument to AppDatabase.
     */
    public final SingleFromCallable invoke(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");
        return new SingleFromCallable(new ProductsCountCallable(appDatabase, connectionId));
    }
}
