/*
 * Extends the six-item ConnectionStateHolder with a mutable seventh item and includes that item in
 * arity, equality, hashing and the text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class Tuple7<T1, T2, T3, T4, T5, T6, T7> extends ConnectionStateHolder<T1, T2, T3, T4, T5, T6> {
    public T7 seventh;

    public Tuple7(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7) {
        super(t1, t2, t3, t4, t5, t6);
        this.seventh = t7;
    }

    @Override // unnamed.ConnectionStateHolder
    public int arity() {
        return 7;
    }

    @Override // unnamed.ConnectionStateHolder
    public boolean equals(Object obj) {
        Tuple7 tuple7 = null;
        // The first six items must match through the parent's equality before the seventh is
        // compared.
        if (!super.equals(obj)) {
            return false;
        }
        if (obj instanceof Tuple7) {
            tuple7 = (Tuple7) obj;
        }
        if (tuple7 == null) {
            return false;
        }
        // Intrinsics.areEqual counts two null seventh items as equal.
        return Intrinsics.areEqual(this.seventh, ((Tuple7) obj).seventh);
    }

    @Override // unnamed.ConnectionStateHolder
    public int hashCode() {
        // For example, a parent hash of 4 and a seventh hash of 9 give 4*31+9 = 133; a null
        // seventh item adds 0.
        int hashCode = super.hashCode() * 31;
        T7 t7 = this.seventh;
        return hashCode + (t7 == null ? 0 : t7.hashCode());
    }

    @Override // unnamed.ConnectionStateHolder
    public String toString() {
        // Appends all seven items separated by ", " and closes with ')'.
        return StringUtils2.builderWith('(').append(this.first).append(", ").append(this.second).append(", ").append(this.third).append(", ").append(this.fourth).append(", ").append(this.fifth).append(", ").append(this.sixth).append(", ").append(this.seventh).append(')').toString();
    }
}
