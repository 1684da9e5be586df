/*
 * Function applied to the AppDatabase that wraps a ModifyConnectionDataTask in an RxJava
 * Completable. The task is built from the captured connection id, thread id, employee id and
 * message.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderMessage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class OrderMessageInsertFunction extends Lambda implements Function1 {
    public final String connectionId;
    public final long threadId;
    public final long employeeId;
    /**
     * Passed unchanged to the task, together with the three ids.
     */
    public final ComponentResult<DbOrderMessage, Integer> message;

    public OrderMessageInsertFunction(String connectionId, long threadId, long employeeId, ComponentResult<DbOrderMessage, Integer> message) {
        super(1);
        this.connectionId = connectionId;
        this.threadId = threadId;
        this.employeeId = employeeId;
        this.message = message;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        // Throws on a null database before any task is created.
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        String connectionId = this.connectionId;
        long threadId = this.threadId;
        long employeeId = this.employeeId;
        ComponentResult<DbOrderMessage, Integer> message = this.message;
        ModifyConnectionDataTask task = new ModifyConnectionDataTask(database, connectionId, threadId, employeeId, message);
        // CompletableFromCallable defers the work: the task runs each time the returned
        // Completable is subscribed, and anything it throws reaches the subscriber as an error, so
        // nothing has run when invoke returns.
        CompletableFromCallable fromCallable = new CompletableFromCallable(task);
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n                runInTransaction {\n                    orderTimelineDao().updateEmployee(connectionId, threadId, employeeId)\n                    aggregators.orderMessageWithCount.insert(connectionId, threadId, data)\n                }\n            }");
        return fromCallable;
    }
}
