/*
 * A singleton factory function that returns a new, empty MutableLiveData each time it is invoked.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataSupplier extends Lambda implements Function0 {
	public static final LiveDataSupplier INSTANCE = new LiveDataSupplier();

	@Override
	public Object invoke() {
		return new MutableLiveData<>();
	}

	public LiveDataSupplier() {
		super(0);
	}
}
