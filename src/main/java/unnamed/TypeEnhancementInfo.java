/*
 * Value holding optional nullability and mutability qualifiers plus two flags,
 * notNullTypeParameter and forWarningOnly. DEFAULT has no qualifiers and both flags false. The
 * five-argument constructor takes a bitmask of omitted arguments and uses it to choose defaults.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class TypeEnhancementInfo {
    /**
     * NONE is null rather than an instance, so any code reading it must handle it as absent.
     */
    public static final TypeEnhancementInfo NONE = null;
    public static final TypeEnhancementInfo DEFAULT = new TypeEnhancementInfo(null, null, false, false, 8);

    public final NullabilityQualifier nullability;
    public final MutabilityQualifier mutability;
    public final boolean notNullTypeParameter;
    public final boolean forWarningOnly;

    /**
     * Stores all four values directly, with no defaults applied.
     */
    public TypeEnhancementInfo(NullabilityQualifier nullabilityQualifier, MutabilityQualifier mutabilityQualifier, boolean z, boolean forWarningOnly) {
        this.nullability = nullabilityQualifier;
        this.mutability = mutabilityQualifier;
        this.notNullTypeParameter = z;
        this.forWarningOnly = forWarningOnly;
    }

    public TypeEnhancementInfo(NullabilityQualifier nullabilityQualifier, MutabilityQualifier mutabilityQualifier, boolean z, boolean forWarningOnly, int i) {
        // Bit 8 of the mask means forWarningOnly was omitted and defaults to false
        boolean forWarningOnly2 = (i & 8) != 0 ? false : forWarningOnly;
        this.nullability = nullabilityQualifier;
        this.mutability = mutabilityQualifier;
        this.notNullTypeParameter = z;
        this.forWarningOnly = forWarningOnly2;
    }
}
