/*
 * Shared no-argument Kotlin function object; each call to invoke() returns a new, empty
 * MutableLiveData, so callers never share one instance through it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory3 extends Lambda implements Function0 {
    public static final LiveDataFactory3 instance = new LiveDataFactory3();

    public LiveDataFactory3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
