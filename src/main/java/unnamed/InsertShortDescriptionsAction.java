/*
 * Wraps a fixed list of short-description rows as a one-argument function: given an AppDatabase,
 * it returns a Completable that runs ModifyItemsCallable over that database and list.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductShortDescriptionToLanguage;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class InsertShortDescriptionsAction extends Lambda implements Function1 {
    public final List<DbProductShortDescriptionToLanguage> items;

    public InsertShortDescriptionsAction(List<DbProductShortDescriptionToLanguage> items) {
        super(1);
        this.items = items;
    }

    @Override
    public Object invoke(Object o) {
        AppDatabase appDatabase = (AppDatabase) o;
        // Throws if the database argument is null; an argument of any other type has already
        // failed at the cast above.
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        ModifyItemsCallable callable = new ModifyItemsCallable(appDatabase, items);
        // Nothing is written at this point; the callable runs each time the returned Completable
        // is subscribed.
        CompletableFromCallable fromCallable = new CompletableFromCallable(callable);
        Intrinsics.checkNotNullExpressionValue(
                fromCallable, "fromCallable {\n                productShortDescriptionToLanguageDao().insert(items)\n            }");
        return fromCallable;
    }
}
