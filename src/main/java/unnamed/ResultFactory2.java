package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class ResultFactory2 extends Lambda implements Function0 {
    public static final ResultFactory2 INSTANCE = new ResultFactory2();

    public ResultFactory2() {
        super(0);
    }

    /**
     * Each call returns a new LatestValueLiveData, so callers never share one.
     */
    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
