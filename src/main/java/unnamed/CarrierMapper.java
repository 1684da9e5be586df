package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders carriers by the address of their tracking page.
 */
public final class CarrierMapper<T> implements Comparator<T> {
    @Override
    public final int compare(T lhs, T rhs) {
        return ComparisonsKt.compareValues(((CarrierUrl) lhs).url, ((CarrierUrl) rhs).url);
    }
}
