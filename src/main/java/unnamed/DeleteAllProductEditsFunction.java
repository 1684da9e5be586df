package unnamed;

import com.melvirix.database.AppDatabase;

public final class DeleteAllProductEditsFunction extends LambdaBase implements Function1 {
    public static final DeleteAllProductEditsFunction INSTANCE = new DeleteAllProductEditsFunction();

    public DeleteAllProductEditsFunction() {
        super(1);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.e(appDatabase, "$this$modify");
        Completable2 completable = new Completable2(new ModifyDatabaseCallable(appDatabase));
        Intrinsics.d(completable, "fromCallable {\n                productEditDao().deleteAllData()\n            }");
        return completable;
    }
}
