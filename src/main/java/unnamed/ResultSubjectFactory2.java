package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

/**
 * A shared instance; every call returns a new, empty LatestValueLiveData.
 */
public final class ResultSubjectFactory2 extends Lambda implements Function0 {
    public static final ResultSubjectFactory2 INSTANCE = new ResultSubjectFactory2();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public ResultSubjectFactory2() {
        super(0);
    }
}
