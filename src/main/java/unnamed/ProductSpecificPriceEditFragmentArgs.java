/*
 * Value holder for the specificPriceId navigation argument of the specific-price edit screen. It
 * is read from a Bundle, and equality and hashing depend only on that id.
 */
package unnamed;

import android.os.Bundle;

public final class ProductSpecificPriceEditFragmentArgs {
    public final long specificPriceId;

    public ProductSpecificPriceEditFragmentArgs(long specificPriceId) {
        this.specificPriceId = specificPriceId;
    }

    public static final ProductSpecificPriceEditFragmentArgs fromBundle(Bundle bundle) {
        // The argument is required. When the bundle check fails, IllegalArgumentException is
        // thrown because no default value exists.
        if (!StringUtils2.checkBundleContains(bundle, "bundle", ProductSpecificPriceEditFragmentArgs.class, "specificPriceId")) {
            throw new IllegalArgumentException("Required argument \"specificPriceId\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getLong returns 0 for a missing key, which is why presence is checked first.
        long j = bundle.getLong("specificPriceId");
        return new ProductSpecificPriceEditFragmentArgs(j);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductSpecificPriceEditFragmentArgs)) {
            return false;
        }
        ProductSpecificPriceEditFragmentArgs other = (ProductSpecificPriceEditFragmentArgs) obj;
        return this.specificPriceId == other.specificPriceId;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, matching equals on the id alone.
        return Long.hashCode(this.specificPriceId);
    }

    @Override
    public String toString() {
        // Built from the fixed prefix, the id and a closing parenthesis.
        return StringUtils2.appendAndBuild(StringUtils2.newBuilder("ProductSpecificPriceEditFragmentArgs(specificPriceId="), this.specificPriceId, ')');
    }
}
