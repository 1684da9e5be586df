/*
 * Function that makes a new empty MutableLiveData on every invoke; both static fields refer to the
 * same single instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataFactory extends Lambda implements Function0 {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();
    public static final LiveDataFactory factory = INSTANCE;

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public LiveDataFactory() {
        // Arity 0 matches the invoke that takes no arguments.
        super(0);
    }
}
