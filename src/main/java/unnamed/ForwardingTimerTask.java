/*
 * Adapts a TimerTarget to java.util.TimerTask, so that when the timer fires, onTimeout receives
 * the argument fixed at construction.
 */
package unnamed;

import java.util.TimerTask;

public final class ForwardingTimerTask extends TimerTask {
    public final Object argument;
    public final TimerTarget target;

    public ForwardingTimerTask(TimerTarget target, Object argument) {
        super();
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        this.target.onTimeout(this.argument);
    }
}
