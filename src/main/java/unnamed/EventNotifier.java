/*
 * Runnable that hands one event to an EventTarget. Any Throwable from the target is reported
 * through the service locator's exception reporter and logged, so it never escapes run.
 */
package unnamed;

public final class EventNotifier implements Runnable {
    public final Object event;
    public final EventTarget target;

    public EventNotifier(EventTarget eventTarget, Object obj) {
        this.target = eventTarget;
        this.event = obj;
    }

    @Override
    public final void run() {
        EventTarget eventTarget = this.target;
        Object obj = this.event;
        try {
            eventTarget.onEvent(obj);
        } catch (Throwable th) {
            ServiceLocator.instance.exceptionReporter.report(th, "EventEmitter.notify");
            AdsLogger.logError("Event emitter exception.", th);
        }
    }
}
