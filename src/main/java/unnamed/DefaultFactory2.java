package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactory2 extends Lambda implements Function0 {
    /**
     * One shared instance, but each invoke returns a new, separate live data object.
     */
    public static final DefaultFactory2 INSTANCE = new DefaultFactory2();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public DefaultFactory2() {
        super(0);
    }
}
