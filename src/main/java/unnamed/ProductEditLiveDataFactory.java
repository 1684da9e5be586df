/*
 * A shared no-argument function that creates a new empty MutableLiveData on each call, so callers
 * never share a holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class ProductEditLiveDataFactory extends Lambda implements Function0 {
    public static final ProductEditLiveDataFactory INSTANCE = new ProductEditLiveDataFactory();

    public ProductEditLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
