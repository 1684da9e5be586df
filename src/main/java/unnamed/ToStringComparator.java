/*
 * Compares two KotlinType values by their toString text through ulc.C; other value types fail the
 * cast.
 */
package unnamed;

import java.util.Comparator;

public final class ToStringComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        String obj = ((KotlinType) t).toString();
        String obj2 = ((KotlinType) t2).toString();
        return ulc.C(obj, obj2);
    }
}
