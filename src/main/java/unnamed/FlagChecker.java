/*
 * Declares two boolean queries, enabled and visible, for implementers to answer.
 */
package unnamed;

public interface FlagChecker {

    boolean isEnabled();

    boolean isVisible();
}
