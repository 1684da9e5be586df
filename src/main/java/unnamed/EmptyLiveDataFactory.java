/*
 * Zero-argument Kotlin function that creates a new, empty MutableLiveData on every invoke, so the
 * shared INSTANCE holds no state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class EmptyLiveDataFactory extends Lambda implements Function0 {

    public EmptyLiveDataFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    public static final EmptyLiveDataFactory INSTANCE = new EmptyLiveDataFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
