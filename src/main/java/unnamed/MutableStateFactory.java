/*
 * Stateless singleton factory that returns a new, empty MutableLiveData on every call, so the
 * shared INSTANCE never hands out the same object twice.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class MutableStateFactory extends Lambda implements Function0 {

    public static final MutableStateFactory INSTANCE = new MutableStateFactory();

    public MutableStateFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
