/*
 * Kotlin one-argument lambda that, given the app database, returns a Single counting products for
 * the stored connection id and product id.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SelectProductsCountFunction extends Lambda implements Function1 {
        public final String connectionId;
        public final long productId;

        public SelectProductsCountFunction(String connectionId, long productId) {
            super(1);
            this.connectionId = connectionId;
            this.productId = productId;
        }

        @Override
        public Object invoke(Object obj) {
            AppDatabase database = (AppDatabase) obj;
            Intrinsics.checkNotNullParameter(database, "$this$select");
            ProductsCountCallable query = new ProductsCountCallable(database, this.connectionId, this.productId);
            // SingleFromCallable runs the callable only when the Single is subscribed, and again
            // for each subscription, so invoke itself reads no data.
            SingleFromCallable single = new SingleFromCallable<>(query);
            Intrinsics.checkNotNullExpressionValue(single,
                    "fromCallable {\n                searchProductToAddInPackDao().selectProductsCount(connectionId, productId)\n            }");
            return single;
        }
    }
