/*
 * A no-argument Kotlin function that builds a new, empty MutableLiveData on each invocation; the
 * shared INSTANCE serves every caller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

/**
 * A shared instance; every call returns a new, empty LatestValueLiveData.
 */
public final class ConnectionsStateLiveDataFactory extends Lambda implements Function0 {
    public static final ConnectionsStateLiveDataFactory INSTANCE = new ConnectionsStateLiveDataFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public ConnectionsStateLiveDataFactory() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }
}
