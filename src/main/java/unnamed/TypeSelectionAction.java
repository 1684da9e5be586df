/*
 * Function over a KotlinType that null-checks the type and the parent's this$0, then returns
 * UnitValue.INSTANCE; a null in either throws.
 */
package unnamed;

import java.util.Objects;

public final class TypeSelectionAction extends LambdaBase implements Function1 {
    public final ParentHolder parent;

    public TypeSelectionAction(ParentHolder b) {
        super(1);
        this.parent = b;
    }

    public Object invoke(Object obj) {
        invoke((KotlinType) obj);
        return UnitValue.INSTANCE;
    }

    public void invoke(KotlinType kotlinType) {
        Intrinsics.checkParameterIsNotNull(kotlinType, "it");
        Objects.requireNonNull(parent.this$0);
        Intrinsics.checkParameterIsNotNull(kotlinType, "type");
    }
}
