package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:change_customer_thread_status: the thread and its new status (open, closed, pending1, pending2).
 */
public final class ChangeCustomerThreadStatusRequest extends ApiModel {
    @SerializedName("id")
    public final long id;

    @SerializedName("status")
    public final String status;

    public ChangeCustomerThreadStatusRequest(long id, String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.status = status;
    }
}
