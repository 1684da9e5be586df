/*
 * Kotlin one-argument function that, given an AppDatabase, returns a Single which runs
 * IntentConnectionCallable with that database and the captured intent.
 */
package unnamed;

import android.content.Intent;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SelectConnectionFunction extends Lambda implements Function1 {
    public final Intent intent;

    @Override
    public Object invoke(Object o) {
        AppDatabase database = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(database, "$this$select");
        Intent intent = this.intent;
        IntentConnectionCallable callable = new IntentConnectionCallable(database, intent);
        // SingleFromCallable calls the callable on each subscription, so no database work happens
        // here and every subscriber triggers its own read.
        SingleFromCallable single = new SingleFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n\n                Optional(aggregators.connectionSet.select(intent.getStringExtra(AssistantAppWidgetProvider.CONNECTION_ID_EXTRA) ?: \"\"))\n            }");
        return single;
    }

    public SelectConnectionFunction(Intent intent) {
        // 1 is the arity reported to Lambda, matching Function1.
        super(1);
        this.intent = intent;
    }
}
