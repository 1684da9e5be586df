/*
 * Turns a two-argument function call into an RxJava Flowable: given an AppDatabase and a Set, it
 * returns a source that, on each subscription, runs a callable bound to that database and the
 * stored connection id.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class AbandonedCartsTotalsQuery extends Lambda implements Function2 {

  public final String connectionId;

  public AbandonedCartsTotalsQuery(String connectionId) {
    // super(2) declares the arity, matching the two arguments invoke takes.
    super(2);
    this.connectionId = connectionId;
  }

  @Override
  public Object invoke(Object o, Object o1) {
    // Arguments arrive untyped, so a first argument that is not an AppDatabase fails here with
    // ClassCastException.
    AppDatabase db = (AppDatabase) o;
    Set tables = (Set) o1;
    String connectionId = this.connectionId;
    AbandonedCartsTotalsCallable callable = new AbandonedCartsTotalsCallable(db, connectionId);
    // reading the field initializes its class
    int staticValue = Flowable.bufferSize();
    FlowableFromCallable source = new FlowableFromCallable<>(callable);
    return source;
  }
}
