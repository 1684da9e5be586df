/*
 * Shortens stack traces longer than 1024 elements. Filters run in order until a result has at most
 * 1024 elements. The trimmer built with maxLength is applied only if the result is still longer.
 */
package unnamed;

public class StackTraceLimiter implements StackTraceFilter {
    public final StackTraceFilter[] filters;
    public final StackTraceTrimmer2 trimmer;

    public StackTraceLimiter(int maxLength, StackTraceFilter... filters) {
        this.filters = filters;
        trimmer = new StackTraceTrimmer2(maxLength);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] elements) {
        // Traces of 1024 or fewer elements come back as the same array.
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] element = elements;
        for (StackTraceFilter filter : filters) {
            if (element.length <= 1024) {
                break;
            }
            element = filter.filter(elements);
        }
        if (element.length > 1024) {
            element = trimmer.filter(element);
        }
        return element;
    }
}
