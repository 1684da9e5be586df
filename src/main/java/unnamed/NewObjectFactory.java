/*
 * A no-argument Kotlin lambda whose invoke returns a new, empty MutableLiveData on each call.
 * Since it holds no state, the single INSTANCE can be shared.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates LatestValueLiveData instances.
 */
public final class NewObjectFactory extends Lambda implements Function0 {
    public static final NewObjectFactory INSTANCE = new NewObjectFactory();

    public NewObjectFactory() {
        // The 0 passed to Lambda is its arity.
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
