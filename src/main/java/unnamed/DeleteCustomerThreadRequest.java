/*
 * Gson request body naming one customer thread by its id, written under the JSON key "id";
 * equality, hash code and text form all come from that id alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DeleteCustomerThreadRequest extends ApiModel {
    @SerializedName("id")
    private long threadId;

    public DeleteCustomerThreadRequest(long threadId) {
        this.threadId = threadId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another instance with the same id, e.g. two requests for thread 42, which
        // also share a hash code.
        return (obj instanceof DeleteCustomerThreadRequest) && this.threadId == ((DeleteCustomerThreadRequest) obj).threadId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.threadId);
    }

    @Override
    public String toString() {
        return StringUtils2.appendAndBuild(StringUtils2.newBuilder("DeleteCustomerThreadRequest(threadId="), this.threadId, ')');
    }
}
