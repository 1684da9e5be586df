/*
 * Adds a fourth value to Tuple3, chaining equality, hash and text through it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A group of 4 values (see Tuple2).
 */
public class Tuple4<T1, T2, T3, T4> extends Tuple3<T1, T2, T3> {
    public T4 fourth;

    public Tuple4(T1 t1, T2 t2, T3 t3, T4 t4) {
        super(t1, t2, t3);
        this.fourth = t4;
    }

    @Override
    public int arity() {
        return 4;
    }

    public final T4 component4() {
        return fourth;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && Intrinsics.areEqual(fourth, ((Tuple4) obj).fourth);
    }

    @Override
    public int hashCode() {
        // Continuing the chain, (1, 2, 3, 4) hashes to 1026*31+4 = 31810.
        return super.hashCode() * 31 + (fourth == null ? 0 : fourth.hashCode());
    }

    @Override
    public String toString() {
        String text = super.toString();
        // Cuts the closing parenthesis from "(1, 2, 3)" and appends ", 4)", giving "(1, 2, 3, 4)".
        return text.substring(0, text.length() - 1) + ", " + fourth + ")";
    }
}
