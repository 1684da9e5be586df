/*
 * Converts serialized metadata enums for member kind, modality and visibility into descriptor
 * values by ordinal. Each mapper falls back to a default for null or unknown input: declaration,
 * final and private. The results depend on the order of the source enums' constants, so reordering
 * those constants changes the mapping.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$MemberKind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Visibility;

/**
 * Maps serialized protobuf enums to their descriptor counterparts.
 */
public final class ProtoEnumMappersKt {
    /**
     * Ordinals 0 to 3 map in order to declaration, fake override, delegation and synthesized; null
     * or any other ordinal gives declaration.
     */
    public static final CallableMemberDescriptor.Kind toCallableKind(ProtoBuf$MemberKind kind) {
        if (kind != null) {
            int ordinal = kind.ordinal();
            if (ordinal == 0) {
                return CallableMemberDescriptor.Kind.DECLARATION;
            }
            if (ordinal == 1) {
                return CallableMemberDescriptor.Kind.FAKE_OVERRIDE;
            }
            if (ordinal == 2) {
                return CallableMemberDescriptor.Kind.DELEGATION;
            }
            if (ordinal == 3) {
                return CallableMemberDescriptor.Kind.SYNTHESIZED;
            }
        }
        return CallableMemberDescriptor.Kind.DECLARATION;
    }

    /**
     * Ordinals 0 to 3 give final, open, abstract and sealed; null or any other ordinal gives
     * final.
     */
    public static final Modality toModality(ProtoBuf$Modality modality) {
        if (modality != null) {
            int ordinal = modality.ordinal();
            if (ordinal == 0)
                return Modality.FINAL;
            if (ordinal == 1)
                return Modality.OPEN;
            if (ordinal == 2)
                return Modality.ABSTRACT;
            if (ordinal == 3)
                return Modality.SEALED;
        }
        return Modality.FINAL;
    }

    /**
     * Ordinals 0 to 5 give internal, private, protected, public, private-to-this and local; null
     * or any other ordinal gives private. For example, ordinal 3 returns public.
     */
    public static final Visibility toVisibility(ProtoBuf$Visibility visibility) {
        Visibility result;

        if (visibility != null) {
            switch (visibility.ordinal()) {
            case 0: {
                result = Visibilities.INTERNAL;
                break;
            }
            case 1: {
                result = Visibilities.PRIVATE;
                break;
            }
            case 2: {
                result = Visibilities.PROTECTED;
                break;
            }
            case 3: {
                result = Visibilities.PUBLIC;
                break;
            }
            case 4: {
                result = Visibilities.PRIVATE_TO_THIS;
                break;
            }
            case 5: {
                result = Visibilities.LOCAL;
                break;
            }
            default: {
                result = Visibilities.PRIVATE;
            }
            }
        } else {
            result = Visibilities.PRIVATE;
        }

        // Throws if the chosen Visibilities constant is null.
        Intrinsics.checkExpressionValueIsNotNull(result, "when (visibility) {\n    …isibilities.PRIVATE\n    }");

        return result;
    }
}
