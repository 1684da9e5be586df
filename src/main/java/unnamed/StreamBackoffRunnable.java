/*
 * Runs after a backoff delay: it moves the stream from Backoff back to Initial and restarts it,
 * asserting the state before the restart and that the stream has started afterwards.
 */
package unnamed;

import com.google.firebase.firestore.remote.Stream$State;

public final class StreamBackoffRunnable implements Runnable {
    public final ChannelRequest stream;

    public StreamBackoffRunnable(ChannelRequest channelRequest) {

        this.stream = channelRequest;
    }

    @Override
    public void run() {
        ChannelRequest stream = this.stream;
        Stream$State state = stream.state;
        Assert.check(state == Stream$State.Backoff,
                "State should still be backoff but was %s", state);
        stream.state = Stream$State.Initial;
        stream.start();
        Assert.check(stream.isStarted(), "Stream should have started");
    }
}
