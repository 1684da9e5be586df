/*
 * A Function0 whose invoke returns a new, empty MutableLiveData on every call. It holds no state,
 * so the single INSTANCE can be shared.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataInitializer extends Lambda implements Function0 {
    public static final LiveDataInitializer INSTANCE = new LiveDataInitializer();

    public LiveDataInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
