/*
 * Zero-argument Kotlin function whose invoke returns a new, empty MutableLiveData on each call;
 * INSTANCE is a shared instance.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda that creates a new, empty {@link ValueHolder}.
 */
public final class ValueHolderFactory extends Lambda implements Function0 {
    public static final ValueHolderFactory INSTANCE = new ValueHolderFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public ValueHolderFactory() {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
    }
}
