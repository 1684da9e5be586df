/*
 * Holds the two navigation arguments of the product feature edit screen and rebuilds them from a
 * Bundle. fromBundle requires both keys, and equals, hashCode and toString all use the same two
 * ids, so the class behaves as a value.
 */
package unnamed;

import android.os.Bundle;

public final class EditProductFeatureFragmentArgs {
    public final long featureId;
    public final long featureValueId;

    public EditProductFeatureFragmentArgs(long featureId, long featureValueId) {
        this.featureId = featureId;
        this.featureValueId = featureValueId;
    }

    public static final EditProductFeatureFragmentArgs fromBundle(Bundle bundle) {
        // Only the key's presence is checked, so a stored value of 0 is accepted; a missing key
        // throws IllegalArgumentException, since there is no default to fall back on.
        if (!bundle.containsKey("featureId")) {
            throw new IllegalArgumentException("Required argument \"featureId\" is missing and does not have an android:defaultValue");
        }
        long featureId = bundle.getLong("featureId");
        if (!bundle.containsKey("featureValueId")) {
            throw new IllegalArgumentException("Required argument \"featureValueId\" is missing and does not have an android:defaultValue");
        }
        long featureValueId = bundle.getLong("featureValueId");
        return new EditProductFeatureFragmentArgs(featureId, featureValueId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditProductFeatureFragmentArgs)) {
            return false;
        } else {
            EditProductFeatureFragmentArgs args = (EditProductFeatureFragmentArgs) other;
            // Equal only when both ids match; featureValueId is compared only after featureId
            // matches.
            return this.featureId != args.featureId ? false : this.featureValueId == args.featureValueId;
        }
    }

    public int hashCode() {
        // The hashes are combined as h(featureId) * 31 + h(featureValueId), so swapping the two
        // ids usually gives a different hash.
        return Long.hashCode(this.featureId) * 31 + Long.hashCode(this.featureValueId);
    }

    public String toString() {
        StringBuilder builder = StringUtils2.builderOf("EditProductFeatureFragmentArgs(featureId=").append(this.featureId).append(", featureValueId=");
        return StringUtils2.appendLast(builder, this.featureValueId, ')');
    }

}
