/*
 * Orders two Scope objects by calling compareTo on their q fields; any other argument type fails
 * the cast.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator2 implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Scope scope = (Scope) first;
        Scope scope2 = (Scope) second;
        return scope.q.compareTo(scope2.q);
    }
}
