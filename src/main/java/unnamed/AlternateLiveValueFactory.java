/*
 * Kotlin zero-argument function singleton that returns a new, empty MutableLiveData on every
 * invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class AlternateLiveValueFactory extends Lambda implements Function0 {
    public static final AlternateLiveValueFactory INSTANCE = new AlternateLiveValueFactory();

    public AlternateLiveValueFactory() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
