/*
 * Zero-argument function whose shared INSTANCE builds a new empty MutableLiveData on each invoke,
 * so no two callers share a holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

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
