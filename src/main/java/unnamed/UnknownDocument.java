/*
 * Gate whose canProceed always returns true. Equality and hashing use only scheduler and listener,
 * which toString prints as key and version.
 */
package unnamed;

public final class UnknownDocument extends Gate {
    @Override
    public boolean canProceed() {
        return true;
    }

    public UnknownDocument(KeyPath2 key, DocumentVersion version) {
        super(key, version);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so subclasses and other Gate types never compare equal to
        // this.
        if (o == null || UnknownDocument.class != o.getClass()) {
            return false;
        }
        UnknownDocument that = (UnknownDocument) o;
        return this.listener.equals(that.listener) && this.scheduler.equals(that.scheduler);
    }

    @Override
    public int hashCode() {
        // Example: a scheduler hash of 2 and a listener hash of 5 give 2*31+5 = 67.
        return (this.scheduler.hashCode()*31) + this.listener.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.newStringBuilder("UnknownDocument{key=");
        sb.append(this.scheduler);
        sb.append(", version=");
        sb.append(this.listener);
        sb.append('}');
        return sb.toString();
    }
}
