/*
 * Wraps a byte constant, reports its type as the byte primitive from the given module's built-ins,
 * and prints it as a toByte() literal.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

/**
 * Wrapped Byte value
 */
public final class ByteValue extends WrappedValue<Byte> {

    public ByteValue(byte value) {
        super(value);
    }

    @Override
    public KotlinType getType(TreeNode3 module) {
        Intrinsics.checkParameterIsNotNull(module, "module");
        BuiltIns builtIns = module.getBuiltIns();
        IntegerType byteType = builtIns.getPrimitiveType(PrimitiveType.BYTE);
        Intrinsics.checkExpressionValueIsNotNull(byteType, "module.builtIns.byteType");
        return byteType;
    }

    @Override
    public String toString() {
        // The int cast prints the signed decimal number, so a byte of -5 gives "-5.toByte()".
        return (int) ((Number) value).byteValue() + ".toByte()";
    }
}
