/*
 * A Checker that accepts a function descriptor only when none of its value parameters is a vararg
 * or has a non-null getSource(); a function with no parameters passes. check hands this checker
 * and the descriptor to CheckerUtils.checkAll, and getDescription gives the rule's text.
 */
package unnamed;

import java.util.List;

public final class NoVarargsChecker implements Checker {
    public static final NoVarargsChecker INSTANCE = new NoVarargsChecker();

    @Override
    public boolean isApplicable(MutableFunctionDescriptor mutableFunctionDescriptor) {
        List<TreeNode2> valueParameters = mutableFunctionDescriptor.getValueParameters();
        if (valueParameters.isEmpty()) {
            return true;
        }
        for (TreeNode2 it : valueParameters) {
            // One offending parameter is enough to reject; later parameters are not examined.
            if (VarargUtils.isVararg(it) || it.getSource() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getDescription() {
        return "should not have varargs or parameters with default values";
    }

    @Override
    public String check(MutableFunctionDescriptor mutableFunctionDescriptor) {
        return CheckerUtils.checkAll(this, mutableFunctionDescriptor);
    }
}
