/*
 * Zero-argument Kotlin function, shared as a single instance, that returns a fresh, empty
 * MutableLiveData each time it is invoked.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LatestValueLiveDataFactory4 extends Lambda implements Function0 {
    public static final LatestValueLiveDataFactory4 INSTANCE = new LatestValueLiveDataFactory4();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public LatestValueLiveDataFactory4() {
        // Arity 0 declares to the Kotlin runtime that this lambda takes no arguments.
        super(0);
    }
}
