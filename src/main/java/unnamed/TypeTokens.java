/*
 * Holds one shared anonymous ClassDescriptor2.Visitor instance that overrides nothing.
 */
package unnamed;

public final class TypeTokens {
    public static final ClassDescriptor2.Visitor<Object> TYPE_TOKEN = new ClassDescriptor2.Visitor<Object>() {
    };
}
