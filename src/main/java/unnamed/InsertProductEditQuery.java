/*
 * A function applied to the app database that returns a Completable, which runs an
 * InsertProductEditCallable for the held product edit.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEdit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class InsertProductEditQuery extends Lambda implements Function1 {
    public final DbProductEdit edit;

    @Override
    public Object invoke(Object o) {
        AppDatabase receiver = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(receiver, "$this$modify");
        DbProductEdit edit = this.edit;
        // Nothing is written yet. CompletableFromCallable calls the callable only when the
        // returned Completable is subscribed, and calls it again on each new subscription.
        CompletableFromCallable completable2 = new CompletableFromCallable(new InsertProductEditCallable(receiver, edit));
        Intrinsics.checkNotNullExpressionValue(completable2, "fromCallable {\n                productEditDao().insert(product)\n            }");
        return completable2;
    }

    public InsertProductEditQuery(DbProductEdit dbProductEdit) {
        super(1);
        edit = dbProductEdit;
    }
}
