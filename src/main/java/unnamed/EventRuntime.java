/*
 * Holds the clocks, config and store used for events, and exposes one process-wide component that
 * initialize builds and getInstance reads. Constructing a runtime schedules a startup task on the
 * supplied executor. newTransport picks the encodings for a payload, wraps the payload's bytes in
 * metadata, and returns a transport bound to this runtime.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public class EventRuntime implements EventRuntimeApi {
    /**
     * Volatile so that the double-checked locking in initialize publishes a fully built component
     * to other threads.
     */
    public static volatile EventRuntimeComponent instance;

    public final Clock4 wallClock;
    public final Clock4 uptimeClock;
    public final EventConfig config;
    public final EventStore store;

    public EventRuntime(Clock4 wallClock, Clock4 uptimeClock, EventConfig config,
                 EventStore store, ExecutorHolder2 executorHolder2) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.store = store;
        executorHolder2.executor.execute(new StartupTask2(executorHolder2));
    }

    public static EventRuntime getInstance() {
        EventRuntimeComponent component = instance;
        // initialize must run first; before that every call here throws IllegalStateException.
        if (component == null) {
            throw new IllegalStateException("Not initialized!");
        }
        // The component is cast to RuntimeComponentImpl, so only that implementation works here.
        return ((RuntimeComponentImpl) component).eventRuntimeProvider.get();
    }

    /**
     * Initializes the runtime globally using the given application Context.
     */
    public static void initialize(Context applicationContext) {
        // Repeated calls after the first do nothing, so the first Context passed in decides the
        // component.
        if (instance == null) {
            synchronized (EventRuntime.class) {
                if (instance == null) {
                    Objects.requireNonNull(applicationContext);
                    instance = new RuntimeComponentImpl(applicationContext, null);
                }
            }
        }
    }


    public ObjectStoreFactory newTransport(EventPayload eventPayload) {
        Set<EventEncoding> encodings;
        if (eventPayload instanceof EventPayload) {
            Objects.requireNonNull((ProtoEventPayload) eventPayload);
            encodings = Collections.unmodifiableSet(ProtoEventPayload.SUPPORTED_ENCODINGS);
        } else {
            encodings = Collections.singleton(new EventEncoding("proto"));
        }
        EventMetadata.Builder builder = EventMetadata.builder();
        // A null payload reaches here through the else branch and is rejected with
        // NullPointerException before any bytes are read.
        Objects.requireNonNull(eventPayload);
        builder.setTransportName("");
        // Both branches end in this cast, so a payload that is not a ProtoEventPayload fails with
        // ClassCastException.
        byte[] bytes = ((ProtoEventPayload) eventPayload).getBytes();
        // The builder is cast to its value type so the bytes field can be set directly before
        // build.
        EventMetadataValue.Builder valueBuilder = (EventMetadataValue.Builder) builder;
        valueBuilder.bytes = bytes;
        EventMetadata metadata = valueBuilder.build();
        return new EventTransportImpl(encodings, metadata, this);
    }

}
