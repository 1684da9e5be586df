/*
 * Single-method callback contract: implementors supply a no-argument, no-result action through
 * run.
 */
package unnamed;

public interface Action {
    void run();
}
