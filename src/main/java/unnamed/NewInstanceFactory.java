/*
 * A shared no-argument Kotlin function whose every invoke returns a new MutableLiveData with no
 * value set, so no two callers get the same LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewInstanceFactory extends Lambda implements Function0 {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

    public NewInstanceFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
