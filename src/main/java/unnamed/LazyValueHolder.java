/*
 * Holds a message, its byte form, or both, and fills in a missing one lazily. Both fields are
 * volatile and are written under the instance lock after a re-check, so readers can skip the lock
 * once a value is present. equals compares messages when either side has one and byte forms
 * otherwise, and it may store a message in the other holder while doing so.
 */
package unnamed;

/**
 * Lazily holds a message together with its serialized form.
 */
public class LazyValueHolder {

    public volatile ByteInput cachedValue;
    public volatile MessageLite rawValue;

    static {
        // RegistryDefaults.load() runs once, when the class is initialized.
        RegistryDefaults.load();
    }

    public final ByteInput getValue() {
        if (this.cachedValue != null) {
            return this.cachedValue;
        }
        synchronized (this) {
            // Re-checking under the lock stops two threads that both missed the fast path from
            // computing the byte form twice.
            if (this.cachedValue != null) {
                return this.cachedValue;
            }
            if (this.rawValue == null) {
                this.cachedValue = ByteInput.EMPTY;
            } else {
                this.cachedValue = this.rawValue.k();
            }
            return this.cachedValue;
        }
    }

    /**
     * Reads without locking: the byte form's size comes first, then rawValue.h(), and 0 when
     * neither is set.
     */
    public final int getSerializedSize() {
        if (this.cachedValue != null) {
            return this.cachedValue.size();
        }
        if (this.rawValue != null) {
            return this.rawValue.h();
        }
        return 0;
    }

    public final MessageLite ensureValue(MessageLite value) {
        // Stores the given message only while none is set yet
        if (this.rawValue == null) {
            synchronized (this) {
                if (this.rawValue == null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        this.rawValue = value;
                        this.cachedValue = ByteInput.EMPTY;
                    } catch (InvalidProtocolBufferException e) {
                        this.rawValue = value;
                        this.cachedValue = ByteInput.EMPTY;
                    }
                }
            }
        }
        return this.rawValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyValueHolder)) {
            return false;
        }
        LazyValueHolder other = (LazyValueHolder)o;
        Message2 field = this.rawValue;
        Message2 otherMessage = other.rawValue;
        boolean fieldIsNull = field == null;
        boolean otherIsNull = otherMessage == null;
        // When neither side has a message, the byte forms are compared, and getValue computes each
        // one if it is not cached.
        if (fieldIsNull && otherIsNull) {
            return this.getValue().equals(other.getValue());
        }
        if (field != null && otherMessage != null) {
            return field.equals(otherMessage);
        }
        // When only this side has a message, the other holder gets this message's default instance
        // through ensureValue and keeps it, and then the messages are compared.
        if (field != null) {
            return field.equals(other.ensureValue(field.getDefaultInstance()));
        }
        return this.ensureValue(otherMessage.getDefaultInstance()).equals(otherMessage);
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals whichever form each holder is in.
        return 1;
    }
}
