package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

/**
 * Handles a backend response for one batch of events and decides what to schedule next. On
 * TRANSIENT_ERROR the events are recorded as failed and the same job is scheduled again with
 * attempt plus one. On any other status the events are recorded as succeeded. Only on OK is the
 * job's next call time saved, as the current clock time plus response.b(). If events are still
 * pending for the job, it is scheduled again with 1 and true. Nothing is returned.
 */
public final class TransportRetryTask implements Synchronizer.CriticalSection {
    public final EventStore dispatcher;
    public final BackendResponse response;
    public final Iterable events;
    public final EventMetadata job;
    public final int attempt;

    public TransportRetryTask(EventStore eventStore, BackendResponse backendResponse, Iterable iterable, EventMetadata eventMetadata, int n) {
        this.dispatcher = eventStore;
        this.response = backendResponse;
        this.events = iterable;
        this.job = eventMetadata;
        this.attempt = n;
    }

    @Override
    public final Object execute() {
        EventStore dispatcher = this.dispatcher;
        BackendResponse response = this.response;
        Iterable events = this.events;
        EventMetadata job = this.job;
        int attempt = this.attempt;
        if (response.c() == BackendResponse.Status.TRANSIENT_ERROR) {
            // Keep the events and try again later
            dispatcher.eventRepository.recordFailure(events);
            dispatcher.workScheduler.schedule(job, attempt + 1);
        } else {
            dispatcher.eventRepository.recordSuccess(events);
            if (response.c() == BackendResponse.Status.OK) {
                EventRepository eventRepository = dispatcher.eventRepository;
                long now = dispatcher.clock.getTime();
                // The next call time is the clock's current time plus the value from b(). For
                // example, a time of 1000 and a b() of 500 gives 1500.
                eventRepository.recordNextCallTime(job, response.b() + now);
            }
            if (dispatcher.eventRepository.hasPendingEventsFor(job)) {
                dispatcher.workScheduler.schedule(job, 1, true);
            }
        }
        return null;
    }
}
