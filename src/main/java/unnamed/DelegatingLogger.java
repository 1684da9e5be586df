package unnamed;

import java.lang.reflect.Method;
import java.util.Queue;

public class DelegatingLogger implements Logger3 {
    public volatile Logger3 delegate;
    public Queue<QueuedLogEvent> eventQueue;
    public QueueLogger queuingDelegate;
    public final String name;
    public final boolean disabled;
    public Method logMethod;
    public Boolean logMethodChecked;

    /**
     * Returns the set delegate; otherwise a no-op logger when disabled,
     * or a logger that queues events until a delegate is set.
     */
    public Logger3 getDelegate() {
        // delegate is volatile, so a delegate set on another thread is seen here.
        if (delegate != null) {
            return delegate;
        }
        if (disabled) {
            return NoOpLogger.INSTANCE;
        }
        // The queuing logger is created once and reused, so all early events land in the same
        // eventQueue.
        if (queuingDelegate == null) {
            queuingDelegate = new QueueLogger(this, eventQueue);
        }
        return queuingDelegate;
    }

    public DelegatingLogger(String name,
                            Queue<QueuedLogEvent> eventQueue,
                            boolean disabled) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.disabled = disabled;
    }

    @Override
    public void trace(String msg) {
        getDelegate().trace(msg);
    }

    @Override
    public void error(String msg, Throwable t) {
        getDelegate().error(msg, t);
    }

    @Override
    public void warn(String msg) {
        getDelegate().warn(msg);
    }

    @Override
    public void info(String msg) {
        getDelegate().info(msg);
    }

    /**
     * Two loggers of exactly this class are equal when their names are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // An exact class match is required, so a subclass instance is never equal to this. This
        // keeps equals consistent with hashCode, which uses the name.
        if (obj == null || DelegatingLogger.class != obj.getClass())
            return false;
        final DelegatingLogger other = (DelegatingLogger) obj;
        if (!name.equals(other.name))
            return false;
        return true;
    }

    /**
     * Checks once whether the delegate has a log(LogEvent) method and caches the result.
     * @return true if the delegate has that method
     */
    public boolean hasLogMethod() {
        Boolean result = logMethodChecked;
        if (result != null)
            return result;
        try {
            // delegate must be non-null here. The answer is cached, including false, and is not
            // checked again if the delegate changes.
            logMethod = delegate.getClass()
                .getMethod("log", LogEvent.class);
            logMethodChecked = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            logMethodChecked = Boolean.FALSE;
        }
        return logMethodChecked;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
