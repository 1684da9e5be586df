/*
 * A module whose onInitialize always returns false and adds no setup beyond the superclass
 * constructor.
 */
package unnamed;

public final class NonCancellableNode extends InitializableModule {

    public NonCancellableNode(ModuleContext context) {
        super(context);
    }
    @Override
    public final boolean onInitialize() {
        return false;
    }

}
