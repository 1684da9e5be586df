/*
 * Value object pairing a ClassId with an array nesting depth. Equality and hash use both fields,
 * and toString wraps the class id once in "kotlin/Array<...>" for each dimension.
 */
package unnamed;

public final class ArrayClassId {
    public final ClassId classId;
    public final int arrayDimensions;

    public ArrayClassId(ClassId classId, int arrayDimensions) {
        Intrinsics.checkParameterIsNotNull(classId, "classId");

        this.classId = classId;
        this.arrayDimensions = arrayDimensions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof ArrayClassId) {
                ArrayClassId other = (ArrayClassId) o;
                if (Intrinsics.areEqual(this.classId, other.classId) && this.arrayDimensions == other.arrayDimensions) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        ClassId classId = this.classId;
        int hash = classId != null ? classId.hashCode() : 0;
        // Standard 31-multiplier combination: a null classId contributes 0, so only the depth is
        // left.
        return hash * 31 + this.arrayDimensions;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // With depth 2 and a classId printing as X, the result is "kotlin/Array<kotlin/Array<X>>".
        // A depth of 0 or less prints X bare, since neither loop runs.
        for (int j = arrayDimensions; i < j; ++i) {
            sb.append("kotlin/Array<");
        }
        sb.append(classId);
        int k = 0;
        for (int l = arrayDimensions; k < l; ++k) {
            sb.append(">");
        }
        String result = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }
}
