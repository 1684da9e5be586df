package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:send_order_message: the order, the text and whether the message stays private (not
 * shown to the customer).
 */
public final class SendOrderMessageRequest extends ApiModel {
    @SerializedName("id")
    private final long id;

    @SerializedName("message")
    private final String message;

    @SerializedName("is_private")
    private final boolean isPrivate;

    public SendOrderMessageRequest(long id, String message, boolean isPrivate) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.id = id;
        this.message = message;
        this.isPrivate = isPrivate;
    }

    @Override
    public String toString() {
        return "SendOrderMessageRequest(id=" + id + ", message=" + message + ", isPrivate=" + isPrivate + ")";
    }
}
