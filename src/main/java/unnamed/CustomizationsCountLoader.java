/*
 * Function1 applied to an AppDatabase that returns a SingleFromCallable. The callable is built
 * from the database and the captured connection id and product id, and it runs only when the
 * single is subscribed, not when invoke is called.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class CustomizationsCountLoader extends Lambda implements Function1 {
    public final String connectionId;
    public final long productId;

    @Override 
    public Object invoke(Object obj) {
        AppDatabase select = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(select, "$this$select");
        SingleFromCallable fromCallable = new SingleFromCallable<>(new CustomizationsCountCallable(select, this.connectionId, this.productId));
        Intrinsics.checkNotNullExpressionValue(fromCallable,
                "fromCallable {\n                productOptionsDao().selectCustomizationsCount(connectionId, productId)\n            }");
        return fromCallable;
    }

    public CustomizationsCountLoader(String str, long j) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes exactly one argument, the
        // database.
        super(1);
        this.connectionId = str;
        this.productId = j;
    }
}
