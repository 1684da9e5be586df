/*
 * Zero-argument function whose shared INSTANCE returns a new, empty MutableLiveData on every call.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveResultFactory extends Lambda implements Function0 {
    public static final LiveResultFactory INSTANCE = new LiveResultFactory();

    public LiveResultFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // No value is set, so observers get nothing until a value is posted.
        return new MutableLiveData<>();
    }
}
