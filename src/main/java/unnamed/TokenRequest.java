package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:get_token: the credentials hash, as for get_settings.
 */
public final class TokenRequest extends ApiModel {
    @SerializedName("hash")
    public final String hash;

    public TokenRequest(String hash) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.hash = hash;
    }
}
