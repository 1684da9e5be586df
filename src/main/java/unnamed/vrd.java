/*
 * Pairs a method taking a dsd target and a trd list with one returning a trd list for a target;
 * its constant holds a urd.
 */
package unnamed;

import java.util.List;

public interface vrd {
    vrd a = new urd();

    void a(dsd target, List<trd> entries);

    List<trd> b(dsd target);
}
