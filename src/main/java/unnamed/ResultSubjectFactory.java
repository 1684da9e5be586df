/*
 * Stateless Kotlin function object shared through INSTANCE. Each invoke returns a new, empty
 * MutableLiveData, so callers never share a holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class ResultSubjectFactory extends Lambda implements Function0 {
  public static final ResultSubjectFactory INSTANCE = new ResultSubjectFactory();

  public ResultSubjectFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new MutableLiveData<>();
  }
}
