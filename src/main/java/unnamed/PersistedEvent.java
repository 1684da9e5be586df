/*
 * Immutable value holding an event's id, metadata and payload, with both references required to be
 * non-null. Equality compares against any PersistedEventBase through its getters, and hashCode
 * mixes all three fields.
 */
package unnamed;

public final class PersistedEvent extends PersistedEventBase {
    public final EventPayload event;
    public final long id;
    public final EventMetadata transportContext;

    public PersistedEvent(long id, EventMetadata transportContext, EventPayload event) {
        this.id = id;
        // Metadata is checked first, so a call with both arguments null fails with "Null
        // transportContext".
        if (transportContext != null) {
            this.transportContext = transportContext;
            if (event != null) {
                this.event = event;
                return;
            }
            throw new NullPointerException("Null event");
        }
        throw new NullPointerException("Null transportContext");
    }

    @Override // unnamed.PersistedEventBase
    public EventPayload getEvent() {
        return this.event;
    }

    @Override // unnamed.PersistedEventBase
    public long getId() {
        return this.id;
    }

    @Override // unnamed.PersistedEventBase
    public EventMetadata getTransportContext() {
        return this.transportContext;
    }

    /**
     * Prints as PersistedEvent{id=..., transportContext=..., event=...}, using each field's
     * toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = StringHelpers.newBuilder("PersistedEvent{id=");
        builder.append(this.id);
        builder.append(", transportContext=");
        builder.append(this.transportContext);
        builder.append(", event=");
        builder.append(this.event);
        builder.append("}");
        return builder.toString();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any PersistedEventBase, not only this class, so equality rests on the three
        // getter values.
        if (!(obj instanceof PersistedEventBase)) {
            return false;
        }
        PersistedEventBase persistedEventBase = (PersistedEventBase) obj;
        if (this.id != persistedEventBase.getId() || !this.transportContext.equals(persistedEventBase.getTransportContext()) || !this.event.equals(persistedEventBase.getEvent())) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long id = this.id;
        // Folds the long id to an int as id ^ (id >>> 32), then mixes the fields in order as
        // ((idHash ^ 1000003) * 1000003 ^ contextHash) * 1000003 ^ eventHash, with int overflow
        // wrapping; for id 0 the first step is 1000003 * 1000003.
        return this.event.hashCode() ^ ((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003);
    }
}
