/*
 * Empty generic class typed by a MessageLite containing type and a value type; it declares no
 * members.
 */
package unnamed;

public class n39<ContainingType extends MessageLite, Type> {
}
