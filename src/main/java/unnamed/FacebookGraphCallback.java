/*
 * Declares no members of its own; it only supplies a type that is a StatsKey.Callback.
 */
package unnamed;

public final class FacebookGraphCallback implements StatsKey.Callback {
}
