/*
 * Helpers that strip nullability from reflected types. makeDefinitelyNotNullOrNotNull tries a
 * definitely-not-null form first, then flexibleUpperBound, and finally the type itself with strict
 * mode off. flexibleUpperBound calls back into it for each nullable member type of a
 * JAMConversions constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class DefinitelyNotNullTypes
{
    public static final IntegerType flexibleUpperBound(final ReflectType reflectType) {
        final ReflectTypeConstructor constructor = reflectType.getTypeConstructor();
        // Only a JAMConversions constructor is handled, and any other constructor falls through to
        // return null.
        final JAMConversions bs = (JAMConversions)(!(constructor instanceof JAMConversions) ? null : constructor);
        if (bs != null) {
            final Iterable types = bs.types;
            final ArrayList list = new ArrayList<ReflectType>(CollectionUtils.collectionSizeOrDefault(types, 10));
            boolean changed = false;
            for (ReflectType type : (Iterable<ReflectType>)types) {
                if (TypeChecks.isNullable(type)) {
                    changed = true;
                    // Each nullable member is rewritten recursively. For example, members [A?, B]
                    // become [not-null A, B] and changed is set.
                    type = makeDefinitelyNotNullOrNotNull(type.unwrap());
                }
                list.add(type);
            }
            final JAMConversions jamConversions;
            // When no member was nullable, null is returned instead of an identical type, which
            // sends the caller on to its next fallback.
            if (!changed) {
                jamConversions = null;
            }
            else {
                jamConversions = new JAMConversions(list);
            }
            if (jamConversions != null) {
                return jamConversions.createType();
            }
        }
        return null;
    }

    public static final BaseDataType makeDefinitelyNotNullOrNotNull(final BaseDataType baseDataType) {
        NullChecks.checkParameterNotNull(baseDataType, "$this$makeDefinitelyNotNullOrNotNull");
        BaseDataType e1 = DefinitelyNotNullSupport.makeDefinitelyNotNull(baseDataType);
        if (e1 == null) {
            e1 = flexibleUpperBound(baseDataType);
        }
        BaseDataType withStrictMode;
        if (e1 == null) {
            withStrictMode = baseDataType.withStrictMode(false);
        }
        else {
            withStrictMode = e1;
        }
        return withStrictMode;
    }

    public static final IntegerType withAbbreviation(final IntegerType integerType, final IntegerType abbreviatedType) {
        NullChecks.checkParameterNotNull(integerType, "$this$withAbbreviation");
        NullChecks.checkParameterNotNull(abbreviatedType, "abbreviatedType");
        // Error types are returned as they are, without an abbreviation wrapper.
        if (!CollectionUtils.isError(integerType)) {
            return new AbbreviatedReflectType(integerType, abbreviatedType);
        }
        return integerType;
    }
}
