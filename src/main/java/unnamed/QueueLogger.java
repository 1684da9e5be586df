/*
 * Logger that records calls by queueing events instead of writing them. Each error, info or warn
 * call goes through appendEvent, which adds one QueuedLogEvent per call to the queue passed in.
 */
package unnamed;

import java.util.Queue;

import org.slf4j.event.Level;

public class QueueLogger implements Logger3 {
    public DelegatingLogger delegate;
    public String name;
    public Queue<QueuedLogEvent> queue;

    public QueueLogger(DelegatingLogger delegate, Queue<QueuedLogEvent> queue) {
        this.delegate = delegate;
        // The name is copied once from the delegate, so getName does not see later changes to the
        // delegate's name.
        this.name = delegate.name;
        this.queue = queue;
    }

    public final void appendEvent(Level level, String msg, Object[] args, Throwable throwable) {
        QueuedLogEvent event = new QueuedLogEvent();
        // Timestamp and thread name are read but not kept on the event
        System.currentTimeMillis();
        // Each event carries the delegate logger and a null marker.
        event.logger = this.delegate;
        event.marker = null;
        Thread currentThread = Thread.currentThread();
        currentThread.getName();
        // Queue.add is used, so a full bounded queue throws instead of dropping the event.
        this.queue.add(event);
    }

    @Override
    public void error(String msg) {
        appendEvent(Level.ERROR, msg, null, null);
    }

    @Override
    public void error(String msg, Throwable t) {
        appendEvent(Level.ERROR, msg, null, t);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void info(String msg) {
        appendEvent(Level.INFO, msg, null, null);
    }

    @Override
    public void warn(String msg) {
        appendEvent(Level.WARN, msg, null, null);
    }
}
