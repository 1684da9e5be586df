/*
 * Holds the arguments for a product details screen: required product details and a transition name
 * that may be null. fromBundle delegates to BundleReader, which checks the bundle key by key and
 * throws on anything missing before building the value. equals, hashCode and toString compare and
 * print both fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.melvirix.assistant.ui.products.details.ProductDetailsArgs;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsFragmentArgs {

    public final ProductDetailsArgs productDetails;
    public final String transitionName;

    public ProductDetailsFragmentArgs(ProductDetailsArgs productDetails, String transitionName) {
        // productDetails must be non-null, while transitionName may be null, which equals and
        // hashCode both handle.
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        this.productDetails = productDetails;
        this.transitionName = transitionName;
    }

    public static final ProductDetailsFragmentArgs fromBundle(Bundle bundle) {
        return BundleReader.read(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProductDetailsFragmentArgs)) return false;
        ProductDetailsFragmentArgs other = (ProductDetailsFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.productDetails, other.productDetails)) return false;
        if (!Intrinsics.areEqual(this.transitionName, other.transitionName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a product hash h with a null transitionName gives h*31 + 0. Equal objects give
        // equal hashes because both use the same two fields.
        int result = productDetails.hashCode();
        result = result * 31;
        result += transitionName == null ? 0 : transitionName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ProductDetailsFragmentArgs(productDetails=" + productDetails + ", transitionName=" + transitionName + ')';
    }

    /**
     * Reads the arguments from a bundle.
     */
    public static final class BundleReader {
        public static final ProductDetailsFragmentArgs read(Bundle bundle) {
            // The class loader is set before any read so the stored ProductDetailsArgs value can
            // be rebuilt from the bundle with this class's loader.
            bundle.setClassLoader(ProductDetailsFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("productDetails")) {
                throw new IllegalArgumentException("Required argument \"productDetails\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(ProductDetailsArgs.class) && !Serializable.class.isAssignableFrom(ProductDetailsArgs.class)) {
                // Reached only when ProductDetailsArgs is neither Parcelable nor Serializable,
                // since the value must come out of the bundle as one of those.
                throw new UnsupportedOperationException(Intrinsics.stringPlus(ProductDetailsArgs.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            } else {
                ProductDetailsArgs productDetails;
                // A key that is present with a null value still passes containsKey, so the null
                // check below is still needed.
                productDetails = (ProductDetailsArgs) bundle.get("productDetails");

                if (productDetails == null) {
                    throw new IllegalArgumentException("Argument \"productDetails\" is marked as non-null but was passed a null value.");
                } else {
                    // This key must exist, but unlike productDetails its value may be null.
                    if (!bundle.containsKey("transitionName")) {
                        throw new IllegalArgumentException("Required argument \"transitionName\" is missing and does not have an android:defaultValue");
                    }
                    String transitionName;
                    transitionName = bundle.getString("transitionName");

                    return new ProductDetailsFragmentArgs(productDetails, transitionName);
                }
            }
        }
    }
}
