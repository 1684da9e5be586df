package unnamed;

import com.melvirix.database.AppDatabase;

public final class SelectProductsCountFunction extends ArityLambda implements UnaryFunction {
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
            Checks.checkNotNullParameter(database, "$this$select");
            ProductsCountCallable query = new ProductsCountCallable(database, this.connectionId, this.productId);
            CallableSingle2 single = new CallableSingle2<>(query);
            Checks.checkNotNullExpressionValue(single,
                    "fromCallable {\n                searchProductToAddInPackDao().selectProductsCount(connectionId, productId)\n            }");
            return single;
        }
    }
