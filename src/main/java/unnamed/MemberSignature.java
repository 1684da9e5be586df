/*
 * Wraps a JVM member signature string so it can serve as a value key. Fields become name#desc and
 * methods become the name followed by the descriptor. Equality and hashing depend only on that
 * string.
 */
package unnamed;

public final class MemberSignature {
    public final String a;

    public MemberSignature(String signature, DefaultConstructorMarker marker) {
        this.a = signature;
    }

    // Field form: name#desc
    public static final MemberSignature a(String name, String desc) {
        Intrinsics.f(name, "name");
        Intrinsics.f(desc, "desc");
        return new MemberSignature(name + "#" + desc, null);
    }

    /**
     * Dispatches on the kind of signature, and any subtype other than method or field throws
     * NoWhenBranchException.
     */
    public static final MemberSignature b(JvmSignature signature) {
        Intrinsics.f(signature, "signature");
        if (signature instanceof JvmSignature.MethodSignature) {
            return c(signature.getName(), signature.getDesc());
        }
        if (signature instanceof JvmSignature.FieldSignature) {
            return a(signature.getName(), signature.getDesc());
        }
        throw new NoWhenBranchException();
    }

    // Method form: name followed directly by desc
    public static final MemberSignature c(String name, String desc) {
        Intrinsics.f(name, "name");
        Intrinsics.f(desc, "desc");
        return new MemberSignature(StringUtils2.concat(name, desc), null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MemberSignature) && Intrinsics.a(this.a, ((MemberSignature) obj).a);
    }

    @Override
    public int hashCode() {
        String signature = this.a;
        // A null signature hashes to 0, so it is consistent with equals treating two null strings
        // as equal.
        if (signature != null) {
            return signature.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "MemberSignature(signature=" + this.a + ')';
    }
}
