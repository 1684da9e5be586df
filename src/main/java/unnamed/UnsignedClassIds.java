/*
 * Recognises Kotlin's unsigned types and links each unsigned class id to its array class id. The
 * static block reads the UnsignedType enum to build the set of type names, the set of array short
 * names, and two maps between class ids and array class ids, one for each direction.
 * isUnsignedType inspects the type's declaring class: special types are rejected first, then the
 * class must sit directly in the built-ins package and carry one of the unsigned names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.builtins.UnsignedType;

public final class UnsignedClassIds {
    public static final UnsignedClassIds instance = new UnsignedClassIds();
    public static final Set<Name> unsignedTypeNames;
    public static final HashMap<ClassId, ClassId> unsignedArrayToClass;
    public static final HashMap<ClassId, ClassId> unsignedClassToArray;
    public static final Set<Name> unsignedArrayTypeNames;

    public final boolean isUnsignedType(KotlinType kotlinType) {
        Intrinsics.f(kotlinType, "type");
        // Special types are rejected before any descriptor lookup.
        if (TypeChecks.isSpecialType(kotlinType)) {
            return false;
        }
        Element descriptor = kotlinType.getConstructor().getDeclarationDescriptor();
        // A type whose constructor has no declaration descriptor is reported as not unsigned.
        if (descriptor != null) {
            Intrinsics.b(descriptor, "type.constructor.declara\u2026escriptor ?: return false");
            Intrinsics.f(descriptor, "descriptor");
            Element containingDeclaration = descriptor.simplified();
            // Only classes declared directly in the built-ins package can be unsigned types
            if ((containingDeclaration instanceof PackageFragment) && Intrinsics.areEqual(((PackageFragment) containingDeclaration).getFqName(), BuiltIns.BUILT_INS_PACKAGE) && unsignedTypeNames.contains(descriptor.getName())) {
                return true;
            }
        }
        return false;
    }

    static {
        UnsignedType[] values = UnsignedType.values();
        // The capacity of 4 is only an initial size; the list grows if the enum has more values.
        Collection collection = new ArrayList(4);
        for (UnsignedType unsignedType : values) {
            collection.add(unsignedType.getTypeName());
        }
        Set<Name> unsignedTypeNames2 = SetUtils.toSet(collection);
        unsignedTypeNames = unsignedTypeNames2;
        unsignedArrayToClass = new HashMap<>();
        unsignedClassToArray = new HashMap<>();
        UnsignedType[] values3 = UnsignedType.values();
        // A linked set keeps the array names in enum order.
        LinkedHashSet<Name> linkedHashSet = new LinkedHashSet<>();
        for (UnsignedType unsignedType3 : values3) {
            linkedHashSet.add(unsignedType3.getArrayClassId().getShortClassName());
        }
        unsignedArrayTypeNames = linkedHashSet;
        // Both maps are filled in one loop, so each is the inverse of the other: a class id maps
        // to its array id, and that array id maps back to the same class id.
        for (UnsignedType unsignedType4 : UnsignedType.values()) {
            unsignedArrayToClass.put(unsignedType4.getArrayClassId(), unsignedType4.getClassId());
            unsignedClassToArray.put(unsignedType4.getClassId(), unsignedType4.getArrayClassId());
        }
    }
}
