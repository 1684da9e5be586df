/*
 * Immutable backend response holding a status and the wait before the next request. Equality and
 * hashing cover both fields, so it equals any BackendResponse that carries the same pair.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

import java.util.Objects;

public final class AutoValue_BackendResponse extends BackendResponse {
    public final BackendResponse.Status status;
    public final long nextRequestWaitMillis;

    public AutoValue_BackendResponse(BackendResponse.Status status, long nextRequestWaitMillis) {
        // A null status fails here with a NullPointerException, which is why equals and hashCode
        // call status methods without null checks.
        Objects.requireNonNull(status, "Null status");
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public BackendResponse.Status getStatus() {
        return this.status;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponse) {
            BackendResponse backendResponse = (BackendResponse) obj;
            // Compares through the other object's getters, so any BackendResponse implementation
            // with the same values is equal.
            if (!this.status.equals(backendResponse.getStatus()) || this.nextRequestWaitMillis != backendResponse.getNextRequestWaitMillis()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Multiply-and-xor over 1000003; the long is folded to an int by xoring its high and low
        // halves, e.g. 2^32+5 folds to 1^5 = 4.
        int hash = (this.status.hashCode() ^ 1000003) * 1000003;
        long waitMillis = this.nextRequestWaitMillis;
        return hash ^ (int) (waitMillis ^ (waitMillis >>> 32));
    }

    public String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
