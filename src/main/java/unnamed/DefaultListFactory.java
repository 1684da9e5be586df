/*
 * Zero-argument lambda that creates a new, empty MutableLiveData on each call; INSTANCE is the
 * shared stateless singleton.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultListFactory extends Lambda implements Function0 {
	
	public static final DefaultListFactory INSTANCE = new DefaultListFactory();
	
	public DefaultListFactory() {
		super(0);
	}
	
	@Override
	public Object invoke() {
		return new MutableLiveData<>();
	}
}
