/*
 * Combiner that pairs a pricing BundleWrapper with a taxes list in one ComponentResult, for
 * merging two streams into one value.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiFunction;

public final class PricingTaxesCombiner implements BiFunction {

    /**
     * The combiner holds no state, so one shared instance serves all callers.
     */
    public static final PricingTaxesCombiner INSTANCE = new PricingTaxesCombiner();

    @Override
    public final Object apply(Object o, Object o1) {
        BundleWrapper pricing = (BundleWrapper) o;
        List taxes = (List) o1;
        // A null input on either side throws here.
        Intrinsics.checkNotNullParameter(pricing, "pricing");
        Intrinsics.checkNotNullParameter(taxes, "taxes");
        return new ComponentResult<>(pricing, taxes);
    }
}
