/*
 * Holds a KotlinType together with an int index and a boolean flag, all fixed at construction; the
 * type is passed through a null check before it is stored.
 */
package unnamed;

public class TypedField {

    public TypedField(KotlinType kotlinType, int i, boolean z) {
        Intrinsics.checkParameterIsNotNull(kotlinType, "type");
        this.type = kotlinType;
        this.index = i;
        this.flag = z;
    }

    public KotlinType getType() {
        return this.type;
    }

    public final KotlinType type;
    public final int index;
    public final boolean flag;
}
