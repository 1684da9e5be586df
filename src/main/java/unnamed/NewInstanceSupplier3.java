/*
 * Shared zero-argument function whose every invoke returns a new MutableLiveData with no value
 * set, so no two callers share one holder.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewInstanceSupplier3 extends Lambda implements Function0 {
    public static final NewInstanceSupplier3 INSTANCE = new NewInstanceSupplier3();

    public NewInstanceSupplier3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
