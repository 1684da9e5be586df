/*
 * Holds a fixed wait time in milliseconds and exposes it through getNextRequestWaitMillis.
 */
package unnamed;

public final class NextRequestWait extends RetryDelayResponse {
    public final long nextRequestWaitMillis;

    public NextRequestWait(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof RetryDelayResponse) {
            RetryDelayResponse that = (RetryDelayResponse) o;
            return (this.nextRequestWaitMillis == that.getNextRequestWaitMillis());
        }
        return false;
    }

    @Override
    public int hashCode() {
        long h = nextRequestWaitMillis;
        // Folds the long's high and low halves together by XOR, then XORs with 1000003, so equal
        // waits hash equally.
        return ((int) (h ^ (h >>> 32))) ^ 1000003;
    }

    @Override
    public String toString() {
        return "LogResponse{" +
            "nextRequestWaitMillis=" + nextRequestWaitMillis +
            "}";
    }
}
