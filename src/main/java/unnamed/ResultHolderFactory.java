/*
 * Zero-argument function that returns a new, empty MutableLiveData on every call. INSTANCE holds
 * no state, so one object serves all callers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

/**
 * Creates a new, empty result holder
 */
public final class ResultHolderFactory extends Lambda implements Function0 {
    public static final ResultHolderFactory INSTANCE = new ResultHolderFactory();

    public ResultHolderFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
