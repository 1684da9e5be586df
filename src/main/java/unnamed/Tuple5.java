/*
 * Adds a fifth value to Tuple4; its arity, equality, hash and text extend the four-value results.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A group of 5 values (see Tuple2).
 */
public class Tuple5<T1, T2, T3, T4, T5> extends Tuple4<T1, T2, T3, T4> {
    public T5 fifth;

    public Tuple5(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) {
        super(t1, t2, t3, t4);
        this.fifth = t5;
    }

    @Override
    public int arity() {
        return 5;
    }

    public final T5 component5() {
        return fifth;
    }

    @Override
    public boolean equals(Object obj) {
        // The class check in Tuple2 means a Tuple5 never equals a Tuple4, even when the first four
        // values match.
        return super.equals(obj) && Intrinsics.areEqual(fifth, ((Tuple5) obj).fifth);
    }

    @Override
    public int hashCode() {
        // (1, 2, 3, 4, 5) hashes to 31810*31+5 = 986115.
        return super.hashCode() * 31 + (fifth == null ? 0 : fifth.hashCode());
    }

    @Override
    public String toString() {
        String text = super.toString();
        return text.substring(0, text.length() - 1) + ", " + fifth + ")";
    }
}
