/*
 * Holds a mutable retry limit that starts at 2 for each new instance.
 */
package unnamed;

public final class RetryConfig {
    public int maxRetries = 2;

}
