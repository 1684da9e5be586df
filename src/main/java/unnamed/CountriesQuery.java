/*
 * Acts as a Kotlin two-argument lambda that, given a database and a set, builds a Flowable over a
 * TotalsCallable for the stored shop id, connection id and language id. Building it queries
 * nothing; the callable runs only when the Flowable is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final
class CountriesQuery extends Lambda implements Function2 {
  public final String connectionId;
  public final long languageId;
  public final Long shopId;

  public CountriesQuery(Long shopId, String connectionId, long languageId) {
    // Arity 2 matches the two parameters that invoke receives.
    super(2);
    this.shopId = shopId;
    this.connectionId = connectionId;
    this.languageId = languageId;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    AppDatabase database = (AppDatabase) obj;
    Set set = (Set) obj2;
    // A null database or set fails here with a Kotlin parameter exception, before anything is
    // built.
    Intrinsics.checkParameterIsNotNull(database, "$this$observeChanges");
    Intrinsics.checkParameterIsNotNull(set, "it");
    Long shopId = this.shopId;
    String connectionId = this.connectionId;
    long languageId = this.languageId;
    TotalsCallable callable = new TotalsCallable(shopId, database, connectionId, languageId);
    int bufferSize = Flowable.bufferSize();
    // A Flowable made from a callable emits the callable's one result and then completes. If the
    // callable throws, it signals that error instead.
    FlowableFromCallable observable = new FlowableFromCallable<>(callable);
    // Throws with the given message only if the built value were null; otherwise the same Flowable
    // is returned.
    Intrinsics.checkNotNullExpressionValue(observable,
        "fromCallable {\n                if (shopId == null || shopId == 0L) {\n                    countryDao().selectCountries(connectionId, languageId)\n                } else {\n                    countryDao().selectCountries(connectionId, shopId, languageId)\n                }\n            }");
    return observable;
  }
}
