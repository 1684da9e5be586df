package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * Given an AppDatabase, wraps a SelectFilesCountCallable for the captured connection and product
 * id.
 */
public final class PackProductsCountFunction extends LambdaBase implements Function1 {

    public final String $connectionId;
    public final long productId;

    public PackProductsCountFunction(String str, long j) {
        super(1);
        this.$connectionId = str;
        this.productId = j;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase select = (AppDatabase) obj;
        Intrinsics.e(select, "$this$select");
        String str = this.$connectionId;
        long j = this.productId;
        SelectFilesCountCallable selectFilesCountCallable = new SelectFilesCountCallable(select, str, j);
        // The callable is only wrapped here, not called, so no database work happens during
        // invoke.
        CallableSingle2 callableSingle2 = new CallableSingle2(selectFilesCountCallable);
        Intrinsics.d(callableSingle2, "fromCallable {\n                productEditDao().selectPackProductsCount(connectionId, productId)\n            }");
        return callableSingle2;
    }
}
