package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A triple that adds a third value to {@link AggregatorPair}.
 */
public class ConnectionSet<T1, T2, T3> extends AggregatorPair<T1, T2> {
    public T3 third;
    /** The same three values under the names the callers read too: set.connection, set.settings, set.state. */
    public final T1 connection;
    public final T2 settings;
    public final T3 state;
    public ConnectionSet(T1 t1, T2 t2, T3 t3) {
        super(t1, t2);
        this.third = t3;
        this.connection = t1;
        this.settings = t2;
        this.state = t3;
    }

    @Override
    public int size() {
        return 3;
    }

    /** The connection (first), under the name the Kotlin screens read: set.connection. */
    public final T1 getConnection() {
        return first;
    }

    /** The connection's settings (second): set.settings. */
    public final T2 getSettings() {
        return second;
    }

    /** The connection's state (third): set.state. */
    public final T3 getState() {
        return third;
    }

    @Override
    public int hashCode()
    {
        // The pair hash is multiplied by 31 and the hash of third is added. A null third counts as
        // 0.
        int hash = super.hashCode();
        return hash * 31 + (third == null ? 0 : third.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality requires an equal pair part and an obj that is a ConnectionSet with an equal
        // third.
        boolean result = super.equals(obj);
        if (!result) {
            return false;
        }
        ConnectionSet other = obj instanceof ConnectionSet ? (ConnectionSet) obj : null;
        return other == null ? false : Intrinsics.areEqual(this.third, other.third);
    }

    /**
     * Formats the triple as {@code "(first, second, third)"}.
     */
    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.startWithChar('(');

        sb.append(first).append(", ").append(second).append(", ").append(third).append(')');

        return sb.toString();
    }

}
