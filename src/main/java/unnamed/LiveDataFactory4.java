/*
 * Zero-argument function whose shared INSTANCE builds a new, empty MutableLiveData on every
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataFactory4 extends Lambda implements Function0 {
    public static final LiveDataFactory4 INSTANCE = new LiveDataFactory4();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public LiveDataFactory4() {
        // 0 is the arity passed to Lambda, matching Function0.
        super(0);
    }

}
