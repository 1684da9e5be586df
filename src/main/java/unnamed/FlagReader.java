/*
 * Read-only queries for four boolean flag states.
 */
package unnamed;

public interface FlagReader {
    boolean isFlagEnabled();

    boolean isCachedFlag();

    boolean isLoggingEnabled();

    boolean isSdkFlagEnabled();
}
