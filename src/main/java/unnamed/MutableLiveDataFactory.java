/*
 * Singleton no-argument function that returns a new, empty MutableLiveData on every invocation, so
 * separate calls never share an instance.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MutableLiveDataFactory extends Lambda implements Function0 {
  public static final MutableLiveDataFactory INSTANCE = new MutableLiveDataFactory();

  public MutableLiveDataFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new MutableLiveData<>();
  }
}
