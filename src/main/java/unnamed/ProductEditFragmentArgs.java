/*
 * Navigation arguments for the product edit screen, holding one required ProductEditArgs under the
 * key productEdit. fromBundle reads that value from a Bundle, and equality, hash and text form all
 * follow it alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.melvirix.assistant.ui.products.edit.ProductEditArgs;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ProductEditFragmentArgs {
    public final ProductEditArgs args;

    public ProductEditFragmentArgs(ProductEditArgs productEditArgs) {
        Intrinsics.checkNotNullParameter(productEditArgs, "productEdit");
        this.args = productEditArgs;
    }

    public static final ProductEditFragmentArgs fromBundle(Bundle bundle) {
        // Three failures are kept apart, each with its own exception: the key is absent, the type
        // cannot be stored in a Bundle, or the stored value is null.
        if (!StringUtils2.hasArgument(bundle, "bundle", ProductEditFragmentArgs.class, "productEdit")) {
            throw new IllegalArgumentException("Required argument \"productEdit\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(ProductEditArgs.class) && !Serializable.class.isAssignableFrom(ProductEditArgs.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(ProductEditArgs.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // Bundle.get returns the value whatever its type, so the cast fails with
            // ClassCastException if something other than a ProductEditArgs was stored under the
            // key.
            ProductEditArgs productEditArgs = (ProductEditArgs) bundle.get("productEdit");
            if (productEditArgs != null) {
                return new ProductEditFragmentArgs(productEditArgs);
            }
            throw new IllegalArgumentException("Argument \"productEdit\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductEditFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, ((ProductEditFragmentArgs) obj).args)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.args.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils2.newBuilder("ProductEditFragmentArgs(productEdit=");
        builder.append(this.args);
        builder.append(')');
        return builder.toString();
    }
}
