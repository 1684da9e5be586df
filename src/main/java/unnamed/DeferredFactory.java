/*
 * Shared zero-argument Kotlin function whose invoke returns a new, empty MutableLiveData on every
 * call. Because of that, the single INSTANCE can be reused without sharing any state.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredFactory extends Lambda implements Function0 {
        public static final DeferredFactory INSTANCE = new DeferredFactory();

        @Override
        public Object invoke() {
                return new MutableLiveData<>();
        }

        public DeferredFactory() {
                // Arity 0 matches Function0.
                super(0);
        }
}
