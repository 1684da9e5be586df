/*
 * A one-argument function that, given an AppDatabase, returns a Completable which saves the stored
 * order timeline aggregate through SaveOrderTimelineCallable; nothing is written until that
 * Completable is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderMessage;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class InsertOrderTimelineLambda extends Lambda implements Function1 {
    public final ComponentResult<DbOrderTimeline, DbOrderMessage> aggregators;

    @Override
    public Object invoke(Object o) {
        AppDatabase db = (AppDatabase) o;
        // A null database throws here, before any Completable is created.
        Intrinsics.checkNotNullParameter(db, "$this$modify");
        ComponentResult<DbOrderTimeline, DbOrderMessage> componentResult = this.aggregators;
        // CompletableFromCallable runs the callable on each subscription, so subscribing twice
        // saves twice.
        CompletableFromCallable it = new CompletableFromCallable(new SaveOrderTimelineCallable(db, componentResult));
        Intrinsics.checkNotNullExpressionValue(it, "fromCallable {\n                aggregators.orderTimelineWithMessage.insert(item)\n            }");
        return it;
    }

    public InsertOrderTimelineLambda(ComponentResult<DbOrderTimeline, DbOrderMessage> componentResult) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.aggregators = componentResult;
    }
}
