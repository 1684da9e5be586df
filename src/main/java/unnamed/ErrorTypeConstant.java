/*
 * Constant values that stand for a type error. The base refuses getValue with
 * UnsupportedOperationException and passes UnitValue.INSTANCE to its parent. ErrorTypeWithMessage
 * returns an error type built from its message.
 */
package unnamed;

public abstract class ErrorTypeConstant extends ConstantValueBase {
    @Override
    public Object getValue() {
        throw new UnsupportedOperationException();
    }

    public static final class ErrorTypeWithMessage extends ErrorTypeConstant {
        public final String message;

        public ErrorTypeWithMessage(String message) {
            super();
            // A null message fails here, at construction, rather than later in getType.
            NullChecks.checkParameterIsNotNull(message, "message");
            this.message = message;
        }

        @Override
        public KotlinType getType(TreeNode3 module) {
            NullChecks.checkParameterIsNotNull(module, "module");
            IntegerType errorType = ErrorTypeFactory.createErrorType(this.message);
            NullChecks.checkExpressionValueIsNotNull(errorType, "ErrorUtils.createErrorType(message)");
            return errorType;
        }

        @Override
        public String toString() {
            // Prints as the raw message text.
            return this.message;
        }
    }

    public ErrorTypeConstant() {
        super(UnitValue.INSTANCE);
    }
}
