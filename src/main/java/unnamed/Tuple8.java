/*
 * Eight-element tuple that extends Tuple7 with an eighth slot. The eighth value is included in
 * equality, hashing and the parenthesized text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class Tuple8<T1, T2, T3, T4, T5, T6, T7, T8> extends Tuple7<T1, T2, T3, T4, T5, T6, T7> {
    public T8 eighth;

    @Override
    public boolean equals(Object other) {
        // Two tuples are equal only if the parent's check passes and other is a Tuple8 with an
        // equal eighth value. Two null eighth values count as equal.
        return super.equals(other) && (((other instanceof Tuple8)? (Tuple8) other : null) == null? false : Intrinsics.areEqual(this.eighth, ((Tuple8) other).eighth));
    }

    @Override
    public String toString() {
        return StringUtils2.builderOf('(').append(this.first).append(", ").append(this.second).append(", ").append(this.third).append(", ")
                .append(this.fourth).append(", ").append(this.fifth).append(", ").append(this.sixth).append(", ").append(this.seventh).append(", ").append(this.eighth).append(')').toString();
    }
    public Tuple8(T1 p1, T2 p2, T3 p3, T4 p4, T5 p5, T6 p6, T7 seventh, T8 eighth) {
        super(p1, p2, p3, p4, p5, p6, seventh);
        this.eighth = eighth;
    }

    @Override
    public int arity() {
        return 8;
    }

    @Override
    public int hashCode() {
        // A null eighth value contributes zero. For example, a parent hash of 10 and an eighth
        // hash of 5 give 10 * 31 + 5 = 315.
        return super.hashCode() * 31 + (this.eighth != null ? this.eighth.hashCode() : 0);
    }
}
