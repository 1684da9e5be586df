/*
 * Tells the connection's push observer that a pushed stream was reset with the given error code,
 * then removes that stream id from the pending push requests under the connection's lock.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;

public final class StreamResetTask extends Task {
    public final ErrorCode $errorCode;
    public final int $streamId;
    public final Http2Connection this$0;

    public StreamResetTask(String str, boolean z, String str2, boolean z2, Http2Connection connection, int i, ErrorCode errorCode) {
        super(str2, z2);
        this.this$0 = connection;
        this.$streamId = i;
        this.$errorCode = errorCode;
    }

    @Override
    public long runOnce() {
        this.this$0.pushObserver.onReset(this.$streamId, this.$errorCode);
        synchronized (this.this$0) {
            this.this$0.currentPushRequests.remove(this.$streamId);
        }
        // Returning -1 tells the task runner not to schedule this task again.
        return -1;
    }
}
