/*
 * TypedField that stores its IntegerType argument and returns it from getType, null-checking it
 * after the super call.
 */
package unnamed;

public final class TypedParameter extends TypedField {
	public final IntegerType type3;

	@Override
	public KotlinType getType() {
		return this.type3;
	}

	public TypedParameter(IntegerType type, int position, boolean fundamental) {
		super(type, position, fundamental);
		Intrinsics.checkParameterIsNotNull(type, "type");
		this.type3 = type;
	}
}
