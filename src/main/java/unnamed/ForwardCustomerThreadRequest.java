/*
 * Request body for forwarding a customer thread to an employee with a comment, serialized by Gson
 * as id, employee_id and comment. Instances compare, hash and print by all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardCustomerThreadRequest extends ApiModel {
    @SerializedName("id")
    private long threadId;
    @SerializedName("employee_id")
    private long employeeId;
    @SerializedName("comment")
    private String comment;

    /**
     * comment must be non-null. The two ids are stored as given, with no range check.
     */
    public ForwardCustomerThreadRequest(long threadId, long employeeId, String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.threadId = threadId;
        this.employeeId = employeeId;
        this.comment = comment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardCustomerThreadRequest)) {
            return false;
        }
        ForwardCustomerThreadRequest forwardCustomerThreadRequest = (ForwardCustomerThreadRequest) obj;
        if (this.threadId != forwardCustomerThreadRequest.threadId) {
            return false;
        }
        if (this.employeeId != forwardCustomerThreadRequest.employeeId) {
            return false;
        }
        return Intrinsics.areEqual(this.comment, forwardCustomerThreadRequest.comment);
    }

    @Override
    public int hashCode() {
        // Fields are folded left to right with factor 31: (h(threadId) * 31 + h(employeeId)) * 31
        // + h(comment). For threadId 1, employeeId 2 and comment "", that is (31 + 2) * 31 + 0 =
        // 1023.
        int l = Long.hashCode(this.threadId) * 31;
        return this.comment.hashCode() + ((Long.hashCode(this.employeeId) + l) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ForwardCustomerThreadRequest(threadId=");
        builder.append(this.threadId);
        builder.append(", employeeId=");
        builder.append(this.employeeId);
        builder.append(", comment=");
        return builder.append(this.comment).append(')').toString();
    }
}
