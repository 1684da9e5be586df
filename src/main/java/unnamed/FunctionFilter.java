/*
 * Predicate deciding whether a function descriptor of a class descriptor is included, with two
 * singletons that hold no state. AcceptAllFilter answers true for every pair, and
 * ExcludeAnnotatedFilter answers false when the function's annotations return true for L(zwc.a).
 */
package unnamed;

public interface FunctionFilter {

    public static final class AcceptAllFilter implements FunctionFilter {
        public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

        @Override
        public boolean include(wuc classDescriptor, zvc functionDescriptor) {
            // Both arguments go through tpc.f before the result is returned, although neither is
            // read afterwards.
            tpc.f(classDescriptor, "classDescriptor");
            tpc.f(functionDescriptor, "functionDescriptor");
            return true;
        }
    }

    public static final class ExcludeAnnotatedFilter implements FunctionFilter {
        public static final ExcludeAnnotatedFilter INSTANCE = new ExcludeAnnotatedFilter();

        @Override
        public boolean include(wuc classDescriptor, zvc functionDescriptor) {
            tpc.f(classDescriptor, "classDescriptor");
            tpc.f(functionDescriptor, "functionDescriptor");
            return !functionDescriptor.getAnnotations().L(zwc.a);
        }
    }

    boolean include(wuc classDescriptor, zvc functionDescriptor);
}
