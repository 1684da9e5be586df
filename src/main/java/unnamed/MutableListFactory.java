/*
 * Kotlin function object with no arguments that returns a new, empty MutableLiveData on each call;
 * INSTANCE is the shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class MutableListFactory extends Lambda implements Function0 {
	public static final MutableListFactory INSTANCE = new MutableListFactory();

	@Override
	public Object invoke() {
		return new MutableLiveData<>();
	}

	public MutableListFactory() {
		super(0);
	}
}
