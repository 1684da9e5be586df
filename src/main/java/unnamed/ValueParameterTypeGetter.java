/*
 * Given a callable member descriptor, returns the type of the value parameter at the index taken
 * from the captured parameter's getArity().
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class ValueParameterTypeGetter extends LambdaBase implements yoc {
    public final TreeNode2 parameter;

    @Override
    public Object d(Object o) {
        CallableMemberDescriptor function = (CallableMemberDescriptor) o;
        tpc.f(function, "it");
        // An index past the end of the value-parameter list throws IndexOutOfBoundsException.
        Object parameter = function.getValueParameters().get(this.parameter.getArity());
        tpc.b(parameter, "it.valueParameters[p.index]");
        ifd type = ((TreeNode2) parameter).getType();
        tpc.b(type, "it.valueParameters[p.index].type");
        return type;
    }

    public ValueParameterTypeGetter(TreeNode2 p) {
        super(1);
        this.parameter = p;
    }
}
