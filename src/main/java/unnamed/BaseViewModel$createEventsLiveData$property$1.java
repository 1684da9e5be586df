/*
 * Supplies a new, empty MutableLiveData each time invoke is called, through one shared stateless
 * no-argument function instance that holds no state of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class BaseViewModel$createEventsLiveData$property$1 extends Lambda implements Function0 {
    public static final BaseViewModel$createEventsLiveData$property$1 INSTANCE = new BaseViewModel$createEventsLiveData$property$1();

    public BaseViewModel$createEventsLiveData$property$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
