/*
 * Joins FieldAccessor and InteractionHandler into one type without adding members.
 */
package unnamed;

public interface DualEventHandler extends FieldAccessor, InteractionHandler {
}
