/*
 * A concrete kv5 with no members of its own, so it behaves exactly as kv5.
 */
package unnamed;

public final class EmptyValueFormatter extends kv5 {
}
