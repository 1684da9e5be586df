/*
 * A one-argument Kotlin lambda that takes an AppDatabase and returns a SingleFromCallable wrapping
 * a DefaultLanguageCallable built from that database and the stored connectionId. Nothing touches
 * the database here; the callable runs only when the Single is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class DefaultLanguageSelector extends Lambda implements Function1 {
    public final String connectionId;

    public DefaultLanguageSelector(String str) {
        super(1);
        this.connectionId = str;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        // Throws at once if the lambda is called with a null database.
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");
        String str = this.connectionId;
        SingleFromCallable callableSingle2 = new SingleFromCallable<>(new DefaultLanguageCallable(appDatabase, str));
        Intrinsics.checkNotNullExpressionValue(callableSingle2, "fromCallable {\n                Optional(languageDao().selectDefaultLanguage(connectionId))\n            }");
        return callableSingle2;
    }
}
