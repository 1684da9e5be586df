/*
 * Kotlin one-argument lambda that, given an AppDatabase, returns a Completable built around the
 * captured product description rows. Because CompletableFromCallable runs its callable only on
 * subscription, calling this lambda does not touch the database.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductDescriptionToLanguage;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class InsertProductDescriptionsLambda extends Lambda implements Function1 {
    public final List<DbProductDescriptionToLanguage> descriptions;

    public InsertProductDescriptionsLambda(List<DbProductDescriptionToLanguage> list) {
        super(1);
        this.descriptions = list;
    }

    /**
     * Only builds a completable around InsertDescriptionsCallable; the insert itself runs
     * inside that callable.
     */
    @Override
    public Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        // A null database throws here, and the message uses the Kotlin receiver name.
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        List<DbProductDescriptionToLanguage> descriptions = this.descriptions;
        InsertDescriptionsCallable callable = new InsertDescriptionsCallable(database, descriptions);
        CompletableFromCallable single = new CompletableFromCallable(callable);
        // Only asserts that the Completable is not null. The string is the message text for that
        // check.
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n                productDescriptionToLanguageDao().insert(items)\n            }");
        return single;
    }
}
