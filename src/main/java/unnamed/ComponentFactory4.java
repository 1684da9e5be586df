/*
 * Joins two interfaces and redeclares typeConstructorOfType with a TypeConstructorRef result.
 */
package unnamed;

public interface ComponentFactory4 extends ResourceHandlerBridge, TypeSystemContext {
    @Override
    TypeConstructorRef typeConstructorOfType(TypeRef type);
}
