/*
 * Gson request body that carries one non-null hash string under the JSON key hash, with equality
 * and hash code based only on that string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HashRequest {
    @SerializedName("hash")

    private String hash;

    public HashRequest(String hash) {
        // Rejecting null here lets hashCode call hash.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.hash = hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HashRequest)) {
            return false;
        } else {
            HashRequest request = (HashRequest) other;
            return Intrinsics.areEqual(this.hash, request.hash);
        }
    }

    @Override
    public int hashCode() {
        return this.hash.hashCode();
    }

    @Override
    public String toString() {
        // Prints under the label GetConnectionSettingsRequest, for example
        // GetConnectionSettingsRequest(hash=abc) for the hash abc.
        StringBuilder builder = new StringBuilder("GetConnectionSettingsRequest(hash=");
        return builder.append(this.hash).append(')').toString();
    }
}
