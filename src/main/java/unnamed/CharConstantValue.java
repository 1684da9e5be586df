/*
 * Wraps a char as a constant value whose type is the module's built-in char type and whose text
 * shows the code point plus a readable form of the character.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class CharConstantValue extends WrappedValue<Character> {
    @Override
    public ValueType getType(TreeNode3 module) {
        NullChecks.checkParameterIsNotNull(module, "module");
        BuiltInTypes root = module.getRoot();
        Objects.requireNonNull(root);
        // The char type comes from the module root's primitive types; if that gives null,
        // reportNull runs and then throw null raises a NullPointerException.
        IntegerType charType = root.primitiveType(PrimitiveType.CHAR);
        if (charType != null) {
            NullChecks.checkExpressionValueIsNotNull(charType, "module.builtIns.charType");
            return charType;
        }
        BuiltInTypes.reportNull(61);
        throw null;
    }

    @Override
    public String toString() {
        String str;
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(this.value.charValue());
        char charValue = this.value.charValue();
        // Common control characters get escape text; others print as themselves unless
        // Character.getType puts them in unassigned, line or paragraph separator, control, format,
        // private use or surrogate, which print as "?".
        if (charValue == '\b') {
            str = "\\b";
        } else if (charValue != '\t') {
            if (charValue == '\n') {
                str = "\\n";
            } else if (charValue == '\f') {
                str = "\\f";
            } else if (charValue != '\r') {
                boolean z = false;
                byte type = (byte) Character.getType(charValue);
                if (type != 0 && type != 13 && type != 14 && type != 15 && type != 16 && type != 18 && type != 19) {
                    z = true;
                }
                str = z ? String.valueOf(charValue) : "?";
            } else {
                str = "\\r";
            }
        } else {
            str = "\\t";
        }
        objArr[1] = str;
        String format = String.format("\\u%04X ('%s')", Arrays.copyOf(objArr, 2));
        NullChecks.checkExpressionValueIsNotNull(format, "java.lang.String.format(this, *args)");
        return format;
    }

    public CharConstantValue(char c) {
        super(Character.valueOf(c));
    }
}
