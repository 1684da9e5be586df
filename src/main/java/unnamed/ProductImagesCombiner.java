/*
 * Stateless combiner, shared through INSTANCE, that sets the image list on the ProductDefaults
 * inside a BundleWrapper and returns that same wrapper.
 */
package unnamed;

import io.reactivex.functions.BiFunction;
import androidx.annotation.NonNull;

import java.util.List;

public final class ProductImagesCombiner implements BiFunction {
    public static final ProductImagesCombiner INSTANCE = new ProductImagesCombiner();

    @Override
    public Object apply(@NonNull Object product, @NonNull Object images) {
        ProductDefaults products = (ProductDefaults) ((BundleWrapper) product).value;

        // When the wrapper holds null, the images are dropped and the wrapper is returned
        // unchanged.
        if (products != null) {
            products.images = (List) images;
        }

        return product;
    }
}
