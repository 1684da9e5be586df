/*
 * Wraps an int value and reports its type as the int type from the module's root, passing module
 * and result through tpc checks.
 */
package unnamed;

public final class IntTypeProvider extends WrappedValue<Integer> {

    @Override
    public ifd getType(TreeNode3 module) {
        tpc.f(module, "module");
        IntegerType integerType = module.getRoot().getIntType();
        tpc.b(integerType, "module.builtIns.intType");
        return integerType;
    }

    public IntTypeProvider(int value) {
        super(value);
    }
}
