package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A group of 6 values (see Tuple2).
 */
public class ConnectionStateHolder<T1, T2, T3, T4, T5, T6> extends Tuple5<T1, T2, T3, T4, T5> {
    public T6 sixth;
    /** The first value under the name the editor's save step reads (ProductEditCombiner: the product edit). */
    public final T1 value;

    public ConnectionStateHolder(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6) {
        super(t1, t2, t3, t4, t5);
        this.sixth = t6;
        this.value = t1;
    }

    @Override
    public int arity() {
        return 6;
    }

    public final T6 component6() {
        return sixth;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && Intrinsics.areEqual(sixth, ((ConnectionStateHolder) obj).sixth);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + (sixth == null ? 0 : sixth.hashCode());
    }

    @Override
    public String toString() {
        String text = super.toString();
        return text.substring(0, text.length() - 1) + ", " + sixth + ")";
    }
}
