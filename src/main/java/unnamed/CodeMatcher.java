/*
 * Predicate that reports whether an integer code matches.
 */
package unnamed;

public interface CodeMatcher {
    boolean matches(int code);
}
