/*
 * Runnable that hands one event to the transport backend named in its metadata and reports the
 * outcome through a callback. It looks the backend up in the scheduler's registry and lets the
 * backend decorate the payload. It then persists the event inside the scheduler guard's critical
 * section. The callback receives null on success and the exception otherwise.
 */
package unnamed;

import java.util.Objects;

public final class EventDispatchTask implements Runnable {

    public final EventScheduler backend;
    public final EventMetadata event;
    public final ErrorCallback2 callback;
    public final EventPayload payload;

    @Override
    public final void run() {
        EventScheduler backend = this.backend;
        EventMetadata event = this.event;
        ErrorCallback2 callback = this.callback;
        EventPayload payload = this.payload;
        Objects.requireNonNull(backend);
        try {
            EventBackend transportBackend = backend.backendRegistry.get(event.getBackendName());
            // An unregistered backend name is logged and passed to the callback as an
            // IllegalArgumentException rather than being thrown.
            if (transportBackend == null) {
                String message = String.format("Transport backend '%s' is not registered", event.getBackendName());
                EventScheduler.LOGGER.warning(message);
                callback.onResult(new IllegalArgumentException(message));
            } else {
                EventPayload decorated = transportBackend.decorate(payload);
                backend.guard.runCriticalSection(new EventPersistSection(backend, event, decorated));
                // Success is reported only after the critical section returns; an exception from
                // decorate or from the section skips this line and goes to the catch below.
                callback.onResult(null);
            }
        } catch (Exception e) {
            EventScheduler.LOGGER.warning(StringUtils2.newBuilder("Error scheduling event ").append(e.getMessage()).toString());
            callback.onResult(e);
        }
    }

    public EventDispatchTask(EventScheduler backend, EventMetadata event,
                             ErrorCallback2 callback, EventPayload payload) {
        this.backend = backend;
        this.event = event;
        this.callback = callback;
        this.payload = payload;
    }
}
