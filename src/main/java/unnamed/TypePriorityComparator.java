/*
 * The comparison uses priority from 0 to 8, and a higher priority sorts first. Ties are broken by
 * the string in each name's p field.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders descriptors by the priority of their kind first, then by name.
 */
public class TypePriorityComparator implements Comparator {

    public static final TypePriorityComparator INSTANCE = new TypePriorityComparator();

    @Override
    public int compare(Object o1, Object o2) {
        bvc a = (bvc) o1;
        bvc b = (bvc) o2;
        // The subtraction is b minus a, so the ordering is descending. For example, an avc (7)
        // against a wuc (2) gives 2 - 7 = -5, which places the avc first.
        Integer result = priority(b) - priority(a);
        if (result != 0) return result;
        // Two elements that both satisfy m9d.r are treated as equal, and their names are never
        // compared.
        if (m9d.r(a) && m9d.r(b)) return 0;

        s7d aName = a.getName();
        s7d bName = b.getName();
        result = aName.p.compareTo(bName.p);
        if (result != 0) return result;

        return 0;
    }

    public static int priority(bvc element) {
        if (m9d.r(element)) return 8;
        if (element instanceof avc) return 7;
        if (element instanceof tvc) {
            // A tvc or hvc whose s0() is null ranks one above one with a non-null value.
            return (((tvc) element).s0() == null) ? 6 : 5;
        }
        if (element instanceof hvc) {
            return (((hvc) element).s0() == null) ? 4 : 3;
        }
        if (element instanceof wuc) return 2;
        if (element instanceof ewc) return 1;
        return 0;
    }
}
