/*
 * An immutable pair of a name and a signature, compared and hashed by both fields.
 */
package unnamed;

public final class NameAndSignature {
    public final Name name;
    public final String signature;

    public NameAndSignature(Name name, String signature) {
        Intrinsics.f(name, "name");
        Intrinsics.f(signature, "signature");
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when obj is the same instance, or a NameAndSignature whose name and signature are
        // equal by Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof NameAndSignature) {
                NameAndSignature nameAndSignature = (NameAndSignature) obj;
                if (Intrinsics.areEqual(this.name, nameAndSignature.name) && Intrinsics.areEqual(this.signature, nameAndSignature.signature)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Name name = this.name;
        int i = 0;
        // Returns nameHash * 31 + signatureHash, with a null field counting as 0. A null name
        // gives just the signature's hash.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String str = this.signature;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Produces text in the form NameAndSignature(name=..., signature=...).
        StringBuilder newBuilder = StringUtils2.newBuilder("NameAndSignature(name=");
        newBuilder.append(this.name);
        newBuilder.append(", signature=");
        return StringUtils2.appendField(newBuilder, this.signature, ")");
    }
}
