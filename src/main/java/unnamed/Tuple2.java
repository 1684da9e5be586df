package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An immutable group of values (Tuple2 ... Tuple8, ConnectionStateHolder is the six-value one); two tuples
 * are equal when they have the same arity and equal values.
 */
public class Tuple2<T1, T2> {
    public T1 first;
    public T2 second;

    public Tuple2(T1 t1, T2 t2) {
        this.first = t1;
        this.second = t2;
    }

    public int arity() {
        return 2;
    }

    public final T1 component1() {
        return first;
    }

    public final T2 component2() {
        return second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        Tuple2 other = (Tuple2) obj;
        return Intrinsics.areEqual(first, other.first) && Intrinsics.areEqual(second, other.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
