/*
 * Linked chain of TypeNodes, where each link has a required type and a parent link that may be
 * null; only type is checked.
 */
package unnamed;

public final class TypeChain {
    public final TypeNode type;
    public final TypeChain parent;

    public TypeChain(TypeNode type, TypeChain typeChain) {
        NullChecks.requireParameter(type, "type");
        this.type = type;
        this.parent = typeChain;
    }
}
