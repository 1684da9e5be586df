/*
 * Constant that holds a float. Its type is the float type taken from a module's built-ins, and its
 * text form is the number followed by .toFloat(), so 1.5f gives "1.5.toFloat()".
 */
package unnamed;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class FloatValue extends ConstantValue<Float> {
    public FloatValue(float f) {
        super(Float.valueOf(f));
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        Intrinsics.f(module, "module");
        KotlinBuiltIns builtIns = module.getBuiltIns();
        Objects.requireNonNull(builtIns);
        SimpleType floatType = builtIns.u(PrimitiveType.FLOAT);
        // getType never returns null, because a missing float type ends in a thrown exception.
        if (floatType != null) {
            Intrinsics.b(floatType, "module.builtIns.floatType");
            return floatType;
        }
        KotlinBuiltIns.a(59);
        throw null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(((Number) this.value).floatValue());
        sb.append(".toFloat()");
        return sb.toString();
    }
}
