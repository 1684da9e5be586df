/*
 * Specialises ImmutableCapableList to Long elements and adds no members.
 */
package unnamed;

public interface LongCallback extends ImmutableCapableList<Long> {
}
