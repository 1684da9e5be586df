/*
 * Value holder pairing a nullability qualifier with the kinds of places it applies to, for
 * Kotlin's resolution of Java annotation type qualifiers. Both parts must be non-null at
 * construction. Equality, hash and text form use both parts.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver;

public final class NullabilityQualifierWithApplicability {
    public final NullabilityQualifierInfo nullabilityQualifier;
    public final Collection<AnnotationTypeQualifierResolver.QualifierApplicabilityType> qualifierApplicabilityTypes;

    /**
     * The collection is kept as passed, not copied. The cast only narrows the static element type
     * from the wildcard.
     */
    public NullabilityQualifierWithApplicability(NullabilityQualifierInfo nullabilityQualifier,
            Collection<? extends AnnotationTypeQualifierResolver.QualifierApplicabilityType> qualifierApplicabilityTypes) {
        Checks.checkParameterIsNotNull(nullabilityQualifier, "nullabilityQualifier");
        Checks.checkParameterIsNotNull(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");
        this.nullabilityQualifier = nullabilityQualifier;
        this.qualifierApplicabilityTypes = (Collection<AnnotationTypeQualifierResolver.QualifierApplicabilityType>) qualifierApplicabilityTypes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilityQualifierWithApplicability)) {
            return false;
        }
        NullabilityQualifierWithApplicability nullabilityQualifierWithApplicability = (NullabilityQualifierWithApplicability) obj;
        // Collection equality follows the collection's own equals, so a List and a Set with the
        // same elements usually compare unequal.
        return Checks.areEqual(this.nullabilityQualifier, nullabilityQualifierWithApplicability.nullabilityQualifier)
                && Checks.areEqual(this.qualifierApplicabilityTypes, nullabilityQualifierWithApplicability.qualifierApplicabilityTypes);
    }

    @Override
    public int hashCode() {
        NullabilityQualifierInfo qualifier = this.nullabilityQualifier;
        int i2 = 0;
        // A null field would hash as 0, though the constructor rejects null. The result is 31
        // times the qualifier's hash plus the collection's hash.
        int hashCode = (qualifier != null ? qualifier.hashCode() : 0) * 31;
        Collection<AnnotationTypeQualifierResolver.QualifierApplicabilityType> collection = this.qualifierApplicabilityTypes;
        if (collection != null) {
            i2 = collection.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        StringBuilder builder = Builders.newBuilder("NullabilityQualifierWithApplicability(nullabilityQualifier=");
        builder.append(this.nullabilityQualifier);
        builder.append(", qualifierApplicabilityTypes=");
        builder.append(this.qualifierApplicabilityTypes);
        builder.append(")");
        return builder.toString();
    }
}
