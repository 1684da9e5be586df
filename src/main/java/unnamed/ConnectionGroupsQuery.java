/*
 * Two-argument function that takes an AppDatabase and a change set and builds a Flowable that
 * queries groups for the stored connection id and language id. The change set is only
 * null-checked. Each call returns a new Flowable whose query runs on subscription, not during
 * invoke.
 */
package unnamed;

import io.reactivex.Flowable;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class ConnectionGroupsQuery extends Lambda implements Function2 {
    public final String connectionId;
    public final long languageId;

    public ConnectionGroupsQuery(String str, long j) {
        // Declares an arity of 2 to the Kotlin Lambda base class.
        super(2);
        this.connectionId = str;
        this.languageId = j;
    }

    @Override // unnamed.TwoArgFunction
    public Object invoke(Object obj, Object obj2) {
        AppDatabase observeChanges = (AppDatabase) obj;
        Set it = (Set) obj2;
        Intrinsics.checkNotNullParameter(observeChanges, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(it, "it");
        String connectionId = this.connectionId;
        long languageId = this.languageId;
        // The callable captures the database and both ids; FlowableFromCallable calls it once per
        // subscriber.
        SelectGroupsCallable query = new SelectGroupsCallable(observeChanges, connectionId, languageId);
        int bufferSize = Flowable.bufferSize();
        FlowableFromCallable observable = new FlowableFromCallable<>(query);
        Intrinsics.checkNotNullExpressionValue(observable, "fromCallable {\n                groupDao().selectGroups(connectionId, languageId)\n            }");
        return observable;
    }
}
