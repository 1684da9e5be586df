package unnamed;

import android.os.Bundle;

import com.melvirix.assistant.ui.appSettings.inAppProducts.InAppProductsArgs;

/**
 * The arguments of the in-app product details screen (nav_graph's inAppProductDetailsFragment): the
 * "productParams" the products list passes.
 */
public final class InAppProductDetailsFragmentArgs {
    public final InAppProductsArgs productParams;

    public InAppProductDetailsFragmentArgs(InAppProductsArgs productParams) {
        if (productParams == null) {
            throw new IllegalArgumentException("Argument \"productParams\" is marked as non-null but was passed a null value.");
        }
        this.productParams = productParams;
    }

    public static final class Factory {
        private Factory() {
        }

        /** Reads "productParams" from the screen's arguments; a missing one is an error. */
        public static InAppProductDetailsFragmentArgs fromBundle(Bundle bundle) {
            bundle.setClassLoader(InAppProductDetailsFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("productParams")) {
                throw new IllegalArgumentException("Required argument \"productParams\" is missing and does not have an android:defaultValue");
            }
            return new InAppProductDetailsFragmentArgs((InAppProductsArgs) bundle.getSerializable("productParams"));
        }
    }
}
