/*
 * Stateless zero-argument function, shared through INSTANCE, that returns a new empty
 * MutableLiveData on every invoke, so each caller gets its own holder.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory2 extends Lambda implements Function0 {

    public static final LiveDataFactory2 INSTANCE = new LiveDataFactory2();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public LiveDataFactory2() {
        super(0);
    }

}
