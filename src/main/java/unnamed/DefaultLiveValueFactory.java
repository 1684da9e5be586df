/*
 * Kotlin zero-argument function singleton that creates a new, empty MutableLiveData each time it
 * is invoked.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultLiveValueFactory extends Lambda implements Function0 {
    public static final DefaultLiveValueFactory INSTANCE = new DefaultLiveValueFactory();

    public DefaultLiveValueFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
