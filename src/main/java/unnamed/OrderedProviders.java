/*
 * Fixed-size sequence of TrackGroupSet values with a cached hash. indexOf matches by identity,
 * while equals compares elements with their own equals, so two equal instances can give different
 * indexOf answers.
 */
package unnamed;

import java.util.Arrays;

public final class OrderedProviders
{
    public static final OrderedProviders EMPTY;
    public int cachedHash;
    public final TrackGroupSet[] elements;
    public final int size;

    public OrderedProviders(final TrackGroupSet... elements) {
        this.elements = elements;
        this.size = elements.length;
    }

    public final int indexOf(final TrackGroupSet trackGroupSet) {
        for (int i = 0; i < this.size; ++i) {
            if (this.elements[i] == trackGroupSet) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o != null && OrderedProviders.class == o.getClass() && this.size == ((OrderedProviders)o).size && Arrays.equals(this.elements, ((OrderedProviders)o).elements));
    }

    @Override
    public final int hashCode() {
        // Zero marks an unset cache. For EMPTY, Arrays.hashCode of the empty array is 1, computed
        // on the first call and reused after that.
        if (this.cachedHash == 0) {
            this.cachedHash = Arrays.hashCode(this.elements);
        }
        return this.cachedHash;
    }

    static {
        EMPTY = new OrderedProviders(new TrackGroupSet[0]);
    }
}
