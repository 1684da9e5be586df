/*
 * Extends the pair with a third value; its equality, hash and text each reuse the pair's result
 * and add the new value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A group of 3 values (see Tuple2).
 */
public class Tuple3<T1, T2, T3> extends Tuple2<T1, T2> {
    public T3 third;

    public Tuple3(T1 t1, T2 t2, T3 t3) {
        super(t1, t2);
        this.third = t3;
    }

    @Override
    public int arity() {
        return 3;
    }

    public final T3 component3() {
        return third;
    }

    @Override
    public boolean equals(Object obj) {
        // super.equals has already checked that obj has this exact class, so the cast cannot fail
        // once it returns true.
        return super.equals(obj) && Intrinsics.areEqual(third, ((Tuple3) obj).third);
    }

    @Override
    public int hashCode() {
        // For (1, 2, 3) with Integer values this gives (1*31+2)*31+3 = 1026.
        return super.hashCode() * 31 + (third == null ? 0 : third.hashCode());
    }

    @Override
    public String toString() {
        String text = super.toString();
        return text.substring(0, text.length() - 1) + ", " + third + ")";
    }
}
