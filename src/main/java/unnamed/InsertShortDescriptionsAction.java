package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductShortDescriptionToLanguage;

import java.util.List;

/**
 * Takes an AppDatabase and returns a completable that inserts items into the
 * short-description-to-language table.
 */
public final class InsertShortDescriptionsAction extends LambdaBase implements Function1 {
    public final List<DbProductShortDescriptionToLanguage> items;

    public InsertShortDescriptionsAction(List<DbProductShortDescriptionToLanguage> items) {
        super(1);
        this.items = items;
    }

    @Override
    public Object d(Object o) {
        AppDatabase appDatabase = (AppDatabase) o;
        Intrinsics.e(appDatabase, "$this$modify");
        // Nothing is written here. The callable is only wrapped, and the insert runs when the
        // returned completable runs it.
        ModifyItemsCallable callable = new ModifyItemsCallable(appDatabase, items);
        CallableCompletable fromCallable = new CallableCompletable(callable);
        Intrinsics.d(
                fromCallable, "fromCallable {\n                productShortDescriptionToLanguageDao().insert(items)\n            }");
        return fromCallable;
    }
}
