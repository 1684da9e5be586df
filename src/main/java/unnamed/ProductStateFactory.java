package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A shared instance; every call returns a new, empty LiveData for the product state of the
 * product details.
 */
public final class ProductStateFactory extends Lambda implements Function0 {
    public static final ProductStateFactory INSTANCE = new ProductStateFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public ProductStateFactory() {
        super(0);
    }
}
