/*
 * Holds one static, mutable pair of reflected Methods, which is null until some code assigns it.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodCache {

    public static MethodPair methods;

    public static final class MethodPair {
        public final Method first;
        public final Method second;

        public MethodPair(Method first, Method second) {
            this.first = first;
            this.second = second;
        }
    }
}
