/*
 * Logs the switch to shutdown at INFO on the channel's logger, then sets the channel's
 * connectivity state to SHUTDOWN. The message is written before the state changes.
 */
package unnamed;

import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;

public final class ShutdownRunnable
        implements Runnable {

    public ShutdownRunnable(ChannelImpl channel) {
        this.channel = channel;
    }

    public final ChannelImpl channel;

    @Override
    public void run() {
        this.channel.channelLogger.log(ChannelLogger.ChannelLogLevel.INFO, "Entering SHUTDOWN state");
        this.channel.stateManager.gotoState(ConnectivityState.SHUTDOWN);
    }
}
